/*
 * Data pair of two NodeOwner values, with generated equality, hashing and copy.
 */
package unnamed

data class TypedPair2(
   val first: NodeOwner,
   val second: NodeOwner
)
