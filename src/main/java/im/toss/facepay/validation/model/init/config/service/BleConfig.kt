package im.toss.facepay.validation.model.init.config.service

import kotlinx.serialization.Serializable

/**
 * BLE configuration for scanning and advertising.
 */
@Serializable
data class BleConfig(
    val scanner: ScannerConfig = ScannerConfig(),
    val advertiser: AdvertiserConfig = AdvertiserConfig(),
    val enabled: Boolean = true,

    val threshold1: Double = 5.0,
    val threshold2: Double = 1.0,
    val threshold3: Double = 1.0,
    val flag2: Boolean = false,

    val rssiA: Double = -46.89,
    val rssiB: Double = 2.59,
    val rssiC: Double = -45.99,
    val rssiD: Double = 3.43,
)
