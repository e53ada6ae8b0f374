package unnamed

/**
 * The module instances ServiceContainer is built with (BaseApplication). They hold nothing: the
 * container keeps them and hands them to the factory methods it calls.
 */
class AppModule {
    companion object
}

class SettingsModule

class ContextKey
