/*
 * Bundles a contract event, a UI state and several config objects into one serializable value.
 * Each field has its own default, so the no-argument constructor yields a complete instance. The
 * imported ContractEvent alias avoids a clash with this class's own name.
 */
package im.toss.facepay.validation.e.a.b

import im.toss.facepay.validation.core.model.config.option.CheckConfig
import im.toss.facepay.validation.core.model.config.option.DetectionConfig
import im.toss.facepay.validation.core.model.config.option.ExtraConfig
import im.toss.facepay.validation.core.model.config.option.LimitConfig
import im.toss.facepay.validation.core.model.config.option.OptionalConfig
import im.toss.facepay.validation.e.a.b.c.RegisterContractUiState
import im.toss.facepay.validation.core.model.config.option.SessionConfig
import kotlinx.serialization.Serializable
import im.toss.facepay.validation.e.a.b.c.RegisterContractEvent as ContractEvent

/**
 * Kotlinx serialization covers every constructor property, private ones included; fields missing
 * from decoded input fall back to the defaults below.
 */
@Serializable
public data class RegisterContractEvent(
    private val contractEvent: ContractEvent = ContractEvent.createDefault(),
    private val checkConfig: CheckConfig = CheckConfig.createDefault(),
    private val sessionConfig: SessionConfig = SessionConfig.createDefault(),
    public val limitConfig: LimitConfig = LimitConfig(10, 15000L, 60),
    private val uiState: RegisterContractUiState = RegisterContractUiState(true),
    public val detectionConfig: DetectionConfig? = null,
    private val optionalConfig: OptionalConfig? = null,
    private val extraConfig: ExtraConfig = ExtraConfig(),
    private val optionalValue: Int? = null
) {
    /**
     * Matches the createDefault factories that supply the contractEvent, checkConfig and
     * sessionConfig defaults, so callers can build this type the same way.
     */
    public companion object {
        /** Returns an instance with every value at its default. */
        public fun createDefault(): RegisterContractEvent = RegisterContractEvent()
    }
}
