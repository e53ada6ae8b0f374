/*
 * Stateless singleton encoder that writes the messagingClientEvent of a MessagingEventWrapper as
 * one field of the given encoder context.
 */
package unnamed;

import java.io.IOException;
import java.util.HashMap;

public final class MessagingClientEventEncoder implements ValueEncoder {
    public static final MessagingClientEventEncoder INSTANCE = new MessagingClientEventEncoder();
    public static final FieldSpec descriptor;

    static {
        // The descriptor, named messagingClientEvent, carries a FieldTag value of 1 in an
        // unmodifiable property map.
        HashMap map = EncoderMaps.hashMapOf(FieldTag.class, new FieldTagValue(1));
        descriptor = new FieldSpec("messagingClientEvent", EncoderMaps.unmodifiable(map));
    }

    @Override
    public final void encode(Object o, Object context) throws IOException {
        MessagingEventWrapper messagingEventWrapper = (MessagingEventWrapper) o;
        ((EncoderContext) context).add(descriptor, messagingEventWrapper.messagingClientEvent);
    }
}
