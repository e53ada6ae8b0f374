/*
 * Lays out the invitation code screen as a scaffold: show builds a top bar lambda and a body
 * lambda and hands both to ScaffoldLayout.scaffold with the theme's background colour. The top bar
 * reaches material3's TopAppBar through a method handle resolved once, when the class is
 * initialised. The body stacks the code field, an error line when there is one, and a button whose
 * enabled flag depends on loading and on the entered text, so input and submit are both locked
 * while a check runs. TextFieldContainers wraps material3's DecorationBox; the remaining classes
 * re-run or fill the button composables of ComposeHelpers2Parts.
 */
package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.text.BasicTextFieldKt;
import androidx.compose.material3.AppBarKt;
import androidx.compose.material3.TextFieldColors;
import androidx.compose.material3.TextFieldDefaults;
import androidx.compose.material3.TopAppBarColors;
import androidx.compose.material3.TopAppBarScrollBehavior;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.platform.InspectableValueKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.compose.ui.text.input.VisualTransformation;

import com.bridero.kint5.R;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The invitation code screen (InvitationCodeContent 1; the first commit holds only its slots, InvitationLambda): a
 * top bar with the title and InvitationLambda 1 (the skip button, shown unless opened from settings) as its action;
 * the code field, a BasicTextField under InvitationLambda 0's line with InvitationLambda's decoration box; the
 * failure's message; the confirm button.
 */
public final class InvitationCodeScreen {
    private InvitationCodeScreen() {
    }

    /**
     * Typed exactly as the target's signature: a void return, eight parameters, the composer and
     * two int flag words. invokeExact needs the call site's static types to match this type
     * exactly, or it throws WrongMethodTypeException.
     */
    private static final MethodHandle TOP_APP_BAR;

    static {
        try {
            // The hyphenated suffix is part of the function's JVM name, which Java source cannot
            // spell as an identifier, so the function is found by string; publicLookup sees only
            // public members.
            TOP_APP_BAR = MethodHandles.publicLookup().findStatic(AppBarKt.class, "TopAppBar-GHTll3U",
                    MethodType.methodType(void.class, Function2.class, Modifier.class, Function2.class, Function3.class,
                            float.class, WindowInsets.class, TopAppBarColors.class, TopAppBarScrollBehavior.class,
                            Composer.class, int.class, int.class));
        } catch (ReflectiveOperationException e) {
            // A failed lookup makes class initialisation fail: the first use throws
            // ExceptionInInitializerError, and later uses of the class throw NoClassDefFoundError.
            throw new ExceptionInInitializerError(e);
        }
    }

    /**
     * filled is not called here but passed to InvitationLambda kind 0; onSkip and fromSettings go
     * together into the top bar's action slot.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void show(TextFieldValue code, Function0 filled, boolean loading, String error, Function1 onCodeChange,
            Function0 onSubmit, Function0 onSkip, boolean fromSettings, Composer composer) {
        // Both lambdas are created afresh on each call of show and get their own composer as an
        // argument, which is why the inner calls cast c and c2 rather than using the outer
        // composer.
        Function2 topBar = (Function2) (c, changed) -> {
            Function2 title = (Function2) (c2, changed2) -> {
                ComposeJavaJoins.text(ComposeJavaJoins.stringResource(R.string.settings_item_invitation_code, (Composer) c2),
                        null, 0L, 0L, 0L, null, 0L, 0, false, 1, 0, null, (Composer) c2, 0, 0, 0x3FDFE);
                return Unit.INSTANCE;
            };
            // title and actions; the rest take their defaults.
            try {
                // Mask 0xF6 is binary 11110110: bits 1, 2, 4, 5, 6 and 7 default the arguments at
                // those positions (Modifier, the second Function2, float, WindowInsets,
                // TopAppBarColors, scroll behaviour), while the clear bits 0 and 3 keep title and
                // actions. Each null is cast so that its static type matches the handle's.
                TOP_APP_BAR.invokeExact(title, (Modifier) null, (Function2) null, (Function3) new InvitationLambda(onSkip, fromSettings),
                        0f, (WindowInsets) null, (TopAppBarColors) null, (TopAppBarScrollBehavior) null, (Composer) c, 0, 0xF6);
            } catch (RuntimeException | Error e) {
                // invokeExact is declared to throw Throwable; unchecked ones pass through
                // unchanged, and only checked ones, which this lambda may not throw, are wrapped
                // in IllegalStateException below.
                throw e;
            } catch (Throwable t) {
                throw new IllegalStateException(t);
            }
            return Unit.INSTANCE;
        };
        // The first argument is cast to PaddingValues, so whatever invokes body must pass one
        // there; it is handed to AuthScreenParts.column at the start of the body.
        Function3 body = (Function3) (padding, c, changed) -> {
            Composer impl = (Composer) c;
            AuthScreenParts.column(impl, (PaddingValues) padding);
            // composed wraps the full-width modifier with a factory from InvitationLambda kind 0,
            // given filled and the enabled flag; the factory runs in the composition of the
            // element it modifies, and NoInspectorInfo gives inspection tools nothing about it.
            Modifier line = ComposedModifierKt.composed(SpacerModifiers.fillMaxWidth(Modifier.Companion, 1.0f),
                    InspectableValueKt.getNoInspectorInfo(), new InvitationLambda(0, filled, !loading));
            TextStyle style = ThemeHelpers.typography(impl).input;
            // value, onValueChange, modifier, enabled, textStyle and the decoration box; the rest take their defaults.
            BasicTextFieldKt.BasicTextField(code.getText(), onCodeChange, line, !loading, false, style, null, null, false, 0, 0,
                    null, null, null, null, new InvitationLambda(2, code, !loading), impl, 0, 0, 0x7FD0);
            // No line is emitted when there is no error, and also when the failure had a null
            // message, since the caller passes that message here.
            if (error != null) {
                ComposeJavaJoins.text(error, null, ThemeHelpers.colors(impl).n, 0L, 0L, null, 0L, 0, false, 0, 0, null, impl, 0,
                        0, 0x3FFFA);
            }
            // The enabled argument is false while loading and false whenever the entered text has
            // no characters; for example text "A12" while loading still gives false.
            lq1.k(onSubmit, ComposeJavaJoins.stringResource(R.string.verify_email_code_confirm_action, impl),
                    SpacerModifiers.fillMaxWidth(Modifier.Companion, 1.0f), !loading && !code.getText().isEmpty(), null, null,
                    null, null, null, impl, 0, 0, 0);
            // Pairs with the AuthScreenParts.column call that begins this body.
            ComposeJavaJoins.end(impl, true);
            return Unit.INSTANCE;
        };
        // the top bar, the page's colour and the body; the rest take their defaults.
        ScaffoldLayout.scaffold(null, topBar, null, null, null, 0, ThemeHelpers.colors(composer).background, 0L, null, body,
                composer, 0, 0x1BD);
    }
}

/**
 * InvitationLambda's decoration box (TextFieldContainers.KIND_4.FilledTextFieldContainer): material3's
 * TextFieldDefaults.DecorationBox around the field with no visual transformation and no error; a null label,
 * placeholder, shape, colours, padding or container takes material3's default.
 */
final class TextFieldContainers {
    /**
     * Holds no state, so the one shared instance serves every call.
     */
    static final TextFieldContainers KIND_4 = new TextFieldContainers();

    void FilledTextFieldContainer(String text, Function2 innerTextField, boolean enabled, boolean singleLine,
            MutableInteractionSource interactions, Function2 label, Function2 placeholder, Shape shape, TextFieldColors colors,
            PaddingValues padding, Function2 container, Composer composer, int changed, int changed1, int defaults) {
        // Bit n defaults DecorationBox's nth argument counted from 0: 0x3E40 sets bit 6 (the false
        // passed there) and bits 9 to 13 (the nulls there), and a null shape, colours, padding or
        // container adds bit 14, 15, 16 or 17. For example a null shape and colours alone give
        // 0x3E40 | 0x4000 | 0x8000 = 0xFE40.
        int defaulted = 0x3E40 | (shape == null ? 0x4000 : 0) | (colors == null ? 0x8000 : 0)
                | (padding == null ? 0x10000 : 0) | (container == null ? 0x20000 : 0);
        TextFieldDefaults.INSTANCE.DecorationBox(text, innerTextField, enabled, singleLine, VisualTransformation.Companion.getNone(),
                interactions, false, label, placeholder, null, null, null, null, null, shape, colors, padding, container,
                composer, 0, 0, defaulted);
    }
}

/** StatusIconButton's restart. */
final class he8 implements Function2 {
    private final Function0 onClick;
    private final Modifier modifier;
    private final boolean enabled;
    private final ButtonVariant variant;
    private final Shape shape;
    private final ButtonColors colors;
    private final TextStyle textStyle;
    private final ComposableLambda content;
    private final Function2 leading;
    private final Function2 trailing;
    private final PaddingValues contentPadding;
    private final int changed;
    private final int changed1;

    /**
     * Each field keeps one argument of the earlier StatusIconButton call, so a re-run sees the
     * same values.
     */
    he8(Function0 onClick, Modifier modifier, boolean enabled, ButtonVariant variant, Shape shape, ButtonColors colors,
            TextStyle textStyle, ComposableLambda content, Function2 leading, Function2 trailing, PaddingValues contentPadding,
            int changed, int changed1) {
        this.onClick = onClick;
        this.modifier = modifier;
        this.enabled = enabled;
        this.variant = variant;
        this.shape = shape;
        this.colors = colors;
        this.textStyle = textStyle;
        this.content = content;
        this.leading = leading;
        this.trailing = trailing;
        this.contentPadding = contentPadding;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // force is ignored; the saved first flag word gets bit 0 set before
        // UiCommonUtils.updateChangedFlags, so a saved 6 becomes 7, while the second word goes
        // through without the OR.
        ComposeHelpers2Parts.StatusIconButton(onClick, modifier, enabled, variant, shape, colors, textStyle, content, leading,
                trailing, contentPadding, (Composer) composer, UiCommonUtils.updateChangedFlags(changed | 1),
                UiCommonUtils.updateChangedFlags(changed1));
        return Unit.INSTANCE;
    }
}

/** StatusIconRow's restart. */
final class wl0 implements Function2 {
    private final Function0 onClick;
    private final ComposableLambda content;
    private final Modifier modifier;
    private final boolean enabled;
    private final ButtonVariant variant;
    private final TextWeight textWeight;
    private final Function2 leading;
    private final Function2 trailing;
    private final Shape shape;
    private final ButtonColors colors;
    private final TextStyle textStyle;
    private final PaddingValues contentPadding;
    private final int changed;
    private final int changed1;

    wl0(Function0 onClick, ComposableLambda content, Modifier modifier, boolean enabled, ButtonVariant variant,
            TextWeight textWeight, Function2 leading, Function2 trailing, Shape shape, ButtonColors colors, TextStyle textStyle,
            PaddingValues contentPadding, int changed, int changed1) {
        this.onClick = onClick;
        this.content = content;
        this.modifier = modifier;
        this.enabled = enabled;
        this.variant = variant;
        this.textWeight = textWeight;
        this.leading = leading;
        this.trailing = trailing;
        this.shape = shape;
        this.colors = colors;
        this.textStyle = textStyle;
        this.contentPadding = contentPadding;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // Same re-run shape as he8, in StatusIconRow's argument order with content second.
        ComposeHelpers2Parts.StatusIconRow(onClick, content, modifier, enabled, variant, textWeight, leading, trailing, shape,
                colors, textStyle, contentPadding, (Composer) composer, UiCommonUtils.updateChangedFlags(changed | 1),
                UiCommonUtils.updateChangedFlags(changed1));
        return Unit.INSTANCE;
    }
}

/** LabeledStatusText's restart. */
final class ge8 implements Function2 {
    private final Function0 onClick;
    private final String label;
    private final Modifier modifier;
    private final boolean enabled;
    private final ButtonVariant variant;
    private final TextWeight textWeight;
    private final Shape shape;
    private final ButtonColors colors;
    private final TextStyle textStyle;
    private final PaddingValues contentPadding;
    private final int changed;
    private final int changed1;
    private final int defaults;

    ge8(Function0 onClick, String label, Modifier modifier, boolean enabled, ButtonVariant variant, TextWeight textWeight,
            Shape shape, ButtonColors colors, TextStyle textStyle, PaddingValues contentPadding, int changed, int changed1,
            int defaults) {
        this.onClick = onClick;
        this.label = label;
        this.modifier = modifier;
        this.enabled = enabled;
        this.variant = variant;
        this.textWeight = textWeight;
        this.shape = shape;
        this.colors = colors;
        this.textStyle = textStyle;
        this.contentPadding = contentPadding;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // Unlike the other two, this one also keeps a defaults mask, passed back unchanged since
        // LabeledStatusText takes one.
        ComposeHelpers2Parts.LabeledStatusText(onClick, label, modifier, enabled, variant, textWeight, shape, colors, textStyle,
                contentPadding, (Composer) composer, UiCommonUtils.updateChangedFlags(changed | 1),
                UiCommonUtils.updateChangedFlags(changed1), defaults);
        return Unit.INSTANCE;
    }
}

/**
 * LabeledStatusText's side slots (kinds 14 and 15, before and after the label): an empty box, so that the button
 * row's spacing (by the variant) pads the label on both sides.
 */
final class c77 implements Function2 {
    private final ButtonVariant variant;
    private final int kind;

    c77(ButtonVariant variant, int kind) {
        this.variant = variant;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer impl = (Composer) composer;
        // For changed 2 both flags passed to shouldExecute are off (2 & 1 = 0, 2 & 3 = 2), and for
        // changed 3 both are on; when it returns false, skipToGroupEnd keeps the previous output.
        if (ComposeJavaJoins.shouldExecute(impl, ((Integer) changed) & 1, (((Integer) changed) & 3) != 2)) {
            ComposeJavaJoins.spacer(Modifier.Companion, impl, 0);
        } else {
            impl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

/** StatusIconButton's label slot (kind 11): the content, under the text style and colour the button provides. */
final class le implements Function2 {
    private final ComposableLambda content;
    private final int kind;

    le(ComposableLambda content, int kind) {
        this.content = content;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer impl = (Composer) composer;
        if (ComposeJavaJoins.shouldExecute(impl, ((Integer) changed) & 1, (((Integer) changed) & 3) != 2)) {
            // content receives 0 as its flags rather than this slot's changed, and runs only when
            // shouldExecute allows.
            content.invoke(impl, 0);
        } else {
            impl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
