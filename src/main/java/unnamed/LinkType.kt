package unnamed

/**
 * Kind of link an intent that reaches DispatchActivity carries; each kind has its own handler.
 */
enum class LinkType {
    APPS_FLYER,
    GENERAL,
    LINE_PAY_CALLBACK,
}
