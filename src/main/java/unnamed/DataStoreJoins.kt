package unnamed

import androidx.datastore.core.DataStore

// Joins of the project's names for androidx.datastore (datastore-core).
typealias AppInfoDataStore<T> = DataStore<T>

/** DataStore.updateData, as the code calls it with its suspend lambdas (value -> new value). */
@Suppress("UNCHECKED_CAST")
suspend fun <T> DataStore<T>.update(transform: Any): T = updateData(transform as suspend (T) -> T)

/** DataStore.updateData, as CurrencyRepository calls it. */
suspend fun <T> DataStore<T>.sendCurrency(transform: Any): T = update(transform)
