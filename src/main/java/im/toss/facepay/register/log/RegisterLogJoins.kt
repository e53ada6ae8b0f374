package im.toss.facepay.register.log

/** The register logger under the package RegisterViewModel imports it from. */
typealias RegisterLogger = im.toss.facepay.register.logger.RegisterLogger
