/*
 * Compose content lambda with two modes, chosen by which constructor built it. Kind 0 comes from
 * the six-argument constructor and skips rendering when Compose reports nothing to redraw. Kind 1
 * comes from the constructor with the extra int and always renders, passing flags from
 * UiCommonUtils.interleaveBits(1). Both modes hand the same stored functions, list, mode and flag
 * to SelectionList.render and return Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ContentInvoker implements Function2 {
   public final int kind;
   public final Function1 firstFunction;
   public final Function1 secondFunction;
   public final Function0 thirdFunction;
   public final List items;
   public final RegionSelectionMode mode;
   public final boolean flag;

   /**
    * The trailing int only selects this overload; its value is not stored.
    */
   public ContentInvoker(Function1 firstFunction, Function1 secondFunction, Function0 thirdFunction, List items, RegionSelectionMode mode, boolean flag, int overloadMarker) {
      this.kind = 1;
      this.firstFunction = firstFunction;
      this.secondFunction = secondFunction;
      this.thirdFunction = thirdFunction;
      this.items = items;
      this.mode = mode;
      this.flag = flag;
   }

   public ContentInvoker(Function1 firstFunction, Function1 secondFunction, Function0 thirdFunction, List items, RegionSelectionMode mode, boolean flag) {
      this.kind = 0;
      this.firstFunction = firstFunction;
      this.secondFunction = secondFunction;
      this.thirdFunction = thirdFunction;
      this.items = items;
      this.mode = mode;
      this.flag = flag;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      switch (this.kind) {
         case 0: {
            Composer composer = (Composer)composerArg;
            int changed = (Integer)changedArg;
            // shouldRun is false only when the two low bits of changed equal 2. For example,
            // changed 6 gives 6 & 3 = 2, so false, while changed 3 or 4 give 3 and 0, so true.
            int lowBits = changed & 3;
            boolean shouldRun = true;
            if (lowBits == 2) {
               shouldRun = false;
            }

            int firstBit = changed & 1;
            // When shouldExecute returns false, skipToGroupEnd lets the composer keep the previous
            // run's output instead of rendering again.
            if (ComposeJavaJoins.shouldExecute(((Composer)composer), firstBit, shouldRun)) {
               CompositionKey key = CardDefaults.compositionKey;
               Function0 callback = this.thirdFunction;
               List entries = this.items;
               RegionSelectionMode selectionMode = this.mode;
               boolean enabled = this.flag;
               SelectionList.render(this.firstFunction, this.secondFunction, callback, entries, selectionMode, enabled, composer, 0);
            } else {
               ((Composer)composer).skipToGroupEnd();
            }

            return Unit.INSTANCE;
         }
         default: {
            Composer composer = (Composer)composerArg;
            ((Integer)changedArg).getClass();
            // The changed argument is only unboxed above, where a null would throw
            // NullPointerException; the render flags come from interleaveBits(1) instead.
            int updatedFlags = UiCommonUtils.interleaveBits(1);
            Function0 callback = this.thirdFunction;
            List entries = this.items;
            RegionSelectionMode selectionMode = this.mode;
            boolean enabled = this.flag;
            SelectionList.render(this.firstFunction, this.secondFunction, callback, entries, selectionMode, enabled, composer, updatedFlags);
            return Unit.INSTANCE;
         }
      }
   }
}
