/*
 * A set of Compose dialog bodies in one Function2 class, chosen by caseIndex: each case draws one
 * dialog's text from a string resource through the Composer it is handed. Case 24 instead builds a
 * full-width column that holds the location-permission message above the location image. Every
 * case first asks ComposeJavaJoins.shouldExecute whether to run the group, and otherwise calls
 * skipToGroupEnd. The default case takes every index not listed, so the face-pass camera message
 * also answers any unexpected index.
 */
package unnamed;

// Moved out of DialogActionLambda.java (R8-merged; its other bodies stay there, out of the build): body 5, the
// face-pass camera dialog's text; bodies 2 and 4, the trip sheet's cancel and delete dialog texts; 21-24, the
// location-permission alert's confirm and cancel labels, title and text (the message over the location image).
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * An instance is built with one caseIndex and draws the same body on each call, so a screen keeps
 * one instance per dialog slot.
 */
public final class DialogActionLambdaScreens implements Function2 {
    /**
     * Set only in the constructor and read on every invoke; values other than 2, 3, 4 and 21 to 24
     * fall to the default branch.
     */
    public final int caseIndex;

    public DialogActionLambdaScreens(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    /**
     * Compose calls this with the Composer first and the changed flags boxed as an Integer second;
     * each branch casts them in that order and returns Unit.INSTANCE.
     */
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
                // z is true unless the low two bits of the flags are exactly 2. For example, 6 & 3
                // = 2 leaves z false, while 7 & 3 = 3 sets it true; shouldExecute gets z together
                // with bit 0 of the flags.
                if ((intValue & 3) != 2) {
                    z = true;
                }
                composerImpl = (Composer) defaults3;
                // When shouldExecute returns false, the else branch skips to the group's end, so
                // the text composed earlier stays on screen unchanged.
                if (ComposeJavaJoins.shouldExecute(composerImpl, intValue & 1, z)) {
                    object3 = ColorTokens.key;
                    // stringResource resolves the text through the current composer, so the trip
                    // cancel dialog shows it in the app's current locale.
                    TextComposables.Text(Pruner.stringResource(com.bridero.kint5.R.string.trip_edit_trip_cancel_dialog_message, composerImpl), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 3:
                defaults3 = (Composer) object;
                intValue = (Integer) object2;
                if ((intValue & 3) != 2) {
                    z = true;
                }
                composerImpl = (Composer) defaults3;
                if (ComposeJavaJoins.shouldExecute(composerImpl, intValue & 1, z)) {
                    object3 = ColorTokens.key;
                    // Same pattern as case 2, with the confirm message for deleting recent search
                    // keywords.
                    TextComposables.Text(Pruner.stringResource(com.bridero.kint5.R.string.search_recent_keywords_delete_confirm_message, composerImpl), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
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
                    // Same pattern, with the trip delete dialog's message.
                    TextComposables.Text(Pruner.stringResource(com.bridero.kint5.R.string.trip_delete_trip_dialog_message, composerImpl), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 21:
                defaults3 = (Composer) object;
                intValue = (Integer) object2;
                if ((intValue & 3) != 2) {
                    z = true;
                }
                composerImpl = (Composer) defaults3;
                if (ComposeJavaJoins.shouldExecute(composerImpl, intValue & 1, z)) {
                    object3 = ColorTokens.key;
                    // The location-permission alert's confirm button label; cases 22 and 23 give
                    // its cancel label and title in the same way.
                    TextComposables.Text(Pruner.stringResource(com.bridero.kint5.R.string.dialog_request_location_permission_confirm, composerImpl), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 22:
                defaults3 = (Composer) object;
                intValue = (Integer) object2;
                if ((intValue & 3) != 2) {
                    z = true;
                }
                composerImpl = (Composer) defaults3;
                if (ComposeJavaJoins.shouldExecute(composerImpl, intValue & 1, z)) {
                    object3 = ColorTokens.key;
                    TextComposables.Text(Pruner.stringResource(com.bridero.kint5.R.string.dialog_request_location_permission_cancel, composerImpl), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 23:
                defaults3 = (Composer) object;
                intValue = (Integer) object2;
                if ((intValue & 3) != 2) {
                    z = true;
                }
                composerImpl = (Composer) defaults3;
                if (ComposeJavaJoins.shouldExecute(composerImpl, intValue & 1, z)) {
                    object3 = ColorTokens.key;
                    TextComposables.Text(Pruner.stringResource(com.bridero.kint5.R.string.dialog_request_location_permission_title, composerImpl), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 24:
                defaults3 = (Composer) object;
                intValue = (Integer) object2;
                if ((intValue & 3) != 2) {
                    z = true;
                }
                composerImpl = (Composer) defaults3;
                if (ComposeJavaJoins.shouldExecute(composerImpl, intValue & 1, z)) {
                    object3 = ColorTokens.key;
                    // The column spans the dialog's full width and puts 18 dp between its
                    // children, here the message and the image.
                    Modifier fillMaxWidth = SpacerModifiers.fillMaxWidth(Modifier.Companion, 1.0f);
                    Arrangement.Vertical spacedArrangement = DiscoverComposeJoins.spacedBy(18.0f);
                    ReviewOptions.Companion.getClass();
                    // The column's measure policy combines the vertical spacing with the
                    // horizontal alignment from LayoutAlignments.
                    MeasurePolicy columnPolicy = ColumnPolicies.columnPolicy(spacedArrangement, LayoutAlignments.horizontalAlignment, composerImpl, 6);
                    // The composer's key hash is folded to an int, and the new node stores it as
                    // its composition key.
                    int compositionKeyHash = Long.hashCode(ComposeJavaJoins.keyHash(composerImpl));
                    CompositionLocalMap localValues = composerImpl.getCurrentCompositionLocalMap();
                    Modifier fillMaxWidth2 = ComposeStateUtils.materialize(composerImpl, fillMaxWidth);
                    ComposeNodeFactory.Companion.getClass();
                    Function0 nodeApplier = ComposeNodeConstants.Constructor;
                    // Create the layout node on first composition, otherwise reuse the existing one
                    composerImpl.startNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(nodeApplier);
                    } else {
                        composerImpl.useNode();
                    }
                    // These setters run between startNode and endNode so that they apply to the
                    // node just created or reused. The composition key is written only while
                    // inserting, whereas the policy, locals and modifier are set through
                    // setAndUpdate.
                    ComposeUtils.setAndUpdate(composerImpl, columnPolicy, ComposeNodeConstants.SetMeasurePolicy);
                    ComposeUtils.setAndUpdate(composerImpl, localValues, ComposeNodeConstants.SetState);
                    ComposeUtils.updateIfInserting(composerImpl, compositionKeyHash, ComposeNodeConstants.SetCompositionKey);
                    ComposeUtils.sideEffect(composerImpl, ComposeNodeConstants.SideEffect);
                    // The modifier is the one materialized against this composer, not the raw
                    // fillMaxWidth modifier.
                    ComposeUtils.setAndUpdate(composerImpl, fillMaxWidth2, ComposeNodeConstants.SetModifier);
                    // The message is emitted before the image, so the column places it on top.
                    TextComposables.Text(Pruner.stringResource(com.bridero.kint5.R.string.dialog_request_location_permission_message, composerImpl), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
                    // The location image is loaded as a vector painter from its drawable resource.
                    Painter painter = ComposeUiHelpers.loadVectorPainter(com.bridero.kint5.R.drawable.img_location, 0, composerImpl);
                    Modifier fillMaxWidth3 = SpacerModifiers.fillMaxWidth(Modifier.Companion, 1.0f);
                    ContentScale.Companion.getClass();
                    // The image is drawn at full width with ContentScale.Fit, so it scales to the
                    // width without cropping; it has no content description.
                    AuthComposables.showTitledText(painter, null, fillMaxWidth3, null, ContentScale.Companion.getFit(), 0.0f, composerImpl, 25016, 104);
                    // endNode closes the node opened by startNode; every path that opens a node
                    // must reach this line to keep the composer's node stack balanced.
                    composerImpl.endNode();
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // The face-pass camera dialog's message is drawn here, and so is the text for any
            // index the cases above do not name.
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
