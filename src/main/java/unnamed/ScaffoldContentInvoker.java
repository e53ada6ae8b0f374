/*
 * Captured call to ScreenComposablesScreens.ViewModelScreen: the constructor stores the screen's
 * lifecycle callbacks, slots, padding values, theme, config and repository, and each invoke with a
 * composer replays the full call with those same values.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScaffoldContentInvoker implements Function2 {
   /**
    * Each field holds one ViewModelScreen argument, fixed at construction.
    */
   public final ClickTrackingAction bottomBar;
   public final ContentSlot bottomPadding;
   public final PriceRepository contentState;
   public final ClickTrackingAction floatingButton;
   public final RemoteConfig density;
   public final Function2 content;
   public final ScopedSlot modifier;
   public final Function1 onChange;
   public final Function1 onLoad;
   public final Function0 onAttach;
   public final Function0 onCreate;
   public final Function0 onDetach;
   public final Function0 onDispose;
   public final Function0 onRetry;
   public final Function0 onStop;
   public final Function1 onKeyEvent;
   public final ClickTrackingAction navigationIcon;
   public final ContentSlot insets;
   public final ContentSlot startPadding;
   public final ClickTrackingAction topBar;
   public final ContentSlot topPadding;
   public final ScopedSlot theme;
   public final ContentSlot endPadding;
   public final ClickTrackingAction snackbar;

   public ScaffoldContentInvoker(
      Function0 onCreate,
      Function0 onAttach,
      Function0 onDetach,
      Function0 onStop,
      Function0 onDispose,
      Function1 onChange,
      Function0 onRetry,
      Function1 onLoad,
      ScopedSlot modifier,
      Function2 content,
      ClickTrackingAction topBar,
      ClickTrackingAction bottomBar,
      ClickTrackingAction floatingButton,
      ClickTrackingAction navigationIcon,
      ClickTrackingAction snackbar,
      ContentSlot topPadding,
      ContentSlot bottomPadding,
      ContentSlot startPadding,
      ContentSlot endPadding,
      ContentSlot insets,
      Function1 onKeyEvent,
      ScopedSlot theme,
      RemoteConfig density,
      PriceRepository contentState,
      int flags
   ) {
      // Fields are only assigned here; nothing is checked for null, so a null slot reaches
      // ViewModelScreen as is.
      this.onCreate = onCreate;
      this.onAttach = onAttach;
      this.onDetach = onDetach;
      this.onStop = onStop;
      this.onDispose = onDispose;
      this.onChange = onChange;
      this.onRetry = onRetry;
      this.onLoad = onLoad;
      this.modifier = modifier;
      this.content = content;
      this.topBar = topBar;
      this.bottomBar = bottomBar;
      this.floatingButton = floatingButton;
      this.navigationIcon = navigationIcon;
      this.snackbar = snackbar;
      this.topPadding = topPadding;
      this.bottomPadding = bottomPadding;
      this.startPadding = startPadding;
      this.endPadding = endPadding;
      this.insets = insets;
      this.onKeyEvent = onKeyEvent;
      this.theme = theme;
      this.density = density;
      this.contentState = contentState;
   }

   @Override
   public Object invoke(Object composerArg, Object changedArg) {
      androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)composerArg;
      ((Integer)changedArg).getClass();
      // The changed flags are always computed from the constant 1, whatever the caller passed.
      int changed = UiCommonUtils.interleaveBits(1);
      // Argument order must match ViewModelScreen exactly: six Function0, three Function1, five
      // ClickTrackingAction, five ContentSlot and two ScopedSlot values share types, so a swapped
      // pair would still compile but route callbacks, slots or padding to the wrong place.
      ScreenComposablesScreens.ViewModelScreen(this.onCreate, this.onAttach, this.onDetach, this.onStop, this.onDispose, this.onChange, this.onRetry, this.onLoad, this.modifier, this.content, this.topBar, this.bottomBar, this.floatingButton, this.navigationIcon, this.snackbar, this.topPadding, this.bottomPadding, this.startPadding, this.endPadding, this.insets, this.onKeyEvent, this.theme, this.density, this.contentState, composer, changed);
      return Unit.INSTANCE;
   }
}
