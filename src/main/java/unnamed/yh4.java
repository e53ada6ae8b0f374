package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * R8-merged class yh4: the members its callers use, joined to their real pieces. O is the missing-field check of a
 * generated deserializer (kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException).
 */
public final class yh4 {
    private yh4() {
    }

    public static void O(int seen, int goldenMask, SerialDescriptor descriptor) {
        PluginExceptionsKt.throwMissingFieldException(seen, goldenMask, descriptor);
    }

    /** The My page's menu row, the line between its groups and a row's chevron (MyPageJoins.kt's MyPageRows). */
    public static void g(kotlin.jvm.functions.Function0 onClick, String label, long labelColor, boolean enabled, Object trailing,
            androidx.compose.runtime.Composer composer, int changed, int defaults) {
        MyPageRows.menuRow(onClick, label, labelColor, enabled, (kotlin.jvm.functions.Function2) trailing, composer, changed, defaults);
    }

    public static void e(int changed, androidx.compose.runtime.Composer composer) {
        MyPageRows.divider(changed, composer);
    }

    public static void f(int changed, int defaults, long tint, androidx.compose.runtime.Composer composer) {
        MyPageRows.chevron(changed, defaults, tint, composer);
    }
}
