/*
 * Adapts one of two scroll-state types to a shared set of index and offset queries, chosen by
 * kind. Kind 0 treats source as a ConfigItem with visible items; any other kind treats it as a
 * DeepLinkData with pages. Every method switches on kind and casts source, so the kind passed to
 * the constructor must match the type of source, or a ClassCastException follows. mapFloat passes
 * its value straight to delegate in both branches.
 */
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ScrollMapper implements ScrollDeltaConsumer {
  public final int kind;
  public final ScrollBehavior source;
  public final ScrollDeltaConsumer delegate;

  public ScrollMapper(ScrollDeltaConsumer delegate, ScrollBehavior source, int kind) {
    this.kind = kind;
    this.source = source;
    this.delegate = delegate;
  }

  @Override
  public final float mapFloat(float f) {
    switch (kind) {
      case 0:
        return delegate.mapFloat(f);
      default:
        return delegate.mapFloat(f);
    }
  }

  public final int getFirstIndex() {
    switch (kind) {
      case 0:
        ConfigItem item = (ConfigItem) source;
        List items = item.layoutInfo().visibleItems;
        // If CollectionsKt.M gives null, the result falls back to 0.
        VisibleItem firstElement = (VisibleItem) CollectionsKt.M(items);
        return firstElement != null ? ((MeasuredItem) firstElement).index : 0;
      default:
        return ((MeasuredPage) (PageInfo) CollectionsKt.L(((DeepLinkData) source).layoutInfo().visiblePages)).index;
    }
  }

  /**
   * getEnd returns the first visible offset and getStart the first visible index, for both kinds
   * of source.
   */
  public final int getEnd() {
    switch (kind) {
      case 0:
        ConfigItem item = (ConfigItem) source;
        return item.firstVisibleOffset();
      default:
        return ((DeepLinkData) source).firstOffset;
    }
  }

  public final int getStart() {
    switch (kind) {
      case 0:
        ConfigItem item = (ConfigItem) source;
        return item.firstVisibleIndex();
      default:
        return ((DeepLinkData) source).firstIndex;
    }
  }

  public final void scrollTo(int index) {
    switch (kind) {
      case 0:
        ConfigItem item = (ConfigItem) source;
        item.snapTo(index, 0, true);
        break;
      default:
        DeepLinkData poiState = (DeepLinkData) source;
        // For any nonzero finite page span this fraction is zero, so snapToPage receives index
        // with no fractional offset.
        float baseX = 0.0f / poiState.pageSpan();
        int baseUnit = index;
        poiState.snapToPage(baseX, baseUnit, true);
        break;
    }
  }

  public final int mapIndex(int index) {
    switch (kind) {
      case 0:
        ConfigItem item = (ConfigItem) source;
        ItemSlot slot = item.layoutInfo();
        List items = slot.visibleItems;
        // An empty visible list gives 0 before any index arithmetic.
        boolean isEmpty = items.isEmpty();
        int zeroValue = 0;
        if (isEmpty) {
          int result = zeroValue;
          return result;
        }
        int start = item.firstVisibleIndex();
        // Inside the range from firstVisibleIndex to getFirstIndex(), the result is the exact
        // offset of the visible item carrying that index, or 0 if no item matches.
        if (index <= this.getFirstIndex() && start <= index) {
          int idx = index;
          List itemList = slot.visibleItems;
          for (Object element : itemList) {
            MeasuredItem slotItem = (MeasuredItem) element;
            int slotIdx = slotItem.index;
            if (slotIdx == idx) {
              int offset = slotItem.offset;
              int result = offset;
              return result;
            }
          }
          int notFound = 0;
          return notFound;
        }
        // Outside that range the offset is estimated. First visible index 10, average 50 from
        // averageOfRatings and first visible offset 20 give, for index 14, 4 * 50 - 20 = 180.
        int avgHeight = ComposeScreenHelpers.averageOfRatings(slot);
        int rawOffset = (index - item.firstVisibleIndex()) * avgHeight;
        int result = rawOffset - item.firstVisibleOffset();
        return result;
      default:
        DeepLinkData poiState = (DeepLinkData) source;
        // Paged case: span 100, current page 3, offset fraction 0.25 and index 5 give round(2 *
        // 100 - 25) = 175 before clamping.
        int relativeIndex = index - poiState.currentIndex();
        int scrolled = FloatRounder.roundToInt(
            poiState.pageSpan() * relativeIndex - poiState.offsetFraction() * poiState.pageSpan() + 0.0f);
        // Adds the span length, clamps into minOffset..maxOffset, then removes the span length
        // again. The returned distance therefore lies between minOffset minus span length and
        // maxOffset minus span length.
        return (int) (MathClamp.clamp(ComposePoiUtils.computeSpanLength(poiState) + scrolled,
                poiState.minOffset, poiState.maxOffset)
            - ComposePoiUtils.computeSpanLength(poiState));
    }
  }
}
