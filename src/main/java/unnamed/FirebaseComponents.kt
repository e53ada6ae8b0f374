package unnamed

import android.content.Context

/**
 * Binding 40: the Firebase services (auth) with the sign-in providers, for the auth repository.
 * signInCoordinator is the SignInCoordinator of binding 42 (held as Any until that class builds).
 */
class FirebaseComponents(
    val context: Context,
    val authWrapper: FirebaseAuthWrapper,
    val signInCoordinator: Any,
) {
    val services: FirebaseAuthWrapper
        get() = authWrapper
}
