package unnamed

suspend fun collectList(
    kind: Int,
    placeholder: Placeholder,
    state: xa5,
) {
    placeholder.source.collectWith(ListCollector(ArrayList(), state, kind))
}
