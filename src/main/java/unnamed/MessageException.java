/*
 * AppException carrying only a message, passed unchanged to the superclass constructor.
 */
package unnamed;

public final class MessageException extends AppException {
    public MessageException(String str) {
        super(str);
    }
}
