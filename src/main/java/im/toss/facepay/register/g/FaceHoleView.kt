/*
 * Draws black over the whole view except a centred circular hole, whose radius is half the width
 * minus progress, and animates that inset. setPaddingAndBounce animates progress from 0 up to the
 * padding dimension before bouncing, or bounces at once when progress is already set. A bounce
 * briefly raises progress and then returns it, so the hole shrinks and regrows.
 */
package im.toss.facepay.register.g

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View
import im.toss.facepay.external.R
import im.toss.facepay.register.c.BounceEasing
import im.toss.facepay.register.c.PaddingEasing
import im.toss.facepay.register.c.ProgressAnimators
import kotlin.math.abs

internal class FaceHoleView @JvmOverloads constructor(
	context: Context,
	attrs: AttributeSet? = null,
	defStyle: Int = 0
) : View(context, attrs, defStyle) {

	private val padding = resources.getDimension(R.dimen.face_hole_padding)
	private val bouncePadding = resources.getDimension(R.dimen.face_hole_bounce_padding)
	private val paintLazy = lazy { newPaint() }
	private val holePath = Path()

	/**
	 * Inset subtracted from the hole radius; 0 leaves the hole at the full half-width.
	 */
	private var progress = 0f
	private var animator: ValueAnimator? = null

	private val paint:Paint
		inline get() = paintLazy.value

	fun resetProgress() {
		if (progress != 0f) setProgress(0f)
	}

	private fun setProgress(progress: Float) {
		this.progress = progress
		invalidate()
	}

	private fun halfWidth() = width / 2f

	private fun drawHole(canvas: Canvas) {
		canvas.save()
		holePath.apply {
			reset()
			// Width 1000 and progress 40 give a radius of 460 around the view centre.
			addCircle(halfWidth(), height / 2f, halfWidth() - progress, Path.Direction.CW)
		}
		// Clipping out the circle confines drawColor to the area outside the hole.
		canvas.clipOutPath(holePath)
		canvas.drawColor(Color.BLACK)
		canvas.restore()
		canvas.drawPath(holePath, paint)
	}

	private fun bounce(function: () -> Unit) {
		if (progress == 0f) return
		val lastAnimator = animator
		val isRunning = lastAnimator?.isRunning == true

		// While a bounce is running, a new request and its callback are dropped.
		if (!isRunning) {
			// Fixed base, so every frame offsets from the same value and not from the moving
			// progress.
			val startProgress = progress
			animator = ProgressAnimators.animateBounce(BounceEasing.interpolator(), function) { fraction ->
				bounceProgress(startProgress, fraction)
			}
		}
	}

	private fun tryStartBounce(function: () -> Unit): Boolean {
		val isAtStart = progress == 0f

		// The bounce is handed to the padding animation as its callback, so it starts from the
		// padded value and not from zero.
		return if (isAtStart) {
			ProgressAnimators.animateProgress(PaddingEasing.interpolator(), 230L, function) { fraction ->
				applyPadding(fraction)
			}
			true
		} else false
	}

	/**
	 * Animates the padding in when it is not set yet and then bounces the hole;
	 * [function] is handed on as the end callback of the bounce.
	 */
	fun setPaddingAndBounce(function: () -> Unit = { Unit }) =
		if (tryStartBounce { bounce(function) }.not()) bounce(function) else Unit

	override fun onDraw(canvas: Canvas) {
		super.onDraw(canvas)
		drawHole(canvas)
	}

	private companion object {

		private fun newPaint() = makePaint()

		private fun Paint.clearColor() = this.setColor(Color.TRANSPARENT)

		private fun makePaint(): Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { clearColor() }

		private fun FaceHoleView.bounceProgress(value: Float,frac:Float) = refreshProgress(value, this, frac)

		private fun refreshProgress(value: Float, view: FaceHoleView, frac: Float) {
			/**
			 * Adds a triangle wave over [state] (0 to 1) to [value], peaking at the midpoint.
			 */
			fun bounceSlide(value: Float, state: Float) = value + (0.5f - abs(state - 0.5f)) * view.bouncePadding
			view.setProgress(bounceSlide(value, frac))
		}

		private fun FaceHoleView.applyPadding(state: Float) = setProgress(state * padding)

	}
}
