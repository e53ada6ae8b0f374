/*
 * Builds a review repository from its collaborators, and construction itself starts background
 * work. A scope is made from the given context holder, and a suspend lambda that receives this
 * repository is launched in it. Creating an instance is therefore enough to begin that work.
 */
package unnamed

import com.bridero.kint5.data.network.model.review.ReviewResponse
import com.bridero.kint5.model.review.request.ReviewRequest

class ReviewRepository2(val api: ReviewRepository3, val ioDispatcher: ReviewSource, val localStore: FestaRepository, val tnaApi: TnaApi, val priceStore: PriceSource, val ticketStore: TicketSource, val progressHandler: ProgressHandler, val delayHolder: DelayHolder, val reviewChannel: ReviewChannel, val sourceFilterReceiver: SourceFilterReceiver, contextHolder: CoroutineContextHolder) : ReviewRepository {

    init {
        val scope = CoroutineUtils.coroutineScopeOf(contextHolder)
        CommonUtils.launch(scope, ScreenComponents.createDefaultInsets(), null, MultiTaskSuspendLambda(this, null, 19), 2)
    }
}
