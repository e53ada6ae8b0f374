package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.internal.ComposableLambda;
import com.bridero.kint5.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.layout.MeasurePolicy;

// The class line, its fields and constructors and cases 8, 9, 12, 16, 17 and 20 moved to
// ScreenContentLambdaScreens.java; the rest stays here, out of the build.
    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        int kind = this.kind;
        EmptySlot empty = ComposerConstants.EMPTY;
        Function0 content = this.content;
        boolean falseValue = false;
        // Every case returns Unit.INSTANCE. A null changedObj throws NullPointerException when
        // unboxed, and a non-Integer throws ClassCastException.
        switch (kind) {
            case 0: {
                Composer composer = (Composer) composerObj;
                int flags = (Integer) changedObj;
                // shouldRun is false only when the low two flag bits are exactly binary 10. Flags
                // 2 give false with defaultsBit 0, flags 3 give true with defaultsBit 1, and flags
                // 0 give true with defaultsBit 0. The gated body runs only when impl.O returns
                // true; otherwise impl.R is called instead.
                boolean shouldRun = (flags & 3) != 2 ? true : falseValue;
                int defaultsBit = flags & 1;
                Composer impl = (Composer) composer;
                if (ComposeJavaJoins.shouldExecute(impl, defaultsBit, shouldRun)) {
                    CompositionKey key = CardDefaults.KEY;
                    ComposableLambda lambda = SharedUtil.lambdaFive;
                    // Kinds 0, 1, 14, 15 and 19 differ only in the ComposableLambda lambda handed to
                    // ProgressPanel; content is passed through unchanged.
                    ScreenComponents.ProgressPanel(this.content, null, 0L, false, lambda, impl, 24576, 14);
                } else {
                    impl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) composerObj;
                int flags = (Integer) changedObj;
                boolean shouldRun = (flags & 3) != 2 ? true : falseValue;
                int defaultsBit = flags & 1;
                Composer impl = (Composer) composer;
                if (ComposeJavaJoins.shouldExecute(impl, defaultsBit, shouldRun)) {
                    CompositionKey key = CardDefaults.KEY;
                    ComposableLambda lambda = SharedUtil.lambdaSix;
                    ScreenComponents.ProgressPanel(this.content, null, 0L, false, lambda, impl, 24576, 14);
                } else {
                    impl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) composerObj;
                int flags = (Integer) changedObj;
                boolean shouldRun = (flags & 3) != 2 ? true : falseValue;
                int defaultsBit = flags & 1;
                Composer impl = (Composer) composer;
                if (ComposeJavaJoins.shouldExecute(impl, defaultsBit, shouldRun)) {
                    CompositionKey key = CardDefaults.KEY;
                    String title = Pruner.getString(R.string.reset_password_screen_title, impl);
                    // The nested kind 3 instance gets the same content, so the icon drawn inside
                    // this label invokes the same callback.
                    ScreenComponents.StyledLabel(title, null, 0.0f, null, null, null,
                            CoroutineLauncher.Q(1838866526, new ScreenContentLambda(3, content), impl), null, false, impl,
                            1572864, 446);
                } else {
                    impl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) composerObj;
                int flags = (Integer) changedObj;
                boolean shouldRun = (flags & 3) != 2 ? true : falseValue;
                int defaultsBit = flags & 1;
                Composer impl = (Composer) composer;
                if (ComposeJavaJoins.shouldExecute(impl, defaultsBit, shouldRun)) {
                    CompositionKey key = CardDefaults.KEY;
                    // Kinds 3, 9, 10, 13, 17, 28 and the default pass identical arguments to Icon,
                    // with content last.
                    NavigationIcons.INSTANCE.Icon(0, 0, 2, impl, this.content);
                } else {
                    impl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer = (Composer) composerObj;
                int flags = (Integer) changedObj;
                boolean shouldRun = (flags & 3) != 2 ? true : falseValue;
                int defaultsBit = flags & 1;
                Composer impl = (Composer) composer;
                if (ComposeJavaJoins.shouldExecute(impl, defaultsBit, shouldRun)) {
                    CompositionKey key = CardDefaults.KEY;
                    // This differs from the other Icon kinds in the ic_close1_24 drawable and in
                    // the second and third arguments.
                    NavigationIcons.INSTANCE.Icon(R.drawable.ic_close1_24, 0, 0, impl, this.content);
                } else {
                    impl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).getClass();
                DefaultSpring.Content(content, composer, UiCommonUtils.interleaveBits(7));
                return Unit.INSTANCE;
            }
            case 6: {
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).getClass();
                ErrorReporter.Content(content, composer, UiCommonUtils.interleaveBits(1));
                return Unit.INSTANCE;
            }
            case 7: {
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).getClass();
                ReviewScreenKt.ActionButton(content, composer, UiCommonUtils.interleaveBits(1));
                return Unit.INSTANCE;
            }
            case 10: {
                Composer composer = (Composer) composerObj;
                int flags = (Integer) changedObj;
                boolean shouldRun = (flags & 3) != 2 ? true : falseValue;
                int defaultsBit = flags & 1;
                Composer impl = (Composer) composer;
                if (ComposeJavaJoins.shouldExecute(impl, defaultsBit, shouldRun)) {
                    CompositionKey key = CardDefaults.KEY;
                    NavigationIcons.INSTANCE.Icon(0, 0, 2, impl, this.content);
                } else {
                    impl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 11: {
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).getClass();
                ComposePoiUtils.BackButton(content, composer, UiCommonUtils.interleaveBits(1));
                return Unit.INSTANCE;
            }
            case 13: {
                Composer composer = (Composer) composerObj;
                int flags = (Integer) changedObj;
                boolean shouldRun = (flags & 3) != 2 ? true : falseValue;
                int defaultsBit = flags & 1;
                Composer impl = (Composer) composer;
                if (ComposeJavaJoins.shouldExecute(impl, defaultsBit, shouldRun)) {
                    CompositionKey key = CardDefaults.KEY;
                    NavigationIcons.INSTANCE.Icon(0, 0, 2, impl, this.content);
                } else {
                    impl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 14: {
                Composer composer = (Composer) composerObj;
                int flags = (Integer) changedObj;
                boolean shouldRun = (flags & 3) != 2 ? true : falseValue;
                int defaultsBit = flags & 1;
                Composer impl = (Composer) composer;
                if (ComposeJavaJoins.shouldExecute(impl, defaultsBit, shouldRun)) {
                    CompositionKey key = CardDefaults.KEY;
                    ComposableLambda lambda = MapContent.leadingIcon;
                    ScreenComponents.ProgressPanel(this.content, null, 0L, false, lambda, impl, 24576, 14);
                } else {
                    impl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 15: {
                Composer composer = (Composer) composerObj;
                int flags = (Integer) changedObj;
                boolean shouldRun = (flags & 3) != 2 ? true : falseValue;
                int defaultsBit = flags & 1;
                Composer impl = (Composer) composer;
                if (ComposeJavaJoins.shouldExecute(impl, defaultsBit, shouldRun)) {
                    CompositionKey key = CardDefaults.KEY;
                    ComposableLambda lambda = MapContent.trailingIcon;
                    ScreenComponents.ProgressPanel(this.content, null, 0L, false, lambda, impl, 24576, 14);
                } else {
                    impl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 18: {
                Composer composer = (Composer) composerObj;
                int flags = (Integer) changedObj;
                boolean shouldRun = (flags & 3) != 2 ? true : falseValue;
                int defaultsBit = flags & 1;
                Composer impl = (Composer) composer;
                if (ComposeJavaJoins.shouldExecute(impl, defaultsBit, shouldRun)) {
                    CompositionKey key = CardDefaults.KEY;
                    boolean changedContent = impl.changed(content);
                    Object value = impl.rememberedValue();
                    // Reuse the remembered callback unless the content changed or nothing is stored yet.
                    remembered: {
                        if (!changedContent) {
                            Composer.Companion.getClass();
                            if (value != empty) {
                                break remembered;
                            }
                        }
                        value = new DispatchingFunction0(27, content);
                        impl.updateRememberedValue(value);
                    }
                    ComposableLambda headerContent = AuthComposables.headerContent;
                    // ProgressPanel gets the remembered wrapper, not content itself, unlike every
                    // other ProgressPanel kind.
                    ScreenComponents.ProgressPanel((Function0) value, null, 0L, false, headerContent, impl, 24576, 14);
                } else {
                    impl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 19: {
                Composer composer = (Composer) composerObj;
                int flags = (Integer) changedObj;
                boolean shouldRun = (flags & 3) != 2 ? true : falseValue;
                int defaultsBit = flags & 1;
                Composer impl = (Composer) composer;
                if (ComposeJavaJoins.shouldExecute(impl, defaultsBit, shouldRun)) {
                    CompositionKey key = CardDefaults.KEY;
                    ComposableLambda buttonLambda = AuthComposables.buttonContent;
                    ScreenComponents.ProgressPanel(this.content, null, 0L, false, buttonLambda, impl, 24576, 14);
                } else {
                    impl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 21: {
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).getClass();
                IdFormatter.Content(content, composer, UiCommonUtils.interleaveBits(1));
                return Unit.INSTANCE;
            }
            case 22: {
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).getClass();
                CommonUtilsKt.CloseIconButton(content, composer, UiCommonUtils.interleaveBits(1));
                return Unit.INSTANCE;
            }
            case 23: {
                Composer composer = (Composer) composerObj;
                int flags = (Integer) changedObj;
                boolean shouldRun = (flags & 3) != 2;
                int defaultsBit = flags & 1;
                Composer impl = (Composer) composer;
                if (ComposeJavaJoins.shouldExecute(impl, defaultsBit, shouldRun)) {
                    CompositionKey key = CardDefaults.KEY;
                    CommonUtilsKt.CloseIconButton(content, impl, 0);
                } else {
                    impl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 24: {
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).getClass();
                ComposeUiHelpers.EmptyScheduleTitle(content, composer, UiCommonUtils.interleaveBits(1));
                return Unit.INSTANCE;

            }
            case 25: {
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).getClass();
                ReviewScreenKt.NavigationButton(content, composer, UiCommonUtils.interleaveBits(1));
                return Unit.INSTANCE;
            }
            case 26: {
                Composer composer = (Composer) composerObj;
                int flags = (Integer) changedObj;
                boolean shouldRun = (flags & 3) != 2;
                int defaultsBit = flags & 1;
                Composer impl = (Composer) composer;
                if (ComposeJavaJoins.shouldExecute(impl, defaultsBit, shouldRun)) {
                    CompositionKey key = CardDefaults.KEY;
                    ReviewScreenKt.NavigationButton(content, impl, 0);
                } else {
                    impl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 27: {
                Composer composer = (Composer) composerObj;
                int flags = (Integer) changedObj;
                boolean shouldRun = (flags & 3) != 2;
                int defaultsBit = flags & 1;
                Composer impl = (Composer) composer;
                if (ComposeJavaJoins.shouldExecute(impl, defaultsBit, shouldRun)) {
                    CompositionKey key = CardDefaults.KEY;
                    ComposeUiHelpers.EmptyScheduleTitle(content, impl, 0);
                } else {
                    impl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 28: {
                Composer composer = (Composer) composerObj;
                int flags = (Integer) changedObj;
                boolean shouldRun = (flags & 3) != 2 ? true : falseValue;
                int defaultsBit = flags & 1;
                Composer impl = (Composer) composer;
                if (ComposeJavaJoins.shouldExecute(impl, defaultsBit, shouldRun)) {
                    CompositionKey key = CardDefaults.KEY;
                    NavigationIcons.INSTANCE.Icon(0, 0, 2, impl, this.content);
                } else {
                    impl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerObj;
                int flags = (Integer) changedObj;
                boolean shouldRun = (flags & 3) != 2 ? true : falseValue;
                int defaultsBit = flags & 1;
                Composer impl = (Composer) composer;
                if (ComposeJavaJoins.shouldExecute(impl, defaultsBit, shouldRun)) {
                    CompositionKey key = CardDefaults.KEY;
                    NavigationIcons.INSTANCE.Icon(0, 0, 2, impl, this.content);
                } else {
                    impl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
