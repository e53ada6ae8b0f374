/*
 * Runs one screen action per kind when called with a single argument: captured is cast to the
 * activity that kind serves and p1 to the value it hands over. Kind 8 closes the main screen on a
 * Finish event, 12 opens a URL through the memo editor's navigator, 23 and 27 swap new values into
 * view-model state with compare-and-set loops, 28 launches e-mail verification, and any other kind
 * returns the verification result and closes the screen.
 */
package unnamed

import android.app.Activity
import android.content.Intent

import androidx.activity.result.ActivityResultLauncher

import com.bridero.kint5.feature.auth.RegisterEmailFillInEmailActivity
import com.bridero.kint5.feature.auth.RegisterEmailVerificationActivity
import com.bridero.kint5.feature.main.MainActivity
import com.bridero.kint5.feature.my.ProfileEditActivity
import com.bridero.kint5.feature.region.RegionSelectActivity
import com.bridero.kint5.feature.schedule.MemoEditorActivity

import unnamed.RegionSelectionMode as SelectionMode

// Moved out of DispatchingFunction.kt (R8-merged; the rest of its kinds stay there, out of the build):
// the class with the kinds the start chain's screens use, and 8 (MainComposable's popups).
class DispatchingFunction(val captured: Any?, val kind: Int) : (Any?) -> Any? {

  /**
   * Takes kind first and does not store extra, so the arguments reach the primary constructor in
   * swapped order.
   */
  constructor(kind: Int, captured: Any?, extra: Any?) : this(captured, kind)

  override fun invoke(p1: Any?): Any? {
    when (kind) {
8 -> {
val this_: Activity = captured as MainActivity
val it = p1 as NavigationEvent
when (it.id) {
MainNavigation.Finish -> this_.finish()
else -> {}
}
return Unit
}
12 -> {
val url = p1 as String
val this_ = captured as MemoEditorActivity
this_.navigator.openOutlinkWeb(url)
return Unit
}
23 -> {
val this_ = captured as ProfileEditActivity
val it = p1 as String
val nickname = (this_.viewModel.value as ProfileEditViewModel).nickname
// Retry until the new nickname is stored
do {
    val current = nickname.value
} while (!nickname.compareAndSet(current, it))
return Unit
}
27 -> {
val this_ = captured as RegionSelectActivity
val it = p1 as RegionData
val code = it.code
// In single mode the tapped region goes back at once as a RegionPair under "selected_region";
// otherwise the tap removes it from the selection.
if (this_.viewModel.selectionMode == SelectionMode.SINGLE) {
    val intent = Intent()
    intent.putExtra("selected_region", RegionPair(code, it.name))
    this_.setResult(Activity.RESULT_OK, intent)
    this_.finish()
} else {
    val viewModel = this_.viewModel
    // A fresh LinkedHashMap keeps the current order and gives compareAndSet a new reference; for
    // example, {A, B} with code B yields {A}, and an absent code yields an equal copy.
    val remaining: MutableMap<Any?, Any?> = LinkedHashMap()
    remaining.putAll(viewModel.selectionFlow.state.value as Map<Any?, Any?>)
    remaining.remove(code)
    val selected = viewModel.selectionMap
    do {
        val current = selected.value
    } while (!selected.compareAndSet(current, remaining))
}
return Unit
}
28 -> {
val this_ = captured as RegisterEmailFillInEmailActivity
val token = p1 as String
val launcher = this_.resultLauncher as ActivityResultLauncher<Intent>
val email = (this_.viewModel.value as EmailState).email.value as String
// A missing extra reads as false, so false is passed on when the caller set nothing.
val isSignUp = this_.intent.getBooleanExtra("isSignUp", false)
val intent = Intent(this_, RegisterEmailVerificationActivity::class.java)
intent.putExtra("email", email)
intent.putExtra("emailVerificationToken", token)
intent.putExtra("isSignUp", isSignUp)
launcher.launch(intent)
return Unit
}
else -> {
val this_: Activity = captured as RegisterEmailVerificationActivity
val email = p1 as String?
val intent = if (email != null) Intent().putExtra("email", email) else null
this_.setResult(Activity.RESULT_OK, intent)
this_.finish()
return Unit
}
    }
  }
}

