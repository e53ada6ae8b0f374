/*
 * Supplies the activity's view-model parts by kind: 0 gives the factory, 1 the store, and any
 * other value the creation extras.
 */
package unnamed

import com.bridero.kint5.feature.settings.SettingsActivity

class SettingsViewModelAccessor(
    val activity: SettingsActivity,
    val kind: Int
) : () -> Any {
    override fun invoke(): Any = when (kind) {
        0 -> activity.defaultViewModelProviderFactory
        1 -> activity.viewModelStore
        else -> activity.defaultViewModelCreationExtras
    }
}
