package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.bridero.kint5.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Kind 17: ViewModelScreen's body for a home that failed to load (its composable exists nowhere in the tree): the error
 * message, then the first commit's ScreenComposables.ButtonRow (retry and the app's store page). Kind 18: ButtonRow's
 * restart, with the caller's changed flags.
 */
public final class SliderContent implements Function2 {
    public final Function0 onRetry;
    public final Function0 onUpdate;
    public final int changed;
    public final int kind;

    public SliderContent(Function0 onRetry, Function0 onUpdate, int kind) {
        this(onRetry, onUpdate, 0, kind);
    }

    public SliderContent(Function0 onRetry, Function0 onUpdate, int changed, int kind) {
        this.onRetry = onRetry;
        this.onUpdate = onUpdate;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        if (kind == 18) {
            ScreenComposablesScreens.ButtonRow(onRetry, onUpdate, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
            return Unit.INSTANCE;
        }
        int changed = (Integer) changedArg;
        if (!ComposeJavaJoins.shouldExecute(composer, changed & 1, (changed & 3) != 2)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        PlainScreen.show(new Object[]{
                ComposeJavaJoins.stringResource(R.string.error_general_message, composer),
                (Function2) (c, ch) -> {
                    ScreenComposablesScreens.ButtonRow(onRetry, onUpdate, (Composer) c, 0);
                    return Unit.INSTANCE;
                },
        }, composer);
        return Unit.INSTANCE;
    }
}
