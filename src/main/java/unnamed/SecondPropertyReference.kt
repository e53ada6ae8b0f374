/*
 * Exposes a mutable reference to ProfileStore's nullable second property, for getting and setting
 * it reflectively.
 */
package unnamed

import kotlin.reflect.KMutableProperty1

object SecondPropertyReference {
    val SECOND: KMutableProperty1<ProfileStore, Int?> = ProfileStore::second
}
