/*
 * Wraps each emitted CaptureResult in a Captured event and sends it to the activity's view model.
 */
package im.toss.facepay.register

import im.toss.facepay.register.capture.CaptureResult
import kotlinx.coroutines.flow.FlowCollector

internal class EncoderCollector<T>(
    private val owner: RegisterActivity
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        owner.viewModel().onEvent(RegisterContract.Event.Captured(value as CaptureResult))
    }

}
