package unnamed

/** What ended a session: it expired, or the user logged out (SharedState.logOut). */
enum class SessionEvent {
    SESSION_EXPIRED,
    LOG_OUT,
}

typealias SessionEvent2 = SessionEvent
