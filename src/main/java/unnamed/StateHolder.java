/*
 * ComponentBaseNode subclass adding nothing beyond passing its ViewModelKey to the superclass.
 */
package unnamed;

public final class StateHolder extends ComponentBaseNode {

    public StateHolder(ViewModelKey key) {
        super(key);
    }
}
