package unnamed

import com.google.firebase.auth.FirebaseAuth
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.tasks.await

/** Binding 41: the app's Firebase Auth instance. */
class FirebaseAuthWrapper {
    val client: FirebaseAuth = FirebaseAuth.getInstance()

    fun getAuth(): FirebaseAuth = client

    val isAnonymous: Boolean
        get() = client.currentUser?.isAnonymous == true

    /** Renews the signed-in user's ID token; no user or a failed renewal throws SessionRefreshException. */
    suspend fun refreshToken() {
        val user = client.currentUser ?: throw SessionRefreshException("no signed-in user")
        try {
            client.d(user, true).await()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            throw SessionRefreshException(e.message, e)
        }
    }
}
