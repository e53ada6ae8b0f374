/*
 * Represents one log record as a serializable value, mapping each property to a snake_case JSON
 * key through SerialName. Client metadata nests a ClientMetadata object, and the three extension
 * parameters hold free-form JSON objects.
 */
package im.toss.facepay.log.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

/**
 * On decoding, an absent key that has a default takes that default (sequence becomes 0 and the
 * optional fields become null), while an absent key without one, such as ext_param_1, makes the
 * serializer throw; whether default values are written out depends on the Json instance's
 * encodeDefaults setting.
 */
@Serializable
data class ExternalLogItem(
    @SerialName("specify_id") val specifyId: String,
    @SerialName("merchant_id") val merchantId: Long,
    @SerialName("time") val time: Long,
    @SerialName("sequence") val sequence: Long = 0,
    @SerialName("transaction_id") val transactionId: String,
    @SerialName("sub_transaction_id") val subTransactionId: String? = null,
    @SerialName("service") val service: String,
    @SerialName("off_pay_partner_code") val offPayPartnerCode: String? = null,
    @SerialName("feature") val feature: String,
    @SerialName("action") val action: String,
    @SerialName("step") val step: String,
    @SerialName("status") val status: String,
    @SerialName("success_yn") val successYn: String? = null,
    @SerialName("result_code") val resultCode: String,
    @SerialName("result_msg") val resultMessage: String,
    @SerialName("ext_param_1") val extParam1: JsonObject,
    @SerialName("ext_param_2") val extParam2: JsonObject? = null,
    @SerialName("ext_param_3") val extParam3: JsonObject? = null,
    @SerialName("device_model") val deviceModel: String,
    @SerialName("source") val source: String,
    @SerialName("os") val os: String,
    @SerialName("os_version") val osVersion: String,
    @SerialName("app_id") val appId: String,
    @SerialName("app_version") val appVersion: String,
    @SerialName("memory_volume") val memoryVolume: Long,
    @SerialName("memory_usage") val memoryUsage: Float,
    @SerialName("camera_rotation") val cameraRotation: Int,
    @SerialName("client_metadata") val clientMetadata: ClientMetadata,
    @SerialName("sdk_version") val sdkVersion: String,
    @SerialName("rx_kb") val rxKilobytes: Float,
    @SerialName("tx_kb") val txKilobytes: Float,
    @SerialName("aot") val aot: String
)
