/*
 * Computes a selection anchor that snaps to word edges. It takes the word boundary around offset,
 * clamps both ends to the line given by the lazy value, and returns the layout holder's anchor for
 * the chosen end. The lazy line value is read only when invoked.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class TextOffsetResolver implements Function0 {
    public final LayoutHolder layoutHolder;
    public final int offset;
    public final int anchor;
    public final TextDirection direction;
    public final LazyValue maxLinesState;

    public TextOffsetResolver(LayoutHolder layoutHolder, int offset, int anchor, TextDirection direction, LazyValue lazy) {
        this.layoutHolder = layoutHolder;
        this.offset = offset;
        this.anchor = anchor;
        this.direction = direction;
        this.maxLinesState = lazy;
    }

    @Override
    public final Object invoke() {
        LayoutHolder holder = this.layoutHolder;
        SearchCursor layoutResult = (SearchCursor) holder.layoutResult;
        int line = ((Number) this.maxLinesState.getValue()).intValue();
        TextDirection textDirection = this.direction;
        boolean isStartHandle = textDirection.isStartHandle;
        boolean crossed = textDirection.getCrossStatus() == CrossingState.CROSSED;
        int offset = this.offset;
        long range = layoutResult.getWordBoundary(offset);
        MultiParagraphLayout paragraph = layoutResult.multiParagraph;
        SelectionUtilsCompanion companion = SelectionUtils.Companion;
        // getWordBoundary packs the range into one long, with the start in the high 32 bits and
        // the end in the low 32; start 5 and end 9 arrive as 5L<<32 | 9.
        int start = (int) (range >> 32);
        int startLine = paragraph.getLineForOffset(start);
        int lineCount = paragraph.lineCount;
        // clamp the word's start to the current line
        if (startLine != line) {
            // A line index past the last line falls back to the last line.
            if (line >= lineCount) {
                start = layoutResult.getLineStart(lineCount - 1);
            } else {
                start = layoutResult.getLineStart(line);
            }
        }
        int end = (int) (range & 4294967295L);
        // clamp the word's end to the current line
        if (paragraph.getLineForOffset(end) != line) {
            if (line >= lineCount) {
                end = paragraph.getLineEnd(lineCount - 1, false);
            } else {
                end = paragraph.getLineEnd(line, false);
            }
        }
        int anchor = this.anchor;
        // If one edge already equals the anchor, the other edge is used, so the selection does not
        // collapse onto the anchor.
        if (start == anchor) {
            return holder.anchorForOffset(end);
        }
        if (end == anchor) {
            return holder.anchorForOffset(start);
        }
        // When isStartHandle and crossed differ, the end is chosen only once offset passes the
        // word's end; when they agree, it is chosen as soon as offset reaches start. For word 5..9
        // at offset 7, differing flags give start and equal flags give end.
        return holder.anchorForOffset((isStartHandle ^ crossed ? offset > end : offset >= start) ? end : start);
    }
}
