@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlin.coroutines.CoroutineContext
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.ui.unit.dp

// androidx.lifecycle and kotlinx.coroutines under the names the Me screens' view models call them by
// (ReviewSpecViewModel, ProfileEditViewModel, InviteFriendsViewModel, TripSearchViewModel).

/** The view model's SavedStateHandle (the screen's intent extras). */
typealias PermissionSource = SavedStateHandle

/** SavedStateHandle.get for a value of any type. */
fun SavedStateHandle.getValue(key: String): Any? = get<Any?>(key)

/** MutableStateFlow(value). */
object FlowFactory {
    @JvmStatic fun <T> mutable(value: T): MutableStateFlow<T> = MutableStateFlow(value)
}

/** ReadonlyStateFlow: the read-only view of a MutableStateFlow (asStateFlow), as FusedStateFlow in ViewModelJoins. */
typealias ReadOnlyState<T> = StateFlow<T>

typealias ReadOnlyFlowState<T> = StateFlow<T>

fun <T> ReadOnlyState(flow: MutableStateFlow<T>): StateFlow<T> = flow.asStateFlow()

fun <T> ReadOnlyFlowState(flow: MutableStateFlow<T>): StateFlow<T> = flow.asStateFlow()

/** StateFlowImpl.updateState(expected, new): with no expected state it sets the value. */
fun <T> MutableStateFlow<T>.updateState(expected: Any?, value: T) {
    if (expected == null) this.value = value else compareAndSet(expected as T, value)
}

/** androidx.lifecycle.ViewModelKt.getViewModelScope. */
object ViewModels {
    @JvmStatic fun viewModelScope(viewModel: ViewModel): CoroutineScope = viewModel.viewModelScope
}

/** BuildersKt.launch$default, as CoroutineLauncher.launch. */
typealias RuntimeUtils = CoroutineLauncher

typealias CoroutineLaunch = RuntimeUtils

/** The flows combined into a view model's derived state. */
typealias FlowSource = Flow<*>

typealias Flow2 = Flow<*>

/** FlowKt.combine(flows) { values -> transform(values) }; [arity] is the generated class's case and isn't read. */
@Suppress("UNCHECKED_CAST")
fun CombinedFlow(arity: Int, flows: Array<out Flow<*>>, transform: Any): Flow<Any?> =
    combine(flows.map { it as Flow<Any?> }) { values -> (transform as suspend (Array<Any?>) -> Any?)(values) }

/** FlowKt.combine(first, second) { a, b -> transform(a, b) }; [mask] marks defaulted arguments and isn't read. */
@Suppress("UNCHECKED_CAST")
fun <A, B, R> CombinedFlow(first: Flow<A>, second: Flow<B>, transform: Any, mask: Int): Flow<R> =
    combine(first, second) { a, b -> (transform as suspend (A, B) -> R)(a, b) }

/** FlowKt.stateIn(flow, scope, started, initialValue). */
object FlowSharing {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <T> stateIn(flow: Flow<Any?>, scope: CoroutineScope, started: SharingStarted, initialValue: T): StateFlow<T> =
        (flow as Flow<T>).stateIn(scope, started, initialValue)
}

/** SharingStarted under the view models' names. */
object SharingPolicies {
    /** SharingStarted.WhileSubscribed$default: the mask defaults both timeouts. */
    @JvmStatic fun whileSubscribed(companion: Any?, mask: Int): SharingStarted = SharingStarted.WhileSubscribed()
}

object SharingStartedPolicy {
    @JvmStatic val lazily: SharingStarted get() = SharingStarted.Lazily
}

/** SharingStarted.Eagerly, the started policy ProfileEditViewModel's isValid is shared with. */
object SharingModes {
    @JvmStatic val DEFAULT: SharingStarted get() = SharingStarted.Eagerly
}

/** The Json the app decodes remote config values with (JsonResourceReader's: unknown keys ignored). */
val RemoteConfig.json: kotlinx.serialization.json.Json get() = JsonResourceReader.json

// ---- Compose under the names ComposeHelpers3's review members (ReviewPhotoSection, ReviewSpecContent,
// ReviewFormContent) call; lowered library composables go through MeComposeJoins.java ----

/** LocalContext. */
object oj { @JvmField val b = androidx.compose.ui.platform.LocalContext }

/** LocalFocusManager: the add-photos click clears the comment field's focus through it (GUESS from its use there). */
object f61 { @JvmField val i = androidx.compose.ui.platform.LocalFocusManager }
typealias h43 = androidx.compose.ui.focus.FocusManager

/** ActivityResultContracts.PickMultipleVisualMedia(maxItems). */
typealias o9 = androidx.activity.result.contract.ActivityResultContracts.PickMultipleVisualMedia

/** rememberLauncherForActivityResult(contract, onResult). */
fun gj1.H(contract: Any, onResult: Function1<*, *>, composer: androidx.compose.runtime.Composer): androidx.activity.result.ActivityResultLauncher<Any?> =
    MeComposeJoins.launcher(contract as androidx.activity.result.contract.ActivityResultContract<Any?, Any?>, onResult, composer)
        as androidx.activity.result.ActivityResultLauncher<Any?>

/** Arrangement.spacedBy(space): [alignment] (dd) is the start alignment spacedBy passes, which spacedBy sets itself. */
class dd(private val kind: Int)
fun lz(space: Float, rtlMirror: Boolean, alignment: dd): androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical =
    androidx.compose.foundation.layout.Arrangement.spacedBy(space.dp)

/** PaddingValues(horizontal, vertical); a mask bit leaves that side at 0. */
fun l84.f(horizontal: Float, mask: Int): androidx.compose.foundation.layout.PaddingValues =
    androidx.compose.foundation.layout.PaddingValues(horizontal = if (mask and 1 != 0) 0.dp else horizontal.dp, vertical = 0.dp)

/** painterResource(id), and whether a review target takes a comment rather than a review (an article's). */
object cn4 {
    @JvmStatic fun O(id: Int, changed: Int, composer: androidx.compose.runtime.Composer): androidx.compose.ui.graphics.painter.Painter =
        ComposeJavaJoins.painterResource(id, composer, changed)
    @JvmStatic fun isSpecialType(target: ReviewTarget): Boolean = CommonUtilsHelper.isComment(target)
}

/** The review targets written about with a comment (GUESS: an article's, whose form has no rating title). */
object CommonUtilsHelper {
    @JvmStatic fun isComment(target: ReviewTarget?): Boolean = target == ReviewTarget.ARTICLE
}

/** The app's outlined button with an icon (lq1.t) and its filled button (lq1.k). */
fun lq1.t(
    onClick: Function0<*>, label: String, modifier: q65, enabled: Boolean, size: ButtonSize, icon: androidx.compose.ui.graphics.painter.Painter?,
    border: Any?, colors: androidx.compose.material3.ButtonColors, iconSpacing: Float, shape: Any?,
    composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int,
) = MeComposeJoins.outlinedButton(onClick, label, modifier, if (defaults and 8 != 0) true else enabled, size.height, icon, colors, composer)

fun lq1.k(
    onClick: Function0<*>, label: String, modifier: q65?, enabled: Boolean, size: ButtonSize?, icon: Any?, colors: Any?, shape: Any?,
    textStyle: Any?, composer: androidx.compose.runtime.Composer, changed: Int, changed1: Int, defaults: Int,
) = MeComposeJoins.button(onClick, label, modifier ?: q65, enabled, (size ?: ButtonSize.Size48).height, composer)

/** The outlined button's colors: [contentColor] text on no fill, [borderColor] kept by the button's own border. */
fun nl0.c(contentColor: Long, borderColor: Long, composer: androidx.compose.runtime.Composer, changed: Int): androidx.compose.material3.ButtonColors =
    androidx.compose.material3.ButtonColors(
        androidx.compose.ui.graphics.Color.Transparent, androidx.compose.ui.graphics.Color(contentColor.toULong()),
        androidx.compose.ui.graphics.Color.Transparent, androidx.compose.ui.graphics.Color(contentColor.toULong()).copy(alpha = 0.38f),
    )

/** AnnotatedString.Builder: append (b), pushStyle (e), pop (c), toAnnotatedString (f). */
typealias pq = androidx.compose.ui.text.AnnotatedString.Builder
fun pq.b(text: String) = append(text)
fun pq.e(style: androidx.compose.ui.text.SpanStyle): Int = pushStyle(style)
fun pq.c(index: Int) = pop(index)
fun pq.f(): androidx.compose.ui.text.AnnotatedString = toAnnotatedString()

/** SpanStyle(color, fontSize, fontWeight, ...): mask bit 0 leaves the color unspecified. */
fun k18(
    color: Long, fontSize: Long, fontWeight: androidx.compose.ui.text.font.FontWeight?, fontStyle: Any?, fontSynthesis: Any?,
    fontFamily: Any?, featureSettings: String?, letterSpacing: Long, baselineShift: Any?, geometricTransform: Any?,
    localeList: Any?, background: Long, textDecoration: Any?, shadow: Any?, mask: Int,
) = androidx.compose.ui.text.SpanStyle(
    color = if (mask and 1 != 0) androidx.compose.ui.graphics.Color.Unspecified else androidx.compose.ui.graphics.Color(color.toULong()),
    fontWeight = fontWeight,
)

/** FontWeight.Companion in declaration order (W100..): f = W600 (SemiBold). */
object t63 { @JvmField val f = androidx.compose.ui.text.font.FontWeight.W600 }

/** Text(annotated text, modifier, color, ..., style). */
fun ii8.d(
    text: androidx.compose.ui.text.AnnotatedString, modifier: q65?, color: Long, fontSize: Long, letterSpacing: Long, lineHeight: Long,
    overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, inlineContent: Any?, onTextLayout: Any?,
    style: androidx.compose.ui.text.TextStyle?, composer: androidx.compose.runtime.Composer, changed: Int, changed1: Int, defaults: Int,
) = MeComposeJoins.text(text, modifier, color, style, composer)

/** LazyRow(modifier, state, contentPadding, horizontalArrangement, ..., content). */
object xd4 {
    @JvmStatic fun c(
        modifier: q65, state: Any?, contentPadding: androidx.compose.foundation.layout.PaddingValues,
        arrangement: androidx.compose.foundation.layout.Arrangement.Horizontal, alignment: Any?, fling: Any?, reverse: Boolean, overscroll: Any?,
        content: Function1<*, *>, composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int,
    ) = MeComposeJoins.lazyRow(modifier, contentPadding, arrangement, content, composer)
}

/** HorizontalDivider(). */
object ik6 {
    @JvmStatic fun d(modifier: q65?, thickness: Float, color: Long, composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int) =
        MeComposeJoins.horizontalDivider(composer)
}

/** The window's insets (WindowInsetsHolder.current): c = the IME's, whose d is its visibility. */
object ej9 {
    @JvmStatic fun b(composer: androidx.compose.runtime.Composer): WindowInsetsRef = WindowInsetsRef(MeComposeJoins.insets(composer))
}
class WindowInsetsRef(private val holder: Any) {
    val c: androidx.compose.foundation.layout.WindowInsets get() = (holder as androidx.compose.foundation.layout.WindowInsetsHolder).ime
}
val androidx.compose.foundation.layout.WindowInsets.d: i08
    get() = androidx.compose.runtime.mutableStateOf((this as androidx.compose.foundation.layout.AndroidWindowInsets).isVisible)
fun <T> androidx.compose.runtime.State<T>.getValue(): T = value

/** windowInsetsPadding (u0) and background in the theme's page color (O, with fj4.q). */
object uo1 {
    @JvmStatic fun u0(modifier: q65, insets: androidx.compose.foundation.layout.WindowInsets): q65 = modifier.windowInsetsPadding(insets)
    @JvmStatic fun O(modifier: q65, color: Long): q65 = modifier.background(androidx.compose.ui.graphics.Color(color.toULong()))
}
fun fj4.q(composer: androidx.compose.runtime.Composer): Long = ThemeHelpers.colors(composer).L

/** LaunchedEffect(key, block) and the composition-bound scope, as ComposeHelpers3's review members call them. */
fun launchedEffect(composer: androidx.compose.runtime.Composer, key: Any?, block: Function2<*, *, *>) =
    ComposeJavaJoins.launchedEffect(key, block, composer, 0)
fun createCompositionScope(context: kotlin.coroutines.CoroutineContext, composer: androidx.compose.runtime.Composer) =
    ComposeJavaJoins.compositionScope(context, composer)
