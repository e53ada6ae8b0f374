/*
 * One lambda class whose kind code picks what invoke computes, exposed as twelve shared instances.
 * Each call builds its value anew: float or boolean defaults, a loaded Android keystore, a
 * descriptor, date-time formats or offset formatters.
 */
package unnamed

import java.security.KeyStore
import java.time.format.DateTimeFormatterBuilder
import kotlin.jvm.internal.Lambda
import kotlinx.serialization.descriptors.SerialDescriptor

class DefaultValueSupplier(arity: Int, @JvmField val kind: Int) : Lambda<Any>(arity), () -> Any {

    companion object {
        @JvmField
        val FLOAT_DEFAULT = DefaultValueSupplier(0, 0)
        @JvmField
        val FLOAT_ZERO = DefaultValueSupplier(0, 1)
        @JvmField
        val FALSE_VALUE = DefaultValueSupplier(0, 2)
        @JvmField
        val KEY_STORE = DefaultValueSupplier(0, 3)
        @JvmField
        val KOTLINX_DATETIME_DESCRIPTOR = DefaultValueSupplier(0, 4)
        @JvmField
        val FIRST_FORMAT = DefaultValueSupplier(0, 5)
        @JvmField
        val SECOND_FORMAT = DefaultValueSupplier(0, 6)
        @JvmField
        val THIRD_FORMAT = DefaultValueSupplier(0, 7)
        @JvmField
        val OFFSET_HHMM_FORMATTER = DefaultValueSupplier(0, 8)
        @JvmField
        val OFFSET_HHMMSS_FORMATTER = DefaultValueSupplier(0, 9)
        @JvmField
        val OFFSET_ID_FORMATTER = DefaultValueSupplier(0, 10)
        @JvmField
        val UNIT_VALUE = DefaultValueSupplier(0, 11)
    }

    /**
     * Codes outside 0 to 10, including 11, fall through to Unit; kinds 0 and 1 both give 0.0f.
     */
    override fun invoke(): Any {
        return when (kind) {
            0 -> 0.0f
            1 -> 0.0f
            2 -> false
            3 -> {
                // AndroidKeyStore must be loaded, here with a null parameter, before its entries
                // can be read.
                val ks = KeyStore.getInstance("AndroidKeyStore")
                ks.load(null)
                ks
            }
            4 -> DescriptorFactory.buildClassDescriptor(
                "kotlinx.datetime.TimeBased",
                emptyArray<SerialDescriptor>(),
                SerialBuilders.TIME_BASED
            )
            5 -> DateTimeFormatHolder.build(SerialBuilders.FIRST_FORMAT)
            6 -> DateTimeFormatHolder.build(SerialBuilders.SECOND_FORMAT)
            7 -> DateTimeFormatHolder.build(SerialBuilders.THIRD_FORMAT)
            // Offsets print without a colon, for example +05:30 as +0530, and a zero offset prints
            // as +0000; parsing ignores case.
            8 -> DateTimeFormatterBuilder()
                .parseCaseInsensitive()
                .appendOffset("+HHMM", "+0000")
                .toFormatter()
            // Minutes and seconds print only when non-zero, so +05:00 prints as +05; a zero offset
            // prints as Z.
            9 -> DateTimeFormatterBuilder()
                .parseCaseInsensitive()
                .appendOffset("+HHmmss", "Z")
                .toFormatter()
            // appendOffsetId uses the +HH:MM:ss form with Z for zero, for example +05:30.
            10 -> DateTimeFormatterBuilder()
                .parseCaseInsensitive()
                .appendOffsetId()
                .toFormatter()
            else -> Unit
        }
    }
}
