/*
 * Lays out paragraphs top to bottom under one set of constraints, adding each paragraph's height
 * and line count to running totals and stopping once the maxLines budget is spent. Each
 * ParagraphEntry records a paragraph's global character range, global line range and top/bottom
 * position. Every query (line geometry, hit testing, range selection) first picks an entry,
 * converts its argument into that paragraph's local coordinates and asks the paragraph's layout.
 * It then shifts the answer back by the entry's start offset, start line or top. The companion
 * draws the entries in order, moving the canvas down by each paragraph's height.
 */
package unnamed

import android.graphics.Matrix
import android.graphics.Shader
import android.text.Layout
import android.text.TextUtils
import kotlin.jvm.internal.Ref

class MultiParagraphLayout(
    val intrinsics: ParagraphIntrinsics,
    constraints: Long,
    val maxLines: Int,
    ellipsis: Int,
) {
    /**
     * One slot per placeholder of intrinsics, in global coordinates; null where a placeholder has
     * no rectangle.
     */
    val placeholderRects: List<BoxRect?>
    val width: Float
    val height: Float
    val lineCount: Int
    val didExceedMaxLines: Boolean
    /**
     * Laid-out paragraphs in order; only those reached before the line budget ran out are present.
     */
    val lineInfos: ArrayList<ParagraphEntry>
    init {
        // Only the maximum width and height are used below; nonzero minimums are reported, but
        // layout still proceeds.
        if (LayoutConstraints.minWidth(constraints) != 0 || LayoutConstraints.minHeight(constraints) != 0) {
            ErrorLogger.report("Setting Constraints.minWidth and Constraints.minHeight is not supported, these should be the default zero values instead.")
        }
        val entries: ArrayList<ParagraphEntry> = ArrayList<ParagraphEntry>()
        var currentHeight: Float = 0.0f
        var currentLineCount = 0
        var exceeded = false
        val spans: ArrayList<ParagraphSpan> = intrinsics.infoList as ArrayList<ParagraphSpan>
        var spanIndex = 0
        val spanCount: Int = spans.size
        while (spanIndex < spanCount) {
            val paragraphSpan: ParagraphSpan = spans.get(spanIndex)
            val paragraph: ParagraphInput = paragraphSpan.paragraph
            val width: Int = LayoutConstraints.maxWidth(constraints)
            // With a bounded height, each paragraph gets what remains after those above it,
            // rounded up and clamped at zero: maxHeight 100 with 40.2 already used leaves 100 - 41
            // = 59.
            val height: Int = if (LayoutConstraints.hasBoundedHeight(constraints)) {
                var bounded: Int = LayoutConstraints.maxHeight(constraints) - Math.ceil(currentHeight.toDouble()).toInt()
                if (bounded < 0) {
                    bounded = 0
                }
                bounded
            } else {
                LayoutConstraints.maxHeight(constraints)
            }
            val paragraphConstraints: Long = ConstraintsFactory.create(width, height, 5)
            // The line budget passed down shrinks by the lines already used: maxLines 5 after
            // paragraphs totalling 3 lines leaves 2.
            val paragraphLayout: ParagraphLayout = ParagraphLayout(paragraph, maxLines - currentLineCount, ellipsis, paragraphConstraints)
            // bottom is this paragraph's lower edge in whole-layout coordinates and becomes the
            // next paragraph's top.
            val bottom: Float = paragraphLayout.height() + currentHeight
            val layout: LineLayout = paragraphLayout.layout
            val endLineIndex: Int = currentLineCount + layout.lineCount
            entries.add(
                ParagraphEntry(
                    paragraphLayout,
                    paragraphSpan.startIndex,
                    paragraphSpan.endIndex,
                    currentLineCount,
                    endLineIndex,
                    currentHeight,
                    bottom,
                )
            )
            // Stop once a paragraph overflows, or the line budget is used up before the last paragraph
            if (layout.didExceedMaxLines || ((endLineIndex == maxLines) && spanIndex != ListUtils.lastIndex(intrinsics.infoList as ArrayList<*>))) {
                // Example: with maxLines 4 and two paragraphs, a first paragraph filling exactly 4
                // lines ends the loop with exceeded true, even though that paragraph did not
                // overflow itself.
                exceeded = true
                currentHeight = bottom
                currentLineCount = endLineIndex
                break
            } else {
                currentLineCount = endLineIndex
                currentHeight = bottom
            }
            spanIndex += 1
        }
        this.height = currentHeight
        this.lineCount = currentLineCount
        this.didExceedMaxLines = exceeded
        this.lineInfos = entries
        this.width = LayoutConstraints.maxWidth(constraints).toFloat()
        var placeholderRects: List<BoxRect?> = ArrayList<BoxRect?>(lineInfos.size)
        var entryIndex = 0
        val lineInfosSize = lineInfos.size
        // Converts each paragraph's placeholder rectangles to global coordinates via toGlobalRect,
        // keeping null slots in place so positions follow the placeholder order.
        while (entryIndex < lineInfosSize) {
            val entry: ParagraphEntry = lineInfos.get(entryIndex)
            val rects: List<BoxRect?> = entry.paragraph.placeholderRects
            val mapped: ArrayList<BoxRect?> = ArrayList<BoxRect?>(rects.size)
            var rectIndex = 0
            val rectCount: Int = rects.size
            while (rectIndex < rectCount) {
                val placeHolder: BoxRect? = rects.get(rectIndex)
                var box: BoxRect? = null
                if (placeHolder != null) {
                    box = entry.toGlobalRect(placeHolder)
                }
                mapped.add(box)
                rectIndex += 1
            }
            CollectionHelpers.appendAll(mapped, placeholderRects)
            ++entryIndex
        }
        // Placeholders in paragraphs that were never laid out, for instance after the break above,
        // get no rectangle; padding with nulls keeps the size equal to intrinsics.placeholders, so
        // 5 placeholders and 3 rects add 2 nulls.
        if (placeholderRects.size < (intrinsics.placeholders as List<*>).size) {
            val missing = (intrinsics.placeholders as List<*>).size - placeholderRects.size
            val padding: ArrayList<BoxRect?> = ArrayList<BoxRect?>(missing)
            var padIndex = 0
            while (padIndex < missing) {
                padding.add(null)
                padIndex++
            }
            placeholderRects = placeholderRects + padding
        }
        this.placeholderRects = placeholderRects
    }

    /**
     * Half-open check [0, length) for offsets that must name a character; a failure goes to
     * ErrorLogger.report instead of a return value.
     */
    fun requireOffsetInBounds(offset: Int) {
        val content: TextContent = intrinsics.source as TextContent
        if (offset >= 0 && offset < content.text.length) {
            return
        }
        ErrorLogger.report("offset($offset) is out of bounds [0, ${content.text.length})")
    }

    /**
     * Inclusive variant that also admits the text length itself, as needed for the end of a range.
     */
    fun requireOffsetInBoundsInclusive(offset: Int) {
        val content: TextContent = intrinsics.source as TextContent
        if (offset >= 0 && offset <= content.text.length) {
            return
        }
        ErrorLogger.report("offset($offset) is out of bounds [0, ${content.text.length}]")
    }

    fun requireLineIndexInBounds(lineIndex: Int) {
        if (!(lineIndex >= 0 && lineIndex < lineCount)) {
            ErrorLogger.report("lineIndex($lineIndex) is out of bounds [0, $lineCount)")
        }
    }

    /**
     * The range start must name a character, while its end may equal the text length. intRef
     * starts at 0 and, together with floatRef, is state that RangeBoxCollector carries across the
     * paragraphs forEachParagraphInRange visits while writing into array.
     */
    fun fillBoundingBoxes(range: Long, array: FloatArray) {
        requireOffsetInBounds(PackedRange.start(range))
        requireOffsetInBoundsInclusive(PackedRange.end(range))
        val intRef = Ref.IntRef()
        intRef.element = 0
        val floatRef = Ref.FloatRef()
        ConfigUtils.forEachParagraphInRange(this.lineInfos, range, RangeBoxCollector(range, array, intRef, floatRef))
    }

    fun lineBottom(lineIndex: Int): Float {
        requireLineIndexInBounds(lineIndex)
        val entry: ParagraphEntry = this.lineInfos.get(ConfigUtils.paragraphIndexForLine(lineIndex, this.lineInfos))
        return entry.paragraph.layout.lineBottom(lineIndex - entry.startLineIndex) + entry.top
    }

    fun lineEnd(lineIndex: Int, visibleEnd: Boolean): Int {
        requireLineIndexInBounds(lineIndex)
        val entry: ParagraphEntry = this.lineInfos.get(ConfigUtils.paragraphIndexForLine(lineIndex, this.lineInfos))
        val localLine = lineIndex - entry.startLineIndex
        val lineLayout: LineLayout = entry.paragraph.layout
        // A line truncated with an END ellipsis ends where the ellipsis starts; getEllipsisStart
        // is relative to the line start, hence adding lineStart. Other lines defer to the helper's
        // visibleLineEnd.
        val end = if (visibleEnd) {
            val layout: Layout = lineLayout.androidLayout
            if (layout.getEllipsisCount(localLine) > 0 && lineLayout.ellipsize == TextUtils.TruncateAt.END) {
                val lineStart: Int = layout.getLineStart(localLine)
                layout.getEllipsisStart(localLine) + lineStart
            } else {
                val helper: ParagraphIntrinsics = lineLayout.helper()
                val helperLayout: Layout = helper.source as Layout
                helper.visibleLineEnd(helperLayout.getLineEnd(localLine), helperLayout.getLineStart(localLine))
            }
        } else {
            lineLayout.lineEnd(localLine)
        }
        // Adding the paragraph's start turns the local offset into an offset in the whole text.
        return end + entry.startIndex
    }

    fun lineForOffset(offset: Int): Int {
        val length = (intrinsics.source as TextContent).text.length
        // Out-of-range offsets are clamped to a paragraph instead of being reported: an offset
        // equal to or past the text length uses the last paragraph, and a negative one uses the
        // first.
        val entry: ParagraphEntry = this.lineInfos.get(when {
            offset >= length -> ListUtils.lastIndex(this.lineInfos)
            offset < 0 -> 0
            else -> ConfigUtils.paragraphIndexForOffset(offset, this.lineInfos)
        })
        val localOffset = entry.toLocalIndex(offset)
        return entry.paragraph.layout.androidLayout.getLineForOffset(localOffset) + entry.startLineIndex
    }

    fun lineForVertical(y: Float): Int {
        val entry: ParagraphEntry = this.lineInfos.get(ConfigUtils.paragraphIndexForY(this.lineInfos, y))
        // An empty paragraph answers with its first line without querying its layout; otherwise y
        // is made local to the paragraph, truncated to an int and reduced by the layout's top
        // padding.
        return if (entry.endIndex - entry.startIndex == 0) {
            entry.startLineIndex
        } else {
            val layout: LineLayout = entry.paragraph.layout
            layout.androidLayout.getLineForVertical((y - entry.top).toInt() - layout.topPadding) + entry.startLineIndex
        }
    }

    fun lineTop(lineIndex: Int): Float {
        requireLineIndexInBounds(lineIndex)
        val entry: ParagraphEntry = lineInfos.get(ConfigUtils.paragraphIndexForLine(lineIndex, lineInfos))
        return entry.paragraph.layout.lineTop(lineIndex - entry.startLineIndex) + entry.top
    }

    fun offsetForPosition(position: Long): Int {
        // The position packs x in the high 32 bits and y in the low 32 bits
        val yBits: Int = (position and 0xffffffffL).toInt()
        val y: Float = Float.fromBits(yBits)
        val entry: ParagraphEntry = lineInfos.get(ConfigUtils.paragraphIndexForY(this.lineInfos, y))
        val start: Int = entry.startIndex
        // An empty paragraph answers with its start offset for any x.
        return if (entry.endIndex - start == 0) {
            start
        } else {
            val x: Float = Float.fromBits((position shr 32).toInt())
            val localY: Float = Float.fromBits(yBits) - entry.top
            // Repacks x with the paragraph-local y in the same high/low arrangement as position,
            // then reads both back out.
            val local: Long = (x.toRawBits().toLong() shl 32) or (localY.toRawBits().toLong() and 0xffffffffL)
            val layout: LineLayout = entry.paragraph.layout
            val lineY: Int = Float.fromBits((0xffffffffL and local).toInt()).toInt()
            val line: Int = layout.androidLayout.getLineForVertical(lineY - layout.topPadding)
            val localX: Float = Float.fromBits((local shr 32).toInt())
            // x is shifted left by the line's horizontal padding before Android is asked for the
            // offset, and the local result is shifted by the paragraph start.
            layout.androidLayout.getOffsetForHorizontal(line, layout.horizontalPadding(line) * -1.0f + localX) + start
        }
    }

    fun rangeForRect(rect: BoxRect, granularity: Int, strategy: RectInclusion): Long {
        val top: Float = rect.top
        var first: Int = ConfigUtils.paragraphIndexForY(this.lineInfos, top)
        val bottom: Float = rect.bottom
        // When the rectangle ends inside its top paragraph, or that paragraph is the last one, the
        // single-paragraph query after this block answers; otherwise the paragraphs under the
        // rectangle's top and bottom are searched inward.
        if (!(this.lineInfos.get(first).bottom >= bottom) && first != ListUtils.lastIndex(this.lineInfos)) {
            var last: Int = ConfigUtils.paragraphIndexForY(this.lineInfos, bottom)
            var startRange: Long = PackedRange.ZERO
            // PackedRange.ZERO marks no hit; this walks down from the top paragraph until some
            // paragraph yields a range other than ZERO.
            while (PackedRange.equal(startRange, PackedRange.ZERO) && first <= last) {
                val entry: ParagraphEntry = this.lineInfos.get(first)
                startRange = entry.toGlobalRange(entry.paragraph.rangeForRect(entry.toLocalRect(rect), granularity, strategy), true)
                first += 1
            }
            // No paragraph in the span matched anything, so the whole query is empty.
            if (PackedRange.equal(startRange, PackedRange.ZERO)) {
                return PackedRange.ZERO
            }
            var endRange: Long = PackedRange.ZERO
            // Walks up from the bottom paragraph; since first was already advanced past the start
            // hit, that paragraph is not queried again.
            while (PackedRange.equal(endRange, PackedRange.ZERO) && first <= last) {
                val entry: ParagraphEntry = this.lineInfos.get(last)
                endRange = entry.toGlobalRange(entry.paragraph.rangeForRect(entry.toLocalRect(rect), granularity, strategy), true)
                --last
            }
            if (PackedRange.equal(endRange, PackedRange.ZERO)) {
                // Only one paragraph matched, so its range is the answer.
                return startRange
            }
            // Joins the start of the first hit (high 32 bits) with the end of the last hit (low 32
            // bits).
            return ConfigUtils.packRange((startRange shr 32).toInt(), (endRange and 0xffffffffL).toInt())
        }
        val entry: ParagraphEntry = this.lineInfos.get(first)
        return entry.toGlobalRange(entry.paragraph.rangeForRect(entry.toLocalRect(rect), granularity, strategy), true)
    }

    companion object {
        @JvmStatic
        fun paint(
            layout: MultiParagraphLayout,
            canvas: DrawCanvas,
            color: Long,
            shadow: ShadowStyle?,
            decoration: DecorationStyle?,
            drawStyle: DrawStyleSpec?,
        ) {
            // Each paragraph draws at the origin, so the canvas is moved down by that paragraph's
            // height after it; save and restore undo the accumulated translation.
            canvas.save()
            val infos: ArrayList<ParagraphEntry> = layout.lineInfos
            var index = 0
            val size: Int = infos.size
            while (index < size) {
                val entry: ParagraphEntry = infos.get(index)
                entry.paragraph.paint(canvas, color, shadow, decoration, drawStyle)
                canvas.translate(0.0f, entry.paragraph.height())
                index++
            }
            canvas.restore()
        }

        @JvmStatic
        fun paintWithBrush(
            layout: MultiParagraphLayout,
            canvas: DrawCanvas,
            brush: BrushStyle,
            alpha: Float,
            shadow: ShadowStyle?,
            decoration: DecorationStyle?,
            drawStyle: DrawStyleSpec?,
        ) {
            canvas.save()
            val infos: ArrayList<ParagraphEntry> = layout.lineInfos
            // A single paragraph, or a solid colour, needs no shader spanning paragraphs and goes
            // to the unified painter.
            if (infos.size <= 1) {
                ParagraphBrushPainter.paintUnified(layout, canvas, brush, alpha, shadow, decoration, drawStyle)
            } else if (brush is SolidBrush) {
                ParagraphBrushPainter.paintUnified(layout, canvas, brush, alpha, shadow, decoration, drawStyle)
            } else {
                // Any brush that is neither SolidBrush nor ShaderBrushStyle throws
                // NoWhenBranchMatchedException.
                if (brush !is ShaderBrushStyle) {
                    throw NoWhenBranchMatchedException()
                }
                var maxWidth = 0.0f
                var totalHeight = 0.0f
                var index = 0
                val size: Int = infos.size
                // The shader is sized to the widest paragraph and the total stacked height:
                // heights 20 and 30 with widths 100 and 80 give 100 by 50.
                while (index < size) {
                    val entry: ParagraphEntry = infos.get(index)
                    totalHeight += entry.paragraph.height()
                    maxWidth = Math.max(maxWidth, entry.paragraph.width())
                    index++
                }
                // One shader spans all paragraphs; it is shifted up as each paragraph is drawn
                val shader: Shader = brush.createShader(
                    (maxWidth.toRawBits().toLong() shl 32) or (totalHeight.toRawBits().toLong() and 0xffffffffL)
                )
                val matrix = Matrix()
                shader.getLocalMatrix(matrix)
                var drawIndex = 0
                while (drawIndex < size) {
                    val paragraph: ParagraphLayout = infos.get(drawIndex).paragraph
                    // Every paragraph is drawn with a wrapper around the same shader instance, so
                    // the matrix set below affects the next paragraph drawn.
                    paragraph.paintWithBrush(canvas, ShaderWrapperBrush(shader), alpha, shadow, decoration, drawStyle)
                    canvas.translate(0.0f, paragraph.height())
                    matrix.setTranslate(0.0f, -paragraph.height())
                    shader.setLocalMatrix(matrix)
                    drawIndex++
                }
            }
            canvas.restore()
        }
    }
}
