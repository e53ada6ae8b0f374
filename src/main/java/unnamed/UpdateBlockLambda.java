/*
 * Composable block that re-renders by calling DelayUtil.render with the captured arguments and the
 * composer passed to each invocation.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class UpdateBlockLambda implements Function2 {
    public final List choices;
    public final Modifier colors;
    public final String title;
    public final long timeoutMillis;
    public final int startIndex;
    public final int endIndex;
    public final NodeOwner shape;
    public final int changedFlags;
    public final int defaultFlags;

    public UpdateBlockLambda(List choices, Modifier colors, String title, long timeoutMillis,
                             int intradayStart, int startIndex, NodeOwner shape, int changedFlags, int defaultFlags) {
        this.choices = choices;
        this.colors = colors;
        this.title = title;
        this.timeoutMillis = timeoutMillis;
        // The parameters shift by one here: intradayStart is stored as startIndex, and the
        // parameter named startIndex is stored as endIndex.
        this.startIndex = intradayStart;
        this.endIndex = startIndex;
        this.shape = shape;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object object1, Object object2) {
        ComposeContext composer = (ComposeContext) object1;
        ((Integer) object2).intValue();
        // Bit 0 is set on changedFlags, and the result goes through UiCommonUtils.interleaveBits
        // to form the flags passed to render.
        int flags = UiCommonUtils.interleaveBits(this.changedFlags | 1);
        // defaultFlags is passed on unchanged.
        DelayUtil.render(choices, colors, title, timeoutMillis, startIndex, endIndex, shape, composer, flags, defaultFlags);
        return Unit.INSTANCE;
    }
}
