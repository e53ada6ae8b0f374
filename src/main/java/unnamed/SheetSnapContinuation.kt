/*
 * Suspendable block that, once started with a scope, reads the current offset from sheetState.g()
 * and hands ev9.T a target from anchors, with onStateChanged wrapped in o4 and a different tag per
 * target. Anchors are tried in order: expanded when offset <= expandedAnchor, else collapsed when
 * offset >= collapsedAnchor, else half-expanded only if hasHalfExpanded. The label field drives
 * resumption: 0 runs the snap, and 1 only finishes after a suspension.
 */
package unnamed

class SheetSnapContinuation(
    val sheetSnapScope: za2,
    val sheetState: b08,
    val anchors: Map<SheetPosition, Float>,
    val expandedAnchor: Float,
    val collapsedAnchor: Float,
    val hasHalfExpanded: Boolean,
    val onStateChanged: Function1<*, *>,
    completion: Continuation<*>?
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * This is 0 before the snap starts and 1 once it may have suspended; any other value is
     * rejected in invokeSuspend.
     */
    var label: Int = 0

    // create
    override fun create(value: Any?, completion: Continuation<*>): Continuation<*> {
        return SheetSnapContinuation(
            this.sheetSnapScope,
            this.sheetState,
            this.anchors,
            this.expandedAnchor,
            this.collapsedAnchor,
            this.hasHalfExpanded,
            this.onStateChanged,
            completion
        )
    }

    // invoke
    override fun invoke(scope: Any?, completion: Any?): Any? {
        // A fresh copy per call keeps label at 0, so each invocation runs the snap from the start.
        return (create(scope as CoroutineScope, completion as Continuation<*>) as SheetSnapContinuation).invokeSuspend(Unit)
    }

    // invokeSuspend
    override fun invokeSuspend(result: Any?): Any? {
        val coroutineSuspended: Any = CoroutineSingletons.COROUTINE_SUSPENDED
        val state = this.label
        if (state != 0) {
            if (state != 1) {
                ThrowHelpers.j("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            fj4.w(result)
        } else {
            fj4.w(result)
            val offset = this.sheetState.g()
            // This is set before ev9.T is called, so if the call suspends, the resume lands in the
            // state 1 branch and returns Unit instead of snapping again.
            this.label = 1
            var outcome: Any? = Unit
            // Snap to the anchor matching the current offset
            if (offset <= this.expandedAnchor) {
                val target = this.anchors[SheetPosition.EXPANDED]
                // A missing anchor entry skips the call, and the block returns Unit without
                // moving.
                if (target != null && ev9.T(
                        this.sheetSnapScope,
                        offset,
                        target,
                        o4(this.onStateChanged, 3),
                        this
                    ) === coroutineSuspended
                ) {
                    outcome = coroutineSuspended
                }
            } else if (offset >= this.collapsedAnchor) {
                val target = this.anchors[SheetPosition.COLLAPSED]
                if (target != null && ev9.T(
                        this.sheetSnapScope,
                        offset,
                        target,
                        o4(this.onStateChanged, 4),
                        this
                    ) === coroutineSuspended
                ) {
                    outcome = coroutineSuspended
                }
            } else if (this.hasHalfExpanded && this.expandedAnchor <= offset && offset <= this.collapsedAnchor) {
                val target = this.anchors[SheetPosition.HALF_EXPANDED]
                if (target != null && ev9.T(
                        this.sheetSnapScope,
                        offset,
                        target,
                        o4(this.onStateChanged, 5),
                        this
                    ) === coroutineSuspended
                ) {
                    outcome = coroutineSuspended
                }
            }
            // Only a suspended ev9.T result is passed up; any other result ends the block with
            // Unit.
            if (outcome === coroutineSuspended) {
                return coroutineSuspended
            }
        }
        return Unit
    }
}
