/*
 * Turns one frame into a transformed Mat and hands it to two concurrent tasks on the caller's
 * scope. prepareFrame runs first and the Mat is stored in elementRef. One task then stores the
 * same Mat in frameRef, while the other runs the singular-value check that writes its timed result
 * into imageRef.
 */
package im.toss.facepay.validation.register

import im.toss.facepay.validation.image.process.FrameData
import im.toss.facepay.validation.image.transform.ImageTransformer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlin.jvm.internal.Ref
import org.opencv.core.Mat

class ValuesRegisterContractEvent(
    private val event: RegisterContractEvent,
    private val frame: FrameData,
    private val elementRef: Ref.ObjectRef<Any?>,
    private val frameRef: Ref.ObjectRef<Any?>,
    private val imageRef: Ref.ObjectRef<Any?>
) {
    suspend operator fun invoke(scope: CoroutineScope): List<Unit> {
        RegisterContractEvent.prepareFrame(event)
        return ImageTransformer.transform(
            frame.image,
            frame.info.resolve(),
            event.options
        ).also { elementRef.element = it }.let<Mat, List<Deferred<Unit>>> {
            listOf(
                scope.async {
                    frameRef.element = it
                },
                scope.async {
                    `RegisterContractEvent$values$RegisterContractEvent$4`(imageRef, event, it).invokeSuspend()
                }
            )
        }.awaitAll()
    }
}
