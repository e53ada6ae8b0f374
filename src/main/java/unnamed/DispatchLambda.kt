/*
 * Bundles many small zero-argument actions into one Function0: invoke() casts the captured target
 * to the type its kind code expects, then either runs a side effect and returns Unit or returns a
 * computed value. Callers must pair each target with a matching kind; for most kinds a mismatched
 * pair fails with ClassCastException at the cast. NestedScrollNode, for example, stores a kind-25
 * instance that resolves its coroutine scope through P0() when invoked. Kinds with no branch of
 * their own fall to the else branch, which treats the target as en6.
 */
package unnamed

import android.app.Activity
import android.os.Trace
import android.view.View
import android.view.inputmethod.InputMethodManager

import androidx.compose.runtime.MutableState
import com.linecorp.linesdk.api.LineApiClientBuilder
import com.linecorp.linesdk.openchat.ui.CreateOpenChatActivity

// Shared function body; [kind] selects what is done with the captured [target].
class DispatchLambda(val target: Any, val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        // Kinds 0 to 28 have their own branches except 13, 14, 16, 17, 22 and 23; those, and any
        // negative value or value above 28, reach the else branch.
        when (this.kind) {
            0 -> {
                (target as u0).invoke("")
                return Unit
            }
            1 -> {
                // Yields a Boolean, true only when h() returns more than 0, so zero or a negative
                // result gives false.
                return (target as ii4).h() > 0
            }
            2 -> {
                au5.P((target as xl).c, null)
                return Unit
            }
            3 -> {
                return Unit
            }
            4 -> {
                val transition = target as jr8
                val postExit = ji2.PostExit
                // True only when both c() and the MutableState value are PostExit.
                return transition.c() == postExit && (transition.d_2 as MutableState<Any?>).value == postExit
            }
            6 -> {
                (target as cb0).S.javaClass
                throw ClassCastException()
            }
            7 -> {
                // Kind 7 returns the target itself once the cast has checked its type.
                return target as cn6
            }
            8 -> {
                val node = target as ym0
                var holder = node.U
                // The p87 holder is created on the first call and cached in node.U, so later calls
                // reuse the same instance.
                if (holder == null) {
                    holder = p87()
                    node.U = holder
                }
                // The graphics context is fetched only while holder.b is null; d() runs just
                // before b is filled, once per fill.
                if (holder.b == null) {
                    val graphicsContext = (k12.h(node) as ti).graphicsContext
                    holder.d()
                    holder.b = graphicsContext
                }
                return holder
            }
            9 -> {
                // Builds a LINE SDK API client from the activity and the channel id read from its
                // launching intent under arg_channel_id.
                return LineApiClientBuilder(target as CreateOpenChatActivity, (target as Activity).intent.getStringExtra("arg_channel_id") ?: "").build()
            }
            // Kinds 10 and 11 report the same unsupported-device message, as an rv0 that also
            // carries a clear-credential type string, or as a vd3.
            10 -> {
                (target as hp0).a(
                    rv0(
                        "Your device doesn't support credential manager",
                        "androidx.credentials.TYPE_CLEAR_CREDENTIAL_UNSUPPORTED_EXCEPTION"
                    )
                )
                return Unit
            }
            11 -> {
                (target as nh1).a(vd3("Your device doesn't support credential manager"))
                return Unit
            }
            12 -> {
                return ip(target as nb2, 1)
            }
            15 -> {
                (target as e53).R0()
                return Unit
            }
            18 -> {
                val view = (target as ex).b as View
                val systemService = view.context.getSystemService("input_method")
                // The non-null cast throws if getSystemService returns null.
                return systemService as InputMethodManager
            }
            19 -> {
                val layoutDelegate = (target as bd4).l0
                // p always gets e0 set, while q is optional and gets Y only when present.
                layoutDelegate.p.e0 = true
                val delegate = layoutDelegate.q
                if (delegate != null) {
                    delegate.Y = true
                }
                return Unit
            }
            20 -> {
                val holder = target as hd4
                // p() runs only while the MutableState flag is false and holder.c exists.
                if (!((holder.g as MutableState<Any?>).value as Boolean)) {
                    val current = holder.c
                    if (current != null) {
                        (current as w51).p()
                    }
                }
                return Unit
            }
            21 -> {
                val store = (target as ik4).a.a as xv4
                // Entry happens only while b is false; if c is already true, td6.a reports the
                // entered-twice message first, then a() runs and c is set.
                if (!store.b) {
                    if (store.c) {
                        td6.a("ManagedValuesStore tried to enter composition twice. Did you attempt to install the same store multiple times or into two compositions?")
                    }
                    store.a()
                    store.c = true
                }
                return Unit
            }
            24 -> {
                return (target as xe5).d
            }
            25 -> {
                val node = target as NestedScrollNode
                // Resolves the scope through NestedScrollNode.P0, which returns null after
                // reporting an error when no scope is found.
                return node.P0()
            }
            26 -> {
                return "Unexpected end of input: yet to parse " + (target as fm5).b()
            }
            27 -> {
                // Unlike kind 26, kind 27 wraps the pending text in single quotes.
                return "Unexpected end of input: yet to parse '" + (target as w76).a + '\''
            }
            28 -> {
                val popup = target as jd6
                val coordinates = jd6.i(popup)
                // The popup counts as ready only when coordinates exist, h() accepts them and
                // popupContentSize is known; any missing piece gives false.
                val attached = if (coordinates != null && coordinates.h()) coordinates else null
                return attached != null && popup.popupContentSize != null
            }
            5 -> {
                // Kind 5 forwards to another Function0 and returns its result.
                return (target as Function0<*>).invoke()
            }
            else -> {
                val dispatcher = target as en6
                // g is cleared before dispatch, and the finally block closes the trace section
                // even if a() throws.
                dispatcher.g = null
                Trace.beginSection("OnPositionedDispatch")

                try {
                    dispatcher.a()
                } finally {
                    Trace.endSection()
                }

                return Unit
            }
        }
    }
}
