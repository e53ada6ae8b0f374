package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.paging.ItemSnapshotList
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import androidx.compose.ui.unit.dp
import java.time.LocalDate
import java.time.format.DateTimeFormatter

// The pieces ContentSectionLambda (the festa list's lazy content, and its paged grouped list) composes, which no file
// declares: the shortest each call needs, hand-lowered as FestaListScreens.kt is (listed for the README as written).

private fun label(text: String, composer: Composer) = TextComposables.text(
    text, null, ThemeHelpers.colors(composer).titleColor, 0L, 0L, null, 0L, 0, false, 0, 0,
    ThemeHelpers.typography(composer).bodyStyle, composer, 0, 0, 131070
)

private fun button(key: Int, text: String, onClick: Function0<*>, composer: Composer) =
    ScreenComponents.DialogActionButton(onClick as Function0<Unit>, null, 0L, true, ComposeJavaJoins.rememberLambda(key, sc(text, 5), composer), composer, 0, 0xe)

/** The calendar block (kind 1): a row of the entries (the days and the arrows); a tap on a day picks it ([onDateClick]). */
class CalendarContentLambda(
    @JvmField val date: LocalDate,
    @JvmField val entries: List<*>,
    @JvmField val settings: DateTimeFormatter,
    @JvmField val onDateClick: Function1<Any?, *>,
    @JvmField val onAction: Function0<*>,
    @JvmField val kind: Int,
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        val impl = composer as Composer
        // A lazy row of the entries, each drawn by the first commit's day cell (CalendarDayContent: the days; the
        // arrows before and after them open the calendar, [onAction]).
        MeComposeJoins.lazyRow(androidx.compose.ui.Modifier.Companion, androidx.compose.foundation.layout.PaddingValues(0.dp), androidx.compose.foundation.layout.Arrangement.Start, { row: androidx.compose.foundation.lazy.LazyListScope ->
            MeComposeJoins.items(row, entries.size, null, { _: Int -> null }, CalendarDayContent(entries, date, { day: Any? -> onDateClick.invoke((day as DateOptionItem).date) }, onAction))
        }, impl)
        return Unit
    }
}

/**
 * The festa list's sticky date header (kind 0: the picked date's [first] label, [second] opens the calendar, the
 * divider shows while [third], the calendar's state, is open) and its row per paged festa (kind 1: [first] the paged
 * items, [second] the click (item, position), [third] the scrap (item, selected)).
 */
class SectionItemContentLambda(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val kind: Int,
) : Function4<Any?, Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, index: Any?, composer: Any?, changed: Any?): Any? {
        val impl = composer as Composer
        if (kind == 0) {
            ComposeHelpers3.DateSelectionRow(0, impl, androidx.compose.ui.Modifier.Companion, first as String, second as Function0<Unit>, (third as State<*>).value != null)
            return Unit
        }
        val position = index as Int
        val item = (first as LazyPagingItems<*>)[position] as FestaItem? ?: return Unit
        impl.startReplaceGroup(1987856047)
        AuthScreenParts.wrapColumn(impl, androidx.compose.ui.Modifier.Companion)
        button(1987856048, item.title, { (second as Function2<Any?, Any?, *>).invoke(item, position) }, impl)
        label(listOfNotNull(item.period, item.areasName).joinToString(" · "), impl)
        val scrapped = item.isScrapped
        button(1987856049, if (scrapped) "스크랩 취소" else "스크랩", { (third as Function2<Any?, Any?, *>).invoke(item, !scrapped) }, impl)
        impl.end(true)
        impl.endReplaceGroup()
        return Unit
    }
}

/** A paged row's key (kind 0): the festa's id. */
class ItemKeyLambda(@JvmField val items: LazyPagingItems<*>, @JvmField val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(index: Any?): Any? = (items.peek(index as Int) as FestaItem?)?.id ?: index
}

/** The grouped list's slots (their item keys). */
enum class ListSlot { Header, Banner, Loading, Error, Empty, Footer }

/** The grouped list's header: its title. */
class ListHeaderData(@JvmField val title: String)

/** An entry of the grouped list, in its category. */
interface GroupedEntry {
    fun category(): EntryCategory?
}

/** A group's category (its header shows its string form). */
interface EntryCategory

/** The grouped list's header (kind 2: [first] the header's data) and failed load (kind 1: [second] retries). */
class SlotContentLambda(@JvmField val first: Any?, @JvmField val second: Any?, @JvmField val third: Any?, @JvmField val kind: Int) :
    Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        val impl = composer as Composer
        if (kind == 2) {
            label((first as ListHeaderData).title, impl)
        } else {
            label(ComposeJavaJoins.stringResource(com.bridero.kint5.R.string.error_general_message, impl), impl)
            button(-37003626, "retry", second as Function0<*>, impl)
        }
        return Unit
    }
}

/** The grouped list's banner (kind 3): a tap runs [onAction]. */
class ActionContentLambda(@JvmField val kind: Int, @JvmField val onAction: Function0<*>) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        button(-283018425, "banner", onAction, composer as Composer)
        return Unit
    }
}

/** The grouped list's empty view (kind 3): a tap runs [onAction]. */
class EmptyContentLambda(@JvmField val kind: Int, @JvmField val onAction: Function0<*>, @JvmField val bannerVisible: State<*>) :
    Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        ScreenComponents.FestaEmptyView(androidx.compose.ui.Modifier.Companion, composer as Composer, 0)
        button(-283018426, "empty", onAction, composer)
        return Unit
    }
}

/** The grouped list's loading, spacer and footer items. */
object LoadingSingletons {
    @JvmField val loading = ComposeJavaJoins.composableLambda(-37003627, { _: Any?, composer: Any?, _: Any? ->
        ComposeJavaJoins.circularProgressIndicator(androidx.compose.ui.Modifier.Companion, composer as Composer, 0)
    }, false)
}

object ListSingletons {
    @JvmField val spacer = ComposeJavaJoins.composableLambda(-37003628, { _: Any?, composer: Any?, _: Any? ->
        ComposeJavaJoins.spacer(SpacerModifiers.height(androidx.compose.ui.Modifier.Companion, 16.0f), composer as Composer, 0)
    }, false)
    @JvmField val footer = ComposeJavaJoins.composableLambda(-37003629, { _: Any?, composer: Any?, _: Any? ->
        ComposeJavaJoins.spacer(SpacerModifiers.height(androidx.compose.ui.Modifier.Companion, 40.0f), composer as Composer, 0)
    }, false)
}

/** A group's sticky header (kind 3): its category. */
class CategoryHeaderLambda(@JvmField val category: EntryCategory, @JvmField val kind: Int) : Function4<Any?, Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, index: Any?, composer: Any?, changed: Any?): Any? {
        label(category.toString(), composer as Composer)
        return Unit
    }
}

/** A group's entry key (kind 0: its position in the snapshot) and content type (kind 1: its category). */
class EntryKeyLambda(@JvmField val snapshot: ItemSnapshotList<*>, @JvmField val start: Int, @JvmField val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(index: Any?): Any? =
        if (kind == 0) "entry_${start + index as Int}" else (snapshot[start + index as Int] as GroupedEntry?)?.category()?.toString()
}

/** A group's entry: the entry's text; a tap hands it to [onItemAction]. */
class EntryContentLambda(@JvmField val items: LazyPagingItems<*>, @JvmField val start: Int, @JvmField val onItemAction: Function1<Any?, *>) :
    Function4<Any?, Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, index: Any?, composer: Any?, changed: Any?): Any? {
        val entry = items[start + index as Int] ?: return Unit
        button(-431268058, entry.toString(), { onItemAction.invoke(entry) }, composer as Composer)
        return Unit
    }
}

