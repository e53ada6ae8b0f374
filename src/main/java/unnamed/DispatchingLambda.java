/*
 * One Function2 that stands for four composable calls. Each constructor stores its seven arguments
 * in the shared fields and fixes kind. When Compose later calls invoke with a composer, it casts
 * the fields back and calls the matching composable. The slot each argument lands in differs
 * between constructors, so the field names say nothing about their contents.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DispatchingLambda implements Function2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final boolean flag;
    public final boolean enabled;
    public final Object third;
    public final Object fourth;
    /**
     * bits holds the changed flags given to the constructor, which go on to the composable on each
     * invoke.
     */
    public final int bits;

    /**
     * Kind 1: question and subtitle in first and second, onCheckedChange in third, modifier in
     * fourth.
     */
    public DispatchingLambda(String question, String subtitle, boolean isChecked, boolean enabled, Function1 onCheckedChange, Modifier modifier, int bits) {
        this.kind = 1;
        this.first = question;
        this.second = subtitle;
        this.flag = isChecked;
        this.enabled = enabled;
        this.third = onCheckedChange;
        this.fourth = modifier;
        this.bits = bits;
    }

    /**
     * Kind 0: the Function2 goes to third and the String named icon to second. invoke casts them
     * back in that order, so swapping these slots would cause ClassCastException.
     */
    public DispatchingLambda(String onDismiss, Function2 confirmButton, boolean dismissButton, boolean text, String icon, ReviewResult autoDismiss, int content) {
        this.kind = 0;
        this.first = onDismiss;
        this.third = confirmButton;
        this.flag = dismissButton;
        this.enabled = text;
        this.second = icon;
        this.fourth = autoDismiss;
        this.bits = content;
    }

    /**
     * Kind 2: second holds an untyped value that filterRow receives as a plain Object.
     */
    public DispatchingLambda(FilterStore iconColor, Object title, Modifier messageColor, boolean iconSize, boolean p5, ComposableLambda backgroundColor, int fontSize) {
        this.kind = 2;
        this.first = iconColor;
        this.second = title;
        this.third = messageColor;
        this.flag = iconSize;
        this.enabled = p5;
        this.fourth = backgroundColor;
        this.bits = fontSize;
    }

    /**
     * Kind 3: the modifier is first, then SegmentedFieldState, Placeholder and Brush2 in second,
     * third and fourth.
     */
    public DispatchingLambda(Modifier value, boolean onValueChange, boolean modifier, SegmentedFieldState selectedIndex, Placeholder visualTransformation, Brush2 capWidths, int divider) {
        this.kind = 3;
        this.first = value;
        this.flag = onValueChange;
        this.enabled = modifier;
        this.second = selectedIndex;
        this.third = visualTransformation;
        this.fourth = capWidths;
        this.bits = divider;
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object p1, java.lang.Object p2) {
        Composer $composer = (Composer) p1;
        // Bit 0 is set in the stored flags on every invoke, whatever value the constructor got.
        int $changed = UiCommonUtils.mergeChangedFlags(this.bits | 1);
        switch (this.kind) {
            case 0:
                ScreenComponents.titledRow((String) this.first, (Function2) this.third, this.flag, this.enabled, (String) this.second, (ReviewResult) this.fourth, $composer, $changed);
                break;
            case 1:
                CommonUtils.settingsItemRow((String) this.first, (String) this.second, this.flag, this.enabled, (Function1) this.third, (Modifier) this.fourth, $composer, $changed);
                break;
            case 2:
                AnalyticsUtils.filterRow((FilterStore) this.first, this.second, (Modifier) this.third, this.flag, this.enabled, (ComposableLambda) this.fourth, $composer, $changed);
                break;
            // The default branch serves kind 3 and would also catch any other kind value.
            default:
                SegmentedField.render((Modifier) this.first, this.flag, this.enabled, (SegmentedFieldState) this.second, (Placeholder) this.third, (Brush2) this.fourth, $composer, $changed);
        }
        return Unit.INSTANCE;
    }
}
