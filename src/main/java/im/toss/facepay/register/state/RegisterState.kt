package im.toss.facepay.register.state

/**
 * The phone's orientation as the register screen's orientation sensor (c/RegisterContractUiState) classifies the
 * accelerometer, written from its values; RegisterViewModel shows a guide while the phone is not held upright.
 */
internal enum class RegisterState : im.toss.facepay.register.RegisterContract.RegisterStatus {
    NOT_INITIALIZED,
    INITIALIZED,
    NORMAL,
    NORMAL_INPROGRESS,
    ALMOST_NORMAL,
    FLAT_ON_BACK,
    INVERTED,
    UPSIDE_DOWN,
    RIGHT_SIDE_UP,
    LEFT_SIDE_UP;

    /** GUESS: upright or nearly so (and before the sensor's first reading) needs no guide. */
    fun requiresGuide(): Boolean = this !in setOf(NOT_INITIALIZED, INITIALIZED, NORMAL, NORMAL_INPROGRESS, ALMOST_NORMAL)
}
