package unnamed

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.Easing
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.unit.dp
import com.bridero.kint5.R

/** The notification cards' names (NotificationScreens, moved out of ComposeHelpers4.java). */
object NotificationJoins {
    @JvmStatic fun tween(durationMillis: Int, mask: Int, easing: Easing): AnimationSpec<Float> = androidx.compose.animation.core.tween(durationMillis, 0, easing)

    @JvmStatic fun floatValue(value: Number, composer: Composer, isNode: Boolean, key: Int): Float = value.toFloat()

    /** The box's content, then the box's end. */
    @JvmStatic fun content(changed: Int, content: ComposableLambda, composer: Composer, isNode: Boolean) {
        content.invoke(composer, changed)
        composer.endNode()
    }

    /** Modifier.graphicsLayer(block) then [next]. */
    @JvmStatic fun graphicsLayer(modifier: Modifier, block: Function1<Any?, Any?>, next: Modifier): Modifier =
        modifier.graphicsLayer { block(this) }.then(next)
}

/** The notification parts' restarts: 0 the icon, 1 the time and message, 2 the type label. */
class jk5(private val model: NotificationUiModel, private val changed: Int, private val kind: Int) : (Any?, Any?) -> Unit {
    override fun invoke(composer: Any?, ignored: Any?) {
        val c = composer as Composer
        when (kind) {
            0 -> NotificationScreens.NotificationIcon(model, c, xh4.L(changed or 1))
            1 -> NotificationScreens.NotificationTimeInfo(model, c, xh4.L(changed or 1))
            else -> NotificationScreens.NotificationMessageText(model, c, xh4.L(changed or 1))
        }
    }
}

/** A notification category's name. */
object gk4 {
    @JvmStatic fun B(category: CategoryEvent?): Int = when (category) {
        CategoryEvent.TRIPS -> R.string.notification_category_trips
        CategoryEvent.RESERVATION -> R.string.notification_category_reservation
        CategoryEvent.ACTIVITY -> R.string.notification_category_activity
        else -> R.string.notification_category_info
    }
}

/** The categories' when-mappings (ordinal -> branch 1-4). */
object NotificationTypeSwitchMap {
    @JvmField val `$SwitchMap$unnamed$NotificationType` = IntArray(CategoryEvent.entries.size) { it + 1 }
}

object CategoryEventMap {
    @JvmField val `$SwitchMap$unnamed$CategoryEvent` = IntArray(CategoryEvent.entries.size) { it + 1 }
}

// ---- The notification list (CallbackLambda 7): its header and items ----

/** The list's view model (its categories, their counts) as CallbackLambda 7 hands it on. */
typealias iq0 = CategoryController

/** A list's content type by index (kind 5: the notifications): one kind of row, so none. */
class fd(private val kind: Int, private val list: List<*>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = null
}

/**
 * The list's header (kind 1): the categories that hold notifications, each with its count; the shown one ([event])
 * filled, a click on another picks it ([onSelect], DispatchFunction 20).
 */
class kg4(private val kind: Int, private val event: CategoryEvent, private val onSelect: (Any?) -> Any?, private val controller: iq0, private val onOpen: Function1<*, *>) :
    (Any?, Any?, Any?) -> Unit {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?) {
        val c = composer as Composer
        val categories = (ComposeJavaJoins.collectAsState(controller.events, c, 0) as androidx.compose.runtime.State<*>).value as List<*>
        val counts = (ComposeJavaJoins.collectAsState(controller.counts, c, 0) as androidx.compose.runtime.State<*>).value as NotificationCounts?
        MeComposeJoins.lazyRow(Modifier, androidx.compose.foundation.layout.PaddingValues(horizontal = 20.dp, vertical = 8.dp),
            androidx.compose.foundation.layout.Arrangement.spacedBy(8.dp), { row: Any? ->
                for (category in categories) {
                    category as CategoryEvent
                    MeComposeJoins.item(row as LazyListScope, category, { _: Any?, rc: Any?, _: Any? ->
                        val r = rc as Composer
                        val count = when (category) {
                            CategoryEvent.INFO -> counts?.info
                            CategoryEvent.TRIPS -> counts?.trips
                            CategoryEvent.RESERVATION -> counts?.reservation
                            CategoryEvent.ACTIVITY -> counts?.activity
                        }
                        val label = ComposeJavaJoins.stringResource(gk4.B(category), r) + (count?.let { " $it" } ?: "")
                        val pick = { onSelect(category); Unit }
                        r.startReplaceGroup(if (category == event) 1 else 2)
                        if (category == event) MeComposeJoins.button(pick, label, Modifier, true, 36f, r)
                        else AuthScreenParts.action(label, true, pick, r)
                        r.endReplaceGroup()
                        Unit
                    })
                }
                Unit
            }, c)
    }
}

/** A notification of the list: the section's header (today, earlier) before the first of each, then its card. */
class ue1(private val list: List<*>, private val event: CategoryEvent, private val onSelect: (Any?) -> Any?, private val controller: iq0, private val onOpen: Function1<*, *>) :
    (Any?, Any?, Any?, Any?) -> Unit {
    override fun invoke(scope: Any?, index: Any?, composer: Any?, changed: Any?) {
        val c = composer as Composer
        val i = index as Int
        val model = list[i] as NotificationUiModel
        val section = model.currentStatus()
        val first = i == 0 || (list[i - 1] as NotificationUiModel).currentStatus() != section
        c.startReplaceGroup(if (first) 1 else 2)
        if (first) NotificationScreens.NotificationSectionHeader(section, c, 0)
        c.endReplaceGroup()
        NotificationScreens.PressableNotificationCard(onOpen, model, c, 0)
    }
}

/** A notification card's click: its target, opened as a link of the app. */
class NotificationOpen(private val activity: com.bridero.kint5.feature.notification.NotificationActivity) : (Any?) -> Unit {
    override fun invoke(model: Any?) = activity.navigator.openUrl((model as NotificationUiModel).notification.target)
}
