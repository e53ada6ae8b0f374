package unnamed

import androidx.datastore.core.DataStore

// Joins of the project's names for androidx.datastore (datastore-core).
typealias AppInfoDataStore<T> = DataStore<T>
