@file:Suppress("UNCHECKED_CAST")

package unnamed

import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.State
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

// Joins for MyPageHelpers.SearchTopBar (the search screen's top bar, moved into MyPageHelpersScreens.kt): the R8
// names it calls that exist nowhere else, each the library call or the shortest body its call site needs.

/** The clear button's DispatchTask 27 hands the field's focus requester back its focus once the query is cleared. */
typealias UrlHandling = FocusRequester
fun FocusRequester.Companion.complete(requester: FocusRequester) = requester.requestFocus()

/** animateDpAsState(target dp) (the bar's shadow). */
fun qo.a(target: Float, spec: Any?, composer: Composer, changed: Int, defaults: Int): State<*> =
    DiscoverComposeJoins.animateDp(target, composer)

/** LaunchedEffect(key, block). */
fun t15.v(composer: Composer, key: Any?, block: Function2<Any?, Any?, Any?>) =
    ComposeJavaJoins.launchedEffect(key, block, composer, 0)

/** shadow(elevation) with the default shape. */
object vg4 {
    @JvmStatic fun D(elevation: Float, mask: Int, modifier: androidx.compose.ui.Modifier, shape: Any?): androidx.compose.ui.Modifier = modifier.shadow(elevation.dp)
}

/** statusBarsPadding() (the bar is the screen's top); j = the app's icon button: [icon] tinted with [colors]. */
fun aw.i0(modifier: androidx.compose.ui.Modifier): androidx.compose.ui.Modifier = modifier.statusBarsPadding()
fun aw.j(
    onClick: Function0<*>, icon: Painter, modifier: androidx.compose.ui.Modifier?, enabled: Boolean, size: iq3?, description: String?, colors: Any?,
    composer: Composer, changed: Int, defaults: Int,
) = DiscoverComposeJoins.iconButton(onClick, icon, SizeJoins.l(modifier ?: androidx.compose.ui.Modifier, (size ?: iq3.Medium).dp), (colors as Long?) ?: fj4.p(composer).d, composer)

/** The icon button's sizes (icon dp). */
enum class iq3(@JvmField val dp: Float) { Small(20.0f), Medium(24.0f) }

/** The icon button's colors: the icon's tint. */
object dq3 { @JvmStatic fun a(tint: Long, composer: Composer, changed: Int): Long = tint }

fun iw1.D(modifier: androidx.compose.ui.Modifier, requester: FocusRequester): androidx.compose.ui.Modifier = modifier.focusRequester(requester)
fun lq1.d0(modifier: androidx.compose.ui.Modifier, listener: Function1<Any?, Unit>): androidx.compose.ui.Modifier = modifier.onFocusChanged { listener(it) }

/** KeyboardOptions with [imeAction] (ImeAction's value: 3 Search). */
operator fun z84.invoke(capitalization: Int, imeAction: Int, mask: Int) =
    KeyboardOptions(imeAction = if (imeAction == 3) ImeAction.Search else ImeAction.Default)

/** KeyboardActions(onDone, onGo, onNext, onPrevious, onSearch, onSend). */
fun v84(onDone: Function1<*, *>, onGo: Function1<*, *>, onNext: Function1<*, *>, onPrevious: Function1<*, *>, onSearch: Function1<*, *>, onSend: Function1<*, *>) =
    KeyboardActions(
        onDone = { (onDone as Function1<Any?, Any?>).invoke(this) }, onGo = { (onGo as Function1<Any?, Any?>).invoke(this) },
        onNext = { (onNext as Function1<Any?, Any?>).invoke(this) }, onPrevious = { (onPrevious as Function1<Any?, Any?>).invoke(this) },
        onSearch = { (onSearch as Function1<Any?, Any?>).invoke(this) }, onSend = { (onSend as Function1<Any?, Any?>).invoke(this) },
    )

/** BasicTextField(TextFieldValue, ..., decorationBox). */
fun md0.a(
    value: TextFieldValue, onValueChange: Function1<Any?, Unit>, modifier: androidx.compose.ui.Modifier, readOnly: Boolean, style: androidx.compose.ui.text.TextStyle,
    options: KeyboardOptions, actions: KeyboardActions, singleLine: Boolean, maxLines: Int, minLines: Int, visualTransformation: Any?,
    onTextLayout: Any?, interactionSource: Any?, cursorBrush: androidx.compose.ui.graphics.Brush, decorationBox: Any?, composer: Composer,
    changed: Int, defaults: Int,
) = DiscoverComposeJoins.basicTextField(value, onValueChange, modifier, style, options, actions, singleLine, cursorBrush, decorationBox, composer)

/** The search action (kind 7): the bar's IME action runs [onSearch]. */
class ms(private val kind: Int, private val onSearch: Function0<*>) : (Any?) -> Unit {
    override fun invoke(scope: Any?) {
        onSearch.invoke()
    }
}

/** The focus listener: keeps whether the field is focused and tells [onFocusChange]. */
class gw0(private val onFocusChange: Function1<Boolean, Unit>, private val focused: androidx.compose.runtime.MutableState<Any?>, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(state: Any?) {
        val isFocused = (state as FocusState).isFocused
        focused.value = isFocused
        onFocusChange(isFocused)
    }
}

/** The bar's entry effect: the field takes the focus. */
fun b5(requester: FocusRequester, continuation: Any?, kind: Int): Function2<Any?, Any?, Any?> {
    val block: suspend CoroutineScope.() -> Unit = { requester.requestFocus() }
    return block as Function2<Any?, Any?, Any?>
}

/** The suggestions' rotation: the shown suggestion moves on every 3 s. */
fun hv6(suggestions: List<String>, index: MutableIntState, continuation: Any?, kind: Int): Function2<Any?, Any?, Any?> {
    val block: suspend CoroutineScope.() -> Unit = {
        while (true) {
            delay(3000L)
            index.intValue = (index.intValue + 1) % suggestions.size
        }
    }
    return block as Function2<Any?, Any?, Any?>
}

/** Searching the shown suggestion (the search icon of an empty field). */
class cj2(private val onSuggestionSearch: Function1<String, Unit>, private val suggestions: List<String>, private val index: Int, private val kind: Int) : () -> Unit {
    override fun invoke() = onSuggestionSearch(suggestions[index])
}

/** The field's decoration: the shown suggestion as the placeholder while the query is empty, then the field. */
class nd7(private val query: TextFieldValue, private val suggestions: List<String>, private val index: Int) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(innerTextField: Any?, composer: Any?, changed: Any?): Any? {
        val comp = composer as Composer
        if (query.text.isEmpty() && suggestions.isNotEmpty()) {
            comp.startReplaceGroup(1877343257)
            TextComposables.text(suggestions[index], null, fj4.p(comp).e0, 0L, 0L, null, 0L, 0, false, 0, 0, fj4.s(comp).A, comp, 0, 0, 131066)
            comp.endReplaceGroup()
        } else {
            comp.startReplaceGroup(1877343258)
            comp.endReplaceGroup()
        }
        (innerTextField as Function2<Any?, Any?, Any?>).invoke(comp, 0)
        return Unit
    }
}

/** SearchTopBar's restart. */
class j25(
    private val onBack: () -> Unit, private val onFocusChange: (Boolean) -> Unit, private val onQueryChange: (TextFieldValue) -> Unit,
    private val onClear: () -> Unit, private val onSearch: () -> Unit, private val onSuggestionSearch: (String) -> Unit,
    private val query: TextFieldValue, private val suggestions: List<String>, private val showShadow: Boolean, private val changed: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        MyPageHelpers.SearchTopBar(onBack, onFocusChange, onQueryChange, onClear, onSearch, onSuggestionSearch, query, suggestions,
            showShadow, composer as Composer, ChangedFlags.update(changed or 1))
        return Unit
    }
}
