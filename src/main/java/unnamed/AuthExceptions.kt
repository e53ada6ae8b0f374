package unnamed

// Failures of the sign-in, sign-up and token code (AuthRepositoryImpl, AuthRefresher).

/** No token is stored where one is needed. */
class NullTokenException : Exception("token is null")

/** The session can no longer be renewed. */
class SessionExpiredException(message: String? = null) : Exception(message)

/** The backend knows no such user (HTTP 404 on sign-in). */
class UserNotFoundException : Exception()

/** The email address is taken. */
class EmailAlreadyUsedException(message: String) : Exception(message)

/** The email verification token is unknown or not verified. */
class InvalidVerificationException(message: String) : Exception(message)

/** The verification code is wrong. */
class VerificationFailedException(message: String) : Exception(message)

/** The verification was refused. */
class VerificationForbiddenException(message: String) : Exception(message)

/** The Firebase session could not be refreshed. */
class SessionRefreshException(message: String? = null, cause: Throwable? = null) : Exception(message, cause)

/** A sign-in failure with a numeric [code] (7: the user is not signed in or the sign-in failed). */
class AuthException(message: String, val code: Int) : Exception(message) {
    /** A failure with [code] caused by [cause] (the web bridge rethrows what a command threw). */
    constructor(code: Int, cause: Throwable) : this(cause.toString(), code) {
        initCause(cause)
    }
}
