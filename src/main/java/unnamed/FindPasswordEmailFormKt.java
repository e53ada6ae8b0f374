/*
 * Draws the find-password e-mail form: a padded column with a focused address field and its helper
 * text, a spacer that takes the remaining height, and a full-width send button. Change flags for
 * the six arguments are packed into one dirty mask, and the body is skipped when none of them
 * changed. Remembered slots are created once and reused: a FocusRequester, the effect that focuses
 * the field, and the keyboard's done action. The restart group closes with a
 * FindPasswordRestarter, so the form can be re-run with the same arguments.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.focus.FocusRequesterModifierKt;
import androidx.compose.ui.layout.MeasurePolicy;
import com.bridero.kint5.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Moved out of EmptySerializers.java (R8-merged; its other members stay there, out of the build): FindPasswordEmailForm,
// the find-password screen's form (the address field with the find_password_* texts, and send).
public abstract class FindPasswordEmailFormKt {
    public static final void FindPasswordEmailForm(String email, boolean sendEnabled, Function1 onEmailChange,
            Function0 onTrailingIconClick, Function0 onSend, Modifier modifier, Composer composerRef, int changed) {
        Composer composer = (Composer) composerRef;
        composer.startRestartGroup(-107987361);
        // Each argument gets a three-bit slot, with the higher bit meaning changed and the lower
        // meaning same: email uses 4/2, sendEnabled 32/16, onEmailChange 256/128,
        // onTrailingIconClick 2048/1024, onSend 16384/8192 and modifier 131072/65536.
        int dirty = changed | (composer.changed(email) ? 4 : 2) | (composer.changed(sendEnabled) ? 32 : 16)
                | (composer.changedInstance(onEmailChange) ? 256 : 128)
                | (composer.changedInstance(onTrailingIconClick) ? 2048 : 1024)
                | (composer.changedInstance(onSend) ? 16384 : 8192) | (composer.changed(modifier) ? 131072 : 65536);
        int unchanged = 0;
        // The mask keeps the low bit of each slot; 74898 is 2+16+128+1024+8192+65536, every
        // argument same. If any argument differs, or bit 1 forces a run, the body executes;
        // otherwise skipToGroupEnd reuses the last output.
        if (ComposeJavaJoins.shouldExecute(composer, dirty & 1, (0x12493 & dirty) != 74898)) {
            Object focusValue = composer.rememberedValue();
            Object empty = ComposerConstants.EMPTY;
            // The EMPTY sentinel marks a slot not yet filled on first composition; the remembered
            // slots must be read in the same order on every pass.
            if (focusValue == empty) {
                focusValue = new FocusRequester();
                composer.updateRememberedValue(focusValue);
            }
            FocusRequester focusHandle = (FocusRequester) focusValue;
            Unit unit = Unit.INSTANCE;
            // Keyed on Unit, the focus request runs once when the form enters composition, not on
            // later recompositions.
            Object focusEffect = composer.rememberedValue();
            if (focusEffect == empty) {
                focusEffect = new RequestFocusEffect(focusHandle, null, 2);
                composer.updateRememberedValue(focusEffect);
            }
            Effects.launchedEffect(composer, unit, (Function2) focusEffect);
            Modifier padded = FontFamilies.paddingSymmetric(modifier, 20.0F, 16.0F);
            Arrangement.HorizontalOrVertical arrangement = AuthComposeJoins.spacedBy(32.0F);
            MeasurePolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(arrangement,
                    AlignmentValues.startHorizontally, composer, 6);
            int hashCode = Long.hashCode(ComposeJavaJoins.keyHash(composer));
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composer, padded);
            Function0 nodeFactory = UiNodeSetters.nodeFactory;
            composer.startReusableNode();
            // On first insertion a new layout node is created; on later passes the existing node
            // is reused, and only the setters below update it.
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdates.set(composer, columnPolicy, UiNodeSetters.setMeasurePolicy);
            NodeUpdates.set(composer, locals, UiNodeSetters.setLocals);
            NodeUpdates.setInt(composer, hashCode, UiNodeSetters.setKeyHash);
            NodeUpdates.check(composer, UiNodeSetters.assertNotDeactivated);
            NodeUpdates.set(composer, materialized, UiNodeSetters.setModifier);
            Modifier.Companion companion = Modifier.Companion;
            // The field carries the remembered requester, so the effect above can move focus into
            // it.
            Modifier fieldModifier = FocusRequesterModifierKt.focusRequester(SizeModifiers.fillMaxWidth(companion, 1.0F), focusHandle);
            String label = StringResources.string(R.string.find_password_email_label, composer);
            String placeholder = StringResources.string(R.string.find_password_email_placeholder, composer);
            composer.startReplaceGroup(248446567);
            // Helper paragraphs are separated by blank lines.
            String helperText = StringResources.string(R.string.find_password_email_helper_text1, composer) + "\n\n"
                    + StringResources.string(R.string.find_password_email_helper_text2, composer) + "\n\n"
                    + StringResources.string(R.string.find_password_email_helper_text3, composer) + "\n\n"
                    + StringResources.string(R.string.find_password_globalinterpark_user_message, composer);
            composer.endReplaceGroup();
            KeyboardOptions keyboardSettings = InputFields.emailDoneOptions();
            // The submit action is rebuilt when sendEnabled or onSend changes, so the keyboard
            // action always sees the current values.
            int actionChanged = ((dirty & 0x70) == 32 ? 1 : 0) | ((0xe000 & dirty) == 16384 ? 1 : unchanged);
            Object submitAction = composer.rememberedValue();
            if (actionChanged != 0 || submitAction == empty) {
                submitAction = new SubmitAction(1, onSend, sendEnabled);
                composer.updateRememberedValue(submitAction);
            }
            Function1 onDone = (Function1) submitAction;
            KeyboardActions keyboardCallbacks = InputFields.onDone(onDone);
            int shifted = dirty >> 3;
            // The flags passed on are remapped to the field's own slot order: email stays in 0xe;
            // onEmailChange's 128/256 shift right by 3 to 16/32; onTrailingIconClick's 1024/2048
            // shift to 128/256.
            InputFields.textField(email, onEmailChange, onTrailingIconClick, fieldModifier, false, null, label,
                    placeholder, helperText, false, keyboardSettings, keyboardCallbacks, false, null, null, null, false,
                    false, false, composer, dirty & 0xe | shifted & 0x70 | shifted & 0x380, 0, 520752);
            ComposeJavaJoins.spacer(new LayoutWeightElement(1.0F, true), composer, 0);
            // onSend's bits, 8192/16384, shifted right by 12 become 2/4 in the first slot.
            // sendEnabled's 16/32, shifted left by 6, become 1024/2048 in the fourth slot, the one
            // for the enabled flag.
            Buttons.primaryButton(onSend, StringResources.string(R.string.find_password_send_action, composer),
                    SizeModifiers.fillMaxWidth(companion, 1.0F), sendEnabled, ButtonSize.Size48, null, null, null, null,
                    composer, dirty >> 12 & 0xe | 0x6180 | dirty << 6 & 0x1c00, 0, 4064);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        // A non-null scope means this group can recompose on its own. The restarter keeps the
        // caller's changed value, not dirty, so a re-run recomputes the flags.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new FindPasswordRestarter(email, sendEnabled, onEmailChange, onTrailingIconClick, onSend,
                    modifier, changed));
        }
    }
}
