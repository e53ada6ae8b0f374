/*
 * Explore screen fragment that draws its UI with Compose and starts coroutines tied to its
 * lifecycle. onCreate launches three ExploreFragmentJob coroutines in the fragment's lifecycle
 * scope and then calls the view model's load. onCreateView hosts ExploreFragmentContent inside a
 * ComposeView. The other dependencies are injected into lateinit fields.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import javax.inject.Inject

class ExploreFragment : BaseFragment(0), HasUserInteraction {

    @Inject
    lateinit var analytics: AnalyticsTracker2

    @Inject
    lateinit var errorHandler: SharedState

    @Inject
    lateinit var permissions: SoftKeyboardController

    @Inject
    lateinit var tracker: AppVersionChecker

    @Inject
    lateinit var navigator: IntentNavigator

    @Inject
    lateinit var imageLoader: ImageLoader

    @Inject
    lateinit var mainScrollFlow: LocationProvider

    @Inject
    lateinit var resourceDelegate: Delegate

    @Inject
    lateinit var preferences: RemoteConfig

    @Inject
    override lateinit var userInteraction: AnalyticsTracker3
    
    /**
     * The viewModels() delegate scopes this to the fragment, so it is kept across configuration
     * changes.
     */
    val viewModel: PreferenceViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Variants 0, 2 and 3 of ExploreFragmentJob are launched here, and all three are started
        // before viewModel.load() is called.
        SharedUtils.launch(LifecycleScopes.scopeOf(this), null, null, ExploreFragmentJob(this, null, 0), 3)
        SharedUtils.launch(LifecycleScopes.scopeOf(this), null, null, ExploreFragmentJob(this, null, 2), 3)
        SharedUtils.launch(LifecycleScopes.scopeOf(this), null, null, ExploreFragmentJob(this, null, 3), 3)
        viewModel.load()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Content variant 0 is bound to this fragment and installed as the ComposeView's
            // content under a fixed key.
            val content = ExploreFragmentContent(this@ExploreFragment, 0)
            setContent(ComposableContent(-1567451905, content, true))
        }
    }
}
