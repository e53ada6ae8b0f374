/*
 * Returns a Boolean condition read from a shared ConditionState, with the check chosen by the id
 * fixed at construction. Id 5 compares items with limit, id 7 asks the selector, and every other
 * id tests whether items is non-empty.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ConditionSupplier implements Function0 {
    public final int id;
    public final ConditionState state;

    public ConditionSupplier(ConditionState conditionState, int id) {
        this.id = id;
        this.state = conditionState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Ids 0 to 4, 6, 8 and any unlisted id (through default) all return whether items holds at
        // least one element.
        switch (this.id) {
            case 0:
                return Boolean.valueOf(this.state.items.size() > 0);
            case 1:
                return Boolean.valueOf(this.state.items.size() > 0);
            case 2:
                return Boolean.valueOf(this.state.items.size() > 0);
            case 3:
                return Boolean.valueOf(this.state.items.size() > 0);
            case 4:
                return Boolean.valueOf(this.state.items.size() > 0);
            case 5:
                // True while items is shorter than limit: 3 items against a limit of size 4 gives
                // true, while 4 against 4 gives false.
                return Boolean.valueOf(this.state.items.size() < this.state.limit.size());
            case 6:
                return Boolean.valueOf(this.state.items.size() > 0);
            case 7:
                return this.state.selector.isSatisfied();
            case 8:
                return Boolean.valueOf(this.state.items.size() > 0);
            default:
                return Boolean.valueOf(this.state.items.size() > 0);
        }
    }
}
