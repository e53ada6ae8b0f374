package im.toss.facepay.log.component

/**
 * The aot value of a device-state snapshot; the collector knows no more than UNKNOWN.
 */
enum class ClientStatus {
    UNKNOWN,
}
