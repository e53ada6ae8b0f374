/*
 * Two-argument function that replays a map content composable. It stores the values given at
 * construction: thirteen callbacks, two map state holders, bounds, two lists, map source, options,
 * camera flags and modifiers. On each call it passes them unchanged to DelayUtil.content together
 * with the Composer it receives. The second argument must be a non-null Integer but is not
 * forwarded. The two flag values passed on come from UiCommonUtils.interleaveBits: one from the
 * constant 1, one from the stored changedBits.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import com.google.android.gms.maps.model.LatLngBounds;
import com.bridero.kint5.model.LaunchCameraPosition;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CameraRequestInvoker implements Function2 {
    public final Function0 callback0;
    public final Function0 callback1;
    public final Function0 callback2;
    public final Function1 callback3;
    public final Function1 callback4;
    public final Function1 callback5;
    public final Function1 callback6;
    public final MapStateHolder mapState;
    public final Function1 callback7;
    public final Function1 callback8;
    public final Function1 callback9;
    public final Function1 callback10;
    public final Function1 callback11;
    public final Function1 callback12;
    public final MapStateHolder secondaryMapState;
    public final LatLngBounds bounds;
    public final List firstList;
    public final List secondList;
    public final MapSource source;
    public final MapOptions options;
    public final boolean animate;
    public final LaunchCameraPosition cameraPosition;
    public final boolean flag;
    public final ComposeModifier modifier;
    public final Modifier contentModifier;
    /**
     * Kept from construction and run through UiCommonUtils.interleaveBits on every invocation; the
     * separate changed argument is not stored.
     */
    public final int changedBits;

    /**
     * The parameter order matches the order DelayUtil.content expects, because invoke forwards
     * every field positionally. Reordering one side without the other silently swaps same-typed
     * callbacks.
     */
    public CameraRequestInvoker(Function0 callback0, Function0 callback1, Function0 callback2, Function1 callback3, Function1 callback4, Function1 callback5, Function1 callback6, MapStateHolder mapState, Function1 callback7, Function1 callback8, Function1 callback9, Function1 callback10, Function1 callback11, Function1 callback12, MapStateHolder secondaryMapState, LatLngBounds bounds, List firstList, List secondList, MapSource source, MapOptions options, boolean animate, LaunchCameraPosition cameraPosition, boolean flag, ComposeModifier modifier, Modifier contentModifier, int changed, int changedBits) {
        this.callback0 = callback0;
        this.callback1 = callback1;
        this.callback2 = callback2;
        this.callback3 = callback3;
        this.callback4 = callback4;
        this.callback5 = callback5;
        this.callback6 = callback6;
        this.mapState = mapState;
        this.callback7 = callback7;
        this.callback8 = callback8;
        this.callback9 = callback9;
        this.callback10 = callback10;
        this.callback11 = callback11;
        this.callback12 = callback12;
        this.secondaryMapState = secondaryMapState;
        this.bounds = bounds;
        this.firstList = firstList;
        this.secondList = secondList;
        this.source = source;
        this.options = options;
        this.animate = animate;
        this.cameraPosition = cameraPosition;
        this.flag = flag;
        this.modifier = modifier;
        this.contentModifier = contentModifier;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A first argument that is not a Composer fails this cast with ClassCastException before
        // anything is drawn.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The Composer is the only value that changes per call; every other argument was fixed
        // when this object was built, so repeated calls replay the same inputs.
        DelayUtil.content(this.callback0, this.callback1, this.callback2, this.callback3, this.callback4, this.callback5, this.callback6, this.mapState, this.callback7, this.callback8, this.callback9, this.callback10, this.callback11, this.callback12, this.secondaryMapState, this.bounds, this.firstList, this.secondList, this.source, this.options, this.animate, this.cameraPosition, this.flag, this.modifier, this.contentModifier, composer, UiCommonUtils.interleaveBits(1), UiCommonUtils.interleaveBits(this.changedBits));
        return Unit.INSTANCE;
    }
}
