/*
 * Edit command that sets an EditBuffer's selection from a stored start and end, with equality,
 * hash and toString based on those two ints.
 */
package unnamed;

public final class SetSelectionCommand implements EffectEvent {
   public final int start;
   public final int end;

   public SetSelectionCommand(int start, int end) {
      this.start = start;
      this.end = end;
   }

   @Override
   public void apply(EditBuffer buffer) {
      int length = buffer.text.length();
      int clampedStart = this.start;
      // Both ends are clamped to 0..text length before use, so out-of-range values never reach
      // setSelection: with length 5, start 7 becomes 5 and end -2 becomes 0.
      clampedStart = MathClamp.clamp(clampedStart, 0, length);
      length = buffer.text.length();
      int clampedEnd = this.end;
      clampedEnd = MathClamp.clamp(clampedEnd, 0, length);
      // The smaller end is passed first, so a clamped start 5 and end 2 call setSelection(2, 5).
      // Equal ends take the else branch and give an empty selection at that offset.
      if (clampedStart < clampedEnd) {
         buffer.setSelection(clampedStart, clampedEnd);
      } else {
         buffer.setSelection(clampedEnd, clampedStart);
      }

   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof SetSelectionCommand)) {
         return false;
      } else {
         SetSelectionCommand command = (SetSelectionCommand)other;
         int ownValue = this.start;
         int otherStart = command.start;
         boolean result;
         if (ownValue != otherStart) {
            result = false;
         } else {
            result = true;
         }

         if (result) {
            ownValue = this.end;
            int otherEnd = command.end;
            boolean endsEqual;
            if (ownValue != otherEnd) {
               endsEqual = false;
            } else {
               endsEqual = true;
            }

            result = endsEqual;
            if (endsEqual) {
               return result;
            }
         }

         result = false;
         return result;
      }
   }

   @Override
   public int hashCode() {
      // Example: start 1 and end 2 hash to 1 * 31 + 2 = 33. Equal commands hash alike, since
      // equals compares exactly these two fields.
      return this.start * 31 + this.end;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder("SetSelectionCommand(start=");
      builder.append(this.start);
      builder.append(", end=");
      return MessageFormatter.finish(builder, this.end, ')');
   }
}
