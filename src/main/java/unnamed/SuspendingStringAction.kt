package unnamed

class SuspendingStringAction(
    private val variant: Int,
    private val owner: LocationSource
) {
    // Every variant performs the same call
    suspend operator fun invoke(argument: String): Any? {
        // The result stays untyped, so callers must cast it themselves.
        return owner.dataSource.fetch(argument)
    }
}
