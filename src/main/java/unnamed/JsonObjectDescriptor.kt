/*
 * Describes a JSON object to kotlinx.serialization as a MAP from String keys to values handled by
 * JsonValueSerializer. Element lookups are passed to that map serializer's descriptor. The serial
 * name, nullability, inline flag and annotations are fixed here instead.
 */
package unnamed

import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.StructureKind

object JsonObjectDescriptor : SerialDescriptor {
    val delegate: SerialDescriptor = MapSerializer(
        String.serializer(),
        JsonValueSerializer
    ).descriptor

    override val serialName: String = "kotlinx.serialization.json.JsonObject"

    override val isNullable: Boolean get() = false

    override fun isElementOptional(index: Int): Boolean {
        // The delegate is still asked about the index, but its answer is discarded and no element
        // is ever reported optional.
        delegate.isElementOptional(index)
        return false
    }

    override val kind: SerialKind get() = StructureKind.MAP
    /**
     * Two elements, the key slot and the value slot of a map entry. Names are just the index as
     * text, so index 1 is named "1".
     */
    override val elementsCount: Int = 2
    override fun getElementName(index: Int): String = index.toString()
    override fun getElementIndex(name: String): Int = delegate.getElementIndex(name)
    override val annotations: List<Annotation> get() = emptyList()
    override fun getElementAnnotations(index: Int): List<Annotation> = delegate.getElementAnnotations(index)
    override fun getElementDescriptor(index: Int): SerialDescriptor = delegate.getElementDescriptor(index)
    override val isInline: Boolean get() = false
}
