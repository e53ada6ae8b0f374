package im.toss.facepay.register.logger

/**
 * The SDK's register logger, created at SDK start and kept on TossFaceRegisterSdk.
 */
class RegisterLogger
