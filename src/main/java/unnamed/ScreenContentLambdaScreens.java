/*
 * Supplies top-bar and dialog bodies as two-argument composable lambdas. invoke casts its first
 * argument to a Composer and its second to an Integer flag word, then runs the body for the stored
 * kind. The outer top bars (8 and 16) draw a titled StyledLabel whose slot lambda is a nested
 * instance built with the same callback, so a single Function0 travels from the bar down to its
 * navigation icon. Kind 12 hands the callback to a back button. Kind 20 lays out a column holding
 * a message and a clickable details link that goes through a throttle.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;

import com.bridero.kint5.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Moved out of ScreenContentLambda.java (R8-merged; its other kinds stay there, out of the build): the class line, its
// fields and constructors and cases 8, 9 (the sent-mail screen's top bar and its back icon), 12 (the sign-in
// screen's top bar: ComposePoiUtils.BackButton on the content's click), 16 and 17 (the location terms screen's top bar
// and its back button), 20 (the location-terms dialog's text: its message and the view-details link).
/**
 * Each instance holds one content callback, and kind picks the body that invoke runs. Kinds 8, 9,
 * 12, 16, 17 and 20 have a case here, and any other kind takes the default, which throws
 * IllegalArgumentException. Kinds 8 and 16 build a nested instance of kind 9 and 17 with the same content.
 */
final class ScreenContentLambda implements Function2 {
    public final int kind;
    /**
     * The one callback each case forwards: to the nested icon lambda, to the back button, or to
     * the details link's throttled click.
     */
    public final Function0 content;

    public ScreenContentLambda(int kind, Function0 content) {
        this.kind = kind;
        this.content = content;
    }
    /**
     * The leading int is ignored; only kind and content are stored, exactly as in the two-argument
     * constructor.
     */
    public ScreenContentLambda(int i, int kind, Function0 content) {
        this.kind = kind;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        int kind = this.kind;
        // The marker a remember slot holds before its first write. Case 20 compares slot values
        // against it by identity.
        Object empty = ComposerConstants.EMPTY;
        Function0 content = this.content;
        boolean falseValue = false;
        switch (kind) {
            case 8: {
                Composer composer = (Composer) composerObj;
                int flags = (Integer) changedObj;
                // With no parameters, this is false only when the force bit is clear and the flag
                // word reports unchanged. For example, flags 2 allows a skip, while flags 0 or 3
                // makes the body run.
                boolean shouldRun = (flags & 3) != 2 ? true : falseValue;
                int defaultsBit = flags & 1;
                Composer impl = (Composer) composer;
                if (ComposeJavaJoins.shouldExecute(impl, defaultsBit, shouldRun)) {
                    CompositionKey key = CardDefaults.KEY;
                    String title = "";
                    // The nested kind-9 lambda goes through ComposeJavaJoins.rememberLambda under
                    // key -145762065, and the call passes 1572870 and 446 as its flag words.
                    AuthComposeJoins.StyledLabel(title, null, 0.0f, null, null, null,
                            ComposeJavaJoins.rememberLambda(-145762065, new ScreenContentLambda(9, content), impl), null, false, impl,
                            1572870, 446);
                } else {
                    impl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 9: {
                Composer composer = (Composer) composerObj;
                int flags = (Integer) changedObj;
                boolean shouldRun = (flags & 3) != 2 ? true : falseValue;
                int defaultsBit = flags & 1;
                Composer impl = (Composer) composer;
                if (ComposeJavaJoins.shouldExecute(impl, defaultsBit, shouldRun)) {
                    CompositionKey key = CardDefaults.KEY;
                    NavigationIcons.INSTANCE.Icon(0, 0, 2, impl, this.content);
                } else {
                    impl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 12: {
                Composer composer = (Composer) composerObj;
                int flags = (Integer) changedObj;
                // Same skip rule as the other cases, written without the ternary.
                boolean shouldRun = (flags & 3) != 2;
                int defaultsBit = flags & 1;
                Composer impl = (Composer) composer;
                if (ComposeJavaJoins.shouldExecute(impl, defaultsBit, shouldRun)) {
                    CompositionKey key = CardDefaults.KEY;
                    ComposePoiUtils.BackButton(content, impl, 0);
                } else {
                    impl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 16: {
                Composer composer = (Composer) composerObj;
                int flags = (Integer) changedObj;
                boolean shouldRun = (flags & 3) != 2 ? true : falseValue;
                int defaultsBit = flags & 1;
                Composer impl = (Composer) composer;
                if (ComposeJavaJoins.shouldExecute(impl, defaultsBit, shouldRun)) {
                    CompositionKey key = CardDefaults.KEY;
                    // The title is resolved from string resources through the composer on each
                    // pass where the body runs.
                    String title = Pruner.getString(R.string.setting_terms_of_location_agreement_screen_title, impl);
                    ScreenComponents.StyledLabel(title, null, 0.0f, null, null, null,
                            CoroutineLauncher.Q(2063060715, new ScreenContentLambda(17, content), impl), null, false, impl,
                            1572864, 446);
                } else {
                    impl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 17: {
                Composer composer = (Composer) composerObj;
                int flags = (Integer) changedObj;
                boolean shouldRun = (flags & 3) != 2 ? true : falseValue;
                int defaultsBit = flags & 1;
                Composer impl = (Composer) composer;
                if (ComposeJavaJoins.shouldExecute(impl, defaultsBit, shouldRun)) {
                    CompositionKey key = CardDefaults.KEY;
                    NavigationIcons.INSTANCE.Icon(0, 0, 2, impl, this.content);
                } else {
                    impl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // The other kinds are in ScreenContentLambda.java, out of the build.
            case 20: {
                Composer composer = (Composer) composerObj;
                int flags = (Integer) changedObj;
                boolean shouldRun = (flags & 3) != 2;
                int defaultsBit = flags & 1;
                Composer impl = (Composer) composer;
                if (ComposeJavaJoins.shouldExecute(impl, defaultsBit, shouldRun)) {
                    CompositionKey key = CardDefaults.KEY;
                    Modifier.Companion companion = Modifier.Companion;
                    // A column that fills the width, puts 16 between its children and aligns them
                    // to the start. It is built as a reusable node that is opened here and closed
                    // by endNode after both labels.
                    Modifier modifier = SpacerModifiers.fillWidth(companion, 1.0f);
                    Arrangement.Vertical spacedArrangement = DiscoverComposeJoins.spacedBy(16.0f);
                    MeasurePolicy measurePolicy = ColumnPolicies.columnPolicy(spacedArrangement, LayoutAlignments.startAlignment, impl, 6);
                    int hashCode = Long.hashCode(ComposeJavaJoins.keyHash(impl));
                    CompositionLocalMap composeState = impl.getCurrentCompositionLocalMap();
                    Modifier composed = ComposedModifierJoins.x(impl, modifier);
                    Function0 applier = ComposeNodeFactory.CONSTRUCTOR;
                    impl.startReusableNode();
                    if (impl.getInserting()) {
                        impl.createNode(applier);
                    } else {
                        impl.useNode();
                    }
                    // The setters run after createNode or useNode and before the labels are
                    // emitted, so they apply to this column.
                    ComposeNodeUpdater.set(impl, measurePolicy, ComposeNodeFactory.SET_MEASURE_POLICY);
                    ComposeNodeUpdater.set(impl, composeState, ComposeNodeFactory.SET_LOCALS);
                    ComposeNodeUpdater.setInt(impl, hashCode, ComposeNodeFactory.SET_HASH);
                    ComposeNodeUpdater.apply(impl, ComposeNodeFactory.APPLY_HASH);
                    ComposeNodeUpdater.set(impl, composed, ComposeNodeFactory.SET_MODIFIER);
                    TextComponents.Label(Pruner.getString(R.string.dialog_request_terms_of_location_message, impl), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, impl, 0, 0, 262142);
                    String detailsText = Pruner.getString(R.string.dialog_request_terms_of_location_view_details_action, impl);
                    Object value = impl.rememberedValue();
                    Composer.Companion.getClass();
                    // The ThrottleTimer is created with 0 on the first composition and stored in
                    // the slot. Later passes reuse the same timer, so every click on the link
                    // shares its state.
                    if (value == empty) {
                        value = new ThrottleTimer(0L);
                        impl.updateRememberedValue(value);
                    }
                    ThrottleTimer timer = (ThrottleTimer) value;
                    Object current = impl.rememberedValue();
                    // When the next slot still holds the empty marker, the interaction source
                    // comes from ComposeStateUtils.rememberInteractionSource.
                    if (current == empty) {
                        current = ComposeStateUtils.rememberInteractionSource(impl);
                    }
                    MutableInteractionSource contentState = (MutableInteractionSource) current;
                    impl.startReplaceGroup(377071485);
                    impl.endReplaceGroup();
                    impl.startReplaceGroup(843466016);
                    // The link's click goes through ThrottledAction2, which pairs the shared timer
                    // with content (kind 2), and the link stays enabled (true).
                    Modifier clickable = ClickableJoins.b(companion, contentState, null, true, null, new ThrottledAction2(timer, content, 2), 24);
                    impl.endReplaceGroup();
                    TextStyle textStyle = TextStyle.Companion.getDefault();
                    // The link is drawn in the theme's actionColor from the local colors, with the
                    // default text style.
                    TextComponents.Label(detailsText, clickable, ((AppColors) impl.consume(ColorsKey.localColors)).actionColor, 0L, 0L, null, 0L, 0, false, 0, 0, textStyle, impl, 0, 12582912, 131064);
                    // Closes the column opened by startReusableNode. It must follow both labels so
                    // they land inside it.
                    impl.endNode();
                } else {
                    impl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default:
                // The message carries the kind; for example, kind 10 reaches this line and throws
                // "kind 10".
                throw new IllegalArgumentException("kind " + kind);
        }
    }
}
