package unnamed

/** The app's base activity under the name some Kotlin screens use. */
typealias BaseComponentActivity = BaseActivity
