package unnamed

import com.bridero.kint5.feature.growth.InviteFriendsActivity

// Moved out of LambdaAction.kt (R8-merged; its other kinds stay there, out of the build): the kinds the Me screens use.
class LambdaAction(val payload: Any?, val kind: Int) : () -> Any? {

    override fun invoke(): Any? = when (kind) {
        else -> {
            val p = payload as InviteFriendsActivity
            p.finish()
        }
    }
}
