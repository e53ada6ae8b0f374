/*
 * Pairs an ImageVector with integer config flags as a value: two entries are equal when both
 * fields match, and the hash is imageVector's hash times 31 plus the flags' hash.
 */
package unnamed

import androidx.compose.ui.graphics.vector.ImageVector

/**
 * 이미지 벡터
 *
 * @property imageVector  이미지 벡터
 * @property configFlags  이미지 벡터 config
 */
public class ImageVectorEntry(
   @JvmField public val imageVector: ImageVector,
   @JvmField public val configFlags: Int
) {
   override fun toString(): String {
      return "ImageVectorEntry(imageVector=" + this.imageVector + ", configFlags=" + this.configFlags + ")"
   }

   override fun hashCode(): Int {
      return this.imageVector.hashCode() * 31 + this.configFlags.hashCode()
   }

   override fun equals(other: Any?): Boolean {
      if (this === other) {
         return true
      } else if (other !is ImageVectorEntry) {
         return false
      } else if (this.imageVector != other.imageVector) {
         return false
      } else {
         return this.configFlags == other.configFlags
      }
   }
}
