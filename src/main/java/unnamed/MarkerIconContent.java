/*
 * Composable lambda that draws one marker icon, or a loading placeholder for it, for the item at a
 * fixed index, with the variant chosen by mode. Modes 0 to 2 draw a placeholder inside a
 * MarkerItemScope, passing true as itemModifier's last argument. Modes 4 to 6 draw the icon and
 * pass false. Mode 3 and any other mode take a list of MarkerItem and draw the icon for the item
 * at index. Both fields are set once in the constructor, which takes index first, then mode.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import java.util.List;

import kotlin.Unit;

public final class MarkerIconContent implements ComposableFunction3 {
    public final int mode;
    public final int index;

    public MarkerIconContent(int index, int mode) {
        this.mode = mode;
        this.index = index;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.mode) {
            case 0: {
                MarkerItemScope scope = (MarkerItemScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                // Bits 2 and 4 (mask 6) record whether scope changed. When neither is set the
                // caller left it undecided, so it is compared here: bit 8 set selects the identity
                // check changedInstance, otherwise changed is used. The result stores 4 for
                // changed or 2 for unchanged.
                if ((intValue & 6) == 0) {
                    intValue |= ((intValue & 8) == 0 ? ((Composer) composer).changed(scope) : ((Composer) composer).changedInstance(scope)) ? 4 : 2;
                }
                Composer composerImpl = (Composer) composer;
                // The mask 0x13 keeps bits 1, 2 and 16, and the second argument is false only when
                // bits 2 and 16 are set and bit 1 is clear. Example: flags 16 with an unchanged
                // scope become 18, and 18 & 0x13 is 18, giving false. Flags 0 become 2, giving
                // true.
                if (ComposeJavaJoins.shouldExecute(composerImpl, intValue & 1, (intValue & 0x13) != 18)) {
                    // Modifier tied to this item's slot in the scope. The true argument is what
                    // separates the placeholder modes from modes 4 to 6.
                    Modifier modifier = scope.itemModifier(Modifier.Companion, this.index, true);
                    MarkerIcons.DEFAULT.placeholder(modifier, Float.NaN, 0.0F, 0L, null, composerImpl, 196656);
                } else {
                    // Skipping still has to pass over this group so the composer's position stays
                    // aligned with the previous composition.
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Same steps as mode 0: a placeholder for the item at index.
            case 1: {
                MarkerItemScope scope = (MarkerItemScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                if ((intValue & 6) == 0) {
                    intValue |= ((intValue & 8) == 0 ? ((Composer) composer).changed(scope) : ((Composer) composer).changedInstance(scope)) ? 4 : 2;
                }
                Composer composerImpl = (Composer) composer;
                if (ComposeJavaJoins.shouldExecute(composerImpl, intValue & 1, (intValue & 0x13) != 18)) {
                    Modifier modifier = scope.itemModifier(Modifier.Companion, this.index, true);
                    MarkerIcons.DEFAULT.placeholder(modifier, Float.NaN, 0.0F, 0L, null, composerImpl, 196656);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Same steps as mode 0: a placeholder for the item at index.
            case 2: {
                MarkerItemScope scope = (MarkerItemScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                if ((intValue & 6) == 0) {
                    intValue |= ((intValue & 8) == 0 ? ((Composer) composer).changed(scope) : ((Composer) composer).changedInstance(scope)) ? 4 : 2;
                }
                Composer composerImpl = (Composer) composer;
                if (ComposeJavaJoins.shouldExecute(composerImpl, intValue & 1, (intValue & 0x13) != 18)) {
                    Modifier modifier = scope.itemModifier(Modifier.Companion, this.index, true);
                    MarkerIcons.DEFAULT.placeholder(modifier, Float.NaN, 0.0F, 0L, null, composerImpl, 196656);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Reads the item at index with no bounds check, so an index at or beyond the list size
            // throws IndexOutOfBoundsException. This mode ignores the change flags and never
            // skips, so it draws on every call.
            case 3: {
                List list = (List) obj;
                Composer composer = (Composer) obj2;
                ((Number) obj3).intValue();
                Modifier modifier = MarkerIcons.withItem(Modifier.Companion, (MarkerItem) list.get(this.index));
                MarkerIcons.DEFAULT.icon(modifier, 0.0F, 0L, composer, 3072, 6);
                return Unit.INSTANCE;
            }
            // Draws the icon rather than a placeholder, passing false as itemModifier's last
            // argument. Modes 5 and 6 repeat these steps.
            case 4: {
                MarkerItemScope scope = (MarkerItemScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                if ((intValue & 6) == 0) {
                    intValue |= ((intValue & 8) == 0 ? ((Composer) composer).changed(scope) : ((Composer) composer).changedInstance(scope)) ? 4 : 2;
                }
                Composer composerImpl = (Composer) composer;
                if (ComposeJavaJoins.shouldExecute(composerImpl, intValue & 1, (intValue & 0x13) != 18)) {
                    Modifier modifier = scope.itemModifier(Modifier.Companion, this.index, false);
                    MarkerIcons.DEFAULT.icon(modifier, 0.0F, 0L, composerImpl, 3072, 6);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Same steps as mode 4: the icon for the item at index.
            case 5: {
                MarkerItemScope scope = (MarkerItemScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                if ((intValue & 6) == 0) {
                    intValue |= ((intValue & 8) == 0 ? ((Composer) composer).changed(scope) : ((Composer) composer).changedInstance(scope)) ? 4 : 2;
                }
                Composer composerImpl = (Composer) composer;
                if (ComposeJavaJoins.shouldExecute(composerImpl, intValue & 1, (intValue & 0x13) != 18)) {
                    Modifier modifier = scope.itemModifier(Modifier.Companion, this.index, false);
                    MarkerIcons.DEFAULT.icon(modifier, 0.0F, 0L, composerImpl, 3072, 6);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Same steps as mode 4: the icon for the item at index.
            case 6: {
                MarkerItemScope scope = (MarkerItemScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                if ((intValue & 6) == 0) {
                    intValue |= ((intValue & 8) == 0 ? ((Composer) composer).changed(scope) : ((Composer) composer).changedInstance(scope)) ? 4 : 2;
                }
                Composer composerImpl = (Composer) composer;
                if (ComposeJavaJoins.shouldExecute(composerImpl, intValue & 1, (intValue & 0x13) != 18)) {
                    Modifier modifier = scope.itemModifier(Modifier.Companion, this.index, false);
                    MarkerIcons.DEFAULT.icon(modifier, 0.0F, 0L, composerImpl, 3072, 6);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Bounds-checked form of mode 3. When index is past the end of the list, an empty
            // replace group is emitted and nothing is drawn. Example: index 3 with a list of size
            // 3 takes the empty branch.
            default: {
                List list = (List) obj;
                Composer composer = (Composer) obj2;
                ((Number) obj3).intValue();
                int index = this.index;
                if (index < list.size()) {
                    Composer composerImpl = (Composer) composer;
                    // The two branches use different group keys. The composer therefore treats the
                    // drawn and empty states as separate groups when the list length crosses
                    // index.
                    composerImpl.startReplaceGroup(436390614);
                    Modifier modifier = MarkerIcons.withItem(Modifier.Companion, (MarkerItem) list.get(index));
                    MarkerIcons.DEFAULT.icon(modifier, 0.0F, 0L, composerImpl, 3072, 6);
                    composerImpl.endReplaceGroup();
                } else {
                    Composer composerImpl = (Composer) composer;
                    composerImpl.startReplaceGroup(436548218);
                    composerImpl.endReplaceGroup();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
