package unnamed

/**
 * 컴포넌트의 크기 변화를 애니메이션화하기 위한 스펙을 정의하는 클래스입니다.
 * 잘라내기(clip)는 항상 적용됩니다.
 *
 * @property alignment 크기 변화가 일어나는 정렬 기준점.
 * @property size 크기변화를 정의 함수.
 * @property animationSpec 크기 변화을 펼치기 위한 애니메이션 스팩.
 */
public class ChangeSizeSpec(
   @JvmField public val alignment: ContentAlignment,
   @JvmField public val size: Function1<*, *>,
   @JvmField public val animationSpec: SizeAnimationSpec
) {
   override fun toString(): String {
      return "ChangeSize(alignment=" + this.alignment + ", size=" + this.size + ", animationSpec=" + this.animationSpec + ", clip=true)"
   }

   override fun hashCode(): Int {
      // clip is always true, so it adds a constant term and equals need not compare it.
      return ((this.alignment.hashCode() * 31 + this.size.hashCode()) * 31 + this.animationSpec.hashCode()) * 31 + true.hashCode()
   }

   /**
    * Different size function instances are unequal unless that function type defines its own
    * equals.
    */
   override fun equals(other: Any?): Boolean {
      if (this === other) {
         return true
      } else if (other !is ChangeSizeSpec) {
         return false
      } else if (this.alignment != other.alignment) {
         return false
      } else if (this.size != other.size) {
         return false
      } else {
         return this.animationSpec == other.animationSpec
      }
   }
}
