/*
 * Turns pointer taps and key presses on a UI node into click callbacks, press interactions and
 * semantics. Pointer changes go through onPointerEvent, which tracks one down in gestureDetector,
 * drops it on slop or foreign consumption, and on a clean release calls cancelPress and then
 * onClick. Key events go through handleKeyEvent, which keeps a TabAdded per held key in
 * pressedKeys. startPress, cancelPress and releasePressInteraction emit press objects into
 * interactions through launched coroutines, while cancelPresses adds closes directly.
 * ensureInteractionSource lazily builds interactions and the indication handle, so every entry
 * point calls it before emitting.
 */
package unnamed

import android.view.KeyEvent
import android.view.ViewGroup
import android.view.ViewParent
import kotlin.jvm.internal.Ref

/**
 * Subclasses supply createNode, onKeyPress and onKeyRelease; the constructor values seed the
 * mutable fields that updateArguments later diffs against.
 */
abstract class AbstractPressableNode(
    interactions: Placeholder?,
    indication: ColorScheme?,
    focusable: Boolean,
    enabled: Boolean,
    label: String?,
    role: Role?,
    onClick: () -> Unit
) : ComposeHostBase(), PointerAware, KeyInputHandler, SemanticsProvider, FocusAware, ComposeOwner, LayoutAware,
    IndirectPointerAware {
    var interactions: Placeholder? = interactions
    var indication: ColorScheme? = indication
    var focusable: Boolean = focusable
    var label: String? = label
    var role: Role? = role
    var enabled: Boolean = enabled
    var onClick: () -> Unit = onClick

    abstract fun createNode(): DelegatingNode?

    var ownedInteractions: Placeholder? = this.interactions
    /**
     * True exactly when no interactions were passed in; onEnter then skips eager handle creation
     * and leaves it to the first event.
     */
    var usesOwnedInteractions: Boolean = ownedInteractions == null

    /**
     * identity() returns this shared companion instance, so every node reports the same key.
     */
    val sentinelKey: CapacityMap = DefaultCapacityMap

    /**
     * Built in init around the initial interactions and a reference to onFocusChange; it is
     * delegated only while enabled and is pointed at new interactions by ensureInteractionSource
     * and updateArguments.
     */
    val focusListener: FocusListener

    /**
     * Holds the handle from indication.createHandle; non-null means ensureInteractionSource has
     * already delegated it, and onLeave or an updateArguments reset clears it so it is rebuilt.
     */
    var focusHandle: FocusHandle? = null

    /**
     * Closed with an ItemRemoved by cancelPresses and dispose, then nulled.
     */
    var pressInteraction: ItemAdded? = null

    /**
     * Press from startPress with isDragging false, announced right away; cancel and release with
     * isDragging false consume it.
     */
    var lastPressPosition: TabAdded? = null

    /**
     * Same as lastPressPosition for isDragging true; the pointer path always passes true, so
     * pointer presses land here.
     */
    var dragStartPosition: TabAdded? = null

    /**
     * Maps each held key's keyId to the TabAdded emitted on its first key-down, so repeats emit
     * nothing new and the key-up closes exactly that press.
     */
    val pressedKeys: HashSetTable

    /**
     * Job of a delayed press from startPress; while it is active, cancel and release stop it
     * instead of closing a stored press.
     */
    var pressJob: CoroutineJob? = null

    /**
     * Created on the first enabled pointer event; its currentChange holds the down of the press
     * being tracked, null when none is.
     */
    var gestureDetector: ViewHolderRef? = null

    /**
     * Node center as a packed float offset, refreshed by onPointerInput and used as the position
     * of key presses.
     */
    var pointerPosition: Long = 0L

    /**
     * Chosen by ensureInteractionSource in place of indication while focusable is true.
     */
    var focusedIndication: ColorScheme? = null

    /**
     * Built once through createNode on pointer input, then fed every later pointer input and
     * disposed with this node.
     */
    var delegateNode: DelegatingNode? = null

    init {
        focusListener = FocusListener(
            interactions,
            0,
            FunctionRef(1, this, AbstractPressableNode::class.java, "onFocusChange", "onFocusChange(Z)V", 0, 0)
        )
        pressedKeys = HashSetTable(6)
    }

    open fun onReset() {}

    /**
     * Called last in applySemantics, so overrides run after the role, click, focus and disabled
     * entries are set.
     */
    open fun applyExtraSemantics(scope: SemanticsScope) {}

    /**
     * Runs for every enabled key-down, repeats included; its result is ORed with whether the key
     * was newly pressed.
     */
    abstract fun onKeyPress(keyEvent: KeyEvent): Boolean

    /**
     * Runs only when a key-up matches a key-down recorded in pressedKeys.
     */
    abstract fun onKeyRelease(keyEvent: KeyEvent)

    final override fun consumesBackKey(): Boolean = false

    final override fun identity(): Any = sentinelKey

    final override fun isFocusable(): Boolean = true

    final override fun isKeyConsumed(keyEvent: KeyEvent): Boolean = false

    /**
     * Example: the first key-down of key K stores TabAdded(pointerPosition) and returns true; an
     * auto-repeat of K returns only onKeyPress's answer; the key-up of K launches the release and
     * returns true, while a key-up with no recorded down returns false.
     */
    final override fun handleKeyEvent(keyEvent: KeyEvent): Boolean {
        ensureInteractionSource()
        val keyHash = keyEvent.keyId()
        // 2 marks a key-down event
        if (enabled && keyEvent.keyType() == 2 && keyEvent.isPressEvent()) {
            val handledFirst = if (!pressedKeys.contains(keyHash)) {
                val tab = TabAdded(pointerPosition)
                pressedKeys.add(keyHash, tab)
                if (interactions != null) {
                    launchCoroutine(coroutineScope(), null, null, NodeInteractionLambda(this, tab, null, 2), 3)
                }
                true
            } else {
                false
            }
            // onKeyPress sits left of || so it still runs when handledFirst is already true.
            return onKeyPress(keyEvent) || handledFirst
        }
        // Disabled key-downs fall through the first branch and end here.
        if (!enabled) return false
        // 1 marks a key-up event
        if (keyEvent.keyType() == 1 && keyEvent.isPressEvent()) {
            // Removing the entry makes a second key-up for the same key return false.
            val tab = pressedKeys.remove(keyHash) as TabAdded?
            if (tab != null) {
                if (interactions != null) {
                    launchCoroutine(coroutineScope(), null, null, NodeInteractionLambda(this, tab, null, 3), 3)
                }
                onKeyRelease(keyEvent)
            }
            return tab != null
        }
        return false
    }

    /**
     * Runs ElementConfig variant 0 under snapshot read observation, and only for focusable nodes.
     */
    final override fun refreshSemantics() {
        if (focusable) {
            observeSnapshotReads(this, ElementConfig(this, 0))
        }
    }

    /**
     * The click action is set whether or not the node is enabled; enabled nodes add
     * focusListener's semantics, disabled ones the Disabled marker instead.
     */
    final override fun applySemantics(scope: SemanticsScope) {
        val role = role
        if (role != null) {
            SemanticsUtils.setRole(scope, role.value)
        }
        val s = label
        val r = ElementConfig(this, 1)
        scope.set(SemanticsActions.OnClick, OnClickAction(s, r))
        if (enabled) {
            focusListener.applySemantics(scope)
        } else {
            scope.set(SemanticsKeys.Disabled, Unit)
        }
        applyExtraSemantics(scope)
    }

    /**
     * Only Main and Final passes act. On Main with no tracked down, the first newly pressed change
     * starts a press at changes[0]'s position and consumes it; with a tracked down, the click
     * needs every change to be an unconsumed release.
     */
    final override fun onPointerEvent(event: Emitter, pass: PointerEventPass) {
        val changes = event.changes as ArrayList<*>
        ensureInteractionSource()

        if (enabled) {
            if (gestureDetector == null) {
                gestureDetector = ViewHolderRef(this, 5)
            }

            val detector = gestureDetector
            if (detector != null) {
                val clickAction = onClick
                // startPress and cancelPress are called on the detector's owner node.
                val node = detector.owner as AbstractPressableNode
                if (pass == PointerEventPass.Main) {
                    val down = detector.currentChange as PointerChange?
                    if (down != null) {
                        val downPosition = down.position
                        // A pointer that stays pressed cancels the press once it moves past the touch slop
                        for (i1 in 0 until changes.size) {
                            val change = changes[i1] as PointerChange
                            if (change.previousPressed && change.pressed) {
                                // Measures changes[0] against the down: a down at (10, 10) and
                                // changes[0] at (10, 25) gives distance 15, which with a slop of 8
                                // resets the detector; any still-held pointer ends the pass either
                                // way.
                                val delta = Offset.subtract((changes[0] as PointerChange).position, downPosition)
                                val touchSlop =
                                    (currentValueOf(node, LocalKeys.viewConfiguration) as ViewConfig).touchSlop()
                                if (Math.abs(Offset.distance(delta)) > touchSlop) {
                                    detector.reset()
                                }
                                return
                            }
                        }
                        // The click fires only when every pointer went up unconsumed
                        for (i1 in 0 until changes.size) {
                            val change = changes[i1] as PointerChange
                            if (!change.consumed && change.previousPressed && !change.pressed) {
                                continue
                            }
                            // A change that is not an unconsumed release stops the scan: any
                            // consumed change drops tracking, otherwise the pass just waits for
                            // later events.
                            for (i2 in 0 until changes.size) {
                                if ((changes[i2] as PointerChange).consumed) {
                                    detector.reset()
                                    return
                                }
                            }
                            return
                        }
                        (changes[0] as PointerChange).consumed = true
                        // The press is closed through cancelPress, not releasePressInteraction,
                        // before onClick runs; clearing currentChange afterwards lets the next
                        // down start fresh.
                        node.cancelPress(downPosition, true)
                        clickAction()
                        detector.currentChange = null
                        return
                    }
                    for (i1 in 0 until changes.size) {
                        val change = changes[i1] as PointerChange
                        if (!change.previousPressed && change.pressed) {
                            val first = changes[0] as PointerChange
                            detector.currentChange = first
                            node.startPress(first.position, true)
                            first.consumed = true
                            return
                        }
                    }
                } else if (pass == PointerEventPass.Final && detector.currentChange as PointerChange? != null) {
                    // On Final, another handler consuming any change other than the tracked down
                    // drops the gesture.
                    for (i1 in 0 until changes.size) {
                        val change = changes[i1] as PointerChange
                        if (change.consumed && change != detector.currentChange as PointerChange?) {
                            detector.reset()
                            return
                        }
                    }
                }
            }
        }
    }

    /**
     * Example for the center: width 201 and height 100 packed in size give ints 100 and 50, since
     * shr 33 halves and floors, stored as the floats 100f and 50f.
     */
    override fun onPointerInput(
        pointerEvent: PointerEventChanges,
        pass: PointerEventPass,
        size: Long
    ) {
        // Center of the packed size, stored as a packed float offset
        val center = (size shr 33 shl 32) or ((size shl 32 shr 33) and 0xffffffffL)
        pointerPosition = ((center shr 32).toInt().toFloat().toRawBits().toLong() shl 32) or
            ((center and 0xffffffffL).toInt().toFloat().toRawBits().toLong() and 0xffffffffL)
        ensureInteractionSource()

        if (enabled && pass == PointerEventPass.Main) {
            val pointerIdentity = pointerEvent.type
            // Type 4 launches HoverLambda variant 0 and type 5 variant 1; other types launch
            // nothing.
            if (pointerIdentity == 4) {
                launchCoroutine(coroutineScope(), null, null, HoverLambda(this, null, 0), 3)
            } else if (pointerIdentity == 5) {
                launchCoroutine(coroutineScope(), null, null, HoverLambda(this, null, 1), 3)
            }
        }

        // A null createNode result leaves delegateNode null, so creation is retried on each later
        // input.
        if (delegateNode == null) {
            val node = createNode()
            if (node != null) {
                delegate(node)
                delegateNode = node
            }
        }

        delegateNode?.onPointerInput(pointerEvent, pass, size)
    }

    /**
     * Eager handle creation happens only when the caller supplied interactions; focusListener
     * joins only while enabled.
     */
    final override fun onEnter() {
        refreshSemantics()

        if (!usesOwnedInteractions) ensureInteractionSource()

        if (enabled) {
            delegate(focusListener)
        }
    }

    final override fun onLeave() {
        // Presses are closed first, so their releases still reach a self-created interactions
        // before it is dropped.
        cancelPresses()
        if (ownedInteractions == null) interactions = null

        // Undelegating and clearing the handle makes the next ensureInteractionSource build a new
        // one.
        focusHandle?.let { undelegate(it) }

        focusHandle = null
    }

    /**
     * True when the ancestor visit with containerKey sets the flag; otherwise walks Android
     * parents and returns true at the first ViewGroup whose shouldDelayChildPressedState() is
     * true, stopping at the first non-ViewGroup parent.
     */
    fun shouldDelayPress(): Boolean {
        val hasParentNode = Ref.BooleanRef()
        val visitor = DelayPressCallback(hasParentNode, 15)
        ResourceIds.visitAncestorsOfKey(this, TraverseKeys.containerKey, visitor)

        if (!hasParentNode.element) {
            var parent: ViewParent? = requireView(this).parent
            while (parent != null && parent is ViewGroup) {
                if (parent.shouldDelayChildPressedState()) {
                    return true
                }
                parent = parent.parent
            }
            return false
        }
        return true
    }

    /**
     * Closes both stored press positions, pressInteraction and every held key press, then clears
     * all of them even when interactions is null.
     */
    fun cancelPresses() {
        val interactions = interactions
        if (interactions != null) {
            lastPressPosition?.let { interactions.add(TabClosed(it)) }
            dragStartPosition?.let { interactions.add(TabClosed(it)) }
            pressInteraction?.let { interactions.add(ItemRemoved(it)) }
            // Walks the map's control bytes in groups of eight and releases every stored press
            val values = pressedKeys.values
            val metadata = pressedKeys.metadata
            val lastIndex = metadata.size - 2
            if (lastIndex >= 0) {
                var i1 = 0
                while (true) {
                    var slot = metadata[i1]
                    // Groups that fail this test are skipped without reading their values.
                    if (((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L) != -9187201950435737472L) {
                        // count is 8 for every group before lastIndex and 7 for the group at
                        // lastIndex, since the sign bit of (i1 - lastIndex).inv() is set only when
                        // i1 equals lastIndex; a short group ends the loop.
                        val count = 8 - ((i1 - lastIndex).inv() ushr 31)
                        for (i3 in 0 until count) {
                            // A slot whose low byte is below 128 holds an entry; its value sits at
                            // index group * 8 + slot.
                            if ((0xffL and slot) < 128L) {
                                val press = values[(i1 shl 3) + i3] as TabAdded
                                interactions.add(TabClosed(press))
                            }
                            slot = slot shr 8
                        }
                        if (count != 8) {
                            break
                        }
                    }
                    if (i1 == lastIndex) {
                        break
                    }
                    i1++
                }
            }
        }
        lastPressPosition = null
        dragStartPosition = null
        pressInteraction = null
        pressedKeys.clear()
    }

    /**
     * Only pressInteraction is closed here; stored positions and key presses are left alone before
     * delegateNode is disposed.
     */
    override fun dispose() {
        val interactions = interactions
        if (interactions != null) {
            pressInteraction?.let { interactions.add(ItemRemoved(it)) }
        }
        pressInteraction = null
        delegateNode?.dispose()
    }

    /**
     * With a delayed press still pending, cancels it and emits nothing; otherwise registers
     * CompletionEmitter with the release on the scope's job and launches ReleaseLambda with that
     * handle. The chosen position is cleared either way; a null interactions changes nothing.
     */
    fun releasePressInteraction(isDragging: Boolean) {
        val interactions = interactions
        if (interactions != null) {
            val activePressJob = pressJob
            when {
                activePressJob != null && activePressJob.isActive -> pressJob?.cancel(null)
                else -> {
                    val press = if (isDragging) dragStartPosition else lastPressPosition
                    if (press != null) {
                        val release = TabClosed(press)
                        val handler =
                            (coroutineScope() as ContextScope).context.get(ContextKeys.job) as CompletionSource?
                        val onCompletion =
                            handler?.invokeOnCompletion(CompletionEmitter(0, interactions, release))
                        launchCoroutine(
                            coroutineScope(),
                            null,
                            null,
                            ReleaseLambda(interactions, release, onCompletion, null, 0),
                            3
                        )
                    }
                }
            }
            if (isDragging) dragStartPosition = null else lastPressPosition = null
        }
    }

    /**
     * A pending delayed press is cancelled and handed with the position to CancelPressLambda;
     * otherwise PressEventLambda runs for the stored press. Nothing, not even the stored position,
     * is touched when interactions is null.
     */
    fun cancelPress(ordinalValue: Long, isDragging: Boolean) {
        val interactions = interactions
        if (interactions != null) {
            val activePressJob = pressJob
            if (activePressJob != null && activePressJob.isActive) {
                activePressJob.cancel(null)
                launchCoroutine(
                    coroutineScope(),
                    null,
                    null,
                    CancelPressLambda(activePressJob, ordinalValue, interactions, null, 1),
                    3
                )
            } else {
                val press = if (isDragging) dragStartPosition else lastPressPosition
                if (press != null) {
                    launchCoroutine(coroutineScope(), null, null, PressEventLambda(press, interactions, null), 3)
                }
            }
            if (isDragging) dragStartPosition = null else lastPressPosition = null
        }
    }

    /**
     * When delayed, the position is not stored here; DelayedPressLambda gets this node and
     * isDragging, and pressJob keeps its job. Otherwise the press is stored and announced at once.
     */
    fun startPress(ordinalValue: Long, isDragging: Boolean) {
        val interactions = interactions
        if (interactions != null) {
            val press = TabAdded(ordinalValue)
            if (shouldDelayPress()) {
                pressJob = launchCoroutine(
                    coroutineScope(),
                    null,
                    null,
                    DelayedPressLambda(interactions, press, isDragging, this, null),
                    3
                )
            } else {
                if (isDragging) dragStartPosition = press else lastPressPosition = press
                launchCoroutine(coroutineScope(), null, null, PressEventLambda(interactions, press, null), 3)
            }
        }
    }

    /**
     * Does nothing once focusHandle exists or when the chosen indication is null; the !! holds
     * because the line above fills interactions.
     */
    fun ensureInteractionSource() {
        if (focusHandle == null) {
            val indication = if (focusable) focusedIndication else indication
            if (indication != null) {
                if (interactions == null) {
                    interactions = Placeholder()
                }
                focusListener.updateArguments(interactions)
                val indicationInstance = indication.createHandle(interactions!!)
                delegate(indicationInstance)
                focusHandle = indicationInstance
            }
        }
    }

    final override fun onCancelGesture() {
        gestureDetector?.reset()
    }

    /**
     * Diffs each argument against the stored one. Changes to interactions, indication or
     * focusable, or gaining caller interactions while no handle exists, mark the handle for
     * rebuilding; enabled, label and role changes invalidate semantics; onClick is swapped without
     * invalidation.
     */
    fun updateArguments(
        interactions: Placeholder?,
        indication: ColorScheme?,
        focusable: Boolean,
        enabled: Boolean,
        label: String?,
        role: Role?,
        onClick: () -> Unit
    ) {
        var reset = false
        if (ownedInteractions != interactions) {
            // Presses are closed before the swap, so their releases reach the old interactions.
            cancelPresses()
            ownedInteractions = interactions
            this.interactions = interactions
            reset = true
        }
        if (this.indication != indication) {
            this.indication = indication
            reset = true
        }
        if (this.focusable != focusable) {
            this.focusable = focusable
            if (focusable) refreshSemantics()
            reset = true
        }
        val g0 = focusListener
        if (this.enabled != enabled) {
            if (enabled) {
                delegate(g0)
            } else {
                undelegate(g0)
                // Disabling closes presses and drops focusListener, so a disabled node keeps no
                // pressed state.
                cancelPresses()
            }
            invalidateSemantics(this)
            this.enabled = enabled
        }
        if (this.label != label) {
            this.label = label
            invalidateSemantics(this)
        }
        if (this.role != role) {
            this.role = role
            invalidateSemantics(this)
        }

        this.onClick = onClick
        if (usesOwnedInteractions != (ownedInteractions == null)) {
            usesOwnedInteractions = ownedInteractions == null
            if (usesOwnedInteractions || focusHandle != null) Unit else reset = true
        }

        // Rebuilds only when a handle exists or the caller supplied interactions; otherwise the
        // next event creates it lazily.
        if (reset && (focusHandle != null || !usesOwnedInteractions)) {
            focusHandle?.let { g -> undelegate(g) }

            focusHandle = null
            ensureInteractionSource()
        }

        // focusListener is re-pointed on every call, even when interactions did not change.
        g0.updateArguments(this.interactions)
    }

    companion object {
        @JvmField
        val DefaultCapacityMap = CapacityMap(4)
    }
}
