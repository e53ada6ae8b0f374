package unnamed

/** Binding 42: the sign-in providers (LINE, Google) with their options, handed to FirebaseComponents. */
class SignInCoordinator(
    @JvmField val lineLoginHandler: LineLoginHandler,
    @JvmField val googleAuthenticator: GoogleAuthenticator,
    @JvmField val authOptions: AuthOptions,
    @JvmField val credentialsHelper: CredentialsHelper,
)
