/*
 * Compose UI for the password reset flow. SentEmailContent lays out a full-size column holding a
 * title and description that embed the email address, then a labelled address with a divider, a
 * weighted spacer, and two full-width buttons bound to the two callbacks. ResetFormContent
 * resolves a SessionSaveState view model from the current ViewModelStoreOwner, collects its UI and
 * dialog state, and hands them with its callbacks to a screen scaffold. Both functions open a
 * restart group, build a changed-bit mask to skip unchanged calls, and register a lambda that
 * reruns them.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.bridero.kint5.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;

public abstract class SentPasswordResetScreenKt {
    public static final void SentEmailContent(Function0 function0, Function0 function02, String str, Modifier modifier, Composer composer, int i5) {
        // getClass rejects a null callback or email with NullPointerException before any
        // composition work starts.
        function0.getClass();
        function02.getClass();
        str.getClass();
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(295047631);
        // Each parameter gets a three-bit slot. The higher bit is set when it differs from last
        // time and the lower when it is the same: function0 sets 4 or 2, str sets 256 or 128.
        int i13 = i5 | (composerImpl.changedInstance(function0) ? 4 : 2) | (composerImpl.changedInstance(function02) ? 32 : 16)
                | (composerImpl.changed(str) ? 256 : 128) | (composerImpl.changed(modifier) ? 2048 : 1024);
        // 0x493 keeps bit 0 plus each slot's same bit. The comparison is true unless all four
        // parameters are unchanged and bit 0 is clear. If only str changed, its slot holds 256,
        // the masked value is 1042, and the comparison is true.
        if (ComposeJavaJoins.shouldExecute(composerImpl, i13 & 1, (i13 & 0x493) != 1170)) {
            CompositionKey compositionKey = CompositionKeys.defaultKey;
            // The caller's modifier is extended to fill the size, then padded symmetrically by 20
            // and 16.
            Modifier paddedModifier = PaddingModifiers.paddingSymmetric(modifier.then(SpacerModifiers.fillMaxSize), 20.0F, 16.0F);
            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical outerSpacing = AuthComposeJoins.spacedBy(32.0F);
            Alignment.Horizontal start = LayoutAlignments.start;
            // The outer column spaces its children 32 apart and aligns them to the start; every
            // inner column reuses the same alignment.
            MeasurePolicy outerPolicy = BoxLayout.measurePolicy(outerSpacing, start, composerImpl, 6);
            int hashCode = Long.hashCode(ComposeJavaJoins.keyHash(composerImpl));
            CompositionLocalMap outerLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier outerModifier = ModifierMaterializer.materialize(composerImpl, paddedModifier);
            ComposeNodeFactory.Companion.getClass();
            Function0 nodeFactory = ComposeNodeConstants.constructor;
            // Each layout node follows the same order: start the reusable node, create it while
            // inserting or reuse the existing one, then set measure policy, locals, key hash,
            // attach hook and modifier before its children are emitted.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            Function2 measurePolicySetter = ComposeNodeConstants.setMeasurePolicy;
            ComposeNodeUpdater.set(composerImpl, outerPolicy, measurePolicySetter);
            Function2 localMapSetter = ComposeNodeConstants.setCompositionLocalMap;
            ComposeNodeUpdater.set(composerImpl, outerLocals, localMapSetter);
            Integer boxedHashCode = hashCode;
            Function2 keyHashSetter = ComposeNodeConstants.setCompositeKeyHash;
            ComposeNodeUpdater.setKeyHash(composerImpl, boxedHashCode, keyHashSetter);
            Function1 attachUpdate = ComposeNodeConstants.onAttach;
            ComposeNodeUpdater.update(composerImpl, attachUpdate);
            Function2 modifierSetter = ComposeNodeConstants.setModifier;
            ComposeNodeUpdater.set(composerImpl, outerModifier, modifierSetter);

            // Title and description
            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical textSpacing = AuthComposeJoins.spacedBy(12.0F);
            Modifier.Companion modifierCompanion = Modifier.Companion;
            MeasurePolicy textPolicy = BoxLayout.measurePolicy(textSpacing, start, composerImpl, 6);
            int textHashCode = Long.hashCode(ComposeJavaJoins.keyHash(composerImpl));
            CompositionLocalMap textLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier textModifier = ModifierMaterializer.materialize(composerImpl, modifierCompanion);
            // The title group is an inner column with 12 spacing; the endNode after the
            // description closes it.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposeNodeUpdater.set(composerImpl, textPolicy, measurePolicySetter);
            ComposeNodeUpdater.set(composerImpl, textLocals, localMapSetter);
            AuthComposeJoins.updateKeyHashAndApply(textHashCode, composerImpl, keyHashSetter, composerImpl, attachUpdate);
            ComposeNodeUpdater.set(composerImpl, textModifier, modifierSetter);
            String title = Pruner.string(R.string.sent_reset_password_screen_title, composerImpl);
            TextStyle titleStyle = ThemeHelpers.typography(composerImpl).titleStyle;
            TextComposables.Text(title, null, ThemeHelpers.colors(composerImpl).primaryText, 0L, 0L, null, 0L, 0, false, 0, 0, titleStyle, composerImpl, 0, 0, 131066);
            // The description is formatted with the email address as its only argument.
            String description = Pruner.formattedString(R.string.sent_reset_password_description, new Object[]{str}, composerImpl);
            TextStyle descriptionStyle = ThemeHelpers.typography(composerImpl).bodyStyle;
            TextComposables.Text(description, null, ThemeHelpers.colors(composerImpl).secondaryText, 0L, 0L, null, 0L, 0, false, 0, 0, descriptionStyle, composerImpl, 0, 0, 131066);
            composerImpl.endNode();

            // Email label and address
            MeasurePolicy emailPolicy = BoxLayout.measurePolicy(AuthComposeJoins.spacedBy(12.0F), start, composerImpl, 6);
            int emailHashCode = Long.hashCode(ComposeJavaJoins.keyHash(composerImpl));
            CompositionLocalMap emailLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier emailModifier = ModifierMaterializer.materialize(composerImpl, modifierCompanion);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposeNodeUpdater.set(composerImpl, emailPolicy, measurePolicySetter);
            ComposeNodeUpdater.set(composerImpl, emailLocals, localMapSetter);
            AuthComposeJoins.updateKeyHashAndApply(emailHashCode, composerImpl, keyHashSetter, composerImpl, attachUpdate);
            ComposeNodeUpdater.set(composerImpl, emailModifier, modifierSetter);
            String emailLabel = Pruner.string(R.string.sent_reset_password_email_label, composerImpl);
            TextStyle labelStyle = ThemeHelpers.typography(composerImpl).labelStyle;
            TextComposables.Text(emailLabel, null, ThemeHelpers.colors(composerImpl).primaryText, 0L, 0L, null, 0L, 0, false, 0, 0, labelStyle, composerImpl, 0, 0, 131066);
            TextStyle emailStyle = ThemeHelpers.typography(composerImpl).titleMedium;
            // i13 >> 6 & 0xe moves str's slot from bits 7 to 9 down to bits 1 to 3, so this Text
            // learns whether the email changed.
            TextComposables.Text(str, null, ThemeHelpers.colors(composerImpl).primaryText, 0L, 0L, null, 0L, 0, false, 0, 0, emailStyle, composerImpl, i13 >> 6 & 0xe, 0, 131066);
            // A divider follows the address inside the same group.
            AuthComposeJoins.Divider(null, 0.0F, 0L, 0.0F, composerImpl, 3072, 7);
            composerImpl.endNode();
            // A weight of 1 with fill true takes the column's leftover height, pushing the button
            // group to the bottom.
            ComposeJavaJoins.spacer(new androidx.compose.foundation.layout.LayoutWeightElement(1.0F, true), composerImpl, 0);

            // Action buttons
            MeasurePolicy buttonPolicy = BoxLayout.measurePolicy(AuthComposeJoins.spacedBy(16.0F), start, composerImpl, 6);
            int buttonHashCode = Long.hashCode(ComposeJavaJoins.keyHash(composerImpl));
            CompositionLocalMap buttonLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier buttonModifier = ModifierMaterializer.materialize(composerImpl, modifierCompanion);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposeNodeUpdater.set(composerImpl, buttonPolicy, measurePolicySetter);
            ComposeNodeUpdater.set(composerImpl, buttonLocals, localMapSetter);
            AuthComposeJoins.updateKeyHashAndApply(buttonHashCode, composerImpl, keyHashSetter, composerImpl, attachUpdate);
            ComposeNodeUpdater.set(composerImpl, buttonModifier, modifierSetter);
            String resendLabel = Pruner.string(R.string.sent_reset_password_resend_action, composerImpl);
            ButtonSize buttonSize = ButtonSize.Size48;
            Modifier fullWidth = SpacerModifiers.fillMaxWidth(modifierCompanion, 1.0F);
            // i13 & 0xe passes function0's slot straight to the resend button, ORed with fixed
            // bits for its other arguments.
            ResetFormScreen.primaryButton(function0, resendLabel, fullWidth, false, buttonSize, null, null, null, 0.0F, null, composerImpl, i13 & 0xe | 0x6180, 7144);
            // i13 >> 3 & 0xe shifts function02's slot from bits 4 to 6 into bits 1 to 3 for the
            // login button.
            ResetFormScreen.secondaryButton(function02, Pruner.string(R.string.sent_reset_password_go_to_login_action, composerImpl), SpacerModifiers.fillMaxWidth(modifierCompanion, 1.0F), false, buttonSize, null, null, null, null, composerImpl, i13 >> 3 & 0xe | 0x6180, 0, 4072);
            // These two endNode calls close the button group and then the outer column, in reverse
            // order of opening.
            composerImpl.endNode();
            composerImpl.endNode();
        } else {
            // When nothing changed, the whole group is skipped and the previous layout stays.
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The rerun receives the original arguments and the caller's mask i5, not the computed
            // i13.
            scope.updateScope(new SwitchedComposableLambda(function0, function02, str, modifier, i5, 28));
        }
    }

    public static final void ResetFormContent(Function0 function0, Function0 function02, Function0 function03, SessionSaveState sessionSaveState, Composer composer, int i5) {
        function0.getClass();
        function02.getClass();
        function03.getClass();
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-1561155395);
        // 0x400 sets the same bit of the view model's slot without checking it, so only the three
        // callbacks decide whether the body runs.
        int i11 = i5 | (composerImpl.changedInstance(function0) ? 4 : 2) | (composerImpl.changedInstance(function02) ? 32 : 16)
                | (composerImpl.changedInstance(function03) ? 256 : 128) | 0x400;
        SessionSaveState sessionSaveState2;
        if (ComposeJavaJoins.shouldExecute(composerImpl, i11 & 1, (i11 & 0x493) != 1170)) {
            composerImpl.startDefaults();
            // Bit 0 of i5 marks a restart. With valid defaults the passed sessionSaveState is
            // kept; otherwise the caller's argument is replaced by a view model from the current
            // owner.
            if ((i5 & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                sessionSaveState2 = sessionSaveState;
            } else {
                ViewModelStoreOwner owner = ViewModelStoreOwnerCompose.current(composerImpl);
                // A missing owner goes to throwIllegalState with this message, and the function
                // returns without drawing.
                if (owner == null) {
                    ErrorHelpers.throwIllegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                ViewModelProvider.Factory factory = ViewModelFactoryCreator.createFactory(owner, composerImpl);
                // Creation extras come from the owner's defaults when it offers them, and are
                // empty otherwise.
                CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras()
                        : CreationExtras.Empty.INSTANCE;
                sessionSaveState2 = (SessionSaveState) ConfigUtils.createViewModel(Reflection.getOrCreateKotlinClass(SessionSaveState.class), owner, factory, extras, composerImpl);
            }
            composerImpl.endDefaults();
            CompositionKey compositionKey = CompositionKeys.defaultKey;
            MutableState c = StateCollector.collectAsState(sessionSaveState2.uiState, composerImpl, 0);
            MutableState c2 = StateCollector.collectAsState(sessionSaveState2.dialogState, composerImpl, 0);
            // The scaffold gets a remembered lambda built around function0 and a content lambda
            // that receives both collected states and the other two callbacks; the two int keys
            // identify these remembered lambdas.
            ScreenScaffold.layout(null, ComposeJavaJoins.rememberLambda(-1511833983, new ScreenContentLambda(8, function0), composerImpl), null, null, null, 0, 0L, 0L, null,
                    ComposeJavaJoins.rememberLambda(-1939112948, new ComposeRouteLambda(4, c, function02, function03, c2), composerImpl), composerImpl, 805306416, 509);
        } else {
            composerImpl.skipToGroupEnd();
            // On skip, the passed view model is kept so that the restart lambda can hand it back.
            sessionSaveState2 = sessionSaveState;
        }
        ScopeUpdateScope r = composerImpl.endRestartGroup();
        if (r != null) {
            // The resolved view model goes to the restart lambda, so a rerun receives it as its
            // argument.
            r.updateScope(new SwitchedComposableLambda(function0, function02, function03, sessionSaveState2, i5, 26));
        }
    }
}
