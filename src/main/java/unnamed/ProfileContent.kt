package unnamed

import android.app.Activity
import androidx.compose.runtime.State
import com.bridero.kint5.R
import com.bridero.kint5.feature.my.ProfileEditActivity

/**
 * ProfileEditActivity's content. Variant 0 applies the app theme around variant 1: the photo (or the
 * one picked), a button that picks another image (the activity's resultLauncher with the first commit's
 * contract, ResultContract; its result lands in pendingPhoto), the nickname field (each edit written to
 * `nickname` by DispatchingFunction 23), and the save button, enabled while isValid holds and nothing
 * loads, which runs ProfileSaveTask.
 */
class ProfileContent(
    @JvmField val activity: ProfileEditActivity,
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
                content = ComposableLambdas.rememberLambda(-1845556229, ProfileContent(activity, 1), composer),
                composer = composer,
                changed = 3072,
            )
            else -> {
                val viewModel = activity.viewModel.value as ProfileEditViewModel
                val photo = (ComposeJavaJoins.collectAsState(viewModel.photoUrl, composer, 0) as State<*>).value as String?
                val pending = (ComposeJavaJoins.collectAsState(viewModel.pendingPhoto, composer, 0) as State<*>).value as String?
                val nickname = (ComposeJavaJoins.collectAsState(viewModel.nickname, composer, 0) as State<*>).value as String
                val valid = (ComposeJavaJoins.collectAsState(viewModel.isValid, composer, 0) as State<*>).value as Boolean
                val loading = (ComposeJavaJoins.collectAsState(viewModel.isLoading, composer, 0) as State<*>).value as Boolean
                val error = (ComposeJavaJoins.collectAsState(viewModel.errorMessage, composer, 0) as State<*>).value as Throwable?
                val title = ComposeJavaJoins.stringResource(R.string.my_page_edit_profile, composer)
                PlainScreen.show(
                    arrayOf(
                        pending ?: photo,
                        PlainScreen.Button(title, !loading) {
                            activity.resultLauncher.launch(
                                androidx.activity.result.PickVisualMediaRequest.Builder()
                                    .setMediaType(androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia.ImageOnly)
                                    .build()
                            )
                        },
                        PlainScreen.Field(nickname, null, DispatchingFunction(activity, 23)),
                        error?.message,
                        PlainScreen.Button(ComposeJavaJoins.stringResource(R.string.verify_email_code_confirm_action, composer), valid && !loading) {
                            val job = CoroutineLauncher.launch(
                                ViewModels.viewModelScope(viewModel),
                                SideEffectErrorHandler(viewModel.sideEffect),
                                null,
                                ProfileSaveTask(viewModel, activity),
                                2,
                            )
                            viewModel.isLoading.value = true
                            job.invokeOnCompletion(ProfileCompletion(viewModel, 1))
                        },
                    ),
                    composer,
                )
            }
        }
    }
}

/** The profile photo picker's contract: one image from the system photo picker. */
class ResultContract : androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia()

/** Uploads the picked photo, if any, and the edited nickname, if it differs from the one the screen opened with; then finishes with RESULT_OK. */
class ProfileSaveTask(
    private val viewModel: ProfileEditViewModel,
    private val activity: ProfileEditActivity,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(scope: Any?) {
        val pending = viewModel.pendingPhoto.value
        if (pending != null) {
            viewModel.repository.uploadUserPhoto(pending)
        }
        val nickname = viewModel.nickname.value
        if (nickname != viewModel.nicknameDraft.value) {
            viewModel.repository.updateNickname(nickname)
        }
        activity.setResult(Activity.RESULT_OK)
        activity.finish()
    }
}

