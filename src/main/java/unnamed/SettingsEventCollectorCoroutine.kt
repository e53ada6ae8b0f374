package unnamed

import com.bridero.kint5.feature.settings.SettingsActivity

public class SettingsEventCollectorCoroutine(
    private val mode: Int,
    private val `target`: SettingsActivity,
) {
    // mode 0 sends one event, any other mode collects the view model's state
    public suspend fun `run`() {
        val parent = this
        when (parent.mode) {
            // Mode 0 returns after a single emit, while other modes suspend in collect as long as
            // the source runs.
            0 -> parent.`target`.eventFlow.emit(SettingsUiEvent())
            else -> parent.`target`.viewModel.value.state.source.collect(
                SettingsStateCollector(parent.`target`, 7),
            )
        }
    }
}
