package unnamed;

import androidx.compose.runtime.Composer;

import com.bridero.kint5.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * ViewModelScreen's body for a home that failed to load (kind 17; its composable exists nowhere in the tree): the
 * error message, a retry while no load runs (the Boolean StateResolverHolder.resolver provides), and the app's
 * store page.
 */
public final class SliderContent implements Function2 {
    public final Function0 onRetry;
    public final Function0 onUpdate;
    public final int kind;

    public SliderContent(Function0 onRetry, Function0 onUpdate, int kind) {
        this.onRetry = onRetry;
        this.onUpdate = onUpdate;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (!ComposeJavaJoins.shouldExecute(composer, changed & 1, (changed & 3) != 2)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        boolean loading = Boolean.TRUE.equals(composer.consume(StateResolverHolder.resolver));
        PlainScreen.show(new Object[]{
                ComposeJavaJoins.stringResource(R.string.error_general_message, composer),
                new PlainScreen.Button(ComposeJavaJoins.stringResource(R.string.home_retry, composer), !loading, onRetry),
                new PlainScreen.Button(ComposeJavaJoins.stringResource(R.string.home_update_app, composer), true, onUpdate),
        }, composer);
        return Unit.INSTANCE;
    }
}
