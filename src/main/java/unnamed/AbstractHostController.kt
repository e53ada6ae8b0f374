/*
 * Holds two untyped slots, handle and receiver, and the constructor chosen decides what they
 * contain. Each open method casts the slots to the type it expects. The activity-host constructor
 * goes with registerReceiver and unregisterReceiver, the Context constructor with
 * getMenuItemWrapper, mode 4 with collectFrom, and other modes with setRange. A method called on
 * slots filled by a different constructor can fail on its cast.
 */
package unnamed

import android.content.Context
import android.content.IntentFilter
import android.view.MenuItem
import java.util.ArrayList

abstract class AbstractHostController {
    var handle: Any? = null
    var receiver: Any? = null

    constructor(host: ControllerHost) {
        receiver = host
        handle = ViewBinder(host)
    }
    constructor(context: Context) { receiver = context }
    constructor(activityHost: androidx.appcompat.app.b) { handle = activityHost }

    /**
     * Mode 4 keeps the channel in receiver and its wrapper in handle. Mode 5 starts handle as a
     * one-element list. Any other mode gets a two-slot array that setRange reuses.
     */
    constructor(mode: Int) {
        when (mode) {
            4 -> {
                val eventChannel = EventChannels.create(0, 7, null)
                receiver = eventChannel
                handle = ChannelFlowWrapper(eventChannel)
            }
            5 -> {
                val initialList = ArrayList<ViewModelBuilder>()
                handle = initialList
                initialList.add(ViewModelBuilder())
            }
            else -> handle = IntArray(2)
        }
    }

    constructor()

    abstract fun bindItem(item: SharedState)
    abstract fun onBind()
    open fun unregisterReceiver() {
        // Under the activity-host constructor, receiver starts null, so nothing is unregistered
        // until registerReceiver has made a holder.
        val receiver = receiver as BroadcastReceiverHolder?
        if (receiver != null) {
            try {
                val activityHost = handle as androidx.appcompat.app.b
                activityHost.O.unregisterReceiver(receiver)
            } catch (e: IllegalArgumentException) {
                // Receiver not registered
            }
            // Cleared even when unregistering threw, so the next registerReceiver builds a fresh
            // holder.
            this.receiver = null
        }
    }

    abstract fun createIntentFilter(): IntentFilter
    abstract fun getOffsets(index: Int): IntArray
    abstract fun getItemCount(): Int

    abstract fun getLabel(): String
    open fun getMenuItemWrapper(item: MenuItem): MenuItem {
        if (item !is MenuItemKey)
            return item

        // The Context constructor leaves handle null, so the cache is made on first use, and later
        // calls with the same item return the same wrapper.
        if (handle == null) {
            handle = MenuItemCache(0)
        }
        val cache = handle as MenuItemCache
        var wrapper: MenuItem? = cache.get(item) as MenuItem?

        if (wrapper == null) {
            wrapper = MenuItemWrapper(receiver as Context, item)
            cache.put(item, wrapper)
        }

        return wrapper
    }

    /**
     * Start above end is accepted. Example: setRange(2, 5) writes 2 and 5 into the one shared
     * array and returns it, so any array returned earlier also shows the new values.
     */
    open fun setRange(start: Int, end: Int): IntArray? {
        if (start < 0 || end < 0 || start == end)
            return null

        val range = handle as IntArray
        range[0] = start
        range[1] = end
        return range
    }

    /**
     * A null receiver throws UninitializedPropertyAccessException, and a non-String receiver fails
     * the cast.
     */
    open fun getText(): String =
        receiver as String? ?: throw UninitializedPropertyAccessException("lateinit property text has not been initialized")

    abstract fun onStart()
    abstract fun onStop()
    @Throws(ParseFailure::class, StacklessException::class)
    abstract fun readSource(): String
    abstract fun getPositions(index: Int): IntArray
    abstract fun setListener(listener: ItemListener)
    abstract fun onDestroy()


    open fun collectFrom(collector: EventCollector, cont: Continuation<*>): Any? {
        val collectResult = (receiver as EventChannel).emit(collector, cont)
        return when {
            // Only the suspend marker passes through; any other result of emit becomes Unit.
            collectResult === CoroutineSingletons.COROUTINE_SUSPENDED -> collectResult
            else -> Unit
        }
    }
    open fun registerReceiver() {
        unregisterReceiver()
        val filter = createIntentFilter()
        // Returns here after unregistering when the filter is empty, which leaves receiver null.
        if (filter.countActions() == 0) return
        if (receiver == null)
            receiver = BroadcastReceiverHolder(this, 0)
        val activityHost = handle as androidx.appcompat.app.b
        activityHost.O.registerReceiver(receiver as BroadcastReceiverHolder, filter)
    }

    abstract fun onPause()
    abstract fun onResume()

    companion object {
        // offset 30, min 10, max 40 gives 20 / 30. Results are clamped to 0..1.
        @JvmStatic
        fun normalizedFraction(offset: Int, minValue: Int, maxValue: Int): Float =
            ResourceIds.clampFloat((offset - minValue).toFloat() / (maxValue - minValue), 0f, 1f)
    }
}
