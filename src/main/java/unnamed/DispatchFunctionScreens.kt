/*
 * Routes one-argument UI callbacks from several screens to state updates, with one class standing
 * in for many function references. The constructor records the kind and passes reflection metadata
 * derived from it to FunctionReferenceImpl. On each call, invoke casts the bound receiver to that
 * screen's state holder and writes p1 into it, mostly through MutableStateFlow.update. Kinds with
 * no branch throw IllegalStateException.
 */
package unnamed

import java.time.LocalDate
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.flow.update
import androidx.compose.ui.text.input.TextFieldValue as AnnotatedText

// Moved out of DispatchFunction.kt (R8-merged; the rest of its kinds stay there, out of the build): the class with the
// kinds the start chain's screens use (26, 27: the e-mail screens' text edits; 1-9: the terms screen's checks and
// parent fields, FormViewModel's setters; 20: the notification screen's category; 13: the festa list's date,
// DatePickerPresenter.onSelectedDateChange; 17, 18: the memo editor's cursor and text).
class DispatchFunction : FunctionReferenceImpl, Function1<Any?, Any?> {
    @JvmField val kind: Int
    /**
     * Every kind gets arity 1, flags 0 and Any::class.java as owner; only kinds 13 and 20 get
     * their own name and signature, and all others share the "onQueryTextChange" pair.
     */
    constructor(recv: Any?, id: Int): super(1, recv, ownerOf(id), nameOf(id), signatureOf(id), 0) { kind = id }
    constructor(arity: Int, recv: Any?, owner: Class<*>, name: String, signature: String, flags: Int, id: Int): super(arity, recv, owner, name, signature, flags) { kind = id }
    override fun invoke(p1: Any?): Any? = when (kind) {
        27 -> { p1 as String; val v=receiver as EmailState
            // While isLocked is true the edit is dropped. Otherwise validationState goes back to
            // NONE, so a result computed for the old address does not stay attached to the new
            // text.
            if(!v.isLocked.value){ v.email.update{ _ -> p1 }; v.validationState.update{ _ -> EmailValidationState.NONE } }
            Unit }
        26 -> { p1 as String; (receiver as EmailVerificationViewModel).code.update{ _ -> p1 } }
        17 -> { val i=(p1 as Number).toInt(); val v=receiver as RangeState
            // Collapses the selection to a caret at i, since textRange(i, i) is empty. The bounds
            // state is then reset to BoundsDefaults.DEFAULT.
            v.textValue.update{ current -> AnnotatedText.copy(current, null, ConfigUtils.textRange(i, i), 5) }
            v.boundsState.update{ BoundsDefaults.DEFAULT } }
        18 -> { val p=p1 as AnnotatedText; val r=receiver as RangeState
            // Text longer than 2000 characters is replaced with TextTruncator.truncate(2000, …).
            // Shorter input is stored as given.
            if (p.content.text.length > 2000) r.textValue.update{ AnnotatedText.withText(p, TextTruncator.truncate(2000, p.content.text)) }
            else r.textValue.update{ p } }
        5 -> { p1 as Boolean; (receiver as FormViewModel).flagF.update{ _ -> p1 } }
        6 -> { p1 as Boolean; (receiver as FormViewModel).flagG.update{ _ -> p1 } }
        2 -> { val p=p1 as Boolean; val v=receiver as FormViewModel
            // Sets flagD through flagG to one value, so this toggle overrides whatever kinds 3 to
            // 6 set individually.
            v.flagD.update{ _ -> p }; v.flagE.update{ _ -> p }; v.flagF.update{ _ -> p }; v.flagG.update{ _ -> p } }
        9 -> { p1 as String; val v=receiver as FormViewModel
            // Drops every non-digit before TextTruncator.truncate(8, …); for example, "a1-b2 3"
            // becomes "123". Character.isDigit also accepts non-ASCII digits.
            v.digitsJ.update{ TextTruncator.truncate(8, StringBuilder().apply{ for (c in p1) if (Character.isDigit(c)) append(c) }.toString()) } }
        1 -> { p1 as String; (receiver as FormViewModel).nameState.update{ _ -> p1 } }
        4 -> { p1 as Boolean; (receiver as FormViewModel).flagE.update{ _ -> p1 } }
        3 -> { p1 as Boolean; (receiver as FormViewModel).flagD.update{ _ -> p1 } }
        7 -> { p1 as Boolean; (receiver as FormViewModel).flagH.update{ _ -> p1 } }
        // Removes STRIP_REGEX matches first and only then truncates to 20.
        8 -> { p1 as String; (receiver as FormViewModel).textI.update{ _ -> TextTruncator.truncate(20, FormViewModel.STRIP_REGEX.replace(p1, "")) } }
        // Posts the event instead of updating a flow and returns Unit explicitly.
        20 -> { p1 as CategoryEvent; (receiver as CategoryController).categorySelection.post(p1); Unit }
        13 -> { p1 as LocalDate; (receiver as DatePickerPresenter).selectedDate.value = p1; Unit }
        else -> throw IllegalStateException("DispatchFunction kind $kind is not in the build")
    }
    companion object {
        private fun ownerOf(id: Int) = when (id) { else -> Any::class.java }
        private fun nameOf(id: Int) = when (id) { 13 -> "onSelectedDateChange"; 20 -> "selectCategory"; else -> "onQueryTextChange" }
        private fun signatureOf(id: Int) = when (id) { 13 -> "onSelectedDateChange(Ljava/time/LocalDate;)V"; 20 -> "selectCategory(Lcom/bridero/kint5/model/NotificationCategory;)V"; else -> "onQueryTextChange(Ljava/lang/String;)V" }
    }
}
