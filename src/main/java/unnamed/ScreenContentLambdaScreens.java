package unnamed;

import androidx.compose.runtime.Composer;

import com.bridero.kint5.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Moved out of ScreenContentLambda.java (R8-merged; its other kinds stay there, out of the build): the class line, its
// fields and constructors and cases 8, 9 (the sent-mail screen's top bar and its back icon), 12 (the sign-in
// screen's top bar: ComposePoiUtils.BackButton on the content's click), 16 and 17 (the location terms screen's top bar
// and its back button).
/**
 * Each instance holds one content callback, and kind picks the body that invoke runs. Kinds 0 to
 * 28 each have a case, and any other kind takes the default, which matches kinds 28, 17, 13, 10, 9
 * and 3. Kinds 2, 8 and 16 build a nested instance of kind 3, 9 and 17 with the same content.
 */
final class ScreenContentLambda implements Function2 {
    public final int kind;
    public final Function0 content;

    public ScreenContentLambda(int kind, Function0 content) {
        this.kind = kind;
        this.content = content;
    }
    /**
     * The first argument is ignored; only kind and content are stored.
     */
    public ScreenContentLambda(int i, int kind, Function0 content) {
        this.kind = kind;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        int kind = this.kind;
        Object empty = ComposerConstants.EMPTY;
        Function0 content = this.content;
        boolean falseValue = false;
        // Every case returns Unit.INSTANCE. A null changedObj throws NullPointerException when
        // unboxed, and a non-Integer throws ClassCastException.
        switch (kind) {
            case 8: {
                Composer composer = (Composer) composerObj;
                int flags = (Integer) changedObj;
                boolean shouldRun = (flags & 3) != 2 ? true : falseValue;
                int defaultsBit = flags & 1;
                Composer impl = (Composer) composer;
                if (ComposeJavaJoins.shouldExecute(impl, defaultsBit, shouldRun)) {
                    CompositionKey key = CardDefaults.KEY;
                    String title = "";
                    AuthComposeJoins.StyledLabel(title, null, 0.0f, null, null, null,
                            ComposeJavaJoins.rememberLambda(-145762065, new ScreenContentLambda(9, content), impl), null, false, impl,
                            1572870, 446);
                } else {
                    impl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 9: {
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
            case 12: {
                Composer composer = (Composer) composerObj;
                int flags = (Integer) changedObj;
                boolean shouldRun = (flags & 3) != 2;
                int defaultsBit = flags & 1;
                Composer impl = (Composer) composer;
                if (ComposeJavaJoins.shouldExecute(impl, defaultsBit, shouldRun)) {
                    CompositionKey key = CardDefaults.KEY;
                    // This calls the same BackButton as kind 11, but inside the gate and with 0 in
                    // place of interleaveBits(1). Kinds 23, 26 and 27 mirror 22, 25 and 24 in the
                    // same way.
                    ComposePoiUtils.BackButton(content, impl, 0);
                } else {
                    impl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 16: {
                Composer composer = (Composer) composerObj;
                int flags = (Integer) changedObj;
                boolean shouldRun = (flags & 3) != 2 ? true : falseValue;
                int defaultsBit = flags & 1;
                Composer impl = (Composer) composer;
                if (ComposeJavaJoins.shouldExecute(impl, defaultsBit, shouldRun)) {
                    CompositionKey key = CardDefaults.KEY;
                    String title = Pruner.getString(R.string.setting_terms_of_location_agreement_screen_title, impl);
                    ScreenComponents.StyledLabel(title, null, 0.0f, null, null, null,
                            CoroutineLauncher.Q(2063060715, new ScreenContentLambda(17, content), impl), null, false, impl,
                            1572864, 446);
                } else {
                    impl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 17: {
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
            // The other kinds are in ScreenContentLambda.java, out of the build.
            default:
                throw new IllegalArgumentException("kind " + kind);
        }
    }
}
