package unnamed

/** What ended a session. */
enum class SessionEvent {
    SESSION_EXPIRED,
}

typealias SessionEvent2 = SessionEvent
