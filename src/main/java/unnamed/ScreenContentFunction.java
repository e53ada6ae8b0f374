/*
 * Packs 33 callbacks and values into one two-argument composable function object. When invoked
 * with a composer, it forwards all of them to ScreenContentRenderer.render in a fixed order. The
 * fields are final, so they are set once in the constructor and only read afterwards in invoke.
 * The render call also receives a changed-flags value computed here, not the one the caller
 * passed.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScreenContentFunction implements Function2 {
    public final Function1 firstHandler;
    public final Function1 secondHandler;
    public final Function0 firstAction;
    public final Function0 secondAction;
    public final Function0 thirdAction;
    public final Function1 thirdHandler;
    public final Function0 fourthAction;
    public final Function1 fourthHandler;
    public final Function1 fifthHandler;
    /**
     * One of the two two-argument handlers, forwarded as render's tenth argument; the other is
     * forwarded as the seventeenth.
     */
    public final Function2 firstBiHandler;
    public final Function1 sixthHandler;
    public final Function1 seventhHandler;
    public final Function1 eighthHandler;
    public final Function0 fifthAction;
    public final Function1 ninthHandler;
    public final Function1 tenthHandler;
    public final Function2 secondBiHandler;
    public final Function1 eleventhHandler;
    public final Function1 twelfthHandler;
    public final Function1 thirteenthHandler;
    public final Function1 fourteenthHandler;
    public final Function1 fifteenthHandler;
    public final Function0 sixthAction;
    public final Function0 seventhAction;
    public final Function1 sixteenthHandler;
    public final Function1 seventeenthHandler;
    public final Function1 eighteenthHandler;
    public final Function0 eighthAction;
    public final Function0 ninthAction;
    /**
     * Passed to render unchanged, right after the ninth action.
     */
    public final boolean flag;
    /**
     * Despite its name, this field is a Modifier, forwarded in the argument position after flag.
     */
    public final Modifier stateHolder;
    /**
     * The navigator and the scope are the last two values before the composer in the render call.
     */
    public final ScreenNavigator navigator;
    public final DataSourceHelper scope;

    /**
     * Parameters are stored in the same order as the fields, and many share a type, so swapping
     * two handlers or two actions compiles without error.
     */
    public ScreenContentFunction(final Function1 firstHandler, final Function1 secondHandler, final Function0 firstAction, final Function0 secondAction, final Function0 thirdAction, final Function1 thirdHandler, final Function0 fourthAction, final Function1 fourthHandler, final Function1 fifthHandler, final Function2 firstBiHandler, final Function1 sixthHandler, final Function1 seventhHandler, final Function1 eighthHandler, final Function0 fifthAction, final Function1 ninthHandler, final Function1 tenthHandler, final Function2 secondBiHandler, final Function1 eleventhHandler, final Function1 twelfthHandler, final Function1 thirteenthHandler, final Function1 fourteenthHandler, final Function1 fifteenthHandler, final Function0 sixthAction, final Function0 seventhAction, final Function1 sixteenthHandler, final Function1 seventeenthHandler, final Function1 eighteenthHandler, final Function0 eighthAction, final Function0 ninthAction, final boolean flag, final Modifier stateHolder, final ScreenNavigator navigator, final DataSourceHelper scope, final int flags) {
        this.firstHandler = firstHandler;
        this.secondHandler = secondHandler;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.thirdAction = thirdAction;
        this.thirdHandler = thirdHandler;
        this.fourthAction = fourthAction;
        this.fourthHandler = fourthHandler;
        this.fifthHandler = fifthHandler;
        this.firstBiHandler = firstBiHandler;
        this.sixthHandler = sixthHandler;
        this.seventhHandler = seventhHandler;
        this.eighthHandler = eighthHandler;
        this.fifthAction = fifthAction;
        this.ninthHandler = ninthHandler;
        this.tenthHandler = tenthHandler;
        this.secondBiHandler = secondBiHandler;
        this.eleventhHandler = eleventhHandler;
        this.twelfthHandler = twelfthHandler;
        this.thirteenthHandler = thirteenthHandler;
        this.fourteenthHandler = fourteenthHandler;
        this.fifteenthHandler = fifteenthHandler;
        this.sixthAction = sixthAction;
        this.seventhAction = seventhAction;
        this.sixteenthHandler = sixteenthHandler;
        this.seventeenthHandler = seventeenthHandler;
        this.eighteenthHandler = eighteenthHandler;
        this.eighthAction = eighthAction;
        this.ninthAction = ninthAction;
        this.flag = flag;
        this.stateHolder = stateHolder;
        this.navigator = navigator;
        this.scope = scope;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        // The composer arrives as the first argument and is passed straight through to render.
        final Composer composer = (Composer) o;
        ((Integer) o2).intValue();
        // The incoming flags value is unboxed and dropped, and render always gets
        // ChangedFlags.update(1) instead; the unboxing still throws if that argument is null.
        final int changedFlags = ChangedFlags.update(1);
        // The argument order here must match both the field order and render's parameter order;
        // many neighbouring arguments share a type, so the compiler would not catch a swap.
        ScreenContentRenderer.render(this.firstHandler, this.secondHandler, this.firstAction, this.secondAction, this.thirdAction, this.thirdHandler, this.fourthAction, this.fourthHandler, this.fifthHandler, this.firstBiHandler, this.sixthHandler, this.seventhHandler, this.eighthHandler, this.fifthAction, this.ninthHandler, this.tenthHandler, this.secondBiHandler, this.eleventhHandler, this.twelfthHandler, this.thirteenthHandler, this.fourteenthHandler, this.fifteenthHandler, this.sixthAction, this.seventhAction, this.sixteenthHandler, this.seventeenthHandler, this.eighteenthHandler, this.eighthAction, this.ninthAction, this.flag, this.stateHolder, this.navigator, this.scope, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
