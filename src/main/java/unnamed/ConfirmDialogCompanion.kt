package unnamed

/**
 * ConfirmDialogActivity.Companion. Callers build the intent themselves (title, text, confirm_text
 * extras), so it has no members.
 */
class ConfirmDialogCompanion
