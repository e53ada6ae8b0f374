/*
 * Slices the annotation ranges of a CacheKey to the window [start, end), rebasing offsets onto the
 * window and optionally keeping only items the filter accepts.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public abstract class RangeSlicer{

   public static final CacheKey EMPTY;

   public static final List slice(CacheKey annotated, int start, int end, ItemPredicate itemFilter) {
      // An empty window or a key without ranges yields null, not an empty list.
      if (start != end && annotated.ranges != null) {
         int index;
         // An end at or past the text length counts as the whole text, and with no filter the
         // key's own list is returned rather than a copy.
         if (start == 0 && end >= annotated.text.length()) {
            List ranges = annotated.ranges;
            if (itemFilter == null) {
               return ranges;
            } else {
               ArrayList resultRanges = new ArrayList(annotated.ranges.size());
               index = 0;

               for(int size = annotated.ranges.size(); index < size; ++index) {
                  Object element = annotated.ranges.get(index);
                  if ((Boolean)itemFilter.invoke(((Range)element).item)) {
                     resultRanges.add(element);
                  }
               }

               return resultRanges;
            }
         } else {
            ArrayList resultRanges = new ArrayList(annotated.ranges.size());
            index = 0;

            for(int size = annotated.ranges.size(); index < size; ++index) {
               Range range = (Range)annotated.ranges.get(index);
               // A range is kept when there is no filter or the filter accepts its item, and it
               // overlaps the window.
               if (!(itemFilter != null ? !(Boolean)itemFilter.invoke(range.item) : false) && overlaps(start, end, range.start, range.end)) {
                  String newTag = range.tag;
                  AnnotationMarker newItem = (AnnotationMarker)range.item;
                  // Ranges are clamped to the window and then shifted to it, e.g. window 5..10 and
                  // range 3..8 become 0..3.
                  int newStart = MathClamp.clamp(range.start, start, end) - start;
                  int newEnd = MathClamp.clamp(range.end, start, end) - start;
                  Range sliced = new Range(newItem, newStart, newEnd, newTag);
                  resultRanges.add(sliced);
               }
            }

            return resultRanges;
         }
      } else {
         return null;
      }
   }

   // Ranges overlap, or an empty range sits at the start of the other
   public static final boolean overlaps(int a, int b, int oStart, int oEnd) {
      // For example, (4,4,4,6) is true because the empty window sits at the range start, while
      // (2,5,5,7) is false because the ranges only touch.
      return a < oEnd & oStart < b | (a == b | oStart == oEnd) & a == oStart;
   }

   static {
      EMPTY = new CacheKey("");
   }
}
