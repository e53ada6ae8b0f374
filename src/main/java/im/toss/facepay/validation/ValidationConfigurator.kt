package im.toss.facepay.validation

import im.toss.facepay.validation.model.common.ValidationOptions
import im.toss.facepay.validation.model.init.config.InterpreterConfig
import im.toss.facepay.validation.model.init.config.OperationConfig
import im.toss.facepay.validation.model.init.config.QualityModelConfig
import im.toss.facepay.validation.model.init.config.ServiceConfig

/**
 * Holds the validation engine's settings: the options given at SDK start and the policy each
 * session's init response carries. The quality checker reads them from here.
 */
object ValidationConfigurator {

    var options: ValidationOptions = ValidationOptions()
        private set

    var serviceConfig: ServiceConfig? = null
        private set

    var interpreterConfig: InterpreterConfig? = null
        private set

    var qualityModelConfig: QualityModelConfig? = null
        private set

    var operationConfig: OperationConfig? = null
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
        this.qualityModelConfig = qualityModelConfig
        this.operationConfig = operationConfig
    }
}
