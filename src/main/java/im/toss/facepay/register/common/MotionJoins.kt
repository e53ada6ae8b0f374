package im.toss.facepay.register.common

import im.toss.facepay.register.c.RegisterContractUiState

// The register screen's motion monitor is the first commit's orientation sensor (register/c).
internal typealias MotionSensorMonitor = RegisterContractUiState

internal fun MotionSensorMonitor.start() = startListening()
internal fun MotionSensorMonitor.stop() = stopListening()
internal val MotionSensorMonitor.state get() = events
