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

// The class line, its fields and constructors and case 12 moved to ScreenContentLambdaScreens.java; the rest stays
// here, out of the build.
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
                    // Kinds 0, 1, 14, 15 and 19 differ only in the d31 lambda handed to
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
            case 20: {
                Composer composer = (Composer) composerObj;
                int flags = (Integer) changedObj;
                boolean shouldRun = (flags & 3) != 2;
                int defaultsBit = flags & 1;
                Composer impl = (Composer) composer;
                if (ComposeJavaJoins.shouldExecute(impl, defaultsBit, shouldRun)) {
                    CompositionKey key = CardDefaults.KEY;
                    Modifier.Companion companion = Modifier.Companion;
                    Modifier modifier = SpacerModifiers.fillWidth(companion, 1.0f);
                    SpacingAlignment arrangement = new SpacingAlignment(1);
                    SpacedArrangement spacedArrangement = new SpacedArrangement(16.0f, true, arrangement);
                    LayoutAlignmentBase.Companion.getClass();
                    MeasurePolicy measurePolicy = BoxLayout.measurePolicy(spacedArrangement, LayoutAlignments.startAlignment, impl, 6);
                    // Long.hashCode folds the value as (int)(v ^ (v >>> 32)). For example,
                    // 0x100000001 folds to 0, so distinct T values can share a hash.
                    int hashCode = Long.hashCode(ComposeJavaJoins.keyHash(impl));
                    CompositionLocalMap composeState = impl.getCurrentCompositionLocalMap();
                    Modifier composed = gj1.x(impl, modifier);
                    ComposeNodeHost.Companion.getClass();
                    Function0 applier = ComposeNodeFactory.CONSTRUCTOR;
                    // c0 is balanced by p(true) at the end of this block. Measure policy, locals,
                    // hash and modifier are set in that order, and both labels are emitted before
                    // p(true).
                    impl.startReusableNode();
                    if (impl.getInserting()) {
                        impl.createNode(applier);
                    } else {
                        impl.useNode();
                    }
                    ComposeNodeUpdater.set(impl, measurePolicy, ComposeNodeFactory.SET_MEASURE_POLICY);
                    ComposeNodeUpdater.set(impl, composeState, ComposeNodeFactory.SET_LOCALS);
                    ComposeNodeUpdater.setInt(impl, hashCode, ComposeNodeFactory.SET_HASH);
                    ComposeNodeUpdater.apply(impl, ComposeNodeFactory.APPLY_HASH);
                    ComposeNodeUpdater.set(impl, composed, ComposeNodeFactory.SET_MODIFIER);
                    TextComponents.Label(Pruner.getString(R.string.dialog_request_terms_of_location_message, impl), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, impl, 0, 0, 262142);
                    String detailsText = Pruner.getString(R.string.dialog_request_terms_of_location_view_details_action, impl);
                    TextStyle3 style = TextStyles.body;
                    // The timer slot is filled once, with 0L, and only when empty. Unlike kind 18
                    // there is no key, so the slot is never replaced while it holds a value.
                    Object value = impl.rememberedValue();
                    Composer.Companion.getClass();
                    if (value == empty) {
                        value = androidx.compose.runtime.d.f(0L);
                        impl.updateRememberedValue(value);
                    }
                    ThrottleTimer timer = (ThrottleTimer) value;
                    Object current = impl.rememberedValue();
                    if (current == empty) {
                        current = MessageBuilder2.create(impl);
                    }
                    ContentState contentState = (ContentState) current;
                    // Each Y call is closed by p(false) before the next Y starts; keep these pairs
                    // balanced when moving code between them.
                    impl.startReplaceGroup(377071485);
                    impl.endReplaceGroup();
                    impl.startReplaceGroup(843466016);
                    // Clicks on the details text go through ThrottledClickAction with the
                    // remembered timer rather than calling content directly.
                    Modifier clickable = ClickableModifiers.withClick(companion, contentState, null, true, null, new ThrottledClickAction(timer, content, 2), 24);
                    impl.endReplaceGroup();
                    Object keyPartCompanion = KeyPart.Companion;
                    StyleConstants.Companion.getClass();
                    KeyPart textStyle = new KeyPart(0L, 0L, null, 0L, 0, 0L, null, 16773119);
                    // The text colour is actionColor from the AppColors provided under
                    // ColorsKey.LOCAL.
                    TextComponents.Label(detailsText, clickable, ((AppColors) impl.consume(ColorsKey.LOCAL)).actionColor, 0L, 0L, null, 0L, 0, false, 0, 0, textStyle, impl, 0, 12582912, 131064);
                    impl.endNode();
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
