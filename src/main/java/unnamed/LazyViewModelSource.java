package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Function0 that, by kind, either creates a new value from the controller's source or returns the
 * store held by its lazily resolved StoreHolder.
 */
public final class LazyViewModelSource implements Function0 {
    public final int kind;
    public final Controller owner;

    public LazyViewModelSource(Controller controller, int i) {
        this.kind = i;
        this.owner = controller;
    }

    public final Object invoke() {
        int i = this.kind;
        Controller controller = this.owner;
        switch (i) {
            case 0:
                // Calls create on every invoke; nothing is cached here.
                return controller.source.create();
            default:
                return ((StoreHolder) controller.lazyState.getValue()).getStore();
        }
    }
}
