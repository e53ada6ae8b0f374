/*
 * Two-argument Compose callback that renders its stored list. Kind 0 passes the list to
 * Dispatchers.renderItems and any other kind to Dispatchers.renderEntries, both times with the
 * composer and interleaveBits(1), and it returns Unit.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ListDispatchFunction implements Function2 {
    public final int kind;
    public final List items;

    /**
     * The first argument is ignored; only kind and the list are stored.
     */
    public ListDispatchFunction(int i, int kind, List list) {
        this.kind = kind;
        this.items = list;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                Defaults3 composer = (Defaults3) composerArg;
                ((Integer) changed).getClass();
                Dispatchers.renderItems(this.items, composer, UiCommonUtils.interleaveBits(1));
                break;
            default:
                Defaults3 listComposer = (Defaults3) composerArg;
                ((Integer) changed).getClass();
                Dispatchers.renderEntries(this.items, listComposer, UiCommonUtils.interleaveBits(1));
                break;
        }
        return unit;
    }
}
