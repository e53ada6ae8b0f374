/*
 * Composable lambda with three behaviours chosen by kind. Kind 0 adds a remembered colour draw
 * action to a Modifier. Kind 1 shows an invitation-code skip button inside a row when disabled.
 * Any other kind renders a filled text field container around the captured text value. The type of
 * the captured object depends on kind: a Function0 for kinds 0 and 1, and a TextFieldValue
 * otherwise.
 */
package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.compose.ui.Modifier;
import com.bridero.kint5.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class InvitationLambda implements Function3 {
    public final int kind;
    public final Object callback;
    public final boolean enabled;

    /**
     * The two-argument form fixes kind 1, the skip-button row.
     */
    public InvitationLambda(Function0 callback, boolean enabled) {
        kind = 1;
        this.enabled = enabled;
        this.callback = callback;
    }

    public InvitationLambda(int kind, Object captured, boolean enabled) {
        this.kind = kind;
        this.callback = captured;
        this.enabled = enabled;
    }

    @Override
    public Object invoke(Object receiver, Object composerArg, Object changedArg) {
        int kind = this.kind;
        boolean enabled = this.enabled;
        Object sentinel = ComposerSentinel.empty;
        boolean defaultTrue = true;
        Object captured = this.callback;
        switch (kind) {
            case 0: {
                Function0 callback = (Function0) captured;
                Modifier modifier = (Modifier) receiver;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                Composer impl = (Composer) composer;
                // Every return in this branch must be preceded by endReplaceGroup to balance this
                // start; both exits do so.
                impl.startReplaceGroup(-196777734);
                OpaqueKey key = CardDefaults.opaqueKey;
                long color = ((ThemeColor) impl.consume(ThemeColorKey.local)).value;
                // The non-short-circuit | makes all three changed calls run on every pass. The
                // draw action is rebuilt when colour, callback or enabled changes, or when nothing
                // has been remembered yet.
                boolean changed = impl.changed(color) | impl.changed(callback) | impl.changed(enabled);
                Object value = impl.rememberedValue();
                if (!changed) {
                    Composer.Companion.getClass();
                    if (value != sentinel) {
                        Modifier result = LayoutUtils.withDrawAction(modifier, (Function1) value);
                        impl.endReplaceGroup();
                        return result;
                    }
                }
                // Stored with updateRememberedValue so that the next composition can reuse it
                // through rememberedValue.
                value = new ColorDrawAction(color, callback, enabled);
                impl.updateRememberedValue(value);
                Modifier result = LayoutUtils.withDrawAction(modifier, (Function1) value);
                impl.endReplaceGroup();
                return result;
            }
            case 1: {
                Function0 callback = (Function0) captured;
                RowScope scope = (RowScope) receiver;
                Composer composer = (Composer) composerArg;
                int part = (Integer) changedArg;
                scope.getClass();

                boolean changed = (part & 17) != 16;
                int mask = part & 1;
                Composer impl = (Composer) composer;
                // shouldExecute uses the changed bits to decide whether to compose this body. When
                // it returns false, the group is skipped and its earlier content is kept.
                if (ComposeJavaJoins.shouldExecute(impl, mask, changed)) {
                    OpaqueKey key = CardDefaults.opaqueKey;
                    // The two distinct group keys let the composer tell the disabled branch, which
                    // emits the skip button, from the enabled one, which emits nothing. In both
                    // cases the group is closed below.
                    if (!enabled) {
                        impl.startReplaceGroup(-2127863504);
                        // The label comes from the invitation_code_skip_button string resource and
                        // the text colour from the secondaryText theme colour. The captured
                        // callback is passed as the first argument.
                        String label = Pruner.stringResource(
                                R.string.invitation_code_skip_button, impl);
                        PaddingValues padding = TextButtonStyle.contentPadding;
                        ComposeHelpers2Parts.LabeledStatusText(callback, label, null,
                                false, null, null, null,
                                TextButtonStyle.colors(0L, ((AppColors) impl.consume(ColorsKey.local)).secondaryText, impl, 13),
                                null, null, impl, 0, 0, 14332);
                    } else impl.startReplaceGroup(-2129046774);
                    impl.endReplaceGroup();
                } else impl.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            default: {
                TextFieldValue annotatedText = (TextFieldValue) captured;
                Function2 content = (Function2) receiver;
                Composer composer = (Composer) composerArg;
                int flags = (Integer) changedArg;
                content.getClass();

                // If the caller left bits 6 clear, content's state is worked out here: 4 when the
                // instance changed, 2 otherwise.
                if ((flags & 6) == 0) flags |= ((Composer) composer).changedInstance(content) ? 4 : 2;
                boolean changed = (flags & 19) == 18 ? false : defaultTrue;
                int mask = flags & 1;
                Composer impl = (Composer) composer;
                if (ComposeJavaJoins.shouldExecute(impl, mask, changed)) {
                    OpaqueKey key = CardDefaults.opaqueKey;
                    TextFieldContainers kind4 = TextFieldContainers.KIND_4;
                    String text = annotatedText.getText();
                    KeyboardOptions.Companion.getClass();
                    Object value = impl.rememberedValue();
                    Composer.Companion.getClass();
                    // A new interaction source comes from StringAppender.rememberNew only when
                    // nothing is remembered; otherwise the remembered one is reused.
                    MutableInteractionSource interactions = (MutableInteractionSource)
                            (value == sentinel
                                    ? StringAppender.rememberNew(impl)
                                    : value);
                    PaddingValues border = LayoutUtils.symmetricPadding(0.0f, 3);
                    Function2 insets = LayoutUtils.defaultInsets;
                    // Passes the text, the content and the enabled flag, along with a symmetric
                    // padding of 0 and the default insets. The caller's flags are shifted and
                    // merged into the mask argument.
                    kind4.FilledTextFieldContainer(text, content,
                            this.enabled, false, interactions, null, null, null,
                            null, border, insets, impl,
                            flags << 3 & 0x70 | 0x36c00, 114819072, 65472);
                } else impl.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
    }
}
