/*
 * A single Runnable serves many unrelated callbacks: caseId picks a branch, and that branch casts
 * first, second and third to its own types, so the arguments must match the case or the cast
 * throws. The branches start an action mode, log personalization assignments, persist a non-fatal
 * crash event, finish login requests, deliver call results, end a view transition, load emoji font
 * metadata, handle an intent, register reflective proxy listeners, send session events, and start
 * or complete background work. The default branch, reached by case 12 and by values above 17,
 * starts work and schedules a case 13 instance to run when that work finishes.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.work.impl.model.WorkSpec
import com.facebook.login.CustomTabLoginMethodHandler
import com.facebook.login.LoginClient
import com.facebook.login.NativeAppLoginMethodHandler
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.perf.session.PerfSession
import com.google.firebase.perf.session.SessionManager
import java.io.IOException
import java.lang.reflect.Proxy
import java.util.ArrayList
import java.util.HashSet
import java.util.concurrent.ExecutionException
import java.util.concurrent.ThreadPoolExecutor

class DispatchRunnable(val first: Any?, val second: Any?, val third: Any?, val caseId: Int) : Runnable {
    /**
     * This builds case 2 with an empty map as the third argument; the case 2 branch does not read
     * third and makes its own empty map.
     */
    constructor(b: CrashlyticsController, c: Throwable) : this(b, c, emptyMap<Any, Any>(), 2)
    override fun run() {
        // Case 13 uses this helper. It reads the Boolean result of the work future and treats
        // interruption or an execution failure as a request to reschedule.
        fun handleWorkCompletion() {
            val b = first as WorkProcessor
            val c = second as CompleterWrapper
            val workerWrapper = third as WorkerWrapper
            val needsReschedule = try {
                c.future.get() as Boolean
            } catch (e: InterruptedException) {
                true
            } catch (e: ExecutionException) {
                true
            }
            // Under the processor lock, the entry is removed only when it is the same wrapper
            // instance, so a newer wrapper registered under the same id stays in place; then every
            // listener is told the id and the reschedule flag.
            synchronized(b.lock) {
                val workGenerationalId = ParcelUtils.toWorkItem(workerWrapper.workSpec)
                val workId = workGenerationalId.workSpecId
                if (b.getLocked(workId) === workerWrapper) {
                    b.removeLocked(workId)
                }
                LogFactory.get().debug(WorkProcessor.TAG, WorkProcessor::class.java.simpleName + " " + workId + " executed; reschedule = " + needsReschedule)
                for (listener in b.listeners) {
                    (listener as ExecutionListener).onExecuted(workGenerationalId, needsReschedule)
                }
            }
        }
        when (caseId) {
            0 -> {
                val b = first as UiCommonUtilsHolder
                val c = second as ReviewFormHolder
                val actionModeSession = third as ActionModeSession
                // When the view returns null instead of an action mode, the session is closed so
                // it is not left open without a mode.
                val startActionMode = b.view.startActionMode(ActionModeCallbackWrapper(c), 1)
                b.actionMode = startActionMode
                if (startActionMode == null) {
                    actionModeSession.close()
                }
            }
            1 -> {
                val b = first as ContextHolder
                val c = second as String
                val d = third as ParserResult
                val a = b.personalization
                // The branch returns early when the provider supplies no analytics logger.
                val analyticsConnector = (a.connectorProvider as Provider).get() as AnalyticsLogger? ?: return
                val assignments = d.personalizationMetadata
                // Nothing is logged unless the metadata and the configs each have at least one
                // entry.
                if (assignments.length() >= 1 && d.configs.length() >= 1) {
                    val assignmentObj = assignments.optJSONObject(c)
                    if (assignmentObj != null) {
                        val choiceId = assignmentObj.optString("choiceId")
                        if (!choiceId.isEmpty()) {
                            val lastChoices = a.lastChoices as MutableMap<String, String>
                            // The map is locked while it is checked and updated. If key "k" last
                            // logged choice "c1", a second "c1" returns here without logging,
                            // while "c2" is stored and logged.
                            synchronized(lastChoices) {
                                if (choiceId == lastChoices[c]) return
                                lastChoices[c] = choiceId
                            }
                            // Two events follow: the assignment details, where a missing armIndex
                            // becomes -1, and a second event that carries only the choice id.
                            val analyticsBundle = Bundle()
                            analyticsBundle.putString("arm_key", c)
                            analyticsBundle.putString("arm_value", d.configs.optString(c))
                            analyticsBundle.putString("personalization_id", assignmentObj.optString("personalizationId"))
                            analyticsBundle.putInt("arm_index", assignmentObj.optInt("armIndex", -1))
                            analyticsBundle.putString("group", assignmentObj.optString("group"))
                            (analyticsConnector as AnalyticsEventLogger).logEvent("fp", "personalization_assignment", analyticsBundle)
                            val fpcBundle = Bundle()
                            fpcBundle.putString("_fpid", choiceId)
                            analyticsConnector.logEvent("fp", "_fpc", fpcBundle)
                        }
                    }
                }
            }
            2 -> {
                val b = first as CrashlyticsController
                val c = second as Throwable
                val map = emptyMap<Any, Any>()
                val controller = b.controller
                val thread = Thread.currentThread()
                val currentTimeMillis = System.currentTimeMillis()
                val crashHandler = controller.crashHandler
                // No event is written while the crash handler is already handling an exception.
                if (crashHandler == null || !crashHandler.isHandlingException.get()) {
                    // Milliseconds are cut down to whole seconds, so 12345 ms becomes 12.
                    val timestampSeconds = currentTimeMillis / 1000L
                    val sessionId = controller.getCurrentSessionId()
                    // With no open session, only a warning is logged and the event is dropped.
                    if (sessionId == null) {
                        Log.w("FirebaseCrashlytics", "Tried to write a non-fatal exception while no session was open.", null)
                    } else {
                        val metadata = EventMetadata(sessionId, timestampSeconds, map)
                        val reportingCoordinator = controller.reportingCoordinator
                        val message = "Persisting non-fatal event for session $sessionId"
                        if (Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE)) {
                            Log.v("FirebaseCrashlytics", message, null)
                        }
                        reportingCoordinator.persistEvent(c, thread, "error", metadata, false)
                    }
                }
            }
            3 -> {
                val b = first as CustomTabLoginMethodHandler
                val c = second as LoginClient.Request
                val bundle = third as Bundle
                // If either call throws ReportedException, q is called again with null in place of
                // the bundle, and the exception is passed along.
                try {
                    b.i(bundle, c)
                    b.q(c, bundle, null)
                } catch (e: ReportedException) {
                    b.q(c, null, e)
                }
            }
            4 -> {
                val b = first as TaskExecutor
                val c = second as CallCallback
                val d = third as CallResponse
                val call = b.call as CallRequest
                // Cancellation is checked when the result is delivered, so a canceled call reports
                // an IOException to onFailure even when a response arrived.
                if (call.interceptor.isCanceled()) {
                    c.onFailure(call, IOException("Canceled"))
                } else {
                    c.onResponse(call, d)
                }
            }
            5 -> {
                val b = first as TaskExecutor
                val c = second as CallCallback
                val d = third as Throwable
                c.onFailure(b.call as CallRequest, d)
            }
            6 -> {
                val b = first as ViewGroup
                val c = second as View
                val d = third as ViewTransitionHolder
                // The view transition is ended before the animation callback is told that the
                // animation finished.
                b.endViewTransition(c)
                (d.animation.callback as ViewTransitionManager).onAnimationEnd(d)
            }
            7 -> {
                val b = first as VersionHolder
                val c = second as ExecutorHolder
                val d = third as ThreadPoolExecutor
                // A missing font config throws inside the try, so it takes the same path as a load
                // failure: onFailed is called and the executor is shut down. The executor is set
                // on the loader under its lock before loading starts.
                try {
                    val config = ResourceIds.findEmojiFontConfig(b.context)
                        ?: throw RuntimeException("EmojiCompat font provider not available on this device.")
                    val fontRequestWorker = config.loader as FontRequestWorker
                    synchronized(fontRequestWorker.lock) { fontRequestWorker.executor = d }
                    (config.loader as MetadataRepoLoader).load(ExecutorShutdownDispatcher(c, d))
                } catch (t: Throwable) {
                    c.onFailed(t)
                    d.shutdown()
                }
            }
            8 -> {
                val b = first as IntentHandler
                val c = second as Intent
                val d = third as TaskCompletionSource<Void?>
                // The finally block completes the task even when handleIntent throws; the
                // exception still propagates.
                try {
                    b.handleIntent(c)
                } finally {
                    d.setResult(null)
                }
            }
            9 -> {
                val b = first as ProxyMethodHolder
                val c = second as ProxyArgs
                val d = third as Runnable
                val cls = ProxyMethodHolder::class.java
                // Classes already recorded as crashed are skipped. Otherwise a dynamic proxy
                // implementing listenerInterface is built, and registerMethod is invoked on the
                // target with the key and the proxy. Any throwable is reported through
                // handleThrowable and not rethrown.
                if (!ErrorReporter3.crashedClasses.contains(cls)) {
                    try {
                        val argsArray = arrayOfNulls<Any>(2)
                        val typeArray = arrayOfNulls<Class<*>>(1)
                        typeArray[0] = b.listenerInterface
                        val newProxyInstance = Proxy.newProxyInstance(typeArray[0]!!.classLoader, typeArray,
                            ProxyInvocationHandler(b, c, d))
                        val targetClass = b.targetClass
                        val method = b.registerMethod
                        val target = b.getTarget()
                        argsArray[0] = c.key
                        argsArray[1] = newProxyInstance
                        CommonUtils.invokeMethod(targetClass, target, method, argsArray)
                    } catch (th: Throwable) {
                        ErrorReporter3.handleThrowable(cls, th)
                    }
                }
            }
            10 -> {
                val b = first as ProxyMethodHolderV2
                val c = second as ProxyArgs
                val d = third as Runnable
                val cls2 = ProxyMethodHolderV2::class.java
                // This case follows case 9, but the first argument comes from toArgument, and the
                // proxy handler receives the args and the runnable with case 2.
                if (!ErrorReporter3.crashedClasses.contains(cls2)) {
                    try {
                        val argsArray = arrayOfNulls<Any>(2)
                        val typeArray = arrayOfNulls<Class<*>>(1)
                        typeArray[0] = b.listenerInterface
                        val newProxyInstance = Proxy.newProxyInstance(
                            typeArray[0]!!.classLoader, typeArray,
                            ProxyInvocationHandlerV2(b, arrayOf<Any>(c, d), 2))
                        val targetClass = b.targetClass
                        val method = b.registerMethod
                        val target = b.getTarget()
                        argsArray[0] = b.toArgument(c)
                        argsArray[1] = newProxyInstance
                        CommonUtils.invokeMethod(targetClass, target, method, argsArray)
                    } catch (th2: Throwable) {
                        ErrorReporter3.handleThrowable(cls2, th2)
                    }
                }
            }
            11 -> {
                val b = first as NativeAppLoginMethodHandler
                val c = second as LoginClient.Request
                val d2 = third as Bundle
                // FacebookRequestException is matched before ReportedException. It passes the
                // request error's fields to n, while ReportedException passes only its message.
                try {
                    b.i(d2, c)
                    b.o(d2, c)
                } catch (e2: FacebookRequestException) {
                    val facebookRequestError = e2.requestError
                    b.n(c, facebookRequestError.d, facebookRequestError.a(), facebookRequestError.b.toString())
                } catch (e3: ReportedException) {
                    b.n(c, null, e3.message, null)
                }
            }
            // Case 13 is queued by the default branch as the listener on a work future.
            13 -> handleWorkCompletion()
            14 -> {
                SessionManager.b(first as SessionManager, second as Context, third as PerfSession)
            }
            // Cases 15 to 17 each build a new event, call copyOnWrite before setting their single
            // field, and send the event with the callback.
            15 -> SessionEventBuilder.newBuilder().also { it.copyOnWrite(); SessionEventBuilder.setPayload(it.instance, second as SessionPayload) }.let { (first as FirebaseSessionSender).send(it, third as SessionCallback) }
            16 -> SessionEventBuilder.newBuilder().also { it.copyOnWrite(); SessionEventBuilder.setExtra(it.instance, second as SessionExtra) }.let { (first as FirebaseSessionSender).send(it, third as SessionCallback) }
            17 -> SessionEventBuilder.newBuilder().also { it.copyOnWrite(); SessionEventBuilder.setDetails(it.instance, second as SessionDetails3) }.let { (first as FirebaseSessionSender).send(it, third as SessionCallback) }
            else -> {
                // The default branch starts a unit of work for the requested generational id.
                val b = first as ItemSource2
                val c = second as DualSlotHolder
                val runtimeExtras = third as WorkRuntimeExtras?
                val processor = b.processor as WorkProcessor
                val gen = c.id
                val innerId = gen.workSpecId
                val additionalSet = ArrayList<Any>()
                // The WorkSpec is loaded inside a database transaction whose callable also fills
                // additionalSet. A null result logs a warning and reports a failed start.
                val freshSpec = processor.database.runInTransaction(
                    ProcessorCallable(processor, additionalSet, innerId, 1)
                ) as WorkSpec?
                if (freshSpec == null) {
                    LogFactory.get().warning(WorkProcessor.TAG, "Didn't find WorkSpec for id $gen")
                    processor.reportFailedStart(gen)
                } else {
                    synchronized(processor.lock) {
                        // If a run already exists, the request joins it only when the generations
                        // match: with generation 2 running, a generation 2 request is added and a
                        // generation 3 request is reported as failed.
                        val isEnqueued = processor.getLocked(innerId) != null
                        if (isEnqueued) {
                            val existing = processor.workRuns[innerId]!!
                            if ((existing.iterator().next() as DualSlotHolder).id.generation == gen.generation) {
                                existing.add(c)
                                LogFactory.get().debug(WorkProcessor.TAG, "Work $gen is already enqueued for processing")
                            } else {
                                processor.reportFailedStart(gen)
                            }
                            return
                        } else if (freshSpec.t != gen.generation) {
                            processor.reportFailedStart(gen)
                            return
                        } else {
                            val workerWrapper2 = WorkerWrapperBuilder(processor.context, processor.configuration, processor.workTaskExecutor, processor, processor.database, freshSpec, additionalSet)
                            if (runtimeExtras != null) workerWrapper2.runtimeExtras = runtimeExtras
                            val worker = WorkerWrapper(workerWrapper2)
                            val dispatcher = worker.workTaskExecutor.taskDispatcher
                            val job = JobFactory.newJob()
                            // The worker runs on the task dispatcher under a new job, and when its
                            // future completes, a case 13 runnable runs on the main-thread
                            // executor.
                            val future = FutureLauncher.launchFuture(kotlin.coroutines.e.c(dispatcher, job), WorkerWrapperRunnable(worker, null, 1))
                            val dispatchRunnable2 = DispatchRunnable(processor, future, worker, 13)
                            val realExecutor = processor.workTaskExecutor.mainThreadExecutor
                            future.future.addListener(dispatchRunnable2, realExecutor)
                            // Both maps are updated while the lock is held, so a concurrent start
                            // for the same id sees the run as enqueued.
                            processor.workerWrappers[innerId] = worker
                            val workers = HashSet<Any>()
                            workers.add(c)
                            processor.workRuns[innerId] = workers
                        }
                    }
                    // Every failure path returns earlier, so this line runs only after a
                    // successful start.
                    LogFactory.get().debug(WorkProcessor.TAG, WorkProcessor::class.java.simpleName + ": processing " + gen)
                }
            }
        }
    }
}
