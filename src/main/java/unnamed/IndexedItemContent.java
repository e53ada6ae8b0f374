/*
 * Supplies per-item content for a lazy list in two layouts chosen by kind. Kind 0 draws an
 * ItemUiModel row and a divider after each row whose index is below the last index of extra. Kind
 * 1 draws a ChoiceOption chip that is selected when the option is the same object as extra. Both
 * first fold whether the scope and index changed into the changed bitmask, and let the composer
 * skip the body when nothing relevant changed.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class IndexedItemContent implements FourArgLambda {
    public final int kind;
    public final List items;
    public final Object extra;
    public final Function1 callback;
    public final Object content;
    public final Object block;

    /**
     * Creates kind 0. Here extra is a List that is read only for its last index.
     */
    public IndexedItemContent(List items, Function1 callback, ThreeArgLambda content, ContentLambda block, List extra) {
        this.kind = 0;
        this.items = items;
        this.callback = callback;
        this.content = content;
        this.block = block;
        this.extra = extra;
    }

    /**
     * Creates kind 1. Here extra is the currently selected option, and content and block are the
     * chip's colors and border.
     */
    public IndexedItemContent(List items, ChoiceOption extra, Function1 callback, ChipColors content, ChipBorder block) {
        this.kind = 1;
        this.items = items;
        this.extra = extra;
        this.callback = callback;
        this.content = content;
        this.block = block;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
        switch (this.kind) {
            case 0: {
                LazyItemScope scope = (LazyItemScope) p1;
                int index = ((Number) p2).intValue();
                Composer composer = (Composer) p3;
                int changed = ((Number) p4).intValue();
                // Bits 1-2 of changed describe the scope. When both are 0 the state is unknown, so
                // the composer is asked: 4 means changed, 2 means the same.
                if ((changed & 6) == 0) {
                    changed |= (((Composer) composer).changed(scope) ? 4 : 2);
                }

                // Bits 4-5 (mask 48) do the same for the index: 32 means changed, 16 means the
                // same.
                if ((changed & 48) == 0) {
                    changed |= (((Composer) composer).changed(index) ? 32 : 16);
                }

                Composer impl = (Composer) composer;
                // Mask 147 keeps bits 0, 1, 4 and 7. The masked value equals 146 only when bits 1,
                // 4 and 7 report "same" and bit 0 is clear; only then may shouldExecute let the
                // composer skip.
                if (ComposeJavaJoins.shouldExecute(impl, changed & 1, (changed & 147) != 146)) {
                    OpaqueKey key = ColorTokens.defaultKey;
                    // get throws IndexOutOfBoundsException if index is outside items.
                    ItemUiModel item = (ItemUiModel) this.items.get(index);
                    impl.startReplaceGroup(-326507210);
                    ThreeArgLambda itemContent = (ThreeArgLambda) this.content;
                    ContentLambda itemBlock = (ContentLambda) this.block;
                    ItemRows.renderItem(this.callback, itemContent, itemBlock, item, impl, 0);
                    // For example, if lastIndex of extra is 2, rows 0 and 1 get a divider and row
                    // 2 does not. The two branches open groups with different keys so the composer
                    // can tell them apart.
                    if (index < ArrayUtils.lastIndex((List) this.extra)) {
                        impl.startReplaceGroup(-326267922);
                        AuthComposeJoins.Divider(null, 0.0F, 0L, 0.0F, impl, 0, 15);
                    } else {
                        impl.startReplaceGroup(-328697733);
                    }

                    // The first endReplaceGroup closes the branch group. The second closes the
                    // group opened before the row was drawn.
                    impl.endReplaceGroup();
                    impl.endReplaceGroup();
                } else {
                    impl.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
            default: {
                LazyItemScope scope = (LazyItemScope) p1;
                int index = ((Number) p2).intValue();
                Composer composer = (Composer) p3;
                int changed = ((Number) p4).intValue();
                if ((changed & 6) == 0) {
                    changed |= (((Composer) composer).changed(scope) ? 4 : 2);
                }

                if ((changed & 48) == 0) {
                    changed |= (((Composer) composer).changed(index) ? 32 : 16);
                }

                Composer impl = (Composer) composer;
                if (ComposeJavaJoins.shouldExecute(impl, changed & 1, (changed & 147) != 146)) {
                    OpaqueKey key = ColorTokens.defaultKey;
                    ChoiceOption option = (ChoiceOption) this.items.get(index);
                    impl.startReplaceGroup(130853014);
                    // Selection is tested by reference, so an equal but distinct option object
                    // does not count as selected.
                    boolean isSelected = (ChoiceOption) this.extra == option;
                    Function1 onSelect = this.callback;
                    // The remembered click callback is rebuilt only when onSelect or the option's
                    // ordinal changes, or when nothing has been remembered yet. Otherwise the same
                    // BoundCallback is reused across recompositions.
                    boolean invalid = impl.changed(onSelect) | impl.changed(option.ordinal());
                    Object onClick = impl.rememberedValue();
                    Composer.Companion.getClass();
                    if (invalid || onClick == ComposerConstants.EMPTY) {
                        onClick = new BoundCallback(3, onSelect, option);
                        impl.updateRememberedValue(onClick);
                    }
                    // The label is the string resource mapped from the option.
                    ChipComposables.Chip(isSelected, (Function0) onClick, ResourceStrings.stringFor(GroupKeys.labelResFor(option), impl),
                            null, null, (ChipColors) this.content, null, (ChipBorder) this.block, impl, 0, 88);
                    impl.endReplaceGroup();
                } else {
                    impl.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
        }
    }
}
