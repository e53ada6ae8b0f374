package unnamed

/**
 * ObjectHolder's wrapping role: the holder ProviderFactory2 wraps the POI source in (cases 3 and 5; the map's
 * content sources, PreferenceViewModel). Its class line and (Object) constructor, moved out of the R8-merged
 * unnamed/ObjectHolder.java, whose other roles (and the R8 interface list) stay out.
 */
open class ObjectHolder {
    @JvmField
    var wrapped: Any? = null

    constructor(wrapped: Any?) {
        this.wrapped = wrapped
    }
}
