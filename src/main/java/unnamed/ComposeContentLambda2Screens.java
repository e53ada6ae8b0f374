/*
 * Dispatches on kind to one of five composable bodies, each reading the three captured objects as
 * different types. Kinds 11, 23, 24 and 26 cast the captures and hand them to a single helper,
 * together with the composer and a value from UiCommonUtils.interleaveBits; these kinds ignore the
 * incoming changed flags. Kind 13 builds its layout inline: an outer column node and an inner
 * padded column node holding the title and the formatted date, then a spacer, a divider and the
 * map content that wraps the calendar. Any other kind throws IllegalStateException when invoked.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.material3.DatePickerState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;

import com.bridero.kint5.model.curation.QuickMenuItem;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * ComposeContentLambda2's kinds moved out of ComposeContentLambda2.java (kept out): 11 the restart of the e-mail
 * unregister's reauth (ReauthHelper.showReauth); 13 the festa list's calendar sheet
 * (the title, the picked date, a divider, then the calendar: ComposeLambdaSwitch 18); 23 the restart of the home's quick menu
 * entry (BaseRecord.renderMenuItem); 24 the restart of the offline voucher screen
 * (ScreenStateHelper.renderScreenState); 26 the restart of the reset-password content (ApiKeyHelper.renderApiKey).
 */
public final class ComposeContentLambda2Screens implements Function2 {
    /**
     * Each of first, second and third is cast to a different type depending on kind, so a capture
     * of the wrong type fails with ClassCastException inside invoke, not at construction.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * Only 11, 13, 23, 24 and 26 have a branch.
     */
    public final int kind;

    /**
     * General form: the three captures are stored in order as first, second and third.
     */
    public ComposeContentLambda2Screens(Object obj, Object obj2, Object obj3, int i) {
        // No check is made on the kind here. An unsupported kind is only rejected when invoke
        // runs.
        this.kind = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        // The fields are copied into locals under different names: obj2 is first, obj is second
        // and noise is third.
        int kind = this.kind;
        Object noise = this.third;
        Object obj = this.second;
        Object obj2 = this.first;
        switch (kind) {
            case 11: {
                // p1 is never read in this branch. The helper gets interleaveBits(1) instead of
                // the caller's changed flags.
                Function0 function08 = (Function0) obj2;
                Function1 function15 = (Function1) obj;
                ReauthController controller = (ReauthController) noise;
                Composer defaults3 = (Composer) p0;
                ReauthHelper.showReauth(function08, function15, controller, defaults3, UiCommonUtils.interleaveBits(1));
                return Unit.INSTANCE;
            }
            case 13: {
                DateTimeFormatter dateFormatter = (DateTimeFormatter) obj2;
                LocalDate localDate = (LocalDate) obj;
                DatePickerState calendarInfo = (DatePickerState) noise;
                Composer defaults3 = (Composer) p0;
                // Only the low two bits are tested. For example, changed 2 gives shouldRun false
                // and skipFlag 0, while changed 3 gives shouldRun true and skipFlag 1. The
                // composer's shouldExecute combines both values.
                int changed = (Integer) p1;
                boolean shouldRun = (changed & 3) != 2;
                int skipFlag = changed & 1;
                Composer composerImpl22 = (Composer) defaults3;
                // Emits an outer node holding an inner padded node with the title and the
                // formatted date. The outer node then gets a 28-high spacer, a divider and the map
                // content.
                if (ComposeJavaJoins.shouldExecute(composerImpl22, skipFlag, shouldRun)) {
                    OpaqueKey opaqueKey = ColorTokens.traceKey;
                    Modifier.Companion composeState = Modifier.Companion;
                    Arrangement.Vertical top = Arrangements.TOP;
                    Alignment.Horizontal start = AlignmentValues.START;
                    MeasurePolicy flex = ColumnPolicies.columnPolicy(top, start, composerImpl22, 0);
                    // Long.hashCode folds the composer's 64-bit key hash to an int by XOR-ing its
                    // high and low 32-bit halves.
                    int i5 = Long.hashCode(ComposeJavaJoins.keyHash(composerImpl22));
                    CompositionLocalMap compositionLocal = composerImpl22.getCurrentCompositionLocalMap();
                    Modifier materializeComposeState = ComposeStateUtils.materialize(composerImpl22, composeState);
                    Function0 nodeApplier2 = ComposeNodeConstants.CONSTRUCTOR;
                    // Each startNode must be matched by an endNode. This branch opens two nodes,
                    // and the endNode calls after the date text and after the map content close
                    // them.
                    composerImpl22.startNode();
                    // While inserting, meaning on first composition, a new node is built from the
                    // constructor. On later compositions the existing node is reused.
                    if (composerImpl22.getInserting()) {
                        composerImpl22.createNode(nodeApplier2);
                    } else {
                        composerImpl22.useNode();
                    }
                    Function2 setMeasurePolicy = ComposeNodeConstants.SET_MEASURE_POLICY;
                    // The node is updated in this order: measure policy, composition locals, key
                    // hash, hook, then the materialized modifier.
                    Updater.set(composerImpl22, flex, setMeasurePolicy);
                    Function2 setLocals = ComposeNodeConstants.SET_LOCALS;
                    Updater.set(composerImpl22, compositionLocal, setLocals);
                    Integer keyHash = i5;
                    Function2 setKeyHash = ComposeNodeConstants.SET_KEY_HASH;
                    Updater.setHash(composerImpl22, keyHash, setKeyHash);
                    Function1 keyHashHook = ComposeNodeConstants.KEY_HASH_HOOK;
                    Updater.applyHook(composerImpl22, keyHashHook);
                    Function2 setModifier = ComposeNodeConstants.SET_MODIFIER;
                    Updater.set(composerImpl22, materializeComposeState, setModifier);
                    // The inner node repeats the outer node's measure-policy setup but uses the
                    // padded modifier.
                    Modifier composeStatePadding = FontFamilies.withPadding(composeState, 24.0F, 0.0F, 2);
                    // A new column policy and key hash are computed here because the composer has
                    // moved inside the outer node.
                    MeasurePolicy flex2 = ColumnPolicies.columnPolicy(top, start, composerImpl22, 0);
                    int i6 = Long.hashCode(ComposeJavaJoins.keyHash(composerImpl22));
                    CompositionLocalMap compositionLocal2 = composerImpl22.getCurrentCompositionLocalMap();
                    Modifier materializeComposeState3 = ComposeStateUtils.materialize(composerImpl22, composeStatePadding);
                    composerImpl22.startNode();
                    if (composerImpl22.getInserting()) {
                        composerImpl22.createNode(nodeApplier2);
                    } else {
                        composerImpl22.useNode();
                    }
                    Updater.set(composerImpl22, flex2, setMeasurePolicy);
                    Updater.set(composerImpl22, compositionLocal2, setLocals);
                    // Sets the key hash and applies the hook in one call, in place of the separate
                    // setHash and applyHook used for the outer node.
                    FloatHasher.setCompositeKeyHash(i6, composerImpl22, setKeyHash, composerImpl22, keyHashHook);
                    Updater.set(composerImpl22, materializeComposeState3, setModifier);
                    // The title comes from a string resource and uses the theme's title style and
                    // text color. The trailing integers passed to text are the same for both text
                    // calls.
                    String brush2 = Pruner.stringResource(com.bridero.kint5.R.string.festa_list_select_date_title, composerImpl22);
                    TextStyle nodeOwner2 = ThemeHelpers.typography(composerImpl22).titleStyle;
                    TextComposables.text(brush2, null, ThemeHelpers.colors(composerImpl22).textColor, 0L, 0L, null, 0L, 0, false, 0, 0,
                            nodeOwner2, composerImpl22, 0, 0, 131066);
                    // The date is formatted from the captured LocalDate on every recomposition
                    // that runs. Per java.time rules, format throws DateTimeException if the
                    // formatter asks for a field that LocalDate lacks.
                    String brush3 = dateFormatter.format(localDate);
                    TextStyle nodeOwner3 = ThemeHelpers.typography(composerImpl22).bodyStyle;
                    TextComposables.text(brush3, null, ThemeHelpers.colors(composerImpl22).textColor, 0L, 0L, null, 0L, 0, false, 0, 0,
                            nodeOwner3, composerImpl22, 0, 0, 131066);
                    // Closes the inner node. The spacer, divider and map content after it belong
                    // to the outer node, which the next endGroup closes.
                    composerImpl22.endNode();
                    // The spacer and divider are emitted after the inner node closes, so they sit
                    // below the title block in the outer column.
                    ResourceIds.ComposeIconBox(composerImpl22, SpacerModifiers.height(composeState, 28.0F));
                    SecpConstants.drawDivider(SpacerModifiers.width(composeState, 1.0F), 0.0F, ThemeHelpers.colors(composerImpl22).divider, composerImpl22, 6, 2);
                    Shape resolverDefaults = RectangleShapeKt.getRectangleShape();
                    // The calendar lambda is wrapped by CommonUtils.rememberComposableLambda under
                    // a fixed integer key. ComposeLambdaSwitchScreens kind 18 receives the
                    // captured DatePickerState.
                    MapContent.renderMapContent(FestaCalendar.background(composeState, ThemeHelpers.colors(composerImpl22).surface, resolverDefaults),
                            CommonUtils.rememberComposableLambda(1340059489, new ComposeLambdaSwitchScreens(calendarInfo, 18), composerImpl22), composerImpl22, 56);
                    // Closes the outer node opened before the inner one.
                    composerImpl22.endNode();
                } else {
                    // When shouldExecute refuses, the whole group is skipped and the previously
                    // emitted nodes are kept.
                    composerImpl22.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 23: {
                Function1 function19 = (Function1) obj2;
                // The menu entry is passed to renderMenuItem unchanged, along with the click
                // function and the modifier from third.
                QuickMenuItem entry3 = (QuickMenuItem) obj;
                Modifier example2 = (Modifier) noise;
                Composer defaults3 = (Composer) p0;
                BaseRecord.renderMenuItem(function19, entry3, example2, defaults3, UiCommonUtils.interleaveBits(1));
                return Unit.INSTANCE;
            }
            case 24: {
                Function0 function012 = (Function0) obj2;
                Function1 function110 = (Function1) obj;
                StateViewModel state = (StateViewModel) noise;
                Composer defaults3 = (Composer) p0;
                // Unlike the other delegating kinds, this one passes interleaveBits(49) rather
                // than interleaveBits(1).
                ScreenStateHelper.renderScreenState(function012, function110, state, defaults3, UiCommonUtils.interleaveBits(49));
                return Unit.INSTANCE;
            }
            case 26: {
                Function0 function013 = (Function0) obj2;
                Function0 function0111 = (Function0) obj;
                // The fetch state from third goes to renderApiKey after the two Function0
                // captures.
                ApiKeyFetchState apiKeyFetchState = (ApiKeyFetchState) noise;
                Composer defaults3 = (Composer) p0;
                ApiKeyHelper.renderApiKey(function013, function0111, apiKeyFetchState, defaults3, UiCommonUtils.interleaveBits(1));
                return Unit.INSTANCE;
            }
            default:
                // The message includes the unmatched kind value.
                throw new IllegalStateException("ComposeContentLambda2 kind " + kind + " is not in the build");
        }
    }
}
