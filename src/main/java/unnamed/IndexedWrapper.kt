/*
 * Wraps a MyPageHelpers value with an integer tag, and equality and hashing depend on both.
 */
package unnamed

class IndexedWrapper(val inner: MyPageHelpers, val tag: Int) : MyPageHelpers() {

    override fun equals(other: Any?): Boolean {
        return if (other !is IndexedWrapper) false else other.inner == inner && other.tag == tag
    }

    override fun hashCode(): Int {
        return tag * 31 + inner.hashCode()
    }
}
