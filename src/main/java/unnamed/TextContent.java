/*
 * Wraps one text value as a composable two-argument function, and kind picks the body. invoke
 * takes a Composer and a boxed flags Integer. Some kinds ignore the flags value and forward text,
 * the composer and UiCommonUtils.interleaveBits(1) to another composable. The others read the low
 * two bits of the flags, ask ComposeJavaJoins.shouldExecute whether to run, and either skip to the
 * group end or draw text. They draw with TextComposables.StyledText, a styled variant of it, or
 * AuthComposables.showColoredText. Several kinds treat a null text specially, and any kind outside
 * 0 to 23 goes to ComposeHelpers.renderDebugWebUrl.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.text.TextStyle;

public final class TextContent implements Function2 {
    /**
     * Chooses the branch in invoke. Values 0 to 23 have their own cases, and any other value,
     * including negatives, takes the default branch.
     */
    public final int kind;
    /**
     * May be null. Kinds 5, 6, 13 and 14 then draw nothing and kind 7 uses a string resource;
     * every other kind passes null on unchanged.
     */
    public final String text;

    /**
     * The middle argument is discarded, so this builds the same object as TextContent(text, kind).
     */
    public TextContent(String text, int ignored, int kind) {
        this.kind = kind;
        this.text = text;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        String text = this.text;
        switch (kind) {
            case 0: {
                ((Integer) changedArg).getClass();
                ReviewScreenKt.ReviewText(text, (Composer) composerArg, UiCommonUtils.interleaveBits(1));
                return Unit.INSTANCE;
            }
            // Kinds 1 to 4 share one body: a plain StyledText of text, with every other parameter
            // at the defaults shown.
            case 1: {
                Composer composer = (Composer) composerArg;
                int changed = ((Integer) changedArg).intValue();
                // Skip test on the low two bits. Flags 2 give skippable true and force 0, so
                // shouldExecute gets (0, false); flags 3 give (1, true), and flags 0 give (0,
                // true).
                boolean skippable = (changed & 3) == 2;
                // Only bit 0 is kept, so force is always 0 or 1.
                Integer force = Integer.valueOf(changed & 1);
                Composer impl = (Composer) composer;
                // When shouldExecute returns false, the composer jumps past this group's content
                // instead of emitting it again.
                if (!ComposeJavaJoins.shouldExecute(impl, force.intValue(), !skippable)) {
                    impl.skipToGroupEnd();
                } else {
                    CompositionKey key = CompositionKeyHolder.a;
                    TextComposables.StyledText(text, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, impl, 0, 0, 262142);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) composerArg;
                int changed = ((Integer) changedArg).intValue();
                boolean skippable = (changed & 3) == 2;
                Integer force = Integer.valueOf(changed & 1);
                Composer impl = (Composer) composer;
                if (!ComposeJavaJoins.shouldExecute(impl, force.intValue(), !skippable)) {
                    impl.skipToGroupEnd();
                } else {
                    CompositionKey key = CompositionKeyHolder.a;
                    TextComposables.StyledText(text, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, impl, 0, 0, 262142);
                }
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) composerArg;
                int changed = ((Integer) changedArg).intValue();
                boolean skippable = (changed & 3) == 2;
                Integer force = Integer.valueOf(changed & 1);
                Composer impl = (Composer) composer;
                if (!ComposeJavaJoins.shouldExecute(impl, force.intValue(), !skippable)) {
                    impl.skipToGroupEnd();
                } else {
                    CompositionKey key = CompositionKeyHolder.a;
                    TextComposables.StyledText(text, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, impl, 0, 0, 262142);
                }
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer = (Composer) composerArg;
                int changed = ((Integer) changedArg).intValue();
                boolean skippable = (changed & 3) == 2;
                Integer force = Integer.valueOf(changed & 1);
                Composer impl = (Composer) composer;
                if (!ComposeJavaJoins.shouldExecute(impl, force.intValue(), !skippable)) {
                    impl.skipToGroupEnd();
                } else {
                    CompositionKey key = CompositionKeyHolder.a;
                    TextComposables.StyledText(text, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, impl, 0, 0, 262142);
                }
                return Unit.INSTANCE;
            }
            // Kinds 5 and 6 differ only in their group keys. A null text opens an empty group, and
            // a non-null text opens a group holding StyledText.
            case 5: {
                Composer composer = (Composer) composerArg;
                int changed = ((Integer) changedArg).intValue();
                // This is the same test as skippable in kinds 1 to 4, written without the
                // negation.
                boolean notSkippable = (changed & 3) != 2;
                Integer force = Integer.valueOf(changed & 1);
                Composer impl = (Composer) composer;
                if (!ComposeJavaJoins.shouldExecute(impl, force.intValue(), notSkippable)) {
                    impl.skipToGroupEnd();
                } else {
                    CompositionKey key = CompositionKeyHolder.a;
                    // The null branch emits no content but still opens a group, so the
                    // endReplaceGroup below closes a group on both paths. The two keys differ, so
                    // the composer can tell the branches apart.
                    if (text == null) {
                        impl.startReplaceGroup(-1007006755);
                    } else {
                        impl.startReplaceGroup(-1007006754);
                        TextComposables.StyledText(text, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, impl, 0, 0, 262142);
                    }
                    impl.endReplaceGroup();
                }
                return Unit.INSTANCE;
            }
            // Same shape as kind 5, with its own pair of group keys.
            case 6: {
                Composer composer = (Composer) composerArg;
                int changed = ((Integer) changedArg).intValue();
                boolean notSkippable = (changed & 3) != 2;
                Integer force = Integer.valueOf(changed & 1);
                Composer impl = (Composer) composer;
                if (!ComposeJavaJoins.shouldExecute(impl, force.intValue(), notSkippable)) {
                    impl.skipToGroupEnd();
                } else {
                    CompositionKey key = CompositionKeyHolder.a;
                    if (text == null) {
                        impl.startReplaceGroup(-1891743554);
                    } else {
                        impl.startReplaceGroup(-1891743553);
                        TextComposables.StyledText(text, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, impl, 0, 0, 262142);
                    }
                    impl.endReplaceGroup();
                }
                return Unit.INSTANCE;
            }
            // Never draws a null: text is replaced first, so StyledText below always receives a
            // string.
            case 7: {
                Composer composer = (Composer) composerArg;
                int changed = ((Integer) changedArg).intValue();
                boolean notSkippable = (changed & 3) != 2;
                Integer force = Integer.valueOf(changed & 1);
                Composer impl = (Composer) composer;
                if (!ComposeJavaJoins.shouldExecute(impl, force.intValue(), notSkippable)) {
                    impl.skipToGroupEnd();
                } else {
                    CompositionKey key = CompositionKeyHolder.a;
                    // Falls back to the localized "OK" text
                    if (text == null) {
                        // The group key for this path goes into MessageBuilder2.stringInGroup
                        // instead of being opened here.
                        text = MessageBuilder2.stringInGroup(impl, 1245162326, com.bridero.kint5.R.string.kint5_common_ok, impl, false);
                    } else {
                        // An empty group is opened and closed, so the non-null path also emits a
                        // group at this position.
                        impl.startReplaceGroup(1245161861);
                        impl.endReplaceGroup();
                    }
                    TextComposables.StyledText(text, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, impl, 0, 0, 262142);
                }
                return Unit.INSTANCE;
            }
            // Kinds 8, 10, 11 and 12 forward to uo1 methods. Kinds 11 and 12 call the same one.
            case 8: {
                ((Integer) changedArg).getClass();
                uo1.l(text, (Composer) composerArg, UiCommonUtils.interleaveBits(1));
                return Unit.INSTANCE;
            }
            // Draws text through showColoredText with primaryTextColor, read from the AppColors
            // provided under ColorsKey.local. It passes 0 as the flags argument.
            case 9: {
                Composer composer = (Composer) composerArg;
                int changed = ((Integer) changedArg).intValue();
                boolean notSkippable = (changed & 3) != 2;
                Integer force = Integer.valueOf(changed & 1);
                Composer impl = (Composer) composer;
                if (!ComposeJavaJoins.shouldExecute(impl, force.intValue(), notSkippable)) {
                    impl.skipToGroupEnd();
                } else {
                    CompositionKey key = CompositionKeyHolder.a;
                    AuthComposables.showColoredText(text, ((AppColors) impl.consume(ColorsKey.local)).primaryTextColor, impl, 0);
                }
                return Unit.INSTANCE;
            }
            case 10: {
                ((Integer) changedArg).getClass();
                uo1.k(text, (Composer) composerArg, UiCommonUtils.interleaveBits(1));
                return Unit.INSTANCE;
            }
            case 11: {
                ((Integer) changedArg).getClass();
                uo1.h(text, (Composer) composerArg, UiCommonUtils.interleaveBits(1));
                return Unit.INSTANCE;
            }
            case 12: {
                ((Integer) changedArg).getClass();
                uo1.h(text, (Composer) composerArg, UiCommonUtils.interleaveBits(1));
                return Unit.INSTANCE;
            }
            // A null text behaves as in kind 5. A non-null text gets typography style o and
            // primaryTextColor in place of the defaults.
            case 13: {
                Composer composer = (Composer) composerArg;
                int changed = ((Integer) changedArg).intValue();
                boolean notSkippable = (changed & 3) != 2;
                Integer force = Integer.valueOf(changed & 1);
                Composer impl = (Composer) composer;
                if (!ComposeJavaJoins.shouldExecute(impl, force.intValue(), notSkippable)) {
                    impl.skipToGroupEnd();
                } else {
                    CompositionKey key = CompositionKeyHolder.a;
                    if (text == null) {
                        impl.startReplaceGroup(1719152424);
                    } else {
                        impl.startReplaceGroup(1719152425);
                        // Typography and colors are read only in this branch, so a null text makes
                        // no composition-local reads.
                        TextStyle textStyle = ((AppTypography) impl.consume(TypographyKey.local)).o;
                        TextComposables.StyledText(text, null, ((AppColors) impl.consume(ColorsKey.local)).primaryTextColor, 0L, 0L, null, 0L, 0, false, 0, 0, textStyle, impl, 0, 0, 131066);
                    }
                    impl.endReplaceGroup();
                }
                return Unit.INSTANCE;
            }
            // Same as kind 13, but with typography style l and secondaryTextColor.
            case 14: {
                Composer composer = (Composer) composerArg;
                int changed = ((Integer) changedArg).intValue();
                boolean notSkippable = (changed & 3) != 2;
                Integer force = Integer.valueOf(changed & 1);
                Composer impl = (Composer) composer;
                if (!ComposeJavaJoins.shouldExecute(impl, force.intValue(), notSkippable)) {
                    impl.skipToGroupEnd();
                } else {
                    CompositionKey key = CompositionKeyHolder.a;
                    if (text == null) {
                        impl.startReplaceGroup(-705147831);
                    } else {
                        impl.startReplaceGroup(-705147830);
                        TextStyle textStyle = ((AppTypography) impl.consume(TypographyKey.local)).l;
                        TextComposables.StyledText(text, null, ((AppColors) impl.consume(ColorsKey.local)).secondaryTextColor, 0L, 0L, null, 0L, 0, false, 0, 0, textStyle, impl, 0, 0, 131066);
                    }
                    impl.endReplaceGroup();
                }
                return Unit.INSTANCE;
            }
            // Kinds 15 to 18 and 23 repeat the plain StyledText body of kinds 1 to 4.
            case 15: {
                Composer composer = (Composer) composerArg;
                int changed = ((Integer) changedArg).intValue();
                boolean skippable = (changed & 3) == 2;
                Integer force = Integer.valueOf(changed & 1);
                Composer impl = (Composer) composer;
                if (!ComposeJavaJoins.shouldExecute(impl, force.intValue(), !skippable)) {
                    impl.skipToGroupEnd();
                } else {
                    CompositionKey key = CompositionKeyHolder.a;
                    TextComposables.StyledText(text, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, impl, 0, 0, 262142);
                }
                return Unit.INSTANCE;
            }
            case 16: {
                Composer composer = (Composer) composerArg;
                int changed = ((Integer) changedArg).intValue();
                boolean skippable = (changed & 3) == 2;
                Integer force = Integer.valueOf(changed & 1);
                Composer impl = (Composer) composer;
                if (!ComposeJavaJoins.shouldExecute(impl, force.intValue(), !skippable)) {
                    impl.skipToGroupEnd();
                } else {
                    CompositionKey key = CompositionKeyHolder.a;
                    TextComposables.StyledText(text, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, impl, 0, 0, 262142);
                }
                return Unit.INSTANCE;
            }
            case 17: {
                Composer composer = (Composer) composerArg;
                int changed = ((Integer) changedArg).intValue();
                boolean skippable = (changed & 3) == 2;
                Integer force = Integer.valueOf(changed & 1);
                Composer impl = (Composer) composer;
                if (!ComposeJavaJoins.shouldExecute(impl, force.intValue(), !skippable)) {
                    impl.skipToGroupEnd();
                } else {
                    CompositionKey key = CompositionKeyHolder.a;
                    TextComposables.StyledText(text, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, impl, 0, 0, 262142);
                }
                return Unit.INSTANCE;
            }
            case 18: {
                Composer composer = (Composer) composerArg;
                int changed = ((Integer) changedArg).intValue();
                boolean skippable = (changed & 3) == 2;
                Integer force = Integer.valueOf(changed & 1);
                Composer impl = (Composer) composer;
                if (!ComposeJavaJoins.shouldExecute(impl, force.intValue(), !skippable)) {
                    impl.skipToGroupEnd();
                } else {
                    CompositionKey key = CompositionKeyHolder.a;
                    TextComposables.StyledText(text, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, impl, 0, 0, 262142);
                }
                return Unit.INSTANCE;
            }
            // Kinds 19 to 22 forward text, the composer and interleaveBits(1) to a single-text
            // composable, ignoring the incoming flags.
            case 19: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                ScreenComponents.TitleText(text, composer, UiCommonUtils.interleaveBits(1));
                return Unit.INSTANCE;
            }
            case 20: {
                ((Integer) changedArg).getClass();
                ComposeHelpers3.PinnedLabel(text, (Composer) composerArg, UiCommonUtils.interleaveBits(1));
                return Unit.INSTANCE;
            }
            case 21: {
                ((Integer) changedArg).getClass();
                ComposeHelpers3.ReviewTextLine(text, (Composer) composerArg, UiCommonUtils.interleaveBits(1));
                return Unit.INSTANCE;
            }
            case 22: {
                ((Integer) changedArg).getClass();
                ComposeHelpers4.SectionLabel(text, (Composer) composerArg, UiCommonUtils.interleaveBits(1));
                return Unit.INSTANCE;
            }
            case 23: {
                Composer composer = (Composer) composerArg;
                int changed = ((Integer) changedArg).intValue();
                boolean skippable = (changed & 3) == 2;
                Integer force = Integer.valueOf(changed & 1);
                Composer impl = (Composer) composer;
                if (!ComposeJavaJoins.shouldExecute(impl, force.intValue(), !skippable)) {
                    impl.skipToGroupEnd();
                } else {
                    CompositionKey key = CompositionKeyHolder.a;
                    TextComposables.StyledText(text, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, impl, 0, 0, 262142);
                }
                return Unit.INSTANCE;
            }
            // Reached by every kind without its own case, including negatives. Text goes to
            // renderDebugWebUrl with the same fixed flags.
            default: {
                ((Integer) changedArg).getClass();
                ComposeHelpers.renderDebugWebUrl(text, (Composer) composerArg, UiCommonUtils.interleaveBits(1));
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Same result as the three-argument constructor, without its discarded middle value.
     */
    public TextContent(String text, int kind) {
        this.kind = kind;
        this.text = text;
    }
}
