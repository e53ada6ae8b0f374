/*
 * A Compose restartable body of kind 10 holding three callbacks and six State objects. Each time
 * the runtime invokes it with a Composer and change flags, it either skips its group or reads each
 * state's current value, casts it, and hands the callbacks, the values and the composer to
 * FontFamilies.n.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.IntRange;
import androidx.compose.ui.layout.MeasurePolicy;

// Moved out of MapContent2.java (R8-merged; its other kinds stay there, out of the build): kind 10, the trip schedule
// sheet's header (the days to choose), with its constructor.
public final class MapContent2Screens implements Function2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    public final Object seventh;
    public final Object eighth;
    public final Object ninth;

    /**
     * The constructor fixes kind at 10 and stores the arguments out of order (show goes into
     * ninth, setShow into first). invoke reads each slot back under the same mapping, so both must
     * change together.
     */
    public MapContent2Screens(Function1 entry, Function0 show, Function0 setShow, MutableState validator, State nav1, State nav2, State emails, MutableState enabled, MutableState hasError) {
        this.kind = 10;
        this.fifth = entry;
        this.ninth = show;
        this.first = setShow;
        this.second = validator;
        this.third = nav1;
        this.fourth = nav2;
        this.sixth = emails;
        this.seventh = enabled;
        this.eighth = hasError;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 10: {
                Function1 entry = (Function1) this.fifth;
                Function0 show = (Function0) this.ninth;
                Function0 setShow = (Function0) this.first;
                State validator = (State) this.second;
                State nav1 = (State) this.third;
                State nav2 = (State) this.fourth;
                State emails = (State) this.sixth;
                State enabled = (State) this.seventh;
                State hasError = (State) this.eighth;

                Composer composer = (Composer) composerArg;
                int flags = ((Integer) changedArg).intValue();
                // With flags 2, (flags & 3) != 2 is false and bit 0 is 0, which lets shouldExecute
                // skip; with flags 3, both are set. When it returns false, skipToGroupEnd keeps
                // the composer's group structure in step, and no state is read.
                if (!ComposeJavaJoins.shouldExecute(composer, flags & 1, (flags & 3) != 2)) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                CompositionKey groupableInfo = CompositionKeyHolder.a;
                // emails reaches the call only as a boolean, true when its PanelState is a
                // PanelVisible. Each other state is cast to its expected type, so a state holding
                // another type throws ClassCastException here.
                FontFamilies.n(entry, show, setShow, (Boolean) nav1.getValue(), (Boolean) nav2.getValue(),
                        (PanelState) emails.getValue() instanceof PanelVisible,
                        (DateHolder2) enabled.getValue(), (Float) validator.getValue(),
                        (List) hasError.getValue(), composer, 0);
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalArgumentException("kind " + this.kind);
        }
    }
}
