package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.bridero.kint5.R

/**
 * The location-access screen's parts LocationAccessContent calls (written from that caller; they exist
 * nowhere else): the location-terms dialog (view details / agree / cancel; its title and the agree and cancel
 * labels are the first commit's DialogContentLambda 5, 3 and 4), the location-permission alert
 * (go to settings / later), the loading container and the screen's (empty) body under the dialogs.
 */
object ComposeScreenHelpers {
    /** The location-terms dialog: agree runs [onConfirm], cancel [onDismiss], view details [onViewDetails]. */
    @JvmStatic
    fun renderTopBar(onViewDetails: Function0<*>, onConfirm: Function0<*>, onDismiss: Function0<*>, composer: Composer, changed: Int) {
        ScreenComponents.SlotAlertDialog(
            onDismiss,
            ComposeJavaJoins.rememberLambda(-1747215201, p81(onConfirm, DialogContentLambda(3), 0), composer),
            null,
            ComposeJavaJoins.rememberLambda(-1747215202, DialogButtons(onViewDetails, ComposeJavaJoins.stringResource(R.string.dialog_request_terms_of_location_view_details_action, composer), onDismiss, DialogContentLambda(4)), composer),
            ComposeJavaJoins.rememberLambda(-1747215203, DialogContentLambda(5), composer),
            ComposeJavaJoins.rememberLambda(-1747215204, sc(ComposeJavaJoins.stringResource(R.string.dialog_request_terms_of_location_message, composer), 6), composer),
            null, null, null, composer, 0, 452
        )
    }

    /** The location-permission alert: allow opens the app's settings ([onGoSetting]), later [onClose]. */
    @JvmStatic
    fun settingsAlert(onGoSetting: Function0<*>, onClose: Function0<*>, composer: Composer, changed: Int) {
        ScreenComponents.SlotAlertDialog(
            onClose,
            ComposeJavaJoins.rememberLambda(-1747215205, p81(onGoSetting, ComposeJavaJoins.stringResource(R.string.dialog_request_location_permission_confirm, composer), 0), composer),
            null,
            ComposeJavaJoins.rememberLambda(-1747215206, p81(onClose, ComposeJavaJoins.stringResource(R.string.dialog_request_location_permission_cancel, composer), 0), composer),
            ComposeJavaJoins.rememberLambda(-1747215207, sc(ComposeJavaJoins.stringResource(R.string.dialog_request_location_permission_title, composer), 5), composer),
            ComposeJavaJoins.rememberLambda(-1747215208, sc(ComposeJavaJoins.stringResource(R.string.dialog_request_location_permission_message, composer), 6), composer),
            null, null, null, composer, 0, 452
        )
    }

    /** The terms dialog's other buttons: view details, then cancel. */
    class DialogButtons(
        @JvmField val onViewDetails: Function0<*>,
        @JvmField val viewDetailsLabel: String,
        @JvmField val onCancel: Function0<*>,
        @JvmField val cancelLabel: Any,
    ) : Function2<Any?, Any?, Any?> {
        override fun invoke(composer: Any?, changed: Any?): Any? {
            val comp = composer as Composer
            if (ComposeJavaJoins.shouldExecute(comp, (changed as Int) and 1, (changed and 3) != 2)) {
                p81(onViewDetails, viewDetailsLabel, 0).invoke(comp, 0)
                p81(onCancel, cancelLabel, 0).invoke(comp, 0)
            } else {
                comp.skipToGroupEnd()
            }
            return Unit
        }
    }
}

object BaseRecord {
    /** [content], with a progress indicator over it while [isLoading]. */
    @JvmStatic
    fun loadingContainer(modifier: Modifier?, isLoading: Boolean, dim: Boolean, color: Long, content: Function2<*, *, *>, composer: Composer, changed: Int, defaults: Int) {
        (content as Function2<Any?, Any?, Any?>).invoke(composer, 0)
        if (isLoading) {
            composer.startReplaceGroup(-1747215209)
            ComposeJavaJoins.circularProgressIndicator(modifier ?: Modifier, composer, 0)
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(-1747215210)
            composer.endReplaceGroup()
        }
    }
}

object AuthComposables {
    /** The location-access screen's body under its dialogs: nothing of its own. */
    @JvmField
    val bodyContent: Function2<Any?, Any?, Any?> = { _: Any?, _: Any? -> Unit }
}
