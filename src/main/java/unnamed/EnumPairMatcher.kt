/*
 * Reports whether two enums equal this object's first and second values, respectively.
 */
package unnamed

interface EnumPairMatcher {
    fun getFirst(): Any?

    fun getSecond(): Any?

    fun matches(first: Enum<*>?, second: Enum<*>?): Boolean {
        return first == this.getFirst() && second == this.getSecond()
    }
}
