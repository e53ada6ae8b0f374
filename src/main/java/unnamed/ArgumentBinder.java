/*
 * Two-argument function that re-runs the POI screen content composable with the Composer it
 * receives. It passes along the ten callbacks and the view model captured at construction. The
 * first argument must be a Composer and the second a non-null Integer; otherwise the casts or the
 * null check fail before any content call.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ArgumentBinder implements Function2 {
    /**
     * Chosen at construction to select a branch in invoke; every branch hands the captured values
     * over in the same order.
     */
    public final int phase;
    public final Function0 block0;
    public final Function2 block1;
    public final Function0 block2;
    public final Function0 block3;
    public final Function1 block4;
    public final Function2 block5;
    public final Function2 block6;
    public final Function1 block7;
    public final Function1 block8;
    public final Function1 block9;
    public final PoiViewModel viewModel;

    /**
     * The blocks are stored in exactly the order PoiScreenComposables.content takes them, because
     * invoke forwards them positionally.
     */
    public ArgumentBinder(Function0 block0, Function2 block1, Function0 block2, Function0 block3, Function1 block4, Function2 block5, Function2 block6, Function1 block7, Function1 block8, Function1 block9, PoiViewModel viewModel, int changed, int phase) {
        this.phase = phase;
        this.block0 = block0;
        this.block1 = block1;
        this.block2 = block2;
        this.block3 = block3;
        this.block4 = block4;
        this.block5 = block5;
        this.block6 = block6;
        this.block7 = block7;
        this.block8 = block8;
        this.block9 = block9;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.phase) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // The change flags passed on come from UiCommonUtils.interleaveBits(1), not from
                // the received Integer, which is only null-checked above.
                PoiScreenComposables.content(this.block0, this.block1, this.block2, this.block3, this.block4, this.block5, this.block6, this.block7, this.block8, this.block9, this.viewModel, composer, UiCommonUtils.interleaveBits(1));
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                PoiScreenComposables.content(this.block0, this.block1, this.block2, this.block3, this.block4, this.block5, this.block6, this.block7, this.block8, this.block9, this.viewModel, composer2, UiCommonUtils.interleaveBits(1));
                return Unit.INSTANCE;
        }
    }
}
