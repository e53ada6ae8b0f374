package unnamed

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableLongState
import com.bridero.kint5.feature.trip.AddTripScheduleSheetActivity
import kotlinx.coroutines.CoroutineScope

/** The scaffold's snackbar host over the sheet's SnackbarHostState. */
class HostContent(val hostState: SnackbarHostState, val kind: Int) : Function2<Any?, Any?, Unit> {
    override fun invoke(arg1: Any?, arg2: Any?) {
        val composer = arg1 as Composer
        val changed = arg2 as Int
        if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
            Class.forName("androidx.compose.material3.SnackbarHostKt").getMethod("SnackbarHost",
                SnackbarHostState::class.java, androidx.compose.ui.Modifier::class.java, Function3::class.java,
                androidx.compose.runtime.Composer::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                .invoke(null, hostState, null, null, composer, 0, 6)
        } else {
            composer.skipGroup()
        }
    }
}

/** A tap outside the sheet closes it, at most once per throttle window. */
class SheetClickAction(val kind: Int, val lastClick: MutableLongState, val activity: AddTripScheduleSheetActivity) : () -> Unit {
    override fun invoke() {
        val now = System.currentTimeMillis()
        if (now - lastClick.longValue >= 500L) {
            lastClick.longValue = now
            activity.finish()
        }
    }
}

/** The sheet's body while it is open: the item being added (its title). */
class SheetBody(
    val isOpen: MutableValue,
    val activity: AddTripScheduleSheetActivity,
    val subtitle: String,
    val scheduleTitle: String,
    val scope: CoroutineScope,
    val snackbarHostState: SnackbarHostState,
    val kind: Int,
) : Function3<Any?, Any?, Any?, Unit> {
    override fun invoke(padding: Any?, arg2: Any?, arg3: Any?) {
        val composer = arg2 as Composer
        val changed = arg3 as Int
        if (composer.shouldExecute(changed and 1, (changed and 0x83) != 0x82)) {
            if (isOpen.value == true) {
                ComposeJavaJoins.text(scheduleTitle, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0x3FFFE)
            }
        } else {
            composer.skipGroup()
        }
    }
}
