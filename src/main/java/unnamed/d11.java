package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

/**
 * R8-merged class d11: the members its callers use, joined to their real pieces. h is kotlinx.serialization's
 * empty serializer array (PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY) that generated serializers hand back
 * as their type-parameter serializers.
 */
public final class d11 {
    public static final KSerializer<?>[] h = PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;

    private d11() {
    }
}
