package unnamed

/**
 * The f47 case that carries a q37 result.
 */
data class Success(val result: q37) : f47
