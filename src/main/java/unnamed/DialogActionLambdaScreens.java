package unnamed;

// Moved out of DialogActionLambda.java (R8-merged; its other bodies stay there, out of the build): body 5, the
// face-pass camera dialog's text; bodies 2 and 4, the trip sheet's cancel and delete dialog texts.
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Composable content bodies chosen by caseIndex, so one class serves many dialog slots. Each call
 * takes a Defaults3 that must be a ComposerImpl, because it is cast unchecked, plus an Integer of
 * change flags. It always returns Unit.INSTANCE.
 */
public final class DialogActionLambdaScreens implements Function2 {
    public final int caseIndex;

    public DialogActionLambdaScreens(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Object object3;
        Composer defaults3;
        int intValue;
        Composer composerImpl;
        boolean z = false;
        switch (this.caseIndex) {
            case 2:
                defaults3 = (Composer) object;
                intValue = (Integer) object2;
                if ((intValue & 3) != 2) {
                    z = true;
                }
                composerImpl = (Composer) defaults3;
                if (ComposeJavaJoins.shouldExecute(composerImpl, intValue & 1, z)) {
                    object3 = ColorTokens.key;
                    TextComposables.Text(Pruner.stringResource(com.bridero.kint5.R.string.trip_edit_trip_cancel_dialog_message, composerImpl), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 4:
                defaults3 = (Composer) object;
                intValue = (Integer) object2;
                if ((intValue & 3) != 2) {
                    z = true;
                }
                composerImpl = (Composer) defaults3;
                if (ComposeJavaJoins.shouldExecute(composerImpl, intValue & 1, z)) {
                    object3 = ColorTokens.key;
                    TextComposables.Text(Pruner.stringResource(com.bridero.kint5.R.string.trip_delete_trip_dialog_message, composerImpl), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                defaults3 = (Composer) object;
                intValue = (Integer) object2;
                if ((intValue & 3) != 2) {
                    z = true;
                }
                composerImpl = (Composer) defaults3;
                if (ComposeJavaJoins.shouldExecute(composerImpl, intValue & 1, z)) {
                    object3 = ColorTokens.key;
                    TextComposables.Text(Pruner.stringResource(com.bridero.kint5.R.string.facepass_register_camera_dialog_message, composerImpl), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
