/*
 * Marks a generated serial descriptor as inline, passing 1 to its base. Two instances are equal
 * when they share serial name, inline flag, type parameter descriptors, element count, and each
 * element's serial name and kind. The hash code is the parent's multiplied by 31.
 */
package unnamed

public class InlineSerialDescriptor(
    serialName: String,
    generatedSerializer: GeneratedSerializer<*>,
) : GeneratedSerialDescriptor(serialName, generatedSerializer, 1) {
    override val isInline: Boolean = true

    override fun equals(other: Any?): Boolean {

        if (this === other) {
            return true
        }

        return other is InlineSerialDescriptor &&
            this.serialName == other.serialName &&
            other.isInline &&
            typeParameterDescriptors.value.contentEquals(other.typeParameterDescriptors.value) &&
            elementsCount == other.elementsCount &&
            !IntRange(
                0,
                elementsCount - 1,
                ).any {
                val i = it
                getElementDescriptor(i).serialName != other.getElementDescriptor(it).serialName ||
                    getElementDescriptor(i).kind != other.getElementDescriptor(it).kind
            }
    }

    override fun hashCode(): Int = super.hashCode() * 31
}
