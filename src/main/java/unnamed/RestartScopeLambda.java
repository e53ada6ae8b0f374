package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The restart block of a composable whose only parameter is its change mask (kind 1: the home's loading indicator):
 * it composes it again with the caller's flags.
 */
public final class RestartScopeLambda implements Function2 {
    public final int changed;
    public final int kind;

    public RestartScopeLambda(int changed, int kind) {
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        ScreenComposablesScreens.LoadingIndicator(FlagUtils.interleaveBits(changed | 1), (Composer) composer);
        return Unit.INSTANCE;
    }
}
