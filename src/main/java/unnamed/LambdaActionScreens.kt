package unnamed

import com.bridero.kint5.feature.auth.EmailUnregisterActivity
import com.bridero.kint5.feature.growth.InviteFriendsActivity
import com.linecorp.linesdk.api.LineApiClientBuilder

// Moved out of LambdaAction.kt (R8-merged; its other kinds stay there, out of the build): the kinds the Me screens use
// (25), the e-mail unregister's cancel (14) and the LINE API client LineLoginHandler's lazy builds (the last branch, 29).
class LambdaAction(val payload: Any?, val kind: Int) : () -> Any? {

    override fun invoke(): Any? = when (kind) {
        14 -> {
            val p = payload as EmailUnregisterActivity
            p.finish()
        }
        25 -> {
            val p = payload as InviteFriendsActivity
            p.finish()
        }
        else -> {
            val loader = payload as LineLoginHandler
            val ctx = loader.context
            val clientId = loader.channelId
            LineApiClientBuilder(ctx, clientId).build()
        }
    }
}

/** LineLoginHandler's LINE channel id under the name the client's builder reads it by. */
val LineLoginHandler.channelId: String get() = clientId
