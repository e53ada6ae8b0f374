/*
 * A shared zero-arity lambda whose invoke builds a new sealed serializer for
 * DateTimeUnit.DateBased each time it runs, covering the DayBased and MonthBased subclasses.
 */
package unnamed

import kotlin.jvm.internal.Lambda
import kotlinx.datetime.DateTimeUnit
import kotlinx.serialization.KSerializer

class DateTimeUnitDescriptorLambda(arity: Int) : Lambda<Any?>(arity), () -> Any? {
    override fun invoke(): Any? {
        val baseClass = DateTimeUnit.DateBased::class
        val subclasses = arrayOf(DateTimeUnit.DayBased::class, DateTimeUnit.MonthBased::class)
        // Paired with the subclasses above by array position, so both arrays must keep the same
        // order.
        val serializers = arrayOf<KSerializer<*>>(DayBasedSerializer.INSTANCE, MonthBasedSerializer.INSTANCE)
        return SealedSerializer("kotlinx.datetime.DateTimeUnit.DateBased", baseClass, subclasses, serializers)
    }

    companion object {
        @JvmField
        val INSTANCE = DateTimeUnitDescriptorLambda(0)
    }
}
