package im.toss.facepay.log.model

/** Whether a log entry marks the start or the end of the step it logs. */
enum class LogStatus {
    START,
    END,
}
