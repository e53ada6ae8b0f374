/*
 * Runs one of several unrelated deferred actions on a stored target, chosen by type. The actions
 * are detaching a view, relaying out a text input layout, applying queued keyboard requests, and
 * flushing marked pending values to a remote callback. The remaining branches scan an activity's
 * views for tracking, end a slow service intent, or post a follow-up callback. Each branch casts
 * target to the type it expects, so a mismatched type and target pair fails with a
 * ClassCastException. The two value-flushing branches hold a lock only while reading and unmarking
 * the shared reference, and call the callback after releasing it.
 */
package unnamed

import android.app.Activity
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import com.google.android.material.textfield.TextInputLayout
import im.toss.facepay.register.nativeConvertToMat
import im.toss.facepay.register.`nativeConvertToMat$values`
import java.util.Collections
import java.util.HashMap
import java.util.concurrent.atomic.AtomicMarkableReference
import java.util.concurrent.atomic.AtomicReference

class DispatchRunnable2(val target: Any, val type: Int) : Runnable {
    override fun run() {
        when (type) {
            0 -> {
                val viewToDetach = (target as ViewRef).view
                // A view whose parent is not a ViewGroup, or that has no parent, is left
                // untouched.
                val parent = viewToDetach.parent as? ViewGroup
                parent?.removeView(viewToDetach)
            }
            1 -> {
                (target as TextInputLayout).e.requestLayout()
            }
            2 -> {
                val session = target as TextInputSession
                val textFieldState = session.inputHost
                // The pending task is cleared before the queue is read.
                session.pendingTask = null
                val request = session.commandQueue
                val editTextView = session.view
                
                // If another view now holds focus and is a text editor, every queued request is
                // dropped without touching the keyboard or input; with no focused view, or a
                // focused non-editor, processing continues.
                if (!editTextView.isFocused) {
                    val focusedView: View? = editTextView.rootView.findFocus()
                    if (focusedView?.onCheckIsTextEditor() == true) {
                        request.clear()
                        return
                    }
                }
                // Both stay null until a request sets them, and null means that aspect is left
                // alone.
                var newHintFromSession: Boolean? = null
                var keyboardVisibilityOnSession: Boolean? = null
                
                val elements = request.content
                val length = request.size
                // Later requests override earlier ones. A queue of stop then ShowKeyboard ignores
                // the show, so the keyboard is hidden and input restarted. A queue of start then
                // the other keyboard request restarts input and then hides the keyboard.
                for (i in 0 until length) {
                    val element = elements[i] as ImeRequest
                    when (element.ordinal) {
                        0 -> {
                            keyboardVisibilityOnSession = true
                            newHintFromSession = true
                        }
                        1 -> {
                            keyboardVisibilityOnSession = false
                            newHintFromSession = false
                        }
                        2, 3 -> {
                            // Keyboard requests only count while input has not been stopped
                            if (newHintFromSession != false) {
                                keyboardVisibilityOnSession = (element == ImeRequest.ShowKeyboard)
                            }
                        }

                        else -> {
                            Assertions2.unreachable()
                            return
                        }
                    }
                }
                
                // Cleared after the loop so the next run starts from an empty queue.
                request.clear()
                
                // On start, input is restarted before the keyboard is shown; on stop, the keyboard
                // is hidden first and input is restarted further down.
                if (newHintFromSession == true) {
                    ((textFieldState.inputMethodManager as LazyValue).value as InputMethodManager).restartInput(textFieldState.view as View)
                }
                
                if (keyboardVisibilityOnSession != null) {
                    if (keyboardVisibilityOnSession) {
                        ((textFieldState.keyboard as ObjectHolder).value as SoftKeyboardController).show()
                    } else {
                        ((textFieldState.keyboard as ObjectHolder).value as SoftKeyboardController).hide()
                    }
                }
                
                if (newHintFromSession == false) {
                    ((textFieldState.inputMethodManager as LazyValue).value as InputMethodManager).restartInput(textFieldState.view as View)
                }
            }
            3 -> {
                val config = target as RemoteCallbackHolder
                val atomicMarkableRef = config.pendingValue as AtomicMarkableReference<String?>
                var ref: String? = null
                var markFound = false
                
                // Reading and unmarking happen together under the lock, so each marked value is
                // handed out once; when the reference is unmarked, nothing is written.
                synchronized(atomicMarkableRef) {
                    if (atomicMarkableRef.isMarked) {
                        ref = atomicMarkableRef.reference
                        atomicMarkableRef.set(ref, false)
                        markFound = true
                    }
                }

                // The callback is called after the lock has been released.
                if (markFound) {
                    (config.callback as RemoteCallback).writeValue(config.id as String, ref)
                }
            }
            4 -> {
                val requestHandler = target as ConfigSnapshot
                (requestHandler.pendingTask as AtomicReference<Any?>).set(null)
                
                var snapshot: Map<*, *>? = null
                synchronized(requestHandler) {
                    val atomicMarkableRef = (requestHandler.markedValues as AtomicMarkableReference<ConfigValues>)
                    
                    if (atomicMarkableRef.isMarked) {
                        val configValues = atomicMarkableRef.reference
                        synchronized(configValues) {
                            // Copies the data under its own lock into an unmodifiable map, so
                            // later changes to the live values do not reach the written snapshot.
                            snapshot = Collections.unmodifiableMap(HashMap(configValues.data))
                        }
                        val newAtomicRef = (requestHandler.markedValues as AtomicMarkableReference<ConfigValues>)
                        newAtomicRef.set(newAtomicRef.reference, false)
                    }
                }

                val result = snapshot
                // snapshot stays null unless the reference was marked, so an unmarked run writes
                // nothing.
                if (result != null) {
                    val defs = requestHandler.holder as RemoteCallbackHolder
                    (defs.callback as RemoteCallback).writeValues(defs.id as String, requestHandler.kind, result)
                }
            }
            5 -> {
                val detector = target as ViewTrackingTask
                // The scan runs only while this class is absent from the blocked set.
                if (GuardRegistry.blockedClasses.contains(ViewTrackingTask::class.java).not()) {
                    try {
                        // The activity reference is read twice, and both the root view and the
                        // activity must be non-null for the scan to run.
                        val rootView = CommonUtils.getDecorRootView(detector.activityRef.get() as Activity?)
                        val activity = detector.activityRef.get() as Activity?
                        
                        if (rootView != null && activity != null) {
                            for (child in ViewTreeUtils.collectViews(rootView)) {
                                if (SensitiveFieldDetector.isSensitive(child)) continue
                                val childContent = ViewTreeUtils.textOf(child)
                                // After sensitive fields are skipped, only views whose text is 1
                                // to 300 characters long are tracked.
                                if (childContent.isNotEmpty() && childContent.length <= 300) {
                                    val screenName = activity.localClassName
                                    ViewEventTracker.track(child, rootView, screenName)
                                }
                            }
                        }
                    } catch (ignored: Exception) {
                    } catch (e: Throwable) {
                        // Exception subclasses are swallowed by the first catch, so only other
                        // throwables, such as errors, reach the report.
                        GuardRegistry.report(ViewTrackingTask::class.java, e)
                    }
                }
            }
            6 -> {
                val task = target as ServiceIntentTask
                Log.w("FirebaseMessaging", "Service took too long to process intent: ${task.intent.action} finishing.")
                // trySetResult does not fail if the task has already completed.
                task.completionSource.trySetResult(null)
            }
            7 -> {
                // Posts a CallbackDispatcher in mode 10 to the holder's queue rather than running
                // the work here.
                val taskHolder = target as TaskHolder
                val dispatcher = taskHolder.queue
                (dispatcher as TaskQueue).post(CallbackDispatcher(taskHolder, 10))
            }
            else -> {
                // Any type value not matched above lands in this branch.
                `nativeConvertToMat$values`.a(target as nativeConvertToMat)
            }
        }
    }
}
