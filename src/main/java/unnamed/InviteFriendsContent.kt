package unnamed

import androidx.compose.runtime.State
import com.bridero.kint5.R
import com.bridero.kint5.feature.growth.InviteFriendsActivity
import com.bridero.kint5.model.user.InvitationInfo

/**
 * InviteFriendsActivity's content. Variant 0 applies the app theme around variant 1: the invitation
 * description labels, and once the invitation code is loaded the code, how many friends accepted it,
 * and the copy (InviteFriendsLambda 0) and invite (InviteFriendsLambda 1, a share chooser) buttons.
 */
class InviteFriendsContent(
    @JvmField val activity: InviteFriendsActivity,
    @JvmField val variant: Int,
) : Function2<Any?, Int, Unit> {
    override fun invoke(composer: Any?, changed: Int) {
        val composer = composer as UiComposer
        if (!composer.shouldCompose(changed and 1, changed and 3 != 2)) {
            composer.skipToGroupEnd()
            return
        }
        when (variant) {
            0 -> AppThemes.wrap(
                containerColor = null,
                contentColor = null,
                modifier = null,
                content = ComposableLambdas.rememberLambda(-1488627036, InviteFriendsContent(activity, 1), composer),
                composer = composer,
                changed = 3072,
            )
            else -> {
                val viewModel = activity.viewModel.value as InviteFriendsViewModel
                val info = (ComposeJavaJoins.collectAsState(viewModel.selectedLabel, composer, 0) as State<*>).value as InvitationInfo?
                val error = (ComposeJavaJoins.collectAsState(viewModel.errorMessage, composer, 0) as State<*>).value as Throwable?
                val rows = ArrayList<Any?>()
                rows.addAll(viewModel.labelsState.value as List<*>)
                rows.add(error?.message)
                if (info != null) {
                    rows.add(info.code)
                    rows.add(ComposeJavaJoins.stringResource(R.string.invite_friends_invitation_count_label, arrayOf<Any>(info.count), composer))
                    rows.add(PlainScreen.Button(ComposeJavaJoins.stringResource(R.string.invite_friends_copy_code_button, composer), true) {
                        InviteFriendsLambda(activity, 0).invoke(info)
                    })
                    rows.add(PlainScreen.Button(ComposeJavaJoins.stringResource(R.string.invite_friends_invite_button, composer), true) {
                        InviteFriendsLambda(activity, 1).invoke(info)
                    })
                }
                PlainScreen.show(rows.toTypedArray(), composer)
            }
        }
    }
}
