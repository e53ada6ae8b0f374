package unnamed

/**
 * Where an address typed for sign-up stands: nothing checked yet, being checked, free to use, or
 * already taken by an account.
 */
enum class EmailValidationState {
    NONE,
    CHECKING,
    VALIDATED,
    ALREADY_SIGNED_UP,
}

/** SuspendWorker's (kind 17) name for it. */
typealias EmailStatus = EmailValidationState
