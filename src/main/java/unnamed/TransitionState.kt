/*
 * Holds the state of an animated transition: snapshot-backed extended, visible, running and
 * pending flags, animated size and alpha, an offset, and a progress animator taken from
 * onFinished. animateToggle starts the animation on scope. reset clears each set flag and launches
 * a matching ToggleAction for it, then hands the animator back to onFinished.
 */
package unnamed

class TransitionState(val scope: TaskScope, val onFinished: CompletionListener?, val config: TransitionConfig) {
    companion object

    var targetSpec: MotionSpec? = null
    var ongoingSpec: MotionSpec? = null
    var pendingSpec: MotionSpec? = null
    var isRemoving = false
    val _extendedFlag = androidx.compose.runtime.d.h(false)
    val _visibleFlag = androidx.compose.runtime.d.h(false)
    val _runningFlag = androidx.compose.runtime.d.h(false)
    val _pendingFlag = androidx.compose.runtime.d.h(false)
    var lastInputMs = 9223372034707292159L
    var staticSizeWhileAnimating = 0L
    /**
     * Obtained from onFinished at construction and released back to it in reset; it is null when
     * no listener is given.
     */
    var progressAnimator = onFinished?.obtain()
    val _sizeAnim = AnimatedValue(PointerOffset(0L), SpringSpecs.offsetSpec, null, 12)
    val _alphaAnim = AnimatedValue(1.0f, SpringSpecs.floatSpec, null, 12)
    val _offsetState = androidx.compose.runtime.d.h(PointerOffset(0L))
    var cachedTimeValue = 9223372034707292159L

    fun animateToggle() {
        val animator = progressAnimator
        val spec = targetSpec
        val visible = (_visibleFlag as SnapshotCell).value as Boolean
        val launchScope = scope
        // When already visible, without a target spec or without an animator, the only action is
        // to finish a running transition by setting progress to 1 and launching ToggleAction with
        // 0.
        if (visible || spec == null || animator == null) {
            if (isRunning()) {
                animator?.setProgress(1.0f)
                CoroutineBuilders.launch(launchScope, null, null, ToggleAction(this, null, 0), 3)
                return
            }
            return
        }
        setVisible(true)
        val running = isRunning()
        // When nothing is running, progress restarts at 0 and the task is told to start from zero;
        // otherwise the current progress is kept.
        val startFromZero = !running
        if (!running) {
            animator.setProgress(0.0f)
        }
        CoroutineBuilders.launch(launchScope, null, null, SuspendTask(startFromZero, this, spec, animator, null, 3), 3)
    }

    fun isRunning(): Boolean {
        return (_runningFlag as SnapshotCell).value as Boolean
    }

    fun reset() {
        if ((_extendedFlag as SnapshotCell).value as Boolean) {
            setExpanded(false)
            CoroutineBuilders.launch(scope, null, null, ToggleAction(this, null, 2), 3)
        }
        if ((_visibleFlag as SnapshotCell).value as Boolean) {
            setVisible(false)
            CoroutineBuilders.launch(scope, null, null, ToggleAction(this, null, 3), 3)
        }
        if (isRunning()) {
            setRunning(false)
            CoroutineBuilders.launch(scope, null, null, ToggleAction(this, null, 4), 3)
        }
        // After reset, targetSpec and progressAnimator are null, so animateToggle does nothing
        // until they are set again.
        isRemoving = false
        this.setLastTime(0L)
        lastInputMs = 9223372034707292159L
        val animator = progressAnimator
        if (animator != null) {
            val listener = onFinished
            listener?.release(animator)
        }
        progressAnimator = null
        targetSpec = null
        pendingSpec = null
        ongoingSpec = null
    }

    fun setVisible(value: Boolean) {
        (_visibleFlag as SnapshotCell).value = value
    }

    fun setRunning(value: Boolean) {
        (_runningFlag as SnapshotCell).value = value
    }

    fun setExpanded(value: Boolean) {
        (_extendedFlag as SnapshotCell).value = value
    }

    /**
     * Writes _offsetState as a PointerOffset; reset calls this with 0 to zero the offset.
     */
    fun setLastTime(offset: Long) {
        (_offsetState as SnapshotCell).value = PointerOffset(offset)
    }
}
