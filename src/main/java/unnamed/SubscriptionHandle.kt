/*
 * Base for back-gesture callbacks registered with a dispatcher; subclasses receive start,
 * progress, completion and cancellation calls. remove and updateDisabled keep the dispatcher's
 * lists and active callback in step with this handle.
 */
package unnamed

abstract class SubscriptionHandle(val owner: ComposeOwner, isDisabled: Boolean) {
    var registration: CallbackRegistration? = null
    val currentInfo = CallbackInfo.EMPTY
    val initialInfo = currentInfo
    var isDisabled = isDisabled

    abstract fun onCancelled()

    abstract fun onCompleted()

    abstract fun onProgressed(event: BackGestureEvent)

    abstract fun onStarted(event: BackGestureEvent)

    /**
     * Does nothing when unregistered or when the registration no longer holds this handle.
     * Otherwise an active handle is reset, the handle leaves both lists, and the dispatcher
     * updates.
     */
    fun remove() {
        registration?.let { set ->
            if (!set.handles.remove(this)) return

            set.dispatcher.run {
                if (this@SubscriptionHandle == activeCallback) {
                    // A callback removed while still active is cancelled first
                    if (activeState == -1) this@SubscriptionHandle.onCancelled()

                    activeCallback = null
                    activeState = 0
                    activeEvent = null
                }

                enabledCallbacks.remove(this@SubscriptionHandle)
                overlayCallbacks.remove(this@SubscriptionHandle)
            }

            registration = null
            set.dispatcher.update()
        }
    }

    fun updateDisabled(value: Boolean) {
        // Setting the same value again triggers no dispatcher update.
        if (isDisabled != value) {
            isDisabled = value
            registration?.let { set -> set.dispatcher?.update() }
        }
    }
}
