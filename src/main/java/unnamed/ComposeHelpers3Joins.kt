package unnamed

/**
 * The members of the app's merged helper object ComposeHelpers3 that the start chain and the screens call: the
 * screen tracker (wrapWithStyle, moved here from ComposeHelpers3.2.kt, and wrap), and the runtime joins R8 merged
 * into it (the composition-bound scope, LaunchedEffect, launch). The rest of ComposeHelpers3 (ComposeHelpers3.kt with
 * its .2/.3/.4 parts, written against R8 names) stays out of the build.
 */
object ComposeHelpers3 {
    @JvmStatic
    fun wrapWithStyle(
        typeface: StyleBase,
        args: ScreenType
    ): TextTransform {
        // NONE maps to the shared no-op transform. Every other type is styled with its code.
        val androidAx = if (args == ScreenType.NONE) NoTransform.instance else StyledTransform(typeface, args.code)
        return androidAx
    }

    @JvmStatic
    fun wrap(typeface: StyleBase, args: ScreenType): TextTransform = wrapWithStyle(typeface, args)

    // Combines the composer's effect context with the given context element.
    @JvmStatic
    fun rememberCoroutineScopeFor(dispatcher: kotlin.coroutines.CoroutineContext, composer: UiComposer): kotlinx.coroutines.CoroutineScope =
        ComposeJavaJoins.compositionScope(dispatcher, composer)

    @JvmStatic
    fun createScope(dispatcher: kotlin.coroutines.CoroutineContext, composer: UiComposer): kotlinx.coroutines.CoroutineScope =
        ComposeJavaJoins.compositionScope(dispatcher, composer)

    /** LaunchedEffect(key, block). */
    @JvmStatic
    fun launchOnKey(composer: UiComposer, key: Any?, block: Function2<*, *, *>) = ComposeJavaJoins.launchedEffect(key, block, composer, 0)

    /** launch(scope, EmptyCoroutineContext, DEFAULT) { function(this) }. */
    @JvmStatic
    fun launchInScope(ai: ai1, function: Function2<Any?, Any?, Any?>) {
        launchCoroutine(ai, null, null, function, 3)
    }
}
