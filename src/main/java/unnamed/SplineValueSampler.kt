/*
 * Samples a keyframed value over a duration in milliseconds, returning either the value or its
 * rate of change per second at a time given in nanoseconds. Both entry points clamp time to [0,
 * duration], locate the enclosing keyframe with findKeyframeIndex and ease the position inside it
 * with interpolateSegment. When splineData holds a built spline, values and slopes are read from
 * its arc segments; otherwise values are blended between neighbouring keyframes and the rate is a
 * one-millisecond difference. prepareSplines must run before the buffers are read.
 */
package unnamed

/**
 * A [ValueSampler] that evaluates spline-interpolated paths.
 *
 * [defaultInterpolator] is used for keyframes without an interpolator.
 * [duration] is the total path duration in milliseconds.
 */
class SplineValueSampler(
    val timeline: MutableIntValues,
    val segments: MutableIntObjectLookup,
    val duration: Int,
    val defaultInterpolator: EasingCurve
) : ValueSampler {

    /**
     * Reused output vectors created once by prepareSplines: resultBuffer holds values, valueBuffer
     * holds rates, and callers receive these same objects, overwritten by the next call.
     */
    var resultBuffer: ValueVector? = null
    var valueBuffer: ValueVector? = null

    /**
     * Empty placeholders until prepareSplines sizes them; scratchX and scratchY hold component
     * pairs, one pair per arc segment in a row.
     */
    var interpolationTypes: IntArray = SplineDefaults.EMPTY_INTS
    var times: FloatArray = SplineDefaults.EMPTY_FLOATS
    var scratchX: FloatArray = SplineDefaults.EMPTY_FLOATS
    var scratchY: FloatArray = SplineDefaults.EMPTY_FLOATS
    var splineData: ArcCurveSet = SplineDefaults.EMPTY_SPLINE

    /**
     * The start and end values the spline was last built from; prepareSplines compares them by
     * equality to skip rebuilding.
     */
    var lastStartValue: ValueVector? = null
    var lastEndValue: ValueVector? = null

    override fun getValueAt(timeNs: Long, lastStartValue: ValueVector, finalValue: ValueVector, lastEndValue: ValueVector): ValueVector {
        // Nanoseconds become whole milliseconds clamped to [0, duration]; 2_500_000 ns gives 2 ms.
        val tv = (timeNs / 1_000_000).coerceAtLeast(0L).coerceAtMost(duration.toLong())
        if (tv < 0) return lastEndValue

        prepareSplines(lastStartValue, finalValue, lastEndValue)
        val vb = valueBuffer!!

        if (splineData !== SplineDefaults.EMPTY_SPLINE) {
            val frameTime = tv.toInt()
            val keyframeIdx = findKeyframeIndex(frameTime)
            val fraction = interpolateSegment(keyframeIdx, frameTime, getPathProgress = false)
            computeSplineValues(fraction)
            for (i in scratchY.indices) vb.setComponent(scratchY[i], i)
        } else {
            // Without a spline the rate is the change over the last millisecond scaled to per
            // second: 2.0 at tv-1 and 2.5 at tv give (2.5 - 2.0) * 1000 = 500. The first value is
            // copied into vb before the second call because that call may return the same shared
            // buffer.
            val v1 = getValueAtTime((tv - 1L) * 1_000_000L, lastStartValue, finalValue, lastEndValue)
            for (i in 0 until v1.componentCount()) vb.setComponent(v1.getComponent(i), i)
            val v2 = getValueAtTime(tv * 1_000_000L, lastStartValue, finalValue, lastEndValue)
            for (i in 0 until v1.componentCount()) {
                vb.setComponent((v2.getComponent(i) - vb.getComponent(i)) * 1000f, i)
            }
        }
        return vb
    }

    override fun getValueAtTime(timeNs: Long, lastStartValue: ValueVector, finalValue: ValueVector, lastEndValue: ValueVector): ValueVector {
        val frameTime = (timeNs / 1_000_000).coerceAtLeast(0L).coerceAtMost(duration.toLong()).toInt()
        (segments.lookup(frameTime) as Keyframe?)?.let { return it.value }
        if (frameTime >= duration) return finalValue
        if (frameTime <= 0) return lastStartValue

        prepareSplines(lastStartValue, finalValue, lastEndValue)
        val rb = resultBuffer!!

        if (splineData !== SplineDefaults.EMPTY_SPLINE) {
            val keyframeIdx = findKeyframeIndex(frameTime)
            // The fraction here is the eased time in seconds, matching the times array the spline
            // was built from.
            val fraction = interpolateSegment(keyframeIdx, frameTime, getPathProgress = false)
            val data = splineData.arcs as Array<Array<ArcSegment>>
            var edgeRow = data.size - 1
            var edgeFraction = data[0][0].startTime
            val endFraction = data[edgeRow][0].endTime
            val size = scratchX.size
            if (!(fraction < edgeFraction) && !(fraction > endFraction)) {
                // Inside the spline: evaluate the first row whose segments reach the fraction.
                var found = false
                // Rows are tried in order; within a row segment j fills components i and i+1, only
                // segments whose endTime reaches the fraction write, and the scan stops after the
                // first row that wrote anything.
                for (curveRow in data) {
                    var i = 0
                    var j = 0
                    while (i < size - 1) {
                        val curve = curveRow[j]
                        if (fraction <= curve.endTime) {
                            if (curve.isLinear) {
                                val progress = (fraction - curve.startTime) * curve.inverseSpan
                                scratchX[i] = (curve.endX - curve.startX) * progress + curve.startX
                                scratchX[i + 1] = (curve.endY - curve.startY) * progress + curve.startY
                            } else {
                                curve.setTime(fraction)
                                scratchX[i] = curve.factorX * curve.scaleX + curve.offsetX
                                scratchX[i + 1] = curve.factorY * curve.scaleY + curve.offsetY
                            }
                            found = true
                        }
                        i += 2
                        j++
                    }
                    if (found) break
                }
            } else {
                // Outside the spline: extrapolate linearly from the nearest end.
                if (fraction > endFraction) {
                    edgeFraction = endFraction
                } else {
                    edgeRow = 0
                }
                // Past the end the last row is evaluated at endFraction, before the start row 0 at
                // the first start time, and the edge value is extended by slope times the distance
                // in seconds: value 4 with slope 2 at 0.5 s gives 4 + 2 * 0.1 = 4.2 at 0.6 s.
                val offset = fraction - edgeFraction
                var i = 0
                var j = 0
                while (i < size - 1) {
                    val curve = data[edgeRow][j]
                    val isLinear = curve.isLinear
                    val baseY = curve.offsetY
                    val baseX = curve.offsetX
                    // Linear segments use offsetX and offsetY as their slope, the same values
                    // computeSplineValues reports for them.
                    if (isLinear) {
                        val progress = (edgeFraction - curve.startTime) * curve.inverseSpan
                        scratchX[i] = baseX * offset + ((curve.endX - curve.startX) * progress + curve.startX)
                        scratchX[i + 1] = baseY * offset + ((curve.endY - curve.startY) * progress + curve.startY)
                    } else {
                        curve.setTime(edgeFraction)
                        val x = curve.factorX * curve.scaleX + baseX
                        scratchX[i] = curve.slopeX() * offset + x
                        val y = curve.factorY * curve.scaleY + baseY
                        scratchX[i + 1] = curve.slopeY() * offset + y
                    }
                    i += 2
                    j++
                }
            }
            for (i in scratchX.indices) rb.setComponent(scratchX[i], i)
        } else {
            // Without a spline the value blends the bracketing keyframes by the eased segment
            // fraction: start 10, end 20 and fraction 0.25 give 10 * 0.75 + 20 * 0.25 = 12.5; ends
            // with no keyframe object fall back to lastStartValue and finalValue.
            val keyframeIdx = findKeyframeIndex(frameTime)
            val fraction = interpolateSegment(keyframeIdx, frameTime, getPathProgress = true)
            val startTime = timeline.valueAt(keyframeIdx)
            val startValue = (segments.lookup(startTime) as Keyframe?)?.value ?: lastStartValue
            val endTime = timeline.valueAt(keyframeIdx + 1)
            val endValue = (segments.lookup(endTime) as Keyframe?)?.value ?: finalValue
            for (i in 0 until rb.componentCount()) {
                rb.setComponent(startValue.getComponent(i) * (1f - fraction) + endValue.getComponent(i) * fraction, i)
            }
        }
        return rb
    }

    override fun endTime(): Int = duration

    override fun startTime(): Int = 0

    /**
     * Returns the eased time in seconds for [frameTime], or the eased fraction within its segment
     * if [getPathProgress] is true and [frameTime] lies inside a segment.
     */
    fun interpolateSegment(keyframeIndex: Int, frameTime: Int, getPathProgress: Boolean): Float {
        // At or past the last keyframe no easing applies and the plain time in seconds is
        // returned. With keyframes at 100 and 300 ms and frameTime 200, rawFraction is 0.5; if the
        // easing maps it to 0.6, progress mode returns 0.6 and time mode returns (200 * 0.6 + 100)
        // / 1000 = 0.22 s.
        val frameCount = timeline.size
        if (keyframeIndex >= frameCount - 1) {
            return frameTime.toFloat() / 1000f
        }
        val startTime = timeline.valueAt(keyframeIndex)
        val endTime = timeline.valueAt(keyframeIndex + 1)
        if (frameTime == startTime) {
            return startTime.toFloat() / 1000f
        }
        val duration = endTime - startTime
        val interpolator = (segments.lookup(startTime) as Keyframe?)?.easing ?: defaultInterpolator
        val rawFraction = (frameTime - startTime).toFloat() / duration.toFloat()
        val curveFraction = interpolator.transform(rawFraction)
        return if (getPathProgress) {
            curveFraction
        } else {
            (duration * curveFraction + startTime) / 1000f
        }
    }

    /**
     * Binary search returns index of the latest key-frame that is before or equal [frameTime]
     */
    fun findKeyframeIndex(frameTime: Int): Int {
        var numberOfKeyframes = timeline.size
        var start = 0
        if (numberOfKeyframes > 0) {
            numberOfKeyframes--
            while (start <= numberOfKeyframes) {
                // ushr keeps the midpoint non-negative even if the sum overflows.
                val i = (numberOfKeyframes + start) ushr 1
                val midVal = timeline.content[i]
                if (midVal < frameTime) {
                    start = i + 1
                } else if (midVal > frameTime) {
                    numberOfKeyframes = i - 1
                } else {
                    return i
                }
            }
            // On a miss start is the insertion point and the keyframe before it is returned:
            // keyframes 0, 100, 300 with frameTime 150 end with start 2 and return 1, while a time
            // before the first keyframe leaves start 0 and returns -1.
            val result = -(start + 1)
            return if (result < -1) {
                -(result + 2)
            } else {
                result
            }
        }
        Errors.fail("")
        return 0
    }

    /**
     * Creates the buffers on first use; the spline data is rebuilt only while it is in use and the
     * start or end value has changed since the last build.
     */
    fun prepareSplines(startValue: ValueVector, endValue: ValueVector, lastValue: ValueVector) {
        val needsSplineRefresh = splineData !== SplineDefaults.EMPTY_SPLINE
        if (resultBuffer == null) {
            // Buffers are shaped like startValue and lastValue and created only once, so later
            // calls reuse them whatever vectors they pass.
            resultBuffer = startValue.newVector()
            valueBuffer = lastValue.newVector()
            // Keyframe times in seconds, the time base of the spline and of interpolateSegment's
            // time mode.
            times = FloatArray(timeline.size) { timeline.valueAt(it) / 1000f }
            interpolationTypes = IntArray(timeline.size) { i ->
                segments.lookup(timeline.valueAt(i))
                0
            }
        }
        if (!needsSplineRefresh || (splineData !== SplineDefaults.EMPTY_SPLINE && lastStartValue == startValue && lastEndValue == endValue)) return
        lastStartValue = startValue
        lastEndValue = endValue

        // Components are stored in pairs, so the size is rounded up to an even number.
        val padding = startValue.componentCount() % 2
        // Three components give padding 1 and distance 4, that is two pairs.
        val distance = startValue.componentCount() + padding
        scratchX = FloatArray(distance)
        scratchY = FloatArray(distance)

        // One state vector per keyframe: a time of 0 or duration with no keyframe object uses the
        // start or end value, and every other time needs a keyframe, since the !! throws
        // otherwise.
        val stateVectors = Array(timeline.size) { i ->
            val timestamp = timeline.valueAt(i)
            val interpolator = segments.lookup(timestamp) as Keyframe?
            if (timestamp == 0 && interpolator == null) {
                FloatArray(distance) { startValue.getComponent(it) }
            } else if (timestamp == duration && interpolator == null) {
                FloatArray(distance) { endValue.getComponent(it) }
            } else {
                val targetValue = interpolator!!.value
                FloatArray(distance) { targetValue.getComponent(it) }
            }
        }

        splineData = ArcCurveSet(interpolationTypes, times, stateVectors)
    }

    /**
     * Computes the slopes at [fraction], clamped to the spline's time range, into [scratchY].
     */
    private fun computeSplineValues(fraction: Float) {
        // Clamping makes times outside the spline report the edge slope, matching the linear
        // extrapolation in getValueAtTime.
        val data = splineData.arcs as Array<Array<ArcSegment>>
        val maxIndex = data.size - 1
        val minFraction = data[0][0].startTime
        val maxFraction = data[maxIndex][0].endTime
        var clampedFraction = fraction
        if (clampedFraction < minFraction) clampedFraction = minFraction
        if (clampedFraction > maxFraction) clampedFraction = maxFraction

        val size = scratchY.size
        var found = false
        for (curveRow in data) {
            var i = 0
            var j = 0
            while (i < size - 1) {
                val curve = curveRow[j]
                // Same row scan as getValueAtTime, but writing slopes: linear segments give
                // offsetX and offsetY, other segments the curve's slope at the clamped time.
                if (clampedFraction <= curve.endTime) {
                    if (curve.isLinear) {
                        scratchY[i] = curve.offsetX
                        scratchY[i + 1] = curve.offsetY
                    } else {
                        curve.setTime(clampedFraction)
                        scratchY[i] = curve.slopeX()
                        scratchY[i + 1] = curve.slopeY()
                    }
                    found = true
                }
                i += 2
                j++
            }
            if (found) break
        }
    }
}
