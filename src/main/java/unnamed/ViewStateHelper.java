/*
 * Gives each View one shared InsetsHost and ties it to the composition. viewStateFor looks up the
 * view in InsetsHost's weak-keyed map, creating the host on first use. rememberViewState reads the
 * current View from the composition, fetches its host, and registers a keyed effect with a
 * ViewDisposer remembered for that host and view. createTicketSession ignores type and returns
 * NamedInsets built from empty insets and the name.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import android.view.View;

import java.util.WeakHashMap;

import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.CompositionLocal;

public final class ViewStateHelper {
    public static final NamedInsets createTicketSession(ViewStateHelper helper, int type, String name) {
        helper.getClass();
        return new NamedInsets(ComposerKt.toInsetsValues(GraphicsInsets.NONE), name);
    }

    public static InsetsHost rememberViewState(Composer composer) {
        CompositionLocal localView = ColorTokens.local;
        ProvidableLocal localValue = LocalNotProvided.localView;
        Composer composerImpl = (Composer) composer;
        View view = (View) composerImpl.consume(localValue);
        InsetsHost viewState = viewStateFor(view);
        // A bitwise | makes both changed() calls always run, so the composer sees the same
        // sequence of calls on every recomposition.
        boolean composerChanged = composerImpl.changed(viewState) | composerImpl.changed(view);
        Object memoizeFn = composerImpl.rememberedValue();

        if (composerChanged || memoizeFn == ComposerSentinel.EMPTY) {
            memoizeFn = new ViewDisposer(13, viewState, view);

            composerImpl.updateRememberedValue(memoizeFn);
        }
        Effects.rememberKeyEffect(viewState, (Function1) memoizeFn, composerImpl);

        return viewState;
    }

    public static InsetsHost viewStateFor(View view) {
        WeakHashMap map = InsetsHost.viewMap;
        // The lock makes the lookup and insert one step, so two threads asking for the same view
        // get the same host. The weak keys let a discarded view's entry be dropped.
        synchronized (map) {
            Object existing = map.get(view);
            if (existing == null) {
                existing = new InsetsHost(view);
                map.put(view, existing);
            }
            return (InsetsHost) existing;
        }
    }
}
