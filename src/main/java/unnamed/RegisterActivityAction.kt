/*
 * Runs one of the register screen's UI actions, picked by actionId; action 2 builds further
 * instances with ids 3 and 4 as its callbacks.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import com.bridero.kint5.R
import com.bridero.kint5.feature.auth.RegisterActivity
import kotlinx.coroutines.launch

class RegisterActivityAction(val activity: RegisterActivity, val actionId: Int) : () -> Unit {
override fun invoke() {
      // Ids 0 and 3 exit or navigate, 1 opens the media picker, 2 submits, and any other id shows
      // an error and closes.
      when (actionId) {
          0 -> {
              activity.finish()
          }
          1 -> {
              activity.documentLauncher.launch(androidx.activity.result.PickVisualMediaRequest())
          }


          2 -> {
              val viewModel = activity.viewModel
              // Ids 3 and 4 are the success and not-authenticated branches run after submitting.
              val onSuccess = RegisterActivityAction(activity, 3)
              val onNotAuthenticated = RegisterActivityAction(activity, 4)
              val onFailure = RegisterFailureCallback(activity, 0)
              val termsAccepted = viewModel.savedStateHandle.get<Boolean>("acceptMandatoryTerms")
              // Submits only once, and only after the mandatory terms were accepted
              if ((termsAccepted ?: false) && viewModel.isSubmitting.compareAndSet(false, true)) {
                  val job = viewModel.viewModelScope.launch(
                      block = ViewModelLaunchTask(viewModel, onSuccess, onNotAuthenticated, onFailure, null, 18)
                  )
                  // The loading flag is raised only after the job starts, and the completion
                  // handler runs when the job ends, however it ends.
                  viewModel.isLoading.value = true
                  job.invokeOnCompletion(ViewModelCompletionHandler(viewModel, 0))
              }
              // Logged on every tap, even if nothing was submitted.
              AnalyticsTracker3.logEvent(activity,"시작하기_선택")
          }
          3 -> {
          // With invitations enabled, the user is sent to enter a code and the current intent's
          // extras are forwarded.
          if (activity.settingsStore.isEnabled("enable_invitation_feature")) {
              activity.navigator.openInvitationCode(
                  activity.intent.extras,
                  false
              )
              activity.finish()
          } else if (activity.intent.getBooleanExtra("should_restart_app", false)) {
              activity.navigator.openStartFresh()
          } else {
              activity.finish()
          }
      }
        else -> {
        // Reached by id 4 after a not-authenticated result.
        val string =
            activity.getString(R.string.error_authenticate_user_is_not_authenticated)
        MessageUtils.showCustomSnackbar(activity, string)
        activity.finish()
    }
    }
    }
}
