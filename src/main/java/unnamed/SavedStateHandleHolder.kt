package unnamed

import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Holds the creation extras of the activity an ActivityComponent belongs to, from its onCreate to
 * its onDestroy; the saved state of the activity's view models is built from them.
 */
class SavedStateHandleHolder {
    var extras: CreationExtras? = null
}
