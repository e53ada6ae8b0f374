package unnamed;

import androidx.activity.OnBackPressedDispatcher;
import androidx.lifecycle.LifecycleOwner;

/**
 * A [LifecycleOwner] that provides an [OnBackPressedDispatcher] for back event handling.
 */
public interface OnBackPressedOwner extends LifecycleOwner {

    /**
     * The [OnBackPressedDispatcher] to be used for back event handling.
     */
    public OnBackPressedDispatcher getOnBackPressedDispatcher();
}
