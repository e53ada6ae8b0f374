/*
 * Pairs a service name with a merchant code as one value.
 */
package im.toss.facepay.register.external

public data class ServiceCredential(
	val service: String,
	val merchantCode: String
)
