/*
 * Single-argument callback that forwards to the host fragment's navigator, choosing by mode. Mode
 * 0 navigates to a MyPageNavigation's target with its params; every other mode opens the given
 * string.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ViewModelCallback implements kotlin.jvm.functions.Function1 {
	public final int mode;
	public final ComposeHostFragment viewModel;

	public ViewModelCallback(ComposeHostFragment composeHostFragment, int i) {
		this.mode = i;
		this.viewModel = composeHostFragment;
	}

	@Override
	public final Object invoke(Object obj) {
		// Mode 1 and the default run the same open call, so any mode other than 0 behaves alike.
		// The argument must match the mode's expected type, or the cast throws ClassCastException.
		switch (this.mode) {
			case 0:
				MyPageNavigation event = (MyPageNavigation) obj;
				this.viewModel.getNavigator().navigate(event.target, event.params);
				return Unit.INSTANCE;
			case 1:
				String string = (String) obj;
				this.viewModel.getNavigator().open(string);
				return Unit.INSTANCE;
			default:
				String string2 = (String) obj;
				this.viewModel.getNavigator().open(string2);
				return Unit.INSTANCE;
		}
	}
}
