package unnamed

/**
 * ReportFormActivity.Companion. Callers start the screen with their own intent, so it has no members.
 */
class ReportFormCompanion
