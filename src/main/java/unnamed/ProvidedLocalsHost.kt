/*
 * Composable-style function that runs a remembered effect keyed by the caller's keys plus
 * debugFlagLocal, using change bits to skip work when nothing changed.
 */
package unnamed

val debugFlagLocal: h61 = h61(IndexedProvider(2))

// Runs the effect keyed on the given keys plus the current value of debugFlagLocal.
fun ProvideLocals(
    toClone: Array<Any?>,
    content: Function2<Any?, Any?, Any?>,
    composer: Composer,
    changed: Int,
) {
    val impl = composer as ComposerImpl
    impl.startRestartGroup(-1154269962)
    // Bits 16/32 record whether content changed; bit 4 marks a changed key count or key.
    var dirty = (if (impl.changedInstance(content)) 32 else 16) or changed
    impl.startMovableGroup(-1151869657, toClone.size)
    dirty = dirty or (if (impl.changed(toClone.size)) 4 else 0)
    for (key in toClone) {
        dirty = dirty or (if (impl.changedInstance(key)) 4 else 0)
    }
    impl.endReplaceGroup()
    // For example, unchanged content gives 16, no key change adds 2, and 18 masked by 0x13 is 18,
    // so the group skips; one changed key gives 20, masked 16, so it runs.
    if ((dirty and 0xe) == 0) {
        dirty = dirty or 2
    }
    if (impl.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
        val flag = impl.consume(debugFlagLocal) as Boolean
        val keys = arrayOf(*toClone, flag)
        val invalid = impl.changed(flag) or impl.changedInstance(content)
        var effect = impl.rememberedValue()
        // The effect is rebuilt only when the flag or content changed or nothing was stored yet.
        if (invalid || effect === ComposerEmpty.b) {
            effect = FlagEffect(flag, content, null)
            impl.updateRememberedValue(effect)
        }
        @Suppress("UNCHECKED_CAST")
        t15.x(keys, effect as Function2<Any?, Any?, Any?>, impl)
    } else {
        impl.skipToGroupEnd()
    }
    val scope = impl.endRestartGroup()
    if (scope != null) {
        scope.d = RestartLambda(toClone, content, changed, 22)
    }
}
