package unnamed

/** The ways a user signs in, kept by name as the last sign-in method in the user settings. */
enum class UserType {
    EMAIL,
    GOOGLE,
    FACEBOOK,
    LINE,
    APPLE,
}
