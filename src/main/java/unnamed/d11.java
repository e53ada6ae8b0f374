package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

/**
 * R8-merged class d11: the members its callers use, joined to their real pieces. h is kotlinx.serialization's
 * empty serializer array (PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY) that generated serializers hand back
 * as their type-parameter serializers; f and g the route finder map's marker colours.
 */
public final class d11 {
    public static final KSerializer<?>[] h = PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    /** The route finder map's start and end marker colours (GUESS: green and red, to tell them apart). */
    public static final long f = nl9.b(0xFF2E7D32);
    public static final long g = nl9.b(0xFFC62828);

    private d11() {
    }
}
