/*
 * A function reference object that sends an analytics event whose name matches its declared
 * target. It passes the type and item id, plus four optional fields, as key-value pairs to
 * UserInteraction.logEvent, then returns Unit.
 */
package unnamed

import kotlin.jvm.internal.FunctionReferenceImpl

object SelectionLogFunction : FunctionReferenceImpl(7, UserInteractionEvents::class.java,
    "나가기_선택", "나가기_선택(Lcom/bridero/kint5/core/analytics/UserInteraction;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;)V",
    1), ReviewSubmitAction {
    override fun invoke(
        p1: UserInteraction,
        p2: String,
        p3: String,
        p4: String?,
        p5: String?,
        p6: String?,
        p7: String?
    ): Any? {

        val pairs = arrayOf(
            "type" to p2,
            "item_id" to p3,
            "item_name" to p4,
            "goods_code" to p5,
            "place_code" to p6,
            "review_id" to p7)
        p1.logEvent("나가기_선택", pairs)
        return Unit
    }
}
