/*
 * Two-argument function taking a Composer and an int that re-invokes one of six two-callback
 * composables, picked by kind, with the stored callbacks and flags; it always returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class RecomposeAction implements Function2 {
    public final int kind;
    public final Function0 first;
    public final Function0 second;
    /**
     * Changed flags passed again on every invocation, with the low bit set.
     */
    public final int flags;

    /**
     * Mind the argument order: the int before last is flags, the last is kind.
     */
    public RecomposeAction(Function0 function0, Function0 function02, int i, int i2) {
        this.kind = i2;
        this.first = function0;
        this.second = function02;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Function0 function0 = this.second;
        Function0 function02 = this.first;
        int i = this.flags;
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // first always precedes second, and i | 1 sets the low bit: kind 0 with flags 6
                // passes updateChangedFlags(7); kinds 0 to 4 have their own targets, any other
                // uses TwoActionSheets.
                TwoActionScreens.render(function02, function0, composer, UiCommonUtils.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                ComposeScreens.render(function02, function0, composer2, UiCommonUtils.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                ((Number) obj2).intValue();
                MyPageHelpers.topSection(function02, function0, composer3, UiCommonUtils.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) obj;
                ((Number) obj2).intValue();
                MyPageHelpers.bottomSection(function02, function0, composer4, UiCommonUtils.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
            case 4:
                Composer composer5 = (Composer) obj;
                ((Number) obj2).intValue();
                TwoActionDialogs.render(function02, function0, composer5, UiCommonUtils.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
            default:
                Composer composer6 = (Composer) obj;
                ((Number) obj2).intValue();
                TwoActionSheets.render(function02, function0, composer6, UiCommonUtils.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
        }
    }
}
