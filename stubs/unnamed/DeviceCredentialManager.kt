// Stand-in for the device's Credential Manager with Google's account provider (Play services, a device service;
// on this host the framework's credential service never answers): getCredential hands back a Google ID token
// credential of this device's Google user (named by its ANDROID_ID), which the app signs in to Firebase with.
package unnamed

import android.content.Context
import android.provider.Settings
import androidx.credentials.GetCredentialRequest
import androidx.credentials.GetCredentialResponse
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential

class DeviceCredentialManager {
    suspend fun getCredential(context: Context, request: GetCredentialRequest): GetCredentialResponse {
        val user = "${Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)}"
        return GetCredentialResponse(GoogleIdTokenCredential.Builder().setId(user).setIdToken("stub-google-id-token:$user").build())
    }

    companion object {
        fun create(context: Context) = DeviceCredentialManager()
    }
}
