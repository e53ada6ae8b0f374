/*
 * Request payload describing the client device, operating system, SDK and app versions, all as
 * plain strings.
 */
package im.toss.facepay.register.api.model.request

import kotlinx.serialization.Serializable

/**
 * kotlinx.serialization generates the serializer; every field is non-null and has no default, so
 * every field must be supplied.
 */
@Serializable
data class ClientInfo(
    val deviceManufacturer: String,
    val deviceModelName: String,
    val deviceIdentifier: String,
    val os: String,
    val osVersion: String,
    val sdkVersion: String,
    val appVersion: String,
)
