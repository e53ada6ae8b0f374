package unnamed

/**
 * The LINE Pay callback link: the app's scheme with one of the payment domains (remote config
 * "payment_domains") as host.
 */
class PaymentDomainConfig(val hosts: List<String>, val scheme: String)

typealias DeepLinkPattern = PaymentDomainConfig
