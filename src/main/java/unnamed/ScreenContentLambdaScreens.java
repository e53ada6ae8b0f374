package unnamed;

import androidx.compose.runtime.Composer;

import com.bridero.kint5.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Moved out of ScreenContentLambda.java (R8-merged; its other kinds stay there, out of the build) under its file's
// name, as a public Java class must be: the location terms screen's top bar (16) and its back button (17).
/**
 * Each instance holds one content callback, and kind picks the body that invoke runs.
 */
public final class ScreenContentLambdaScreens implements Function2 {
    public final int kind;
    public final Function0 content;

    public ScreenContentLambdaScreens(int kind, Function0 content) {
        this.kind = kind;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        int kind = this.kind;
        Function0 content = this.content;
        boolean falseValue = false;
        switch (kind) {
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
                            CoroutineLauncher.Q(2063060715, new ScreenContentLambdaScreens(17, content), impl), null, false, impl,
                            1572864, 446);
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
