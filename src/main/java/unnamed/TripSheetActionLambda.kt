/*
 * Provides one single-argument function object for three unrelated jobs, chosen by kind and fed by
 * three untyped slots plus a flag. Kind 0 draws an image on a canvas, mirrored horizontally when
 * the flag is set, and only if the first slot's function returns true. Kind 1 builds RouteContent
 * from the slots. Any other kind handles a Throwable for a worker and may close a trace section.
 */
package unnamed

import android.os.Trace
import com.bridero.kint5.feature.trip.TripActionSheetActivity
import java.time.LocalDate
import kotlin.Pair
import kotlin.Unit
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1

public class TripSheetActionLambda(val kind: Int, val primary: Any?, val
    secondary: Any?, val tertiary: Any?, val flag: Boolean) : Function1<Any?, Any?> {
    /**
     * This constructor fixes kind to 1 and takes the flag first, so it only builds route-content
     * lambdas.
     */
    public constructor(flag: Boolean, primary: Function0<*>, secondary: Function0<*>, tertiary:
        Function1<*, *>) : this(1, primary, secondary, tertiary, flag)

    public override fun invoke(input: Any?): Any? {
        when (kind) {
            0 -> {
                val shouldDraw = primary as kotlin.jvm.functions.Function0<*>
                val image = secondary as xq3
                val colorFilter = tertiary as BlendModeColorFilterWrapper
                val resetter = input as Resetter
                // reset runs before the shouldDraw check, so it happens on every call, even when
                // nothing is drawn.
                resetter.reset()
                val canvasScope = resetter.scope
                if(!(shouldDraw.invoke() as Boolean)) {
                    return Unit
                }
                if(flag) {
                    val size = canvasScope.packedSize()
                    val drawContext = canvasScope.context
                    val previousSize = drawContext.currentSize()
                    drawContext.canvas().save()
                    // The try/finally pairs the canvas save with StringAppender.restore, which
                    // uses the size captured before the save. The mirroring is therefore undone
                    // even if drawAsset throws.
                    try {
                        // Mirror horizontally before drawing
                        (drawContext.transform as CanvasTransform).scale(-1.0f, 1.0f, size)
                        hb2.drawAsset(resetter, image, 0L, 0.0f, colorFilter, 46)
                    } finally {
                        StringAppender.restore(drawContext, previousSize)
                    }
                } else {
                    hb2.drawAsset(resetter, image, 0L, 0.0f, colorFilter, 46)
                }
                return Unit
            }
            1 -> {
                val action = primary as kotlin.jvm.functions.Function0<*>
                val secondAction = secondary as kotlin.jvm.functions.Function0<*>
                val handler = tertiary as kotlin.jvm.functions.Function1<*, *>
                val scope = input as RouteScope
                // The flag becomes the first argument of RouteContent, and the lambda keeps no
                // state between calls.
                return RouteContent(flag, action, secondAction, scope, handler)
            }
            else -> {
                val worker = primary as eo4
                val label = secondary as String?
                val wrapper = tertiary as zm9
                val error = input as Throwable
                // Only a WorkerStopException stops the worker, passing on its reason. Any other
                // throwable affects only the tracing below.
                if (error is WorkerStopException) {
                    worker.stop(error.reason)
                }
                if (flag) {
                    if (label != null) {
                        // Trace.endAsyncSection must get the same name and cookie as its begin
                        // call, and here the cookie comes from the wrapper's spec, not from the
                        // label. For example, a 200-character label ends the section named by its
                        // first 127 characters.
                        val hashCode: Int = wrapper.spec.hashCode()
                        // Trace section names are limited to 127 characters
                        var section: String = label
                        if (section.length > 127) {
                            section = section.substring(0, 127)
                        }
                        Trace.endAsyncSection(section, hashCode)
                    }
                }
                return Unit
            }
        }

    }

}
