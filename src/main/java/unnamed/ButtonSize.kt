package unnamed

/** The design system's button heights (dp), as the app's buttons are called with them. */
enum class ButtonSize(val height: Float) {
    Size32(32.0f),
    Size40(40.0f),
    Size44(44.0f),
    Size48(48.0f),
}
