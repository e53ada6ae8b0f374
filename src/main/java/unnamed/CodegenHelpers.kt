package unnamed

/**
 * The hash steps the shrinker outlined from generated hashCode() methods: each adds the value's
 * hash to the running result and multiplies by the given factor.
 */
object CodegenHelpers {
    @JvmStatic
    fun hashString(result: Int, factor: Int, value: String?): Int = (result + (value?.hashCode() ?: 0)) * factor

    @JvmStatic
    fun hashBoolean(result: Int, factor: Int, value: Boolean): Int = (result + value.hashCode()) * factor
}
