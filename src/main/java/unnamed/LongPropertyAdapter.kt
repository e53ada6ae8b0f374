/*
 * Adapts a property reference to Policy by reading its LongKey value on each access. Equality
 * compares the wrapped reference with the delegate of another Policy that is also a
 * FunctionAdapter, and hashCode follows the reference.
 */
package unnamed

import kotlin.jvm.internal.FunctionAdapter
import kotlin.jvm.internal.PropertyReference0Impl

class LongPropertyAdapter(val property: PropertyReference0Impl) : Policy, FunctionAdapter {
    override val asLong: Long
        get() = (property.invoke() as LongKey).value

    override fun equals(other: Any?): Boolean {
        if (other is Policy && other is FunctionAdapter) {
            val functionDelegate = other.getFunctionDelegate()
            return property == functionDelegate
        }
        return false
    }

    override fun getFunctionDelegate(): Function<*> = property

    override fun hashCode(): Int = property.hashCode()
}
