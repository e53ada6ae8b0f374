package unnamed

import androidx.lifecycle.SavedStateHandle
import com.bridero.kint5.TestApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The dependency graph as the program builds it: each binding ComponentProvider has and each view model
 * ProviderFactory2 makes is built from the container, with the casts the first commit's lines make
 * (a binding read under a name bound to the wrong object fails here with ClassCastException).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestApplication::class)
class GraphTest {
    private val container get() = (RuntimeEnvironment.getApplication() as TestApplication).component

    @Test
    fun everyBindingAndViewModelBuildsFromTheContainer() {
        val providers = ServiceContainer::class.java.fields
            .filter { it.name.matches(Regex("provider\\d+")) }
            .sortedBy { it.name.removePrefix("provider").toInt() }
        assertTrue(providers.size > 160)
        val failed = mutableListOf<String>()
        for (field in providers) {
            runCatching { (field.get(container) as javax.inject.Provider<*>).get() }.onFailure { failed += "${field.name}: $it" }
        }
        // The view models' own names for bindings they share with other readers are the same objects.
        assertTrue(container.requestDispatcher.get() === container.tripRepository.get())
        assertTrue(container.modelEventsLauncher.get() === container.regionRepository.get())
        for (index in 0..46) {
            // A view model whose screen arguments are missing from the empty saved state refuses them
            // (IllegalArgumentException); any other failure is the graph's.
            runCatching { ProviderFactory2(container, DefinitionSource(container, SavedStateHandle()), index, 1).get() }
                .onFailure { if (it !is IllegalArgumentException) failed += "view model $index: $it" }
        }
        assertEquals(emptyList<String>(), failed)
    }

    @Test
    fun theScheduleRepositoryIsOneObjectWithTheMemoUpdatersStream() {
        val repository = container.scheduleRepository.get() as ScheduleRepository
        assertTrue(repository === container.tripScheduleRepositoryProvider.get())
        val editor = ProviderFactory2(container, DefinitionSource(container, SavedStateHandle()), 14, 1).get() as RangeState
        assertTrue(editor.memoUpdater.first === repository)
        // The memo change goes out on the schedule event stream the trip screens listen to.
        assertTrue(editor.memoUpdater.second === container.sourceFilterReceiver.get())
    }
}
