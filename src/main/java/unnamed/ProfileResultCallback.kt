package unnamed

import android.net.Uri
import androidx.activity.result.ActivityResultCallback
import com.bridero.kint5.feature.my.ProfileEditActivity

/**
 * The profile-photo pick result: a picked image becomes the view model's pending photo; a
 * cancelled pick (null) leaves it as it was. [kind] is the generated class's case and isn't read.
 */
class ProfileResultCallback(private val activity: ProfileEditActivity, private val kind: Int) : ActivityResultCallback<Uri?> {
    override fun onActivityResult(result: Uri?) {
        if (result != null) {
            (activity.viewModel.value as ProfileEditViewModel).pendingPhoto.value = result.toString()
        }
    }
}
