/*
 * Keeps offline tickets in a Room-backed database and decrypts their barcode numbers. decrypt
 * first derives a 16-byte key from the device id plus bDateSeq and hands it to legacyCipher. If
 * that throws, it falls back to AES-CBC with cipherHelper's key and IV over the Base64-decoded
 * input. saveTicket, purgeStale and deleteBeforeToday each run one statement through
 * RoomSupport.perform, and all of them require database to be an OfflineTicketDatabaseImpl.
 */
package unnamed

import android.content.Context
import android.util.Base64
import com.bridero.kint5.data.database.entity.OfflineTicketEntity
import java.nio.charset.StandardCharsets
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import javax.crypto.Cipher
import kotlinx.coroutines.CoroutineDispatcher

class OfflineTicketStore(
    val database: OfflineTicketDatabase,
    val context: Context,
    val dispatchers: CoroutineDispatcher,
    deepLinkConfig: DeepLinkConfig,
) {

    /**
     * Yields an eight-digit year-month-day string, which deleteBeforeToday passes to
     * deleteAllNotInCreatedTime as today's date.
     */
    val dateFormatter = DateTimeFormatter.ofPattern("yyyyMMdd")

    val cipherHelper = CipherHelper(deepLinkConfig.cipherSeed)
    val legacyCipher = LegacyCipher(deepLinkConfig.cipherSeed)
    /**
     * decrypt casts this value back to ByteDeriver to derive the key bytes.
     */
    val ivCipher = TaggedValue(ByteDeriver(deepLinkConfig.cipherSeed), 26)

    fun decrypt(ticketBarcodeNo: String, bDateSeq: String): String? {
        val decrypted = runCatching {
            val salt = DeviceIds.fetch(context) + bDateSeq
            // The IV is the first 16 bytes derived from the device id and bDateSeq
            val keyBytes = try {
                (ivCipher.value as ByteDeriver).derive(salt).copyOfRange(0, 16)
            } catch (e: Exception) {
                Logger2.tree.e(e, "Failed to generate IV")
                // Rethrown after logging so that runCatching records the failure and the fallback
                // runs.
                throw e
            }
            legacyCipher.decrypt(ticketBarcodeNo, keyBytes)
        }
        decrypted.exceptionOrNull()?.let {
            Logger2.tree.w(it, "Failed to decrypt with new cipher, fallback to legacy cipher")
        }

        // Returns the first result if it succeeded. Otherwise any error in the fallback, such as
        // bad Base64 or bad padding, is logged at debug level and null is returned.
        return decrypted.getOrNull() ?: try {
            // Legacy: Base64 Decode + AES-CBC Decrypt
            val cipherInstance = Cipher.getInstance("AES/CBC/PKCS5Padding")
            // 使用 CipherHelper 提供的 IV，而不是根據 salt 生成
            cipherInstance.init(
                Cipher.DECRYPT_MODE,
                cipherHelper.key,
                cipherHelper.iv
            )
            val decodedBytes = Base64.decode(ticketBarcodeNo, Base64.DEFAULT)
            val decryptedBytes = cipherInstance.doFinal(decodedBytes)
            String(decryptedBytes, StandardCharsets.UTF_8)
        } catch (e: Exception) {
            Logger2.tree.d(e)
            null
        }
    }

    suspend fun purgeStale() {
        try {
            RoomSupport.perform((database as OfflineTicketDatabaseImpl).db, false, true) { connection ->
                OfflineTicketStatements.deleteAll(connection)
            }
        } catch (e: Exception) {
            // Errors are logged and swallowed, so callers cannot tell whether the delete ran.
            Logger2.tree.d(e)
        }
    }

    suspend fun deleteBeforeToday() {
        try {
            val today = LocalDate.now().format(dateFormatter)
            RoomSupport.perform((database as OfflineTicketDatabaseImpl).db, false, true) { connection ->
                OfflineTicketStatements.deleteAllNotInCreatedTime(connection, today)
            }
        } catch (e: Exception) {
            Logger2.tree.d(e)
        }
    }

    suspend fun saveTicket(payload: OfflineTicketPayload) {
        val createdTime = payload.bDate
        val id = payload.ticketNo
        val password = payload.bDateSeq
        // Tickets missing a date, sequence or number are dropped silently. Other missing text
        // fields become empty strings, and missing play or end dates stay null.
        if (createdTime.isNullOrEmpty() || password.isNullOrEmpty() || id.isNullOrEmpty()) return

        val entity = OfflineTicketEntity(
            createdTime,
            password,
            id,
            payload.ticketBarcodeNo.orEmpty(),
            payload.goodsName.orEmpty(),
            payload.placeName.orEmpty(),
            payload.seatNo.orEmpty(),
            payload.custName.orEmpty(),
            payload.priceGradeName.orEmpty(),
            payload.salesPrice.orEmpty(),
            payload.birthday.orEmpty(),
            payload.playDateTime.orEmpty(),
            payload.playDateWeek.orEmpty(),
            payload.playDateArray.orEmpty(),
            payload.playDateTimeArray.orEmpty(),
            payload.playDateWeekArray.orEmpty(),
            payload.playDate?.let { DateParser.parse(it) },
            payload.endDate?.let { DateParser.parse(it) },
        )
        val dao = database as OfflineTicketDatabaseImpl
        // Unlike the deletes, failures here are not caught and reach the caller.
        RoomSupport.perform(dao.db, false, true) { connection ->
            dao.insertTicket(connection, entity)
        }
    }
}
