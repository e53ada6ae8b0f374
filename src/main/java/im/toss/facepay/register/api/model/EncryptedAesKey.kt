/*
 * Pairs an encrypted AES key string with its initialization vector string.
 */
package im.toss.facepay.register.api.model

data class EncryptedAesKey(
    val encryptedAesKey: String,

    val iv: String
)
