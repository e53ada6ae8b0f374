/*
 * Holds an encrypted AES key string together with its IV string.
 */
package im.toss.facepay.register.api.a

public data class HardwareBufferConverter(
    val encryptedAesKey: String,
    val iv: String,
) {
    /**
     * Overrides the data-class toString, printing both values under the EncryptedAesKey label.
     */
    override fun toString(): String = "EncryptedAesKey(encryptedAesKey=$encryptedAesKey, iv=$iv)"
}
