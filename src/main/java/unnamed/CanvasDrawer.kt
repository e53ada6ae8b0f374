/*
 * Sends drawing calls to the canvas held in drawParams and builds each call's Paint from one of
 * two cached holders: a fill holder and a stroke holder, each created on first use. Each draw
 * method unpacks its packed offsets and sizes into left, top, right and bottom. It then gets a
 * paint from fillPaintFor (solid colour), from brushPaintFor or configurePaint (brush or image),
 * or from drawLine's own setup. Because the same holder is reused across calls, every helper
 * resets each property it relies on, and writes a property only when its current value differs.
 * drawParams starts with NoOpCanvas.instance, so draws go to that object until drawParams.canvas
 * is replaced.
 */
package unnamed

import android.graphics.Paint

/**
 * A [DrawingScope] that records drawing commands into a backend canvas.
 * Offsets and sizes are packed longs: the high 32 bits hold x (or width),
 * the low 32 bits hold y (or height), both as float bits.
 */
class CanvasDrawer : DrawingScope {
    /**
     * Fill holder, null until paintFor first meets the fill style. After that it is reused and
     * reconfigured by every fill draw.
     */
    @JvmField
    var fillPaint: PaintHolder? = null

    /**
     * Stroke holder created by getStrokePaint. drawLine and every Stroke2 style share it, so each
     * of them rewrites the stroke properties it needs.
     */
    @JvmField
    var strokePaint: PaintHolder? = null

    /**
     * Read on every draw for its canvas, and for density and layout direction. The initial values
     * hold until a caller replaces them.
     */
    @JvmField
    val drawParams: DrawParamsHolder = DrawParamsHolder().also {
        it.density = BaseRecord.defaultDensity
        it.layoutDirection = LayoutDir.Ltr
        it.canvas = NoOpCanvas.instance
        it.size = 0L
    }

    override val drawContext: AnalyticsTracker2 = AnalyticsTracker2(this)

    override val layoutDirection: LayoutDir
        get() = drawParams.layoutDirection

    /**
     * Draws [path] with [brush] using the given style, alpha and blend mode.
     */
    override fun drawPathWithBrush(
        path: PathDrawable,
        brush: FillBrush,
        alpha: Float,
        style: DrawingStyle,
        blendMode: Int
    ) {
        // The brush path passes no colour filter, so configurePaint clears any filter that an
        // earlier image draw left on the shared holder.
        drawParams.canvas.drawPath(
            path,
            brushPaintFor(this, brush, style, alpha, null, blendMode)
        )
    }

    override fun drawRect(
        color: Long,
        topLeft: Long,
        size: Long,
        alpha: Float,
        blendMode: Int
    ) {
        // The right and bottom edges are offset plus size. For example, topLeft (10, 20) and size
        // (30, 40) give the rectangle 10, 20, 40, 60.
        drawParams.canvas.drawRect(
            Float.fromBits((topLeft shr 32).toInt()),
            Float.fromBits((topLeft and 0xffffffffL).toInt()),
            Float.fromBits((topLeft shr 32).toInt()) + Float.fromBits((size shr 32).toInt()),
            Float.fromBits((topLeft and 0xffffffffL).toInt()) + Float.fromBits((size and 0xffffffffL).toInt()),
            fillPaintFor(this, color, DefaultInstance.instance, alpha, blendMode)
        )
    }

    override fun drawRectWithBrush(
        brush: FillBrush,
        topLeft: Long,
        size: Long,
        alpha: Float,
        style: DrawingStyle,
        blendMode: Int
    ) {
        drawParams.canvas.drawRect(
            Float.fromBits((topLeft shr 32).toInt()),
            Float.fromBits((topLeft and 0xffffffffL).toInt()),
            Float.fromBits((topLeft shr 32).toInt()) + Float.fromBits((size shr 32).toInt()),
            Float.fromBits((topLeft and 0xffffffffL).toInt()) + Float.fromBits((size and 0xffffffffL).toInt()),
            brushPaintFor(this, brush, style, alpha, null, blendMode)
        )
    }

    /**
     * cornerRadius packs the x radius in the high half and the y radius in the low half. The paint
     * is always the fill style at full alpha with blend mode 3.
     */
    override fun drawRoundRect(color: Long, topLeft: Long, size: Long, cornerRadius: Long) {
        drawParams.canvas.drawRoundRect(
            Float.fromBits((topLeft shr 32).toInt()),
            Float.fromBits((topLeft and 0xffffffffL).toInt()),
            Float.fromBits((topLeft shr 32).toInt()) + Float.fromBits((size shr 32).toInt()),
            Float.fromBits((topLeft and 0xffffffffL).toInt()) + Float.fromBits((size and 0xffffffffL).toInt()),
            Float.fromBits((cornerRadius shr 32).toInt()),
            Float.fromBits((cornerRadius and 0xffffffffL).toInt()),
            fillPaintFor(this, color, DefaultInstance.instance, 1.0f, 3)
        )
    }

    override fun drawCircle(radius: Float, color: Long, center: Long) {
        // The centre is passed still packed; only the radius and paint are resolved here.
        drawParams.canvas.drawCircle(
            radius,
            center,
            fillPaintFor(this, color, DefaultInstance.instance, 1.0f, 3)
        )
    }

    override fun drawArc(
        color: Long,
        startAngle: Float,
        sweepAngle: Float,
        topLeft: Long,
        size: Long,
        style: DrawingStyle
    ) {
        // Unlike the other colour shapes, the arc honours the caller's style, so it can be filled
        // or stroked with a Stroke2.
        drawParams.canvas.drawArc(
            Float.fromBits((topLeft shr 32).toInt()),
            Float.fromBits((topLeft and 0xffffffffL).toInt()),
            Float.fromBits((topLeft shr 32).toInt()) + Float.fromBits((size shr 32).toInt()),
            Float.fromBits((topLeft and 0xffffffffL).toInt()) + Float.fromBits((size and 0xffffffffL).toInt()),
            startAngle,
            sweepAngle,
            fillPaintFor(this, color, style, 1.0f, 3)
        )
    }

    override fun drawImageRect(
        image: ImageAsset,
        srcSize: Long,
        dstOffset: Long,
        dstSize: Long,
        alpha: Float,
        colorFilter: TintFilter?,
        filterQuality: Int
    ) {
        // srcSize, dstOffset and dstSize are passed packed. With a null brush, the paint takes the
        // default colour at alpha, and filterQuality is passed through instead of being forced to
        // 1.
        drawParams.canvas.drawImageRect(
            image,
            srcSize,
            dstOffset,
            dstSize,
            configurePaint(
                null,
                DefaultInstance.instance,
                alpha,
                colorFilter,
                3,
                filterQuality
            )
        )
    }

    override fun drawLine(
        color: Long,
        start: Long,
        end: Long,
        strokeWidth: Float,
        pathEffect: LineEffect?
    ) {
        // drawLine configures the stroke holder directly instead of through paintFor. It must set
        // width, miter 4, cap 0, join 0 and the caller's path effect itself, and it must clear any
        // shader or filter a brush draw may have left.
        val canvas = drawParams.canvas
        val linePaint = getStrokePaint()
        val paint = linePaint.paint as Paint
        // The paint's int colour is converted into the long colour form before comparing, so a
        // matching colour causes no write.
        if (!ColorUtils2.sameColor(ArgbColors.toColor(paint.color), color)) {
            linePaint.applyColor(color)
        }
        if (linePaint.shader != null) {
            linePaint.applyShader(null)
        }
        if (linePaint.colorFilter != null) {
            linePaint.applyColorFilter(null)
        }
        if (linePaint.blendMode != 3) {
            linePaint.applyBlendMode(3)
        }
        if (paint.strokeWidth != strokeWidth) {
            linePaint.applyStrokeWidth(strokeWidth)
        }
        // The miter is written straight onto the Paint, because the holder's setters used here do
        // not cover it.
        if (paint.strokeMiter != 4.0f) {
            paint.strokeMiter = 4.0f
        }
        if (linePaint.strokeCap() != 0) {
            linePaint.applyStrokeCap(0)
        }
        if (linePaint.strokeJoin() != 0) {
            linePaint.applyStrokeJoin(0)
        }
        // paintFor clears the path effect for Stroke2 styles, so a line with an effect followed by
        // a stroked shape never leaks the effect.
        if (linePaint.pathEffect != pathEffect) {
            linePaint.applyPathEffect(pathEffect)
        }
        if (linePaint.filterQuality() != 1) {
            linePaint.applyFilterQuality(1)
        }
        canvas.drawLine(start, end, linePaint)
    }

    override fun drawPath(
        path: PathDrawable,
        color: Long,
        style: DrawingStyle
    ) {
        drawParams.canvas.drawPath(path, fillPaintFor(this, color, style, 1.0f, 3))
    }

    override fun drawImage(
        image: ImageAsset,
        topLeft: Long,
        alpha: Float,
        colorFilter: TintFilter?,
        blendMode: Int
    ) {
        // Passing a null brush with the fill style makes configurePaint use the default colour at
        // alpha. Filter quality is fixed at 1.
        drawParams.canvas.drawImage(
            image,
            topLeft,
            brushPaintFor(this, null, DefaultInstance.instance, alpha, colorFilter, blendMode)
        )
    }

    /**
     * Returns the paint for [style], filled by [brush] or, without a brush, by the default
     * color at [alpha], and sets the color filter, blend mode and filter quality.
     */
    fun configurePaint(
        brush: FillBrush?,
        style: DrawingStyle,
        alpha: Float,
        colorFilter: TintFilter?,
        blendMode: Int,
        filterQuality: Int
    ): PaintHolder {
        // paintFor returns null only for a style that is neither the fill instance nor a Stroke2;
        // in that case this assertion throws.
        val targetPaint = paintFor(style)!!
        val paint = targetPaint.paint as Paint
        if (brush != null) {
            // The brush sets its own shader and colour on the holder, using the current draw size,
            // so the shader and colour resets below apply only without a brush.
            brush.applyTo(alpha, drawSize(), targetPaint)
        } else {
            if (targetPaint.shader != null) {
                targetPaint.applyShader(null)
            }
            val currentColor = ArgbColors.toColor(paint.color)
            val defaultColor = ColorUtils2.defaultColor
            if (!ColorUtils2.sameColor(currentColor, defaultColor)) {
                targetPaint.applyColor(defaultColor)
            }
            // The paint stores alpha as 0..255. For example, a stored 255 gives 1.0 and matches a
            // requested 1.0, so nothing is written.
            if (paint.alpha / 255.0f != alpha) {
                targetPaint.applyAlpha(alpha)
            }
        }

        // The colour filter, blend mode and filter quality are applied in both branches, because
        // the shared holder may carry values from any earlier draw.
        if (targetPaint.colorFilter != colorFilter) {
            targetPaint.applyColorFilter(colorFilter)
        }
        if (targetPaint.blendMode != blendMode) {
            targetPaint.applyBlendMode(blendMode)
        }

        if (targetPaint.filterQuality() != filterQuality) {
            targetPaint.applyFilterQuality(filterQuality)
        }

        return targetPaint
    }

    override fun fontScale(): Float = drawParams.density.fontScale()

    override fun density(): Float = drawParams.density.density()

    /**
     * Returns the paint for [style]: for the fill style the fill paint, for [Stroke2] the
     * stroke paint with the stroke's width, cap, miter and join and no path effect.
     */
    fun paintFor(style: DrawingStyle): PaintHolder? {
        // The fill style is recognised by comparing against DefaultInstance.instance. The two
        // holders differ only in the style code passed to applyStyle.
        if (style == DefaultInstance.instance) {
            return fillPaint.let {
                if (it == null) {
                    val p = EmptySerializers.newPaint()
                    p.applyStyle(0)
                    this.fillPaint = p
                    p
                } else {
                    it
                }
            }
        }

        // The Stroke2 width, cap, miter and join are copied onto the shared stroke holder, each
        // only when it differs from the current value.
        if (style is Stroke2) {
            return getStrokePaint().also {
                val paint = it.paint as Paint
                if (paint.strokeWidth != style.width) {
                    it.applyStrokeWidth(style.width)
                }

                if (it.strokeCap() != style.cap) {
                    it.applyStrokeCap(style.cap)
                }

                if (paint.strokeMiter != style.miter) {
                    paint.strokeMiter = style.miter
                }

                if (it.strokeJoin() != style.join) {
                    it.applyStrokeJoin(style.join)
                }

                if (it.pathEffect != null) {
                    it.applyPathEffect(null)
                }
            }
        }

        // Any other style is reported through Assertions2 and yields null. The `!!` callers then
        // throw.
        Assertions2.unexpectedValue()
        return null
    }

    /**
     * Creates the stroke holder once with style code 1 and returns the cached one after that.
     */
    fun getStrokePaint(): PaintHolder =
        strokePaint.let {
            if (it == null) {
                val p = EmptySerializers.newPaint()
                p.applyStyle(1)
                this.strokePaint = p
                p
            } else {
                it
            }
        }

    companion object {
        /**
         * Returns the paint for [style] set to the solid [color] scaled by [alpha].
         */
        fun fillPaintFor(
            canvasScope: CanvasDrawer,
            color: Long,
            style: DrawingStyle,
            alpha: Float,
            blendMode: Int
        ): PaintHolder {
            val p = canvasScope.paintFor(style)!!
            // A non-unit alpha scales the colour's own alpha. For example, a colour alpha of 0.8
            // with alpha 0.5 gives 0.4. An alpha of 1.0 keeps the colour untouched.
            val targetColor = if (alpha == 1.0f) {
                color
            } else {
                val a = (ColorUtils2.alpha(color)) * alpha
                ColorUtils2.withAlpha(color, a)
            }

            if (!ColorUtils2.sameColor(ArgbColors.toColor((p.paint as Paint).color), targetColor)) {
                p.applyColor(targetColor)
            }

            // Solid-colour draws must drop the shader and colour filter left by brush or image
            // draws, or the colour would be replaced or tinted.
            if (p.shader != null) {
                p.applyShader(null)
            }

            if (p.colorFilter != null) {
                p.applyColorFilter(null)
            }

            if (p.blendMode != blendMode) {
                p.applyBlendMode(blendMode)
            }

            // Filter quality is forced to 1 for solid colours, whatever an earlier image draw set.
            if (p.filterQuality() != 1) {
                p.applyFilterQuality(1)
            }

            return p
        }

        /**
         * Returns the paint for [style] configured with [brush], alpha, color filter and
         * blend mode.
         */
        fun brushPaintFor(
            canvasScope: CanvasDrawer,
            brush: FillBrush?,
            style: DrawingStyle,
            alpha: Float,
            colorFilter: TintFilter?,
            blendMode: Int
        ): PaintHolder {
            // It always passes filter quality 1; only drawImageRect calls configurePaint with a
            // caller-chosen quality.
            return canvasScope.configurePaint(
                brush,
                style,
                alpha,
                colorFilter,
                blendMode,
                1
            )
        }
    }
}
