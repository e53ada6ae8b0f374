/*
 * Final MessageException subtype whose constructor only passes its message to the superclass.
 */
package unnamed;

public final class MessageException2 extends MessageException {
    public MessageException2(final String message) {
        super(message);
    }
}
