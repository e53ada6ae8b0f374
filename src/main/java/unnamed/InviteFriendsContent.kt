package unnamed

import androidx.compose.foundation.layout.padding

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import com.bridero.kint5.feature.growth.InviteFriendsActivity
import com.bridero.kint5.model.user.InvitationInfo

/**
 * InviteFriendsActivity's content. Variant 0 applies the app theme around variant 1: the first commit's invite-friends
 * scaffold (ScaffoldHost.viewModelScaffold) with the back (LambdaAction 25), copy (InviteFriendsLambda 0) and invite
 * (InviteFriendsLambda 1, a share chooser) actions.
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
            else -> ScaffoldHost.viewModelScaffold(
                LambdaAction(activity, 25), InviteFriendsLambda(activity, 0), InviteFriendsLambda(activity, 1), null, composer, 0,
            )
        }
    }
}

/**
 * The invite-friends scaffold's content (ScaffoldHost; declared nowhere; written): the first commit's InviteFriendsContent
 * (InviteFriendsScreens) over the view model's invitation, image and notices, with the copy ([onCopy]) and invite
 * ([onInvite]) actions; its scrolling sets [scrolled], which the top bar (StateLambda 1) reads. GUESS: while the view model
 * loads ([isLoading]), the app's loading indicator stands in its place.
 */
class ContentLambda2(
    private val isLoading: State<*>, private val onCopy: Function1<*, *>, private val onInvite: Function1<*, *>,
    private val scrolled: MutableState<Any?>, private val info: State<*>, private val imageUrl: State<*>, private val notices: State<*>,
) : (Any?, Any?, Any?) -> Unit {
    override fun invoke(padding: Any?, composer: Any?, changed: Any?) = if (isLoading.value == true) {
        ScreenComposablesScreens.LoadingIndicator(0, composer as UiComposer)
    } else {
        InviteFriendsScreens.InviteFriendsContent(
            { position: Any? -> scrolled.value = position != 0 }, onCopy, onInvite, info.value as InvitationInfo?, imageUrl.value as String?,
            notices.value as List<*>, Modifier.padding(padding as androidx.compose.foundation.layout.PaddingValues), composer as UiComposer, 0,
        )
    }
}
