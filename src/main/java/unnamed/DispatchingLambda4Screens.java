/*
 * Renders one of four composable bodies chosen by kind, each taking the Composer and the
 * changed-bits integer passed to a two-argument composable lambda. Kinds 5 and 7 draw a title bar:
 * they test the bits, then either emit the bar or skip the group, and they read their State
 * captures only when drawing. Kinds 9 and 13 call a screen's content entry directly with their
 * captured callbacks and view model. The five captures are untyped, and each kind casts them, so a
 * capture in the wrong slot fails with ClassCastException on first use.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * DispatchingLambda4's kinds moved out of DispatchingLambda4.java (kept out), under this file's name as a public
 * Java class must be: 5 the festa list's title bar (the region's name as "%s 축제", its four header actions); 7 the memo
 * editor's title bar (MemoScreenTitleBar); 9 the notification settings page's restart (ViewModelContentHost); 13 the region
 * picker's restart.
 */
public final class DispatchingLambda4Screens implements Function2 {
    /**
     * Selects the branch in invoke; any value other than 5, 7, 9 and 13 throws there.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    /**
     * The kind comes from the sixth argument; the captures are stored in order.
     */
    public DispatchingLambda4Screens(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, int i) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
        this.fifth = obj5;
    }

    /**
     * Fills the slots in the order kind 9 reads them: the Function1 arguments go to first and
     * fourth, the Function0 arguments go to second and third, and the view model goes to fifth;
     * the kind comes from the last int.
     */
    public DispatchingLambda4Screens(Function0 function0, Function0 function02, Function1 function1, Function1 function12, androidx.lifecycle.ViewModel baseViewModel, int i, int i2) {
        this.kind = i2;
        this.second = function0;
        this.third = function02;
        this.first = function1;
        this.fourth = function12;
        this.fifth = baseViewModel;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 5:
                Function0 onNavigateBack = (Function0) this.first;
                Function0 onSearch = (Function0) this.second;
                Function0 onSettings = (Function0) this.third;
                Function0 onLogout = (Function0) this.fourth;
                State regionData = (State) this.fifth;
                Composer composer5 = (Composer) p1;
                int p2Int = (Integer) p2;
                // For example, p2 = 2 gives changed false and mask 0, and p2 = 3 gives changed
                // true and mask 1; ComposeJavaJoins.shouldExecute decides from these two values
                // whether to draw or to skip the group.
                boolean changed = (p2Int & 3) != 2;
                int mask = p2Int & 1;
                Composer impl = (Composer) composer5;
                if (ComposeJavaJoins.shouldExecute(impl, mask, changed)) {
                    OpaqueKey key = ColorTokens.key;
                    RegionData nullableData = (RegionData) regionData.getValue();
                    // The title stays null until region data is available.
                    String title2 = null;
                    // The two branches open replace groups under distinct keys, so Compose tells
                    // the no-data state apart from the titled state; both close at the shared
                    // endReplaceGroup.
                    if (nullableData == null) {
                        impl.startReplaceGroup(245738360);
                    } else {
                        impl.startReplaceGroup(245738361);
                        title2 = Pruner.formattedString(com.bridero.kint5.R.string.festa_list_screen_title, new Object[]{nullableData.name}, impl);
                    }
                    impl.endReplaceGroup();
                    // The title is passed as null while the region State holds null.
                    FestaListScreensKt.TitledScreen(title2, onNavigateBack, onSearch, onSettings, onLogout, impl, 0);
                } else {
                    impl.skipToGroupEnd();
                }
                return Unit.INSTANCE;

            case 7:
                MutableState someState = (MutableState) this.first;
                Function0 onSomeAction = (Function0) this.second;
                Function0 onOtherAction = (Function0) this.third;
                State someFlag2 = (State) this.fourth;
                State anotherFlag2 = (State) this.fifth;
                Composer composer7 = (Composer) p1;
                int p23 = (Integer) p2;
                boolean changed3 = (p23 & 3) != 2;
                int mask3 = p23 & 1;
                Composer impl3 = (Composer) composer7;
                if (ComposeJavaJoins.shouldExecute(impl3, mask3, changed3)) {
                    OpaqueKey key3 = ColorTokens.key;
                    // The first flag is true only when fourth's value is a BoundsDefaults; the two
                    // Boolean casts need the other States to hold non-null Booleans.
                    ComposeHelpers2Parts.MemoScreenTitleBar(someFlag2.getValue() instanceof BoundsDefaults, (Boolean) someState.getValue(), (Boolean) anotherFlag2.getValue(), onSomeAction, onOtherAction, impl3, 0);
                } else {
                    impl3.skipToGroupEnd();
                }
                return Unit.INSTANCE;

            case 9:
                Function0 onNavigateBack2 = (Function0) this.second;
                Function0 onDismiss4 = (Function0) this.third;
                Function1 onHeaderClick = (Function1) this.first;
                Function1 onHeaderLongClick = (Function1) this.fourth;
                ViewModelState vmState = (ViewModelState) this.fifth;
                Composer composer9 = (Composer) p1;
                ((Integer) p2).getClass();
                // The arguments come in the same order the second constructor takes them: the
                // Function0 pair first, then the Function1 pair, then the view model.
                ViewModelContentHost.ViewModelContent(onNavigateBack2, onDismiss4, onHeaderClick, onHeaderLongClick, vmState, composer9, UiCommonUtils.interleaveBits(1));
                return Unit.INSTANCE;

            case 13:
                Function1 onRegionSelect = (Function1) this.first;
                Function1 onRegionLongPress = (Function1) this.second;
                Function0 onBack = (Function0) this.third;
                Function0 onRefresh = (Function0) this.fourth;
                RegionSelectionViewModel viewModel2 = (RegionSelectionViewModel) this.fifth;
                Composer composer13 = (Composer) p1;
                ((Integer) p2).getClass();
                RegionSelectionScreen.Content(onRegionSelect, onRegionLongPress, onBack, onRefresh, viewModel2, composer13, UiCommonUtils.interleaveBits(1));
                return Unit.INSTANCE;

            default:
                // Reached for any kind not handled here, including an unlisted int given to either
                // constructor.
                throw new IllegalStateException("DispatchingLambda4 kind " + this.kind + " is not in the build");
        }
    }
}
