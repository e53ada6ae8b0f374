package unnamed

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

/**
 * ProviderFactory2 case 22: a view model over the session state and its SavedStateHandle (no screen of the build
 * asks for it). Kept out with the start chain: SharedState comes in with it.
 */
class SelectionViewModel(@JvmField val sharedState: SharedState, @JvmField val savedState: SavedStateHandle) : ViewModel()
