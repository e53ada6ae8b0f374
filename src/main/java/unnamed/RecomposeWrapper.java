/*
 * Captures every argument of a text field call so it can be re-run as a (composer, int) function.
 * invoke ignores the integer and forwards all fields, in declaration order, to
 * AnalyticsUtils.textField together with the composer. The stored changed flags get bit 1 set and
 * pass through updateChangedFlags before forwarding. The field names do not match their types, for
 * example modifier holds an AnnotatedText and colors holds a Modifier, so go by position when
 * changing the call.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

 public final class RecomposeWrapper implements Function2 {
    public final AnnotatedText modifier;
    public final Function1 onChange;
    public final Modifier colors;
    public final boolean enabled;
    public final NodeOwner shape;
    public final Function2 content;
    public final Function2 header;
    public final Function2 footer;
    public final boolean singleLine;
    public final KeyboardConfig keyboardOptions;
    public final TextStyleSpec textStyle;
    public final TextTransformation visualTransformation;
    public final boolean readOnly;
    public final int minLines;
    public final int maxLines;
    public final Brush2 interactionSource;
    public final ShapeColors shapeColors;
    /**
     * Changed flags from the original call; for example 4 is forwarded as updateChangedFlags(5).
     */
    public final int changedFlags;

    public RecomposeWrapper(AnnotatedText modifier, Function1 onChange, Modifier colors, boolean enabled, NodeOwner shape, Function2 content, Function2 header, Function2 footer, boolean singleLine, KeyboardConfig keyboardOptions, TextStyleSpec textStyle, TextTransformation visualTransformation, boolean readOnly, int minLines, int maxLines, Brush2 interactionSource, ShapeColors shapeColors, int changedFlags) {
        this.modifier = modifier;
        this.onChange = onChange;
        this.colors = colors;
        this.enabled = enabled;
        this.shape = shape;
        this.content = content;
        this.header = header;
        this.footer = footer;
        this.singleLine = singleLine;
        this.keyboardOptions = keyboardOptions;
        this.textStyle = textStyle;
        this.visualTransformation = visualTransformation;
        this.readOnly = readOnly;
        this.minLines = minLines;
        this.maxLines = maxLines;
        this.interactionSource = interactionSource;
        this.shapeColors = shapeColors;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposeContext composer = (ComposeContext) obj;
        ((Integer) obj2).intValue();
        // Arguments are positional, so adding or reordering a field must keep this order in step
        // with textField's parameters.
        AnalyticsUtils.textField(this.modifier, this.onChange, this.colors, this.enabled, this.shape, this.content, this.header, this.footer, this.singleLine, this.keyboardOptions, this.textStyle, this.visualTransformation, this.readOnly, this.minLines, this.maxLines, this.interactionSource, this.shapeColors, composer, UiCommonUtils.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
