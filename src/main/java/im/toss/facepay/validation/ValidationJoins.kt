package im.toss.facepay.validation

// The validation engine's settings holder under the name the SDK entry calls it by.
typealias ValidationConfigurator = ValidationSdk

// The same holder under the name the stereo-image scorer (SsimScorer) calls it by.
typealias ValidationManager = ValidationSdk

// The same holder under the name the stability scorer (FrameScorer) calls it by.
typealias ValidationContext = ValidationSdk

/** The validated frames' size (ValidationSdk.imageSize) under the name DefaultPoint reads it by. */
object ValidationConfig {
    @JvmStatic
    fun getSize(): im.toss.facepay.image.geometry.SizeHW = ValidationSdk.imageSize
}
