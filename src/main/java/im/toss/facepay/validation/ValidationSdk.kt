package im.toss.facepay.validation

import im.toss.facepay.image.geometry.SizeHW
import im.toss.facepay.validation.model.common.ValidationOptions
import im.toss.facepay.validation.model.init.config.InterpreterConfig
import im.toss.facepay.validation.model.init.config.OperationConfig
import im.toss.facepay.validation.model.init.config.QualityModelConfig
import im.toss.facepay.validation.model.init.config.ServiceConfig
import im.toss.facepay.validation.model.state.ValidationState

/**
 * Holds the validation engine's settings: the options given at SDK start and the policy each
 * session's init response carries. The quality evaluators read the current state from here; until
 * a session's policy arrives its quality thresholds are the quality configs' own defaults.
 */
object ValidationSdk {

    var options: ValidationOptions = ValidationOptions()
        private set

    var serviceConfig: ServiceConfig? = null
        private set

    var interpreterConfig: InterpreterConfig? = null
        private set

    var operationConfig: OperationConfig? = null
        private set

    /** The size of the frames being validated (the last frame the checker decoded); the stability scorer's scale. */
    @Volatile
    var imageSize: SizeHW = SizeHW(0, 0)

    fun imageSize(): SizeHW = imageSize

    @Volatile
    var state: ValidationState = ValidationState(QualityModelConfig())
        private set

    fun initialize(options: ValidationOptions) {
        this.options = options
    }

    /**
     * Replaces the whole configuration at once, so a check never sees one session's service config
     * with another session's quality thresholds.
     */
    @Synchronized
    fun configure(
        serviceConfig: ServiceConfig,
        interpreterConfig: InterpreterConfig,
        qualityModelConfig: QualityModelConfig,
        operationConfig: OperationConfig,
    ) {
        this.serviceConfig = serviceConfig
        this.interpreterConfig = interpreterConfig
        this.operationConfig = operationConfig
        state = ValidationState(qualityModelConfig)
    }

    /** The evaluators' state lookup (their keys are not read): the current state. */
    @JvmStatic
    fun dispatch(args: Array<Any?>, first: Int, second: Int, third: Int): Any = state
}
