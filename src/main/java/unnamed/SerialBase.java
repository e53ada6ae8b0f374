/*
 * Abstract collection base with a fixed serialVersionUID for its serialized form.
 */
package unnamed;

public abstract class SerialBase extends AbstractCollectionBase {
    private static final long serialVersionUID = 4553362706625067182L;
}
