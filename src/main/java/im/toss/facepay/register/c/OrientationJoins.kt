package im.toss.facepay.register.c

// The orientation sensor's states are the register screen's orientation states.
internal typealias RegisterContractEvent = im.toss.facepay.register.state.RegisterState

// Its axis filters are the register package's moving window (the mean of the last six readings).
internal typealias AxisFilter = im.toss.facepay.register.RegisterContractEvent

internal fun AxisFilter.filter(value: Float): Float {
    RegisterContractUiState(value)
    return values()
}
