package unnamed;

import androidx.compose.runtime.MutableState;
import java.util.Locale;
import com.bridero.kint5.feature.location.LocationAccessRequestActivity;
import com.bridero.kint5.feature.settings.SettingsActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// Moved out of StateSetterLambda.java (R8-merged; its other kinds stay there, out of the build): the class with
// the kinds the start chain's screens use.
// Each kind writes the callback argument, or a value derived from it, into the captured state.
public final class StateSetterLambdaScreens implements Function1 {
    public final int kind;
    public final MutableState state;

    public StateSetterLambdaScreens(MutableState state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    /**
     * kind picks the branch: 26 has its own, and every other kind reaches the default (kind 14's body). Each branch
     * casts the argument to its own type, so a wrong type throws ClassCastException.
     */
    @Override
    public final Object invoke(Object object) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 26: {
                Locale locale = (Locale) object;

                int flag = SettingsActivity.initFlag;
                locale.getClass();
                // Any non-null locale sets the state to true; the locale itself is not stored.
                this.state.setValue(true);
                return unit;
            }
            default: {
                Throwable error = (Throwable) object;
                LocationAccessRequestActivity.Companion companion = LocationAccessRequestActivity.Companion;
                // Any error value, even null, sets the state to true.
                this.state.setValue(true);
                return unit;
            }
        }
    }
}
