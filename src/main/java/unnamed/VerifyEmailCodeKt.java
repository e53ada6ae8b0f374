/*
 * Composes the e-mail verification code step directly against the Composer API. verifyEmailCode
 * builds a dirty mask from the changed state of each parameter and skips when nothing needs
 * redrawing. Otherwise it lays out one column: the e-mail label and address, the instruction, the
 * code field with an mm:ss timer, a weighted spacer, the help text, and a nested column holding
 * resend and confirm. canConfirm, derived from requestId and code, gates both the confirm button
 * and the keyboard done action. At the end, a VerifyEmailRestart holding the same arguments is
 * registered, so the function can be run again on its own.
 */
package unnamed;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.text.TextStyle;
import com.bridero.kint5.R;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Moved out of NatMultiplier.java (R8-merged; its other members stay there, out of the build): verifyEmailCode,
// the e-mail code step (the code field with its countdown, resend and confirm).
public abstract class VerifyEmailCodeKt {
  public static final void verifyEmailCode(Function1 onCodeChange, Function0 onCodeAction, Function0 onResend, Function0 onConfirm,
          String email, String requestId, String code, long remainingSeconds, Modifier modifier, Composer composer, int changed) {
      // getClass() on each of these parameters throws NullPointerException at entry when a Java
      // caller passes null. modifier is not checked.
      onCodeChange.getClass();
      onCodeAction.getClass();
      onResend.getClass();
      onConfirm.getClass();
      email.getClass();
      requestId.getClass();
      code.getClass();
      Composer composerImpl = composer;
      composerImpl.startRestartGroup(-1269184045);
      // Each parameter owns a three-bit slot, starting at bit 1 and moving up 3 bits per
      // parameter. Within its slot, 4 means changed and 2 means the same. For example, onResend
      // adds 256 when changed and 128 otherwise. The slots are ORed onto the caller's changed.
      int dirty = changed | (composerImpl.changedInstance(onCodeChange) ? 4 : 2) | (composerImpl.changedInstance(onCodeAction) ? 32 : 16) | (composerImpl.changedInstance(onResend) ? 256 : 128)
              | (composerImpl.changedInstance(onConfirm) ? 2048 : 1024) | (composerImpl.changed(email) ? 16384 : 8192) | (composerImpl.changed(requestId) ? 131072 : 65536)
              | (composerImpl.changed(code) ? 1048576 : 524288) | (composerImpl.changed(remainingSeconds) ? 8388608 : 4194304) | (composerImpl.changed(modifier) ? 67108864 : 33554432);
      // Masked by 0x2492493, dirty equals 38347922 (0x2492492) only when all nine slots read
      // "same" and bit 0 is clear. That case alone lets the body be skipped.
      if (ComposeJavaJoins.shouldExecute(composerImpl, dirty & 1, (0x2492493 & dirty) != 38347922)) {
          boolean canConfirm;
          // Confirm is allowed only with a non-empty requestId and a code of at least 6
          // characters.
          if (requestId.length() > 0 && code.length() >= 6) {
              canConfirm = true;
          } else {
              canConfirm = false;
          }
          // When confirm becomes allowed, focus is cleared once, so a complete code closes the
          // keyboard.
          if (canConfirm) {
              // Each branch opens its own replace group key, so the focus manager is read only
              // while canConfirm holds.
              composerImpl.startReplaceGroup(-1664247495);
              FocusManager focusManager = (FocusManager) composerImpl.consume(CompositionLocalsKt.getLocalFocusManager());
              // This branch runs only while canConfirm is true, so changed(canConfirm) reports
              // true on the first composition where it holds, for example when the sixth character
              // is typed.
              if (composerImpl.changed(canConfirm)) {
                  focusManager.clearFocus(false);
              }
          } else {
              composerImpl.startReplaceGroup(-1666329393);
          }
          composerImpl.endReplaceGroup();
          String timer;
          // A negative remaining time shows no timer text.
          if (remainingSeconds < 0L) {
              composerImpl.startReplaceGroup(-1664139491);
              composerImpl.endReplaceGroup();
              timer = "";
          } else {
              composerImpl.startReplaceGroup(-1664106197);
              // The minute part is remainingSeconds / 60 and the second part remainingSeconds %
              // 60, joined with a colon. For 125 seconds the parts are 2 and 5. Minutes have no
              // upper limit.
              timer = StringResources.format(R.string.verify_email_code_time_format,
                      new Object[]{kotlin.text.StringsKt.padStart(String.valueOf(remainingSeconds / 60L), 2, '0') + ":"
                      + kotlin.text.StringsKt.padStart(String.valueOf(remainingSeconds % 60L), 2, '0')}, composerImpl);
              composerImpl.endReplaceGroup();
          }
          // The caller's modifier comes first and the 20 and 16 padding is added after it.
          Modifier padded = FontFamilies.paddingSymmetric(modifier, 20.0F, 16.0F);
          Alignment.Horizontal columnAlignment = LayoutAlignments.start;
          MeasurePolicy columnPolicy = ColumnPolicies.columnPolicy(Arrangements.columnArrangement, columnAlignment, composerImpl, 0);
          int keyHash = Long.hashCode(ComposeJavaJoins.keyHash(composerImpl));
          CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
          Modifier materialized = ModifierMaterializer.materialize(composerImpl, padded);
          Function0 constructor = ComposeNodeConstants.constructor;
          // Starts the outer column node, creating it while inserting and reusing it otherwise.
          // The updates that follow set its policy, locals, key hash, initializer and modifier,
          // and its endNode comes last, after the buttons column's.
          composerImpl.startNode();
          if (composerImpl.getInserting()) {
              composerImpl.createNode(constructor);
          } else {
              composerImpl.useNode();
          }
          Function2 setPolicy = ComposeNodeConstants.setMeasurePolicy;
          NodeUpdates.update(composerImpl, columnPolicy, setPolicy);
          Function2 setLocals = ComposeNodeConstants.setCompositionLocals;
          NodeUpdates.update(composerImpl, locals, setLocals);
          Integer keyHashValue = keyHash;
          Function2 setKeyHash = ComposeNodeConstants.setCompositeKeyHash;
          NodeUpdates.updateKeyHash(composerImpl, keyHashValue, setKeyHash);
          Function1 initializer = ComposeNodeConstants.applyOnDeactivated;
          NodeUpdates.applyInitializer(composerImpl, initializer);
          Function2 setModifier = ComposeNodeConstants.setModifier;
          NodeUpdates.update(composerImpl, materialized, setModifier);
          String emailLabel = StringResources.string(R.string.signup_email_email_label, composerImpl);
          TextStyle labelStyle = ThemeHelpers.typography(composerImpl).labelStyle;
          long labelColor = ThemeHelpers.colors(composerImpl).textPrimary;
          int noFlags = 0;
          TextWidgets.text(emailLabel, null, labelColor, 0L, 0L, null, 0L, 0, false, 0, 0, labelStyle, composerImpl, 0, 0, 131066);
          Modifier emptyModifier = Modifier.Companion;
          ComposeJavaJoins.spacer(SizeModifiers.height(emptyModifier, 12.0F), composerImpl, 0);
          TextStyle emailStyle = ThemeHelpers.typography(composerImpl).titleLarge;
          // dirty >> 12 & 0xe moves email's slot (bits 13 to 15) into the text call's first slot,
          // so the address text can skip when the address is unchanged.
          TextWidgets.text(email, null, ThemeHelpers.colors(composerImpl).textPrimary, 0L, 0L, null, 0L, 0, false, 0, 0, emailStyle, composerImpl, dirty >> 12 & 0xe, 0, 131066);
          ComposeJavaJoins.spacer(SizeModifiers.height(emptyModifier, 12.0F), composerImpl, 0);
          String instruction = StringResources.string(R.string.verify_email_code_instruction, composerImpl);
          TextStyle instructionStyle = ThemeHelpers.typography(composerImpl).bodyStyle;
          TextWidgets.text(instruction, null, ThemeHelpers.colors(composerImpl).textPrimary, 0L, 0L, null, 0L, 0, false, 0, 0, instructionStyle, composerImpl, 0, 0, 131066);
          ComposeJavaJoins.spacer(SizeModifiers.height(emptyModifier, 32.0F), composerImpl, 0);
          Modifier fieldModifier = SizeModifiers.fillMaxWidth(emptyModifier, 1.0F);
          String codeLabel = StringResources.string(R.string.verify_email_code_label, composerImpl);
          String codePlaceholder = StringResources.string(R.string.verify_email_code_placeholder, composerImpl);
          KeyboardOptions keyboardOptions = InputFields.numberDoneOptions();
          // The keyboard "done" handler is rebuilt when canConfirm flips or onConfirm changed
          // ((dirty & 0x1c00) == 2048). This way the keyboard action always uses the current
          // canConfirm.
          boolean actionInvalid = composerImpl.changed(canConfirm) | (dirty & 0x1c00) == 2048;
          // rememberedValue returns the stored object, or the empty marker on first composition. A
          // new SubmitAction is stored when the slot is empty or actionInvalid is true; otherwise
          // the stored one is reused.
          Object rememberedAction = composerImpl.rememberedValue();
          Object empty = Composer.Companion.getEmpty();
          rememberAction: {
              if (!actionInvalid) {
                  if (rememberedAction != empty) {
                      break rememberAction;
                  }
              }
              // SubmitAction is built with canConfirm's value at this moment, which is why a flip
              // of canConfirm has to rebuild it.
              rememberedAction = new SubmitAction(8, onConfirm, canConfirm);
              composerImpl.updateRememberedValue(rememberedAction);
          }
          Function1 onDone = (Function1) rememberedAction;
          KeyboardActions keyboardActions = InputFields.onDone(onDone);
          // The change handler is rebuilt only when onCodeChange is a new instance.
          int changeInvalid = (dirty & 0xe) == 4 ? 1 : noFlags;
          Object rememberedChange = composerImpl.rememberedValue();
          rememberChange: {
              if (changeInvalid == 0) {
                  if (rememberedChange != empty) {
                      break rememberChange;
                  }
              }
              // The field gets this FunctionLambda, built over the caller's onCodeChange, as its
              // change handler, and the same instance is kept across recompositions.
              rememberedChange = new FunctionLambda(onCodeChange, 13);
              composerImpl.updateRememberedValue(rememberedChange);
          }
          // dirty >> 18 & 0xe passes code's slot (bits 19 to 21) as the field's first slot. dirty
          // << 3 & 0x380 moves onCodeAction's slot (bits 4 to 6) up to bits 7 to 9.
          InputFields.codeField(code, (Function1) rememberedChange, onCodeAction, fieldModifier, false, null, codeLabel, codePlaceholder, timer, false, keyboardOptions, keyboardActions, false, null, null, null,
                  false, false, false, composerImpl, dirty >> 18 & 0xe | 0xc00 | dirty << 3 & 0x380, 0, 520752);
          // The weighted spacer takes the free height, which pushes the help text and buttons to
          // the bottom of the column.
          ComposeJavaJoins.spacer(new LayoutWeightElement(1.0F, true), composerImpl, 0);
          String helpMessage = StringResources.string(R.string.verify_email_code_help_message, composerImpl);
          TextStyle helpStyle = ThemeHelpers.typography(composerImpl).bodySmall;
          TextWidgets.text(helpMessage, null, ThemeHelpers.colors(composerImpl).textSecondary, 0L, 0L, null, 0L, 0, false, 0, 0, helpStyle, composerImpl, 0, 0, 131066);
          ComposeJavaJoins.spacer(SizeModifiers.height(emptyModifier, 12.0F), composerImpl, 0);
          // The buttons sit in a nested column of their own, spaced 16 apart and centred
          // horizontally.
          MeasurePolicy buttonsPolicy = ColumnPolicies.columnPolicy(AuthComposeJoins.spacedBy(16.0F), Alignments.centerHorizontally, composerImpl, 54);
          int buttonsKeyHash = Long.hashCode(ComposeJavaJoins.keyHash(composerImpl));
          CompositionLocalMap buttonsLocals = composerImpl.getCurrentCompositionLocalMap();
          Modifier buttonsModifier = ModifierMaterializer.materialize(composerImpl, emptyModifier);
          composerImpl.startNode();
          if (composerImpl.getInserting()) {
              composerImpl.createNode(constructor);
          } else {
              composerImpl.useNode();
          }
          NodeUpdates.update(composerImpl, buttonsPolicy, setPolicy);
          NodeUpdates.update(composerImpl, buttonsLocals, setLocals);
          // Sets the nested node's key hash and runs the same initializer as the outer node, in a
          // single call.
          AuthComposeJoins.updateKeyHashAndApply(buttonsKeyHash, composerImpl, setKeyHash, composerImpl, initializer);
          NodeUpdates.update(composerImpl, buttonsModifier, setModifier);
          String resendLabel = StringResources.string(R.string.verify_email_code_resend_action, composerImpl);
          ButtonSize buttonSize = ButtonSize.Size48;
          // dirty >> 6 & 0xe passes onResend's slot (bits 7 to 9) into the button's first slot.
          // Resend's fourth argument is always true, while confirm's is canConfirm.
          Buttons.outlined(onResend, resendLabel, SizeModifiers.fillMaxWidth(emptyModifier, 1.0F), true, buttonSize, null, null, null, 0.0F, null, composerImpl,
                  dirty >> 6 & 0xe | 0x6d80, 7136);
          // The confirm button uses the same canConfirm rule as the keyboard action.
          Buttons.filled(onConfirm, StringResources.string(R.string.verify_email_code_confirm_action, composerImpl), SizeModifiers.fillMaxWidth(emptyModifier, 1.0F), canConfirm, buttonSize, null, null,
                  null, null, composerImpl, dirty >> 9 & 0xe | 0x6180, 0, 4064);
          // The two endNode calls close the buttons column and then the outer column, the reverse
          // of their startNode order.
          composerImpl.endNode();
          composerImpl.endNode();
      } else {
          // Nothing changed, so the composer keeps the whole group's previous output.
          composerImpl.skipToGroupEnd();
      }
      ScopeUpdateScope scope = composerImpl.endRestartGroup();
      // When the composer returns a scope, it is given a VerifyEmailRestart holding every argument
      // and the caller's original changed value, not dirty, so a later recomposition can call this
      // function again by itself.
      if (scope != null) {
          scope.updateScope(new VerifyEmailRestart(onCodeChange, onCodeAction, onResend, onConfirm, email, requestId, code, remainingSeconds, modifier, changed));
      }
  }

}
