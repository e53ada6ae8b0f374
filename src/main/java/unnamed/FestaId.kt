/*
 * Serializable value wrapper for a festa id string, compared by value.
 */
package unnamed

import java.io.Serializable

data class FestaId(val festaId: String) : Serializable
