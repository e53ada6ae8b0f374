package unnamed

/** Binding 168: the brand colour (R.color.brand), resolved once with the application theme. */
class BrandColor(@JvmField val color: Int)
