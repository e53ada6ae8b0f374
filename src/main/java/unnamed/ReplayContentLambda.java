/*
 * Restart lambda that replays a composable call with its captured slot, view, content and layout:
 * kind 0 calls composeSecondary, any other kind composePrimary.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ReplayContentLambda implements Function2 {
   public final int kind;
   public final ComposeSlot slot;
   public final ReviewResult view;
   public final Function2 content;
   public final int layout;

   public ReplayContentLambda(ComposeSlot slot, ReviewResult view, Function2 content, int layout, int kind) {
      this.kind = kind;
      this.slot = slot;
      this.view = view;
      this.content = content;
      this.layout = layout;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      int kind = this.kind;
      int layout = this.layout;
      Function2 content = this.content;
      ReviewResult view = this.view;
      ComposeSlot slot = this.slot;
      // This cast and the following getClass throw if the composer has the wrong type or the
      // changed argument is null or not an Integer.
      Defaults3 composer = (Defaults3)composerArg;
      ((Integer)changedArg).getClass();
      switch (kind) {
         case 0:
            // Both branches pass interleaveBits(layout | 1), forcing the lowest bit of the stored
            // layout value on before transforming it.
            ComposeFunctions.composeSecondary(slot, view, content, composer, UiCommonUtils.interleaveBits(layout | 1));
            return Unit.INSTANCE;
         default:
            ComposeFunctions.composePrimary(slot, view, content, composer, UiCommonUtils.interleaveBits(layout | 1));
            return Unit.INSTANCE;
      }
   }
}
