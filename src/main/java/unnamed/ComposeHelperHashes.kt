@file:JvmName("ComposeHelper")

package unnamed

// The hash steps of the app's generated hashCode()s, moved as they stand out of ComposeHelper.kt (kept out:
// its other helpers need R8 names); Java calls them as ComposeHelper.hashCombineDouble ...

/**
 * All hashCombine variants compute (hash + seed) * multiplier with Int wraparound. For example,
 * seed 1, multiplier 31, value true gives (1231 + 1) * 31 = 38192.
 */
fun hashCombineDouble(
    seed: Int,
    value: Double,
    multiplier: Int,
): Int {
    return (value.hashCode() + seed) * multiplier
}

fun hashCombineObject(
    seed: Int,
    multiplier: Int,
    key: KeyPart,
): Int = (key.hashCode() + seed) * multiplier

fun hashCombineString(
    seed: Int,
    multiplier: Int,
    value: String,
): Int = (value.hashCode() + seed) * multiplier

fun hashCombineList(
    seed: Int,
    multiplier: Int,
    list: List<*>,
): Int {
    return (list.hashCode() + seed) * multiplier
}

fun hashCombineBoolean(
    seed: Int,
    multiplier: Int,
    value: Boolean,
): Int {
    return (value.hashCode() + seed) * multiplier
}

/** Moved as it stands out of ComposeHelper.kt: one replace group opened and closed, the next left open. */
fun recordComposerInts(composer: SlotComposer, key: Int, isNode: Boolean, nextKey: Int) {
    composer.startReplaceGroup(key)
    composer.endGroup(isNode)
    composer.startReplaceGroup(nextKey)
}
