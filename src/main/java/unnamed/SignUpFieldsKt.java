/*
 * Builds the email sign-up form in Jetpack Compose: an address field with a verify button, a
 * password field and a confirm field that each carry a show/hide toggle, rule and mismatch
 * messages, and a bulleted guide label. Every composable here follows one pattern. It opens a
 * restart group and folds each argument's change state into dirty bit slots. It skips the body
 * when those bits show nothing new; otherwise it emits its layout nodes and then registers a
 * restart lambda built from the caller's original flags. PasswordSetupFields calls
 * PasswordVisibilityIcon once per non-empty field and SectionLabel for its guide, and links its
 * two fields through one shared FocusRequester. Values kept across passes live in the composer's
 * remembered slots and are read back in the order they were first written.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambda;
import android.graphics.Rect;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.format.DateUtils;
import android.text.style.MetricAffectingSpan;
import android.view.KeyEvent;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;
import com.google.android.gms.maps.GoogleMapOptions;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.bridero.kint5.R;
import com.bridero.kint5.data.network.model.media.ImageUrl;
import com.bridero.kint5.data.network.model.media.MediaApiModel;
import com.bridero.kint5.data.network.model.search.SearchGeoPoint;
import com.bridero.kint5.data.network.model.search.SearchRequest;
import com.bridero.kint5.data.network.model.tna.TnaProductImageApiModel;
import com.bridero.kint5.model.Paging;
import com.bridero.kint5.model.search.SearchLocation;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.MappedByteBuffer;
import java.time.LocalDate;
import java.util.List;
import java.util.Locale;
import java.util.logging.Level;
import java.util.logging.Logger;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.LayoutWeightElement;

// Moved out of ComposeHelpers4.java (R8-merged; its other members stay there, out of the build): the sign-up
// screen's address field (EmailSignUpField), its password fields (PasswordSetupFields) and their visibility toggle
// (PasswordVisibilityIcon), and the guide's label (SectionLabel).
import androidx.compose.foundation.interaction.FocusInteractionKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.focus.FocusRequesterModifierKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.text.input.PasswordVisualTransformation;
import androidx.compose.ui.text.input.VisualTransformation;

/**
 * Only static composables live here; the class is abstract and never instantiated, and callers
 * pass their own Composer and flag word into each method.
 */
public abstract class SignUpFieldsKt {
    /**
     * Lays out one column inside the padded caller modifier: the full-width email field, a
     * weighted element, then a full-width verify button that calls onVerifyClick.
     * emailValidationState drives the rest. ALREADY_SIGNED_UP adds the error text and error flag.
     * CHECKING makes the field's fifth argument false and is also passed through as checking.
     * VALIDATED is handed to both the field and the button. For any other state all three flags
     * are false.
     */
    public static final void EmailSignUpField(Function1 onValueChange, Function0 onClear, Function0 onVerifyClick, String email,
            EmailValidationState emailValidationState, Modifier modifier, Composer v, int i) {
        // Each getClass call throws NullPointerException on a null argument, so these five
        // arguments must be non-null; modifier is never checked.
        onValueChange.getClass();
        onClear.getClass();
        onVerifyClick.getClass();
        email.getClass();
        emailValidationState.getClass();
        Composer composer = (Composer) v;
        // This fixed key opens the restart group that endRestartGroup closes at the end, on both
        // the run path and the skip path.
        composer.startRestartGroup(-1901724053);
        // Each parameter takes a 3-bit slot; slot n starts at bit 3n+1. The slot gets 2 << 3n when
        // the composer reports the value unchanged and 4 << 3n when it reports it changed. Bits
        // already present in i are kept, and bit 0 only ever comes from i.
        int dirty = i | (composer.changedInstance(onValueChange) ? 4 : 2) | (composer.changedInstance(onClear) ? 32 : 16) | (composer.changedInstance(onVerifyClick) ? 256 : 128)
                | (composer.changed(email) ? 2048 : 1024) | (composer.changed(emailValidationState.ordinal()) ? 16384 : 8192) | (composer.changed(modifier) ? 131072 : 65536);
        // 0x12493 keeps bit 0 and the "unchanged" bit of each of the six slots. The second
        // argument is false only when these bits read 0x12492 (74898), which means bit 0 is clear
        // and every parameter is unchanged.
        if (ComposeJavaJoins.shouldExecute(composer, dirty & 1, (0x12493 & dirty) != 74898)) {
            // Example: with i = 0 and only email changed, dirty is 74898 - 1024 + 2048 = 75922;
            // masking with 0x12493 drops the 2048 bit and leaves 73874, which differs from 74898,
            // so the body runs.
            CompositionKeyType key = CompositionKeyHolder.a;
            // Each flag compares against a different constant, so at most one is true; for
            // example, CHECKING gives checking = true and the other two false.
            boolean alreadySignedUp = emailValidationState == EmailValidationState.ALREADY_SIGNED_UP;
            boolean checking = emailValidationState == EmailValidationState.CHECKING;
            boolean validated = emailValidationState == EmailValidationState.VALIDATED;
            // Focus is cleared on every pass that takes this branch, not only when the state
            // changes, and each branch opens its own replace-group key so the slot layout stays
            // consistent when the state moves between them.
            if (!checking && !validated) {
                composer.startReplaceGroup(649627479);
            } else {
                composer.startReplaceGroup(652867041);
                ((FocusManager) composer.consume(CompositionLocalsKt.getLocalFocusManager())).clearFocus(false);
            }
            composer.endReplaceGroup();
            // The caller's modifier gets padding values 20 and 16 through PaddingJoins.S before it
            // is materialized for the column node.
            Modifier paddedModifier = PaddingJoins.S(modifier, 20.0F, 16.0F);
            Alignment.Horizontal horizontalAlignment = se.n;
            MeasurePolicy columnPolicy = ColumnJoins.a(nz.c, horizontalAlignment, composer, 0);
            // Long.hashCode folds the composer's long key hash into the int that is written onto
            // the node.
            int compositeKeyHash = Long.hashCode(ComposeJavaJoins.keyHash(composer));
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierJoins.x(composer, paddedModifier);
            Function0 factory = ComposeUiNodeJoins.b;
            // A new layout node is created only while the composer is inserting; otherwise the
            // existing one is reused. The updater calls that follow pass the measure policy,
            // composition locals, key hash and materialized modifier to it, and the endNode after
            // the verify button closes it.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            UpdaterJoins.B(composer, columnPolicy, ComposeUiNodeJoins.f);
            UpdaterJoins.B(composer, localMap, ComposeUiNodeJoins.e);
            UpdaterJoins.v(composer, compositeKeyHash, ComposeUiNodeJoins.g);
            UpdaterJoins.z(composer, ComposeUiNodeJoins.h);
            UpdaterJoins.B(composer, materialized, ComposeUiNodeJoins.d);
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // The field and the button each get SizeJoins.c with 1.0F on a fresh Modifier; the
            // caller's modifier went only to the column.
            Modifier fieldModifier = SizeJoins.c(modifierCompanion, 1.0F);
            String label = StringResourceJoins.v(R.string.login_email_email_label, composer);
            String placeholder = StringResourceJoins.v(R.string.signup_email_email_placeholder, composer);
            // The keyboard options stay the same on every pass; only the done action below depends
            // on state.
            KeyboardOptions keyboardOptions = InputFields.emailDoneOptions();
            // The done handler is rebuilt in two cases: onVerifyClick's slot (mask 0x380) reads
            // changed (256), or g reports that validated differs. Otherwise the stored handler is
            // reused.
            boolean changed = (dirty & 0x380) == 256 | composer.changed(validated);
            Object remembered = composer.rememberedValue();
            remember: {
                if (!changed) {
                    Composer.Companion.getClass();
                    // ComposerEmpty.b marks a slot that has never been written, so on the first
                    // pass a SubmitAction is created even when changed is false.
                    if (remembered != ComposerEmpty.b) {
                        break remember;
                    }
                }
                // SubmitAction holds onVerifyClick and validated; the confirm password field
                // builds the same class with 7, onDone and submitEnabled.
                remembered = new SubmitAction(6, onVerifyClick, validated);
                composer.updateRememberedValue(remembered);
            }
            Function1 onDone = (Function1) remembered;
            // Pressing done on the keyboard goes through this remembered SubmitAction, while the
            // verify button calls onVerifyClick directly.
            KeyboardActions keyboardActions = InputFields.onDone(onDone);
            String errorText;
            // When the email is not already signed up, errorText is the empty string rather than
            // null.
            if (alreadySignedUp) {
                // The two branches use different group keys, so switching between the error and
                // the empty case replaces the group rather than reusing its slots.
                errorText = AuthComposeJoins.groupString(composer, 1898048165, R.string.signup_email_email_error_already_exist);
            } else {
                composer.startReplaceGroup(-1289977667);
                composer.endReplaceGroup();
                errorText = "";
            }
            // Remaps flags to BackgroundJoins.d's argument order. dirty >> 9 & 0xe moves email from slot 3 to
            // slot 0. shifted & 0x70 and shifted & 0x380 move onValueChange and onClear to slots 1
            // and 2. 0xc00 sets fixed bits in slot 3 for fieldModifier.
            int shifted = dirty << 3;
            // errorText and alreadySignedUp go in together, so the error flag is set only when the
            // message is non-empty; checking and validated are passed as well, and the fifth
            // argument is false during CHECKING.
            InputFields.textField(email, onValueChange, onClear, fieldModifier, !checking, null, label, placeholder, errorText, alreadySignedUp, keyboardOptions,
                    keyboardActions, false, null, null, null, checking, validated, false,
                    composer, dirty >> 9 & 0xe | 0xc00 | shifted & 0x70 | shifted & 0x380, 0, 323616);
            // A LayoutWeightElement of weight 1 with fill true is passed to xh4.e between the
            // field and the button.
            xh4.e(composer, new LayoutWeightElement(1.0F, true));
            String verifyText = StringResourceJoins.v(R.string.signup_email_verify_email, composer);
            // 0x6180 writes 3 into slots 2 and 4 (3 << 7 and 3 << 13), the positions of the
            // fill-width modifier and buttonSize; validated in slot 3 gets no bits from dirty.
            ButtonSize buttonSize = ButtonSize.Size48;
            // dirty >> 6 & 0xe moves onVerifyClick from slot 2 to slot 0, which is its position in
            // lq1.k.
            Buttons.filled(onVerifyClick, verifyText, SizeJoins.c(modifierCompanion, 1.0F), validated, buttonSize, null, null, null, null, composer,
                    dirty >> 6 & 0xe | 0x6180, 0, 4064);
            // Closes the column node opened before the email field.
            composer.endNode();
        } else {
            // When shouldExecute returns false, the body is skipped and skipToGroupEnd keeps the
            // nodes and remembered values from the last pass.
            composer.skipToGroupEnd();
        }
        // endRestartGroup can return null; only a non-null scope receives the zc lambda that
        // reruns this composable with the same six arguments.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Receives the original i, not dirty, so the flags are computed again from scratch.
            scope.updateScope(new zc(onValueChange, onClear, onVerifyClick, email, emailValidationState, modifier, i, 15));
        }
    }

    /**
     * Password and confirm fields, each with a visibility toggle, followed by helper text for the
     * rule error and the done button. The ten parameters fill all ten slots of dirty, so modifier
     * is probed into dirty1.
     */
    public static final void PasswordSetupFields(Function1 onPasswordChange, Function0 onPasswordClear, Function1 onConfirmChange,
            Function0 onConfirmClear, Function0 onDone, String password, PasswordRuleError passwordError, String confirmPassword,
            boolean passwordsMismatch, boolean submitEnabled, Modifier modifier, Composer v, int i) {
        // passwordError and modifier get no getClass check, and a null passwordError means there
        // is no rule error.
        onPasswordChange.getClass();
        onPasswordClear.getClass();
        onConfirmChange.getClass();
        onConfirmClear.getClass();
        onDone.getClass();
        password.getClass();
        confirmPassword.getClass();
        Composer composer = (Composer) v;
        composer.startRestartGroup(-406288117);
        // passwordError is compared by ordinal, with null mapped to -1, so a move between no error
        // and the first constant (ordinal 0) still reads as changed. Slot 9's changed value
        // 536870912 is 4 << 27, the highest slot that fits in the int.
        int dirty = i | (composer.changedInstance(onPasswordChange) ? 4 : 2) | (composer.changedInstance(onPasswordClear) ? 32 : 16) | (composer.changedInstance(onConfirmChange) ? 256 : 128)
                | (composer.changedInstance(onConfirmClear) ? 2048 : 1024) | (composer.changedInstance(onDone) ? 16384 : 8192) | (composer.changed(password) ? 131072 : 65536)
                | (composer.changed(passwordError == null ? -1 : passwordError.ordinal()) ? 1048576 : 524288) | (composer.changed(confirmPassword) ? 8388608 : 4194304)
                | (composer.changed(passwordsMismatch) ? 67108864 : 33554432) | (composer.changed(submitEnabled) ? 536870912 : 268435456);
        // dirty1 takes no bits from i, so its bit 0 is always clear; only modifier's check fills
        // its slot 0.
        int dirty1 = composer.changed(modifier) ? 4 : 2;
        // 0x12492493 against 306783378 (0x12492492) applies the same unchanged test to ten slots.
        // In addition, dirty1 & 3 must read 2 for modifier.
        if (ComposeJavaJoins.shouldExecute(composer, dirty & 1, (dirty & 0x12492493) != 306783378 || (dirty1 & 3) != 2)) {
            // Example: with i = 0 and every argument unchanged, dirty & 0x12492493 is 306783378
            // and dirty1 is 2, so the second argument is false; a changed modifier alone gives
            // dirty1 = 4 and the body runs.
            CompositionKeyType key = CompositionKeyHolder.a;
            // Stored objects are read back in the order of these L calls: two interaction sources,
            // the focus requester, then the two visibility factories. Each is created only when
            // the read returns ComposerEmpty.b. A conditional L placed before them would shift every later
            // read.
            Object remembered = composer.rememberedValue();
            Composer.Companion.getClass();
            // empty is the marker that each rememberedValue read below is compared against.
            Object empty = ComposerEmpty.b;
            // confirmInteraction is the source whose focus is observed below; passwordInteraction
            // is only handed to the password field.
            MutableInteractionSource passwordInteraction = (MutableInteractionSource) (remembered == empty ? mh1.i(composer) : remembered);
            Object remembered1 = composer.rememberedValue();
            MutableInteractionSource confirmInteraction = (MutableInteractionSource) (remembered1 == empty ? mh1.i(composer) : remembered1);
            Object remembered2 = composer.rememberedValue();
            if (remembered2 == empty) {
                // One FocusRequester is shared: it is attached to the confirm field's modifier and
                // captured by the password field's next action.
                remembered2 = new FocusRequester();
                composer.updateRememberedValue(remembered2);
            }
            FocusRequester focusRequester = (FocusRequester) remembered2;
            // collectIsFocusedAsState gives a State that is true while the confirm field holds
            // focus; reading its value later in this body makes this composable recompose when
            // focus moves.
            State confirmFocused = FocusInteractionKt.collectIsFocusedAsState(confirmInteraction, composer, 6);
            // Any non-null PasswordRuleError counts as an error, whatever its constant.
            boolean hasError = passwordError != null;
            Object[] inputs = new Object[0];
            Object remembered3 = composer.rememberedValue();
            if (remembered3 == empty) {
                remembered3 = new FalseStateFactory();
                composer.updateRememberedValue(remembered3);
            }
            // passwordVisible and confirmVisible come from separate FalseStateFactory instances
            // and separate hg4.X calls, so toggling one field leaves the other's state as it was.
            MutableState passwordVisible = (MutableState) hg4.X(inputs, (Function0) remembered3, composer, 48);
            Object[] inputs1 = new Object[0];
            Object remembered4 = composer.rememberedValue();
            if (remembered4 == empty) {
                remembered4 = new FalseStateFactory();
                composer.updateRememberedValue(remembered4);
            }
            MutableState confirmVisible = (MutableState) hg4.X(inputs1, (Function0) remembered4, composer, 48);
            // As in the email field, focus is cleared on every pass while submitEnabled is true,
            // whichever field holds it.
            if (submitEnabled) {
                composer.startReplaceGroup(-510456767);
                ((FocusManager) composer.consume(CompositionLocalsKt.getLocalFocusManager())).clearFocus(false);
            } else {
                composer.startReplaceGroup(-516141609);
            }
            composer.endReplaceGroup();
            String guide = StringResourceJoins.v(R.string.signup_email_set_password_guide, composer);
            int errorIndex;
            // The index is -1 for a null error, and 1 to 3 select the three helper texts. Any
            // other index throws, so a new PasswordRuleError constant needs a branch here.
            if (passwordError == null) {
                errorIndex = -1;
            } else {
                // Example: ordinal 0 gives index 1 and the general helper text, ordinal 1 gives
                // the character-types text, and ordinal 2 gives the consecutive text.
                errorIndex = passwordError.ordinal() + 1;
            }
            String helperText;
            if (errorIndex != -1) {
                int groupKey;
                int textId;
                if (errorIndex != 1) {
                    if (errorIndex != 2) {
                        if (errorIndex != 3) {
                            // The value ui7.l returns is thrown here, so rendering stops rather
                            // than showing no text.
                            throw ui7.l(composer, 399181569, false);
                        }
                        groupKey = 399190842;
                        textId = R.string.signup_email_set_password_helper_text_consecutive;
                    } else {
                        groupKey = 399186846;
                        textId = R.string.signup_email_set_password_helper_text_character_types;
                    }
                } else {
                    groupKey = 399183342;
                    textId = R.string.signup_email_set_password_helper_text;
                }
                helperText = AuthComposeJoins.groupString(composer, groupKey, textId);
            } else {
                // With no error, the code still opens and closes an empty group under its own key,
                // keeping the group structure parallel to the error branches.
                composer.startReplaceGroup(-509892878);
                composer.endReplaceGroup();
                helperText = null;
            }
            // The outer column repeats the email field's setup: the same padding on the caller's
            // modifier and the same column policy.
            Modifier paddedModifier = PaddingJoins.S(modifier, 20.0F, 16.0F);
            Alignment.Horizontal horizontalAlignment = se.n;
            MeasurePolicy columnPolicy = ColumnJoins.a(nz.c, horizontalAlignment, composer, 0);
            int compositeKeyHash = Long.hashCode(ComposeJavaJoins.keyHash(composer));
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierJoins.x(composer, paddedModifier);
            Function0 factory = ComposeUiNodeJoins.b;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNodeJoins.f;
            UpdaterJoins.B(composer, columnPolicy, setMeasurePolicy);
            Function2 setLocalMap = ComposeUiNodeJoins.e;
            UpdaterJoins.B(composer, localMap, setLocalMap);
            Integer keyHash = compositeKeyHash;
            Function2 setKeyHash = ComposeUiNodeJoins.g;
            UpdaterJoins.v(composer, keyHash, setKeyHash);
            Function1 applyUpdate = ComposeUiNodeJoins.h;
            UpdaterJoins.z(composer, applyUpdate);
            Function2 setModifier = ComposeUiNodeJoins.d;
            UpdaterJoins.B(composer, materialized, setModifier);
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Alignment topStart = se.b;
            MeasurePolicy boxPolicy = BoxJoins.d(topStart, false);
            int compositeKeyHash1 = Long.hashCode(ComposeJavaJoins.keyHash(composer));
            CompositionLocalMap localMap1 = composer.getCurrentCompositionLocalMap();
            // The box itself uses a plain Modifier.Companion; the padding was applied only to the
            // outer column.
            Modifier materialized1 = ComposedModifierJoins.x(composer, modifierCompanion);
            // Nested layouts: each c0 is closed by a later p(true), and each Y branch by the
            // shared p(false) that follows it. Adding or removing a branch must keep these pairs
            // balanced.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            UpdaterJoins.B(composer, boxPolicy, setMeasurePolicy);
            UpdaterJoins.B(composer, localMap1, setLocalMap);
            bb1.s(compositeKeyHash1, composer, setKeyHash, composer, applyUpdate);
            UpdaterJoins.B(composer, materialized1, setModifier);
            // The first box holds the password field and, when there is text, an icon row placed
            // with boxScope.align, so the toggle overlays the field.
            Modifier passwordFieldModifier = SizeJoins.c(modifierCompanion, 1.0F);
            String passwordLabel = StringResourceJoins.v(R.string.signup_email_set_password_label, composer);
            String passwordPlaceholder = StringResourceJoins.v(R.string.signup_email_set_password_placeholder, composer);
            KeyboardOptions passwordOptions = InputFields.passwordOptions(6);
            // errorChanged compares hasError with the value stored at this position on the last
            // pass, so it detects a switch between error and no error.
            boolean errorChanged = composer.changed(hasError);
            Object remembered5 = composer.rememberedValue();
            // The next-action handler captures hasError together with the focus requester of the
            // confirm field, so it is rebuilt when hasError changes.
            if (errorChanged || remembered5 == empty) {
                // Pressing next on the password field runs this action, which reaches the confirm
                // field through the shared focus requester.
                remembered5 = new FocusNextAction(focusRequester, hasError);
                composer.updateRememberedValue(remembered5);
            }
            Function1 onNext = (Function1) remembered5;
            KeyboardActions passwordActions = InputFields.onNext(onNext);
            // A shown password uses jf9.b; a hidden one gets a new f36 on every pass.
            boolean showPassword = (Boolean) passwordVisible.getValue();
            VisualTransformation noTransformation = VisualTransformation.Companion.getNone();
            VisualTransformation passwordTransformation;
            if (showPassword) {
                passwordTransformation = noTransformation;
            } else {
                // U+2022 is the bullet character that each hidden character is drawn as.
                passwordTransformation = new PasswordVisualTransformation((char) 0x2022);
            }
            // dirty >> 15 & 0xe moves password from slot 5 to slot 0. The shifted masks move
            // onPasswordChange and onPasswordClear to slots 1 and 2.
            int shifted = dirty << 3;
            // The field gets hasError as its error flag but null as its message; the message is
            // drawn separately below the box.
            InputFields.textField(password, onPasswordChange, onPasswordClear, passwordFieldModifier, false, null, passwordLabel, passwordPlaceholder, null,
                    hasError, passwordOptions, passwordActions, false, passwordTransformation, passwordInteraction, null, false, false,
                    false, composer, dirty >> 15 & 0xe | 0xc00 | shifted & 0x70 | shifted & 0x380, 100687872, 233776);
            int passwordLength = password.length();
            // These layout values are read once and shared by both toggle rows.
            Arrangement.Horizontal centerArrangement = nz.b;
            Alignment.Vertical verticalAlignment = se.l;
            Alignment centerEnd = se.j;
            BoxScope boxScope = BoxScopeInstance.INSTANCE;
            // The visibility toggle is drawn only when the field has text; an empty password shows
            // no icon.
            if (passwordLength > 0) {
                composer.startReplaceGroup(-2038856964);
                // The icon row is 48 units, aligned inside the box with the stored alignment, and
                // its row policy places the icon within it.
                Modifier iconModifier = boxScope.align(SizeJoins.d(modifierCompanion, 48.0F), centerEnd);
                MeasurePolicy rowPolicy = RowJoins.a(centerArrangement, verticalAlignment, composer, 54);
                int compositeKeyHash2 = Long.hashCode(ComposeJavaJoins.keyHash(composer));
                CompositionLocalMap localMap2 = composer.getCurrentCompositionLocalMap();
                Modifier materialized2 = ComposedModifierJoins.x(composer, iconModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                UpdaterJoins.B(composer, rowPolicy, setMeasurePolicy);
                UpdaterJoins.B(composer, localMap2, setLocalMap);
                bb1.s(compositeKeyHash2, composer, setKeyHash, composer, applyUpdate);
                UpdaterJoins.B(composer, materialized2, setModifier);
                boolean visible = (Boolean) passwordVisible.getValue();
                // visibleChanged compares the MutableState object, not its Boolean, so flipping
                // visibility keeps the same ToggleStateAction, which holds the state itself.
                boolean visibleChanged = composer.changed(passwordVisible);
                Object remembered6 = composer.rememberedValue();
                if (visibleChanged || remembered6 == empty) {
                    remembered6 = new ToggleStateAction(passwordVisible);
                    composer.updateRememberedValue(remembered6);
                }
                // PasswordVisibilityIcon takes i first and the modifier third; null is passed
                // here, and that method never applies it to the icon.
                PasswordVisibilityIcon(0, composer, null, (Function0) remembered6, visible);
                composer.endNode();
            } else {
                composer.startReplaceGroup(-2046471277);
            }
            composer.endReplaceGroup();
            // Closes the password box; the icon row was already closed inside its branch, before
            // the replace group ended.
            composer.endNode();
            // A 12-unit size modifier goes to xh4.e between the password box and the helper text.
            xh4.e(composer, SizeJoins.d(modifierCompanion, 12.0F));
            // helperText is non-null exactly when passwordError is, so both conditions agree.
            if (hasError && helperText != null) {
                composer.startReplaceGroup(-2130734464);
                TextStyle helperStyle = ((AppTypography) composer.consume(LocalTypographyHolder.a)).G;
                TextJoins.c(helperText, null, ((AppColors) composer.consume(LocalColorsHolder.a)).n, 0L, 0L, null, 0L, 0, false, 0, 0, helperStyle, composer, 0, 0, 131066);
                xh4.e(composer, SizeJoins.d(modifierCompanion, 12.0F));
            } else {
                composer.startReplaceGroup(-2138979379);
            }
            composer.endReplaceGroup();
            // The guide label always follows the password area, whether or not a rule error is
            // shown, and a 32-unit element then separates it from the confirm field.
            SectionLabel(guide, composer, 0);
            xh4.e(composer, SizeJoins.d(modifierCompanion, 32.0F));
            MeasurePolicy boxPolicy1 = BoxJoins.d(topStart, false);
            int compositeKeyHash3 = Long.hashCode(ComposeJavaJoins.keyHash(composer));
            CompositionLocalMap localMap3 = composer.getCurrentCompositionLocalMap();
            Modifier materialized3 = ComposedModifierJoins.x(composer, modifierCompanion);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            UpdaterJoins.B(composer, boxPolicy1, setMeasurePolicy);
            UpdaterJoins.B(composer, localMap3, setLocalMap);
            bb1.s(compositeKeyHash3, composer, setKeyHash, composer, applyUpdate);
            UpdaterJoins.B(composer, materialized3, setModifier);
            // focusRequester is attached here, which lets the password field's next action target
            // this field.
            Modifier confirmFieldModifier = FocusRequesterModifierKt.focusRequester(SizeJoins.c(modifierCompanion, 1.0F), focusRequester);
            String confirmLabel = StringResourceJoins.v(R.string.signup_email_set_password_confirm_label, composer);
            String confirmPlaceholder = StringResourceJoins.v(R.string.signup_email_set_password_confirm_placeholder, composer);
            KeyboardOptions confirmOptions = InputFields.passwordOptions(7);
            // The confirm done handler is rebuilt in two cases: submitEnabled's slot 9 (mask
            // 0x70000000) reads changed (0x20000000), or onDone's slot 4 (mask 0xe000) reads
            // changed (16384).
            int doneChanged = ((dirty & 0x70000000) == 536870912 ? 1 : 0) | ((dirty & 0xe000) == 16384 ? 1 : 0);
            Object remembered7 = composer.rememberedValue();
            if (doneChanged != 0 || remembered7 == empty) {
                // This is the same SubmitAction class as the verify button's, here holding onDone
                // and submitEnabled.
                remembered7 = new SubmitAction(7, onDone, submitEnabled);
                composer.updateRememberedValue(remembered7);
            }
            Function1 onConfirmDone = (Function1) remembered7;
            KeyboardActions confirmActions = InputFields.onDone(onConfirmDone);
            VisualTransformation confirmTransformation;
            if ((Boolean) confirmVisible.getValue()) {
                confirmTransformation = noTransformation;
            } else {
                confirmTransformation = new PasswordVisualTransformation((char) 0x2022);
            }
            // The mismatch state and its message appear only while the confirm field is focused;
            // passwordsMismatch alone does not show them.
            boolean showMismatch = (Boolean) confirmFocused.getValue() && passwordsMismatch;
            // dirty >> 21 & 0xe moves confirmPassword from slot 7 to slot 0. dirty >> 3 moves
            // onConfirmChange and onConfirmClear from slots 2 and 3 to slots 1 and 2.
            int shiftedRight = dirty >> 3;
            // The confirm field receives showMismatch as its error flag and, unlike the password
            // field, gets no fixed 0xc00 bits in its modifier slot.
            InputFields.textField(confirmPassword, onConfirmChange, onConfirmClear, confirmFieldModifier, false, null, confirmLabel, confirmPlaceholder, null,
                    showMismatch, confirmOptions, confirmActions, false, confirmTransformation, confirmInteraction, null, false,
                    false, false, composer, dirty >> 21 & 0xe | shiftedRight & 0x70 | shiftedRight & 0x380, 100687872, 233776);
            // The confirm toggle follows the same rule as the password one: it is drawn only for
            // non-empty text, in a 48-unit row aligned in the box.
            if (confirmPassword.length() > 0) {
                composer.startReplaceGroup(-1052245026);
                Modifier iconModifier = boxScope.align(SizeJoins.d(modifierCompanion, 48.0F), centerEnd);
                MeasurePolicy rowPolicy = RowJoins.a(centerArrangement, verticalAlignment, composer, 54);
                CompositionKeyType key1 = CompositionKeyHolder.a;
                int compositeKeyHash4 = Long.hashCode(ComposeJavaJoins.keyHash(composer));
                CompositionLocalMap localMap4 = composer.getCurrentCompositionLocalMap();
                Modifier materialized4 = ComposedModifierJoins.x(composer, iconModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                UpdaterJoins.B(composer, rowPolicy, setMeasurePolicy);
                UpdaterJoins.B(composer, localMap4, setLocalMap);
                bb1.s(compositeKeyHash4, composer, setKeyHash, composer, applyUpdate);
                UpdaterJoins.B(composer, materialized4, setModifier);
                // As with the password toggle, the remembered ToggleStateAction is rebuilt only
                // when the confirmVisible object itself changes.
                boolean visible = (Boolean) confirmVisible.getValue();
                boolean visibleChanged = composer.changed(confirmVisible);
                Object remembered8 = composer.rememberedValue();
                if (visibleChanged || remembered8 == empty) {
                    remembered8 = new ToggleStateAction(confirmVisible);
                    composer.updateRememberedValue(remembered8);
                }
                PasswordVisibilityIcon(0, composer, null, (Function0) remembered8, visible);
                composer.endNode();
            } else {
                composer.startReplaceGroup(-1062045366);
            }
            composer.endReplaceGroup();
            composer.endNode();
            // This condition repeats showMismatch; bb1.t receives the group key and a 12-unit size
            // before the message, and the else branch reuses the empty-group key from the
            // helper-text branch.
            if ((Boolean) confirmFocused.getValue() && passwordsMismatch) {
                bb1.t(composer, -2128559845, modifierCompanion, 12.0F, composer);
                String mismatchText = StringResourceJoins.v(R.string.signup_email_set_password_validation_different_passwords, composer);
                TextStyle mismatchStyle = ((AppTypography) composer.consume(LocalTypographyHolder.a)).G;
                TextJoins.c(mismatchText, null, ((AppColors) composer.consume(LocalColorsHolder.a)).n, 0L, 0L, null, 0L, 0, false, 0, 0, mismatchStyle, composer, 0, 0, 131066);
            } else {
                composer.startReplaceGroup(-2138979379);
            }
            composer.endReplaceGroup();
            // As in the email field, a weight-1 LayoutWeightElement with fill true sits between
            // the content and the button.
            xh4.e(composer, new LayoutWeightElement(1.0F, true));
            // The done button calls onDone directly; the confirm field's keyboard done action goes
            // through the remembered SubmitAction instead.
            String doneText = StringResourceJoins.v(R.string.kint5_common_done, composer);
            ButtonSize buttonSize = ButtonSize.Size48;
            // dirty >> 12 & 0xe moves onDone from slot 4 to slot 0. dirty >> 18 & 0x1c00 moves
            // submitEnabled from slot 9 to slot 3, matching lq1.k's argument order.
            Buttons.filled(onDone, doneText, SizeJoins.c(modifierCompanion, 1.0F), submitEnabled, buttonSize, null, null, null, null, composer,
                    dirty >> 12 & 0xe | 0x6180 | dirty >> 18 & 0x1c00, 0, 4064);
            // Closes the outer column.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // vv7 receives all eleven arguments and the original i, so a restart computes dirty
            // and dirty1 again from scratch.
            scope.updateScope(new vv7(onPasswordChange, onPasswordClear, onConfirmChange, onConfirmClear, onDone, password, passwordError,
                    confirmPassword, passwordsMismatch, submitEnabled, modifier, i));
        }
    }

    /**
     * Draws a 20-unit clickable icon that calls onToggle on click through a remembered interaction
     * source, tinted with the colors' e value: the visibility-on drawable when visible is true,
     * otherwise visibility-off. The modifier parameter is never applied to the icon. After a
     * skipped pass it flows back into the restart lambda as given; after a run, Modifier.Companion
     * is sent in its place.
     */
    public static final void PasswordVisibilityIcon(int i, Composer v, Modifier modifier, Function0 onToggle, boolean visible) {
        onToggle.getClass();
        Composer composer = (Composer) v;
        composer.startRestartGroup(592753207);
        // visible takes slot 0 and onToggle slot 1. 0x180 fixes slot 2, so modifier is never
        // compared.
        int dirty = (composer.changed(visible) ? 4 : 2) | i | (composer.changedInstance(onToggle) ? 32 : 16) | 0x180;
        Modifier resolvedModifier;
        // Example: with i = 0 and both inputs unchanged, dirty is 2 | 16 | 0x180 = 402 and 402 &
        // 0x93 = 146, so the body is skipped; a changed visible gives 404, which masks to 144, and
        // the body runs.
        if (ComposeJavaJoins.shouldExecute(composer, dirty & 1, (dirty & 0x93) != 146)) {
            Modifier.Companion modifierCompanion = Modifier.Companion;
            CompositionKeyType key = CompositionKeyHolder.a;
            // The drawable id is chosen from visible on each pass, so flipping the state swaps the
            // icon without any other stored value.
            Painter icon = PainterResources.loadPainter(visible ? R.drawable.ic_visibilityon : R.drawable.ic_visibilityoff, 0, composer);
            Modifier iconSize = SizeJoins.l(modifierCompanion, 20.0F);
            Object remembered = composer.rememberedValue();
            Composer.Companion.getClass();
            // The interaction source comes from this position's remembered slot, or from mh1.i
            // while the slot still holds the empty marker.
            AuthComposeJoins.icon(icon, null, AuthScreenParts.clickable(iconSize, (MutableInteractionSource) (remembered == ComposerEmpty.b ? mh1.i(composer) : remembered), onToggle),
                    ((AppColors) composer.consume(LocalColorsHolder.a)).e, composer, 56, 0);
            // After a run, the restart lambda carries Modifier.Companion rather than the caller's
            // modifier.
            resolvedModifier = modifierCompanion;
        } else {
            composer.skipToGroupEnd();
            resolvedModifier = modifier;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new lk5(visible, onToggle, resolvedModifier, i, 2));
        }
    }

    /**
     * Draws one row: a 14-unit box holding a small circle-clipped dot filled with the colors' e
     * value, an 8-unit element, then the text in the typography's G style and the same color.
     */
    public static final void SectionLabel(String text, Composer v, int i) {
        text.getClass();
        Composer composer = (Composer) v;
        composer.startRestartGroup(97516738);
        int dirty = i | (composer.changed(text) ? 4 : 2);
        // Example: with i = 0 and text unchanged, dirty is 2 and dirty & 3 is 2, so the body is
        // skipped; a changed text gives 4 and the body runs.
        if (ComposeJavaJoins.shouldExecute(composer, dirty & 1, (dirty & 3) != 2)) {
            CompositionKeyType key = CompositionKeyHolder.a;
            Modifier.Companion modifierCompanion = Modifier.Companion;
            MeasurePolicy rowPolicy = RowJoins.a(nz.a, se.k, composer, 48);
            int compositeKeyHash = Long.hashCode(ComposeJavaJoins.keyHash(composer));
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierJoins.x(composer, modifierCompanion);
            Function0 factory = ComposeUiNodeJoins.b;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNodeJoins.f;
            UpdaterJoins.B(composer, rowPolicy, setMeasurePolicy);
            Function2 setLocalMap = ComposeUiNodeJoins.e;
            UpdaterJoins.B(composer, localMap, setLocalMap);
            Integer keyHash = compositeKeyHash;
            Function2 setKeyHash = ComposeUiNodeJoins.g;
            UpdaterJoins.v(composer, keyHash, setKeyHash);
            Function1 applyUpdate = ComposeUiNodeJoins.h;
            UpdaterJoins.z(composer, applyUpdate);
            Function2 setModifier = ComposeUiNodeJoins.d;
            UpdaterJoins.B(composer, materialized, setModifier);
            Modifier bulletBox = SizeJoins.d(modifierCompanion, 14.0F);
            MeasurePolicy boxPolicy = BoxJoins.d(se.f, false);
            int compositeKeyHash1 = Long.hashCode(ComposeJavaJoins.keyHash(composer));
            CompositionLocalMap localMap1 = composer.getCurrentCompositionLocalMap();
            Modifier materialized1 = ComposedModifierJoins.x(composer, bulletBox);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            UpdaterJoins.B(composer, boxPolicy, setMeasurePolicy);
            UpdaterJoins.B(composer, localMap1, setLocalMap);
            bb1.s(compositeKeyHash1, composer, setKeyHash, composer, applyUpdate);
            UpdaterJoins.B(composer, materialized1, setModifier);
            // ClipKt.clip with the circle shape rounds the size-2 modifier, and the background
            // call then fills it, giving a round dot.
            Modifier bulletModifier = androidx.compose.ui.draw.ClipKt.clip(SizeJoins.l(modifierCompanion, 2.0F), androidx.compose.foundation.shape.RoundedCornerShapeKt.getCircleShape());
            androidx.compose.runtime.ProvidableCompositionLocal colorsLocal = LocalColorsHolder.a;
            androidx.compose.foundation.layout.BoxKt.Box(AuthComposeJoins.background(bulletModifier, ((AppColors) composer.consume(colorsLocal)).e), composer, 0);
            // Closes the dot's box before the gap and the text join the row.
            composer.endNode();
            xh4.e(composer, SizeJoins.p(modifierCompanion, 8.0F));
            TextStyle textStyle = ((AppTypography) composer.consume(LocalTypographyHolder.a)).G;
            // dirty & 0xe passes text's slot to TextJoins.c, where text is also the first argument.
            TextJoins.c(text, null, ((AppColors) composer.consume(colorsLocal)).e, 0L, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, dirty & 0xe, 0, 131066);
            // Closes the row.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // SectionLabelRestart carries text and the original i, so the restart recomputes the
            // single flag slot.
            scope.updateScope(new SectionLabelRestart(text, i));
        }
    }

}
