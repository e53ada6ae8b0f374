/*
 * Serializable response holding the rsaKey string, read only through rsaKeyValue().
 */
package im.toss.facepay.register.api.model.response

import kotlinx.serialization.Serializable

@Serializable
public data class RsaKeyResponse private constructor(private val rsaKey: String) {

    public fun rsaKeyValue(): String = rsaKey
}
