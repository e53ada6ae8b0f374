package unnamed

/** Binding 38: handed to the language header interceptor of the REST client. */
class LanguageProvider
