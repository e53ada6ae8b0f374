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
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.draw.drawWithContent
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

/** ReadonlyStateFlow as ProfileEditViewModel's states are: the flow itself, which MultiTaskSuspendLambda 12 writes through. */
fun <T> ReadOnlyFlowState(flow: MutableStateFlow<T>): StateFlow<T> = flow

/** StateFlowImpl.updateState(expected, new): with no expected state it sets the value. */
fun <T> MutableStateFlow<T>.updateState(expected: Any?, value: T) {
    if (expected == null) this.value = value else compareAndSet(expected as T, value)
}

/** updateState on a state handed out as read-only (a view of a MutableStateFlow, as ReadOnlyFlowState's). */
fun <T> StateFlow<T>.updateState(expected: Any?, value: T) = (this as MutableStateFlow<T>).updateState(expected, value)

/** androidx.lifecycle.ViewModelKt.getViewModelScope. */
object ViewModels {
    @JvmStatic fun viewModelScope(viewModel: ViewModel): CoroutineScope = viewModel.viewModelScope
}

/** BuildersKt.launch$default, as CoroutineLauncher.launch. */
typealias RuntimeUtils = CoroutineLauncher

typealias CoroutineLaunch = RuntimeUtils

/** The flows combined into a view model's derived state. */
typealias FlowSource = Flow<*>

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

/** LocalFocusManager (h: LocalDensity): the add-photos click clears the comment field's focus through it (GUESS from its use there). */
object f61 { @JvmField val i = androidx.compose.ui.platform.LocalFocusManager; @JvmField val h = androidx.compose.ui.platform.LocalDensity }

/** rememberLauncherForActivityResult(contract, onResult). */
fun ComposedModifierJoins.H(contract: Any, onResult: Function1<*, *>, composer: androidx.compose.runtime.Composer): androidx.activity.result.ActivityResultLauncher<Any?> =
    MeComposeJoins.launcher(contract as androidx.activity.result.contract.ActivityResultContract<Any?, Any?>, onResult, composer)
        as androidx.activity.result.ActivityResultLauncher<Any?>

/** Arrangement.spacedBy(space): [alignment] (dd) is the start alignment spacedBy passes, which spacedBy sets itself. */
class dd(private val kind: Int)
class lz(space: Float, rtlMirror: Boolean, alignment: dd) :
    androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical by androidx.compose.foundation.layout.Arrangement.spacedBy(space.dp)

/** PaddingValues(horizontal, vertical); a mask bit leaves that side at 0. */
fun PaddingJoins.f(horizontal: Float, mask: Int): androidx.compose.foundation.layout.PaddingValues =
    androidx.compose.foundation.layout.PaddingValues(horizontal = if (mask and 1 != 0) 0.dp else horizontal.dp, vertical = 0.dp)

/** The review targets written about with a comment (GUESS: an article's, whose form has no rating title). */
object CommonUtilsHelper {
    @JvmStatic fun isComment(target: ReviewTarget?): Boolean = target == ReviewTarget.ARTICLE
}

/** The outlined button's colors: [contentColor] text on no fill, [borderColor] kept by the button's own border. */
fun ButtonDefaultsJoins.c(contentColor: Long, borderColor: Long, composer: androidx.compose.runtime.Composer, changed: Int): androidx.compose.material3.ButtonColors =
    androidx.compose.material3.ButtonColors(
        androidx.compose.ui.graphics.Color.Transparent, androidx.compose.ui.graphics.Color(contentColor.toULong()),
        androidx.compose.ui.graphics.Color.Transparent, androidx.compose.ui.graphics.Color(contentColor.toULong()).copy(alpha = 0.38f),
    )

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
fun TextJoins.d(
    text: androidx.compose.ui.text.AnnotatedString, modifier: androidx.compose.ui.Modifier?, color: Long, fontSize: Long, letterSpacing: Long, lineHeight: Long,
    overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, inlineContent: Any?, onTextLayout: Any?,
    style: androidx.compose.ui.text.TextStyle?, composer: androidx.compose.runtime.Composer, changed: Int, changed1: Int, defaults: Int,
) = MeComposeJoins.text(text, modifier, color, style, composer)

/** LazyRow(modifier, state, contentPadding, horizontalArrangement, ..., content). */
object xd4 {
    @JvmStatic fun c(
        modifier: androidx.compose.ui.Modifier, state: Any?, contentPadding: androidx.compose.foundation.layout.PaddingValues,
        arrangement: androidx.compose.foundation.layout.Arrangement.Horizontal, alignment: Any?, fling: Any?, reverse: Boolean, overscroll: Any?,
        content: Function1<*, *>, composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int,
    ) = MeComposeJoins.lazyRow(modifier, contentPadding, arrangement, content, composer)

    /** Scaffold(modifier, topBar, bottomBar, snackbarHost, floatingActionButton, fabPosition, colors, insets, content). */
    @JvmStatic fun f(
        modifier: androidx.compose.ui.Modifier?, topBar: Function2<*, *, *>, bottomBar: Any?, snackbarHost: Any?, floatingActionButton: Any?, fabPosition: Int,
        containerColor: Long, contentColor: Long, insets: Any?, content: Function3<*, *, *, *>,
        composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int,
    ) = MeComposeJoins.scaffold(topBar, content, composer)
}

/** HorizontalDivider(). */
object ik6 {
    @JvmStatic fun d(modifier: androidx.compose.ui.Modifier?, thickness: Float, color: Long, composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int) =
        MeComposeJoins.horizontalDivider(composer)
}

/** The window's insets (WindowInsetsHolder.current): c = the IME's, whose d is its visibility. */
object WindowInsetsJoins {
    @JvmStatic fun b(composer: androidx.compose.runtime.Composer): WindowInsetsRef = WindowInsetsRef(MeComposeJoins.insets(composer))
}
class WindowInsetsRef(private val holder: Any) {
    val c: androidx.compose.foundation.layout.WindowInsets get() = (holder as androidx.compose.foundation.layout.WindowInsetsHolder).ime
}
val androidx.compose.foundation.layout.WindowInsets.d: androidx.compose.runtime.MutableState<Any?>
    get() = androidx.compose.runtime.mutableStateOf((this as androidx.compose.foundation.layout.AndroidWindowInsets).isVisible)
fun <T> androidx.compose.runtime.State<T>.getValue(): T = value

/** windowInsetsPadding (u0) and background in the theme's page color (O, with fj4.q). */
object uo1 {
    @JvmStatic fun u0(modifier: androidx.compose.ui.Modifier, insets: androidx.compose.foundation.layout.WindowInsets): androidx.compose.ui.Modifier = modifier.windowInsetsPadding(insets)
    @JvmStatic fun O(modifier: androidx.compose.ui.Modifier, color: Long): androidx.compose.ui.Modifier = modifier.background(androidx.compose.ui.graphics.Color(color.toULong()))
}
fun fj4.q(composer: androidx.compose.runtime.Composer): Long = ThemeHelpers.colors(composer).L

/** LaunchedEffect(key, block) and the composition-bound scope, as ComposeHelpers3's review members call them. */
fun launchedEffect(composer: androidx.compose.runtime.Composer, key: Any?, block: Function2<*, *, *>) =
    ComposeJavaJoins.launchedEffect(key, block, composer, 0)
fun createCompositionScope(context: kotlin.coroutines.CoroutineContext, composer: androidx.compose.runtime.Composer) =
    ComposeJavaJoins.compositionScope(context, composer)

// ---- ProfileEditViewModel under the names MultiTaskSuspendLambda 12 (the profile load) reads ----
internal typealias ProfileLoadTask = MultiTaskSuspendLambda
val ProfileEditViewModel.userRepository: SettingsRepository get() = repository
typealias UserRepositoryImpl = SettingsRepository
suspend fun SettingsRepository.getUser(forceReload: Boolean): ProfileResult = loadProfile(forceReload)
val ProfileResult.email: String? get() = imageKey
val ProfileResult.nickname: String? get() = name
/** The nickname the screen opened with, which the edited one is compared with. */
val ProfileEditViewModel.initialNicknameState: MutableStateFlow<String> get() = nicknameDraft

// ---- SharedState.logOut's names: the account (AuthRepository e30 / AuthRepositoryImpl s30, its token storage g and
// the stored user b), the server logout (SettingsRepository w79 .f), the session event (a, sv0), the offline
// tickets (xn5 .b), and the event bus the logout is announced on (LocationConfig k20 .t with m20) ----
typealias e30 = AuthRepository
typealias s30 = AuthRepositoryImpl
typealias w79 = SettingsRepository
typealias xn5 = OfflineTicketStore
typealias k20 = LocationConfig
typealias sv0 = SessionEvent
/** The logged-out user's id, as the logout event carries it. */
object ev9 { @JvmStatic fun x(userId: String?): String? = userId }
suspend fun SettingsRepository.f() = (this as ProfileRepository).logOut()
/** The logout event: whose session ended. */
data class m20(val userId: String?) : AuthState

// ---- the settings screen's first-commit lambdas under the names SettingsScreenContent builds them by ----
/** The currency row (SwitchLambda 28) and a currency picked in the sheet (DispatchLambda2 14). */
typealias CapturingAction = SwitchLambda
typealias CurrencyPickCallback = DispatchLambda2
typealias AnimatableValue = androidx.compose.runtime.State<*>
val com.bridero.kint5.feature.settings.SettingsActivity.viewModelLazy: Lazy<CurrencyViewModel> get() = viewModel
val CurrencyViewModel.isLoadingState: MutableStateFlow<Boolean> get() = loading
/** The loading flag's completion callbacks (ResetFlagOnErrorCallback clears it). */
typealias SettingsStopCallback = ResetFlagOnErrorCallback
typealias CurrencyCompletionHandler = ResetFlagOnErrorCallback
/** StateFlowImpl.updateState(expected, new) under the name SwitchLambda 28 calls it by. */
fun <T> MutableStateFlow<T>.tryEmit(expected: Any?, value: T) = updateState(expected, value)
fun viewModelScope(viewModel: ViewModel): CoroutineScope = viewModel.viewModelScope
/** BuildersKt.launch$default, as DispatchLambda2 14 names it. */
object ViewModelExtKt {
    @JvmStatic fun onDataLoad(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: Any, mask: Int): Job =
        CoroutineLauncher.launch(scope, context, start, block, mask)
}
/** StateFlow's value setter, as MultiTaskSuspendLambda 12 calls it. */
fun <T> MutableStateFlow<T>.setValue(value: T) {
    this.value = value
}
/** A job's completion handler given as ResetFlagOnErrorCallback (a Java Function1). */
fun Job.invokeOnCompletion(handler: ResetFlagOnErrorCallback): kotlinx.coroutines.DisposableHandle = invokeOnCompletion { handler.invoke(it) }

// ---- ScreenComponents.ReportForm's names: require (tw3), the text fields (BackgroundJoins.d the labelled one, md0.b
// BasicTextField), KeyboardOptions (z84), KeyboardActions (v84, with p4's done action), SolidColor (x08),
// TextStyle.copy (TextStyle.a), the email field's clear action (o4) and the form's restart (jn2) ----
object tw3 { @JvmStatic fun a(message: String): Nothing = throw IllegalArgumentException(message) }

/** KeyboardOptions.Default (e) and a copy with [imeAction] (ImeAction's value: 6 Next, 7 Done). */
object z84 {
    @JvmField val e = androidx.compose.foundation.text.KeyboardOptions.Default
    @JvmStatic fun a(options: androidx.compose.foundation.text.KeyboardOptions, capitalization: Int, imeAction: Int, mask: Int) =
        options.copy(imeAction = if (imeAction == 7) androidx.compose.ui.text.input.ImeAction.Done else androidx.compose.ui.text.input.ImeAction.Next)
}

/** KeyboardActions(onDone). */
fun v84(onDone: Function1<*, *>, onGo: Any?, mask: Int) =
    androidx.compose.foundation.text.KeyboardActions(onDone = { (onDone as Function1<Any?, Any?>).invoke(this) })

/** The comment's done action: sends the report while it can be sent. */
class p4(private val kind: Int, private val onSubmit: Function0<*>, private val enabled: Boolean) : (Any?) -> Unit {
    override fun invoke(scope: Any?) {
        if (enabled) onSubmit.invoke()
    }
}

/** The email field's clear action. */
class o4(private val onChange: Function1<*, *>, private val kind: Int) : () -> Unit {
    override fun invoke() {
        // 18-20: the route list's filter chips (BaseDaoScreens.RouteFilterTabs).
        (onChange as Function1<Any?, Any?>).invoke(when (kind) { 18 -> PathFilter.SUBWAY; 19 -> PathFilter.BUS; 20 -> PathFilter.ALL; else -> "" })
    }
}

/** SolidColor(color). */
fun x08(color: Long) = androidx.compose.ui.graphics.SolidColor(androidx.compose.ui.graphics.Color(color.toULong()))

/** TextStyle.copy(color). */
fun androidx.compose.ui.text.TextStyle.Companion.a(
    style: androidx.compose.ui.text.TextStyle, color: Long, fontSize: Long, fontWeight: Any?, fontStyle: Any?, letterSpacing: Long,
    fontFamily: Any?, textAlign: Any?, lineHeight: Long, textDecoration: Any?, shadow: Any?, overflow: Int, mask: Int,
) = style.copy(color = androidx.compose.ui.graphics.Color(color.toULong()))

/** BasicTextField(value, onValueChange, modifier, textStyle, keyboardOptions, keyboardActions, cursorBrush). */
object md0 {
    @JvmStatic fun b(
        value: String, onValueChange: Function1<*, *>, modifier: androidx.compose.ui.Modifier, readOnly: Boolean, style: androidx.compose.ui.text.TextStyle,
        options: androidx.compose.foundation.text.KeyboardOptions, actions: androidx.compose.foundation.text.KeyboardActions,
        singleLine: Boolean, maxLines: Int, minLines: Int, visualTransformation: Any?, onTextLayout: Any?, interactionSource: Any?,
        cursorBrush: androidx.compose.ui.graphics.Brush, decorationBox: Any?, composer: androidx.compose.runtime.Composer,
        changed: Int, changed1: Int, defaults: Int,
    ) = MeComposeJoins.basicTextField(value, onValueChange, modifier, style, options, actions, cursorBrush, composer)
}

/**
 * The app's labelled text field: the label over the field, the placeholder while it is empty, and the clear action
 * ([onClear]) while it holds text.
 */
fun BackgroundJoins.d(
    value: String, onValueChange: Function1<*, *>, onClear: Function0<*>, modifier: androidx.compose.ui.Modifier?, enabled: Boolean, leading: Any?,
    label: String, placeholder: String, supporting: Any?, isError: Boolean, options: androidx.compose.foundation.text.KeyboardOptions,
    actions: Any?, readOnly: Boolean, a: Any?, b: Any?, c: Any?, d: Boolean, e: Boolean, f: Boolean,
    composer: androidx.compose.runtime.Composer, changed: Int, changed1: Int, defaults: Int,
) {
    composer.startReplaceGroup(-1200377104)
    AuthScreenParts.body(label, composer)
    if (value.isEmpty()) AuthScreenParts.body(placeholder, composer)
    MeComposeJoins.basicTextField(
        value, onValueChange, androidx.compose.ui.Modifier.fillMaxWidth(), ThemeHelpers.typography(composer).o, options,
        androidx.compose.foundation.text.KeyboardActions.Default, x08(ThemeHelpers.colors(composer).M), composer,
    )
    if (value.isNotEmpty()) {
        MeComposeJoins.iconButton(
            onClear, ComposeJavaJoins.painterResource(com.bridero.kint5.R.drawable.ic_close, composer, 0),
            ComposeJavaJoins.stringResource(com.bridero.kint5.R.string.kint5_common_cancel, composer), composer,
        )
    }
    composer.endReplaceGroup()
}

/** ScreenComponents.ReportForm's restart. */
class jn2(
    private val onSubmit: Function0<*>, private val onEmailChange: Function1<*, *>, private val onCommentChange: Function1<*, *>,
    private val email: String, private val comment: String, private val submitEnabled: Boolean, private val modifier: androidx.compose.ui.Modifier, private val changed: Int,
) : (Any?, Any?) -> Unit {
    override fun invoke(composer: Any?, ignored: Any?) = ScreenComponents.ReportForm(
        onSubmit, onEmailChange, onCommentChange, email, comment, submitEnabled, modifier, composer as androidx.compose.runtime.Composer, xh4.L(changed or 1),
    )
}

// ---- SharedUtil.ToggleRow's names: the switch (l98.a) in its colors (ve4.h), the details row's debounced click
// (ClickableJoins.b with su7), the trailing icon (ix.a) and the row's restart (ld8) ----

/** SwitchColors: a [thumb] thumb on a [checkedTrack] track when on, on a grey one when off; dimmed while disabled. */
object ve4 {
    @JvmStatic fun h(thumb: Long, checkedTrack: Long, composer: androidx.compose.runtime.Composer): androidx.compose.material3.SwitchColors {
        val white = androidx.compose.ui.graphics.Color(thumb.toULong())
        val track = androidx.compose.ui.graphics.Color(checkedTrack.toULong())
        val off = androidx.compose.ui.graphics.Color(ThemeHelpers.colors(composer).G.toULong())
        val none = androidx.compose.ui.graphics.Color.Transparent
        return androidx.compose.material3.SwitchColors(
            white, track, none, white, white, off, none, white,
            white.copy(alpha = 0.38f), track.copy(alpha = 0.38f), none, white, white.copy(alpha = 0.38f), off.copy(alpha = 0.38f), none, white,
        )
    }
}

object l98 {
    @JvmStatic fun a(
        checked: Boolean, onCheckedChange: Function1<*, *>, modifier: androidx.compose.ui.Modifier?, enabled: Boolean, colors: androidx.compose.material3.SwitchColors,
        composer: androidx.compose.runtime.Composer, changed: Int,
    ) = MeComposeJoins.toggle(checked, onCheckedChange, enabled, colors, composer)
}

/** Modifier.clickable(interactionSource, indication, enabled, onClickLabel, role, onClick). */
object ClickableJoins {
    @JvmStatic fun b(modifier: androidx.compose.ui.Modifier, interactionSource: androidx.compose.foundation.interaction.MutableInteractionSource?, indication: Any?, enabled: Boolean, role: Any?, onClick: Function0<*>, mask: Int): androidx.compose.ui.Modifier =
        modifier.clickable(interactionSource, null, enabled, null, null) { onClick.invoke() }
}

/** The first commit's debounced click (ThrottledAction2: at most one run per 500 ms). */
class su7(lastClick: ThrottleTimer, onClick: Function0<*>, kind: Int) : () -> Unit {
    private val throttle = ThrottledAction2(lastClick, onClick, kind)
    override fun invoke() { throttle.invoke() }
}

/** Icon(painterResource(id), null, modifier, tint). */
fun ix.a(id: Int, modifier: androidx.compose.ui.Modifier, tint: Long, composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int) =
    MeComposeJoins.icon(ComposeJavaJoins.painterResource(id, composer, 0), null, modifier, tint, composer)

/** SharedUtil.ToggleRow's restart. */
class ld8(
    private val onToggle: Function1<*, *>, private val onDetailsClick: Function0<*>, private val checked: Boolean,
    private val enabled: Boolean, private val modifier: androidx.compose.ui.Modifier, private val changed: Int,
) : (Any?, Any?) -> Unit {
    override fun invoke(composer: Any?, ignored: Any?) = SharedUtil.ToggleRow(
        onToggle, onDetailsClick, checked, enabled, modifier, composer as androidx.compose.runtime.Composer, xh4.L(changed or 1),
    )
}


// ---- SuspendStateMachine3 8's names: the view model with the code typed in (InputSubmitter), the user service
// (remote.service) whose invitation check is prepare and whose acceptance is submit, and the action run after ----
typealias InputSubmitter = InvitationViewModel
typealias DoneCallback = Function0<*>
val UserServiceHolder.service: UserAdditionalService get() = api
fun UserAdditionalService.prepare(code: String, completion: kotlin.coroutines.Continuation<*>): Any? =
    callSuspending(completion) { validateInvitationCode(code) }
fun UserAdditionalService.submit(code: String, completion: kotlin.coroutines.Continuation<*>): Any? =
    callSuspending(completion) { acceptInvitation(code) }

// ---- ComposeUtils.CurrencyPicker / LanguagePicker's names: the tracing marker, stringResource, the remembered
// composable lambda, and the sheets' content and restart (CurrencyPickerLambdas / LanguagePickerLambdas) ----
object ComposeTracing { @JvmField val marker = CompositionKey }
object ResourceHelpers { @JvmStatic fun stringResource(id: Int, composer: androidx.compose.runtime.Composer): String = ComposeJavaJoins.stringResource(id, composer) }
object RuntimeSupport {
    @JvmStatic fun composableLambda(key: Int, block: Any, composer: androidx.compose.runtime.Composer) = ComposeJavaJoins.rememberLambda(key, block, composer)
}

/**
 * The currency sheet's content (one button a currency: picking one selects it and closes the sheet), or its restart;
 * its arity (3 or 2) tells the runtime which it is.
 */
class CurrencyPickerLambdas private constructor(
    private val list: List<*>, private val onSelect: Function1<*, *>, private val onBack: Function0<*>, private val changed: Int, restart: Boolean,
) : kotlin.jvm.internal.Lambda<Unit>(if (restart) 2 else 3), (Any?, Any?) -> Unit, (Any?, Any?, Any?) -> Unit {
    constructor(list: List<*>, onSelect: Function1<*, *>, onBack: Function0<*>) : this(list, onSelect, onBack, 0, false)
    constructor(changed: Int, list: List<*>, onBack: Function0<*>, onSelect: Function1<*, *>) : this(list, onSelect, onBack, changed, true)

    override fun invoke(composer: Any?, ignored: Any?) =
        ComposeUtils.CurrencyPicker(onBack, onSelect, list, composer as androidx.compose.runtime.Composer, xh4.L(changed or 1))

    override fun invoke(scope: Any?, composer: Any?, changed: Any?) = PlainScreen.show(
        list.map { item ->
            val currency = item as com.bridero.kint5.model.Currency
            PlainScreen.Button("${currency.name} (${currency.iso})", true) {
                (onSelect as Function1<Any?, Any?>).invoke(item)
                onBack.invoke()
            }
        }.toTypedArray(),
        composer as androidx.compose.runtime.Composer,
    )
}

/** The language sheet's content (one button a language, the app's own marked; picking one hands it on), or its restart. */
class LanguagePickerLambdas private constructor(
    private val list: ArrayList<*>?, private val onSelect: Function1<*, *>, private val onBack: Function0<*>, private val changed: Int, restart: Boolean,
) : kotlin.jvm.internal.Lambda<Unit>(if (restart) 2 else 3), (Any?, Any?) -> Unit, (Any?, Any?, Any?) -> Unit {
    constructor(list: ArrayList<*>?, onSelect: Function1<*, *>, onBack: Function0<*>) : this(list, onSelect, onBack, 0, false)
    constructor(onBack: Function0<*>, onSelect: Function1<*, *>, list: ArrayList<*>?, changed: Int) : this(list, onSelect, onBack, changed, true)

    override fun invoke(composer: Any?, ignored: Any?) =
        ComposeUtils.LanguagePicker(onBack, onSelect, list, composer as androidx.compose.runtime.Composer, xh4.L(changed or 1))

    override fun invoke(scope: Any?, composer: Any?, changed: Any?) = PlainScreen.show(
        list.orEmpty().map { item ->
            item as LanguageItem
            val label = item.locale.getDisplayLanguage(item.locale) + if (item.isSelected.value == true) " ✓" else ""
            PlainScreen.Button(label, true) { (onSelect as Function1<Any?, Any?>).invoke(item.locale) }
        }.toTypedArray(),
        composer as androidx.compose.runtime.Composer,
    )
}

/** The notification banner's (kind 25) and a notification card's (26) restarts; the storage policy text's is fb0 kind 6. */
class dr(private val first: Any?, private val second: Any?, private val changed: Int, private val kind: Int) : (Any?, Any?) -> Unit {
    override fun invoke(composer: Any?, ignored: Any?) = when (kind) {
        26 -> NotificationScreens.PressableNotificationCard(first as Function1<*, *>, second as NotificationUiModel, composer as androidx.compose.runtime.Composer, xh4.L(changed or 1))
        else -> NotificationScreens.NotificationPermissionContent(first as Function0<*>, second as androidx.compose.ui.Modifier, composer as androidx.compose.runtime.Composer, xh4.L(changed or 1))
    }
}


// ---- The invite-friends screen's names (InviteFriendsScreens, moved out of EmptySerializers.java) ----
object KtxUtils {
    @JvmStatic fun aspectRatio(modifier: androidx.compose.ui.Modifier, ratio: Float): androidx.compose.ui.Modifier = modifier.aspectRatio(ratio)
}
object AppTypographyLocals { @JvmField val LOCAL = TypographyKey.localTypography }
object CollectionErrors { @JvmStatic fun throwIndexOverflow(): Nothing = throw ArithmeticException("Index overflow has happened.") }
object Painters {
    @JvmStatic fun painterResource(id: Int, changed: Int, composer: androidx.compose.runtime.Composer) = ComposeJavaJoins.painterResource(id, composer, changed)
}
object Images {
    @JvmStatic fun image(
        painter: androidx.compose.ui.graphics.painter.Painter, description: String?, modifier: androidx.compose.ui.Modifier?, alignment: androidx.compose.ui.Alignment?,
        scale: androidx.compose.ui.layout.ContentScale?, alpha: Float, composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int,
    ) = ComposeJavaJoins.image(painter, description, modifier, alignment, scale, if (defaults and 32 != 0) 1.0f else alpha, composer, 0, defaults and 0x3C)
}
object Spacers { @JvmStatic fun spacer(composer: androidx.compose.runtime.Composer, modifier: androidx.compose.ui.Modifier) = ComposeJavaJoins.spacer(modifier, composer, 0) }
object InlineHelpers {
    @JvmStatic fun setCompositeKeyHash(hash: Int, composer: androidx.compose.runtime.Composer, setter: NodeSetter, composer2: androidx.compose.runtime.Composer, init: NodeUpdate) =
        ComposeHelpers.applyKeyHash(hash, composer, setter, composer2, init)
}

/** Padding under the names the screen calls it by (a mask bit leaves that side at 0), and the image loaded from a URL. */
object LayoutUtils {
    @JvmStatic fun padding(modifier: androidx.compose.ui.Modifier, horizontal: Float, vertical: Float): androidx.compose.ui.Modifier = PaddingJoins.S(modifier, horizontal, vertical)
    @JvmStatic fun paddingWithDefaults(modifier: androidx.compose.ui.Modifier, horizontal: Float, vertical: Float, mask: Int): androidx.compose.ui.Modifier = PaddingJoins.T(modifier, horizontal, vertical, mask)
    @JvmStatic fun paddingWithDefaults(start: Float, top: Float, end: Float, bottom: Float, mask: Int): androidx.compose.foundation.layout.PaddingValues = FontFamilies.paddingValues(start, top, end, bottom, mask)
    @JvmStatic fun paddingEach(modifier: androidx.compose.ui.Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): androidx.compose.ui.Modifier = PaddingJoins.V(modifier, start, top, end, bottom, mask)

    /** The invitation code field's draw modifier (InvitationLambda 0): [action] draws over the field. */
    @JvmStatic fun withDrawAction(modifier: androidx.compose.ui.Modifier, action: Function1<*, *>): androidx.compose.ui.Modifier =
        modifier.drawWithContent { drawContent(); (action as Function1<androidx.compose.ui.graphics.drawscope.DrawScope, Unit>)(this) }

    /** PaddingValues(horizontal, vertical); a [mask] bit leaves that side at 0 (bit 0 horizontal, bit 1 vertical). */
    @JvmStatic fun symmetricPadding(horizontal: Float, mask: Int): androidx.compose.foundation.layout.PaddingValues =
        androidx.compose.foundation.layout.PaddingValues(horizontal = if (mask and 1 != 0) 0.dp else horizontal.dp, vertical = 0.dp)

    /** The code field's container (its decoration box's background): the page's colour; the line is the draw modifier's. */
    @JvmField val defaultInsets: Function2<Any?, Any?, Any?> = FieldContainer

    /**
     * The image at [url] (loaded with the app's image loader, Coil), fitted to [modifier]; while it loads, or when there
     * is no URL or it can't be loaded, a plain box in the page's color holds its place.
     */
    @JvmStatic fun asyncImage(
        url: String?, modifier: androidx.compose.ui.Modifier, a: Any?, b: Any?, c: Any?, d: Any?, alpha: Float, e: Int,
        composer: androidx.compose.runtime.Composer, changed: Int, changed1: Int, defaults: Int,
    ) {
        composer.startReplaceGroup(-1200377106)
        var state = composer.rememberedValue()
        if (state === ComposerEmpty.b) {
            state = androidx.compose.runtime.mutableStateOf<Any?>(null)
            composer.updateRememberedValue(state)
        }
        val loaded = state as androidx.compose.runtime.MutableState<Any?>
        val context = composer.consume(androidx.compose.ui.platform.LocalContext)
        ComposeJavaJoins.launchedEffect(url as Any?, (ImageLoadEffect(context, url, loaded) as Any) as Function2<*, *, *>, composer, 0)
        val bitmap = loaded.value as androidx.compose.ui.graphics.ImageBitmap?
        if (bitmap != null) {
            ComposeJavaJoins.image(androidx.compose.ui.graphics.painter.BitmapPainter(bitmap, androidx.compose.ui.unit.IntOffset.Zero, androidx.compose.ui.unit.IntSize(bitmap.width, bitmap.height), androidx.compose.ui.graphics.FilterQuality.Companion.Low), null, modifier, null, androidx.compose.ui.layout.ContentScale.Crop, 1.0f, composer, 0, 0x28)
        } else {
            ComposeJavaJoins.spacer(modifier.background(androidx.compose.ui.graphics.Color(ThemeHelpers.colors(composer).L.toULong())), composer, 0)
        }
        composer.endReplaceGroup()
    }
}

/** Loads [url] with Coil into [target] (an ImageBitmap), or leaves it empty when there is none or it fails. */
class ImageLoadEffect(
    private val context: android.content.Context, private val url: String?, private val target: androidx.compose.runtime.MutableState<Any?>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        target.value = null
        if (url == null) return
        val result = coil.ImageLoader(context).execute(coil.request.ImageRequest.Builder(context).data(url).allowHardware(false).build())
        val drawable = (result as? coil.request.SuccessResult)?.drawable ?: return
        val bitmap = android.graphics.Bitmap.createBitmap(drawable.intrinsicWidth.coerceAtLeast(1), drawable.intrinsicHeight.coerceAtLeast(1), android.graphics.Bitmap.Config.ARGB_8888)
        drawable.setBounds(0, 0, bitmap.width, bitmap.height)
        drawable.draw(android.graphics.Canvas(bitmap))
        target.value = bitmap.asImageBitmap()
    }
}

/** ButtonDefaults.outlinedButtonColors under the screen's name: the theme's text on no fill. */
object ButtonColorDefaults {
    @JvmStatic fun outlinedColors(container: Long, content: Long, composer: androidx.compose.runtime.Composer, mask: Int): androidx.compose.material3.ButtonColors =
        ButtonDefaultsJoins.c(ThemeHelpers.colors(composer).d, ThemeHelpers.colors(composer).p, composer, 0)
}

/** A click that hands [info] to [callback] (copy: kind 0, invite: 1). */
class InviteAction(private val callback: Function1<*, *>, private val info: com.bridero.kint5.model.user.InvitationInfo?, private val kind: Int) : () -> Unit {
    override fun invoke() {
        (callback as Function1<Any?, Any?>).invoke(info)
    }
}

/** InviteFriendsContent's scroll effect: each scroll position goes to [onScrolled]. */
class ScrollReportEffect(
    private val scrollState: androidx.compose.foundation.ScrollState, private val onScrolled: Function1<*, *>, continuation: Any?, private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        androidx.compose.runtime.snapshotFlow { scrollState.value }.collect { (onScrolled as Function1<Any?, Any?>).invoke(it) }
    }
}

/** The invite-friends parts' restarts. */
class InviteFriendsRestarter(
    private val onScrolled: Function1<*, *>, private val onCopyCode: Function1<*, *>, private val onInvite: Function1<*, *>,
    private val info: com.bridero.kint5.model.user.InvitationInfo?, private val imageUrl: String?, private val notices: List<*>,
    private val modifier: androidx.compose.ui.Modifier, private val changed: Int, private val kind: Int,
) : (Any?, Any?) -> Unit {
    override fun invoke(composer: Any?, ignored: Any?) = InviteFriendsScreens.InviteFriendsContent(
        onScrolled, onCopyCode, onInvite, info, imageUrl, notices, modifier, composer as androidx.compose.runtime.Composer, xh4.L(changed or 1),
    )
}

class InviteButtonsRestarter(
    private val onCopyCode: Function1<*, *>, private val onInvite: Function1<*, *>, private val info: com.bridero.kint5.model.user.InvitationInfo?,
    private val changed: Int, private val kind: Int,
) : (Any?, Any?) -> Unit {
    override fun invoke(composer: Any?, ignored: Any?) =
        InviteFriendsScreens.InviteFriendsButtons(onCopyCode, onInvite, info, composer as androidx.compose.runtime.Composer, xh4.L(changed or 1))
}

class AvatarsRestarter(private val count: Int, private val changed: Int, private val kind: Int) : (Any?, Any?) -> Unit {
    override fun invoke(composer: Any?, ignored: Any?) =
        InviteFriendsScreens.InvitedFriendsAvatars(count, xh4.L(changed or 1), composer as androidx.compose.runtime.Composer)
}

class InvitationCountRestarter(private val count: Int, private val changed: Int, private val notices: List<*>) : (Any?, Any?) -> Unit {
    override fun invoke(composer: Any?, ignored: Any?) =
        InviteFriendsScreens.InvitationCountSection(count, notices, composer as androidx.compose.runtime.Composer, xh4.L(changed or 1))
}

/** The settings screen's events (the first commit's SettingsActivity collects them; only NavigateBack is sent). */
sealed class SettingsEvent {
    class NavigateBack : SettingsEvent()
}

/** The event SettingsEventCollectorCoroutine 0 sends: the back action's. */
typealias SettingsUiEvent = SettingsEvent.NavigateBack

/** The settings events' collector (kind 7). */
typealias SettingsStateCollector = ActivityEventCollector

/** A channel's events under the name the settings loop reads them (state.source). */
val EventChannel.source: kotlinx.coroutines.flow.SharedFlow<Any?> get() = events

/** The settings activity's events, which SettingsEventCollectorCoroutine 0 sends on: its view model's channel. */
val com.bridero.kint5.feature.settings.SettingsActivity.eventFlow: EventChannel get() = viewModel.value.state

/** LayoutUtils.defaultInsets: a box filling the field in the page's background colour. */
object FieldContainer : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val impl = composer as androidx.compose.runtime.Composer
        ComposeJavaJoins.spacer(androidx.compose.ui.Modifier.fillMaxSize().background(androidx.compose.ui.graphics.Color(ThemeHelpers.colors(impl).background.toULong())), impl, 0)
        return Unit
    }
}
