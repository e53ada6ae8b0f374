/*
 * Wraps an existing serial descriptor so it reports a name tagged with a class, while kind,
 * annotations and all element queries are delegated to the wrapped one; equality and hashing
 * combine the wrapped descriptor with the class.
 */
package unnamed

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlin.reflect.KClass

class ContextDescriptor(
    val original: SerialDescriptor,
    val kClass: KClass<*>
) : SerialDescriptor {
    /**
     * Computed once at construction: an original named Foo with a class whose simple name is Bar
     * gives Foo<Bar>.
     */
    override val serialName: String = "${original.serialName}<${kClass.simpleName}>"

    /**
     * Fixed to false, whatever the wrapped descriptor reports.
     */
    override val isNullable: Boolean
        get() = false

    override val isInline: Boolean
        get() = false

    override val kind: SerialKind
        get() = original.kind

    override val annotations: List<Annotation>
        get() = original.annotations

    override val elementsCount: Int
        get() = original.elementsCount

    override fun getElementAnnotations(index: Int): List<Annotation> {
        return original.getElementAnnotations(index)
    }

    override fun getElementDescriptor(index: Int): SerialDescriptor {
        return original.getElementDescriptor(index)
    }

    override fun getElementIndex(name: String): Int {
        return original.getElementIndex(name)
    }

    override fun getElementName(index: Int): String {
        return original.getElementName(index)
    }

    override fun isElementOptional(index: Int): Boolean {
        return original.isElementOptional(index)
    }

    override fun equals(other: Any?): Boolean {
        val that = other as? ContextDescriptor?
        return that != null && original == that.original && that.kClass == kClass
    }

    /**
     * Consistent with equals, since equal instances share the original, and so its name, and the
     * class.
     */
    override fun hashCode(): Int = kClass.hashCode() * 31 + serialName.hashCode()

    override fun toString(): String = "ContextDescriptor(kClass: $kClass, original: $original)"
}
