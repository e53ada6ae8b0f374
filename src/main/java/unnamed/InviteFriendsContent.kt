package unnamed

import androidx.compose.foundation.layout.padding

import androidx.compose.runtime.State
import com.bridero.kint5.R
import com.bridero.kint5.feature.growth.InviteFriendsActivity
import com.bridero.kint5.model.user.InvitationInfo

/**
 * InviteFriendsActivity's content. Variant 0 applies the app theme around variant 1: the first commit's
 * InviteFriendsContent (InviteFriendsScreens: the image, the copy and invite buttons, the invited friends'
 * avatars, the count and the notices), with the copy (InviteFriendsLambda 0) and invite (InviteFriendsLambda 1,
 * a share chooser) actions, under a top bar with the back button (LambdaAction 25).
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
                val imageUrl = (ComposeJavaJoins.collectAsState(viewModel.imageUrlState, composer, 0) as State<*>).value as String?
                val notices = (ComposeJavaJoins.collectAsState(viewModel.labelsState, composer, 0) as State<*>).value as List<*>
                composer.startReplaceGroup(-1488627033)
                var remembered = composer.rememberedValue()
                if (remembered === u41.b) {
                    remembered = androidx.compose.runtime.mutableStateOf<Any?>(0)
                    composer.updateRememberedValue(remembered)
                }
                val scrolled = remembered as androidx.compose.runtime.MutableState<Any?>
                composer.endReplaceGroup()
                // The first commit's content (InviteFriendsScreens) under a top bar whose back is LambdaAction 25; once
                // the content is scrolled (its onScrolled), the bar shows the screen's title.
                xd4.f(
                    null, ComposableLambdas.rememberLambda(-1488627035, InviteFriendsTopBar(activity, scrolled.value != 0), composer),
                    null, null, null, 0, 0L, 0L, null,
                    ComposableLambdas.rememberLambda(
                        -1488627034,
                        InviteFriendsBody(activity, info, imageUrl, notices, scrolled),
                        composer,
                    ),
                    composer, 805306416, 509,
                )
            }
        }
    }
}

/** The invite-friends top bar: the back button (LambdaAction 25), and the title once the content is scrolled. */
class InviteFriendsTopBar(private val activity: InviteFriendsActivity, private val showTitle: Boolean) : (Any?, Any?) -> Unit {
    override fun invoke(composer: Any?, changed: Any?) = ScreenComponents.StyledLabel(
        if (showTitle) activity.getString(R.string.invite_friends_invite_button) else "", null, 0f, null, null, null,
        InviteFriendsBack(activity), null, false, composer as UiComposer, 0, 0,
    )
}

/** The top bar's back button (LambdaAction 25). */
class InviteFriendsBack(private val activity: InviteFriendsActivity) : (Any?, Any?) -> Unit {
    override fun invoke(composer: Any?, changed: Any?) = NavigationIcons.Icon(0, 0, 2, composer as UiComposer, LambdaAction(activity, 25))
}

/** The Scaffold's content: InviteFriendsContent with the copy (InviteFriendsLambda 0) and invite (1) actions. */
class InviteFriendsBody(
    private val activity: InviteFriendsActivity,
    private val info: InvitationInfo?,
    private val imageUrl: String?,
    private val notices: List<*>,
    private val scrolled: androidx.compose.runtime.MutableState<Any?>,
) : (Any?, Any?, Any?) -> Unit {
    override fun invoke(padding: Any?, composer: Any?, changed: Any?) = InviteFriendsScreens.InviteFriendsContent(
        InviteFriendsScrolled(scrolled), InviteFriendsLambda(activity, 0), InviteFriendsLambda(activity, 1), info, imageUrl, notices,
        q65.padding(padding as androidx.compose.foundation.layout.PaddingValues), composer as UiComposer, 0,
    )
}

/** Where the content has scrolled to (the top bar shows the title once it isn't at the top). */
class InviteFriendsScrolled(private val scrolled: androidx.compose.runtime.MutableState<Any?>) : (Any?) -> Unit {
    override fun invoke(position: Any?) {
        scrolled.value = position
    }
}
