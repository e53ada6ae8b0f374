/*
 * Supplies Compose content and a result handler for a memo editor activity, picked by variant.
 * Variant 0 wraps variant 1 in themeContent. Variant 1 remembers the screen's callbacks, renders
 * MemoEditorScreen and records a screen view. Any other variant logs one of two events with the
 * text length and finishes the activity.
 */
package unnamed

import com.bridero.kint5.feature.schedule.MemoEditorActivity

class MemoEditorContentLambda(
    @JvmField val activity: MemoEditorActivity,
    @JvmField val variant: Int
) : Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val activity = activity
        return when (variant) {
            0 -> {
                val intValue = p2 as Int
                // Lower bits of the Compose changed mask: with 2 the group may be skipped, so
                // shouldExecute gets changed false and bit 0 as 0.
                val changed = (intValue and 3) != 2
                val i = intValue and 1
                val composer = p1 as ComposerSession
                if (composer.shouldExecute(i, changed)) {
                    themeContent(
                        null,
                        null,
                        null,
                        rememberLambda(1036119341, MemoEditorContentLambda(activity, 1), composer),
                        composer,
                        3072
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            1 -> {
                val viewModelLazy = activity.viewModelLazy
                val intValue = p2 as Int
                val changed = (intValue and 3) != 2
                val i = intValue and 1
                val composer = p1 as ComposerSession
                if (composer.shouldExecute(i, changed)) {
                    // Each callback is rebuilt only when the activity instance changed or its slot
                    // is still empty, so recompositions pass the same remembered instance.
                    val changedActivity = composer.changedInstance(activity)
                    var rememberedClose = composer.rememberedValue()
                    val empty = ComposerSentinels.empty
                    if (changedActivity || rememberedClose === empty) {
                        rememberedClose = MemoEditorAction(activity, 0)
                        composer.updateRememberedValue(rememberedClose)
                    }
                    val function = rememberedClose as Function0<*>
                    val changedActivity1 = composer.changedInstance(activity)
                    var rememberedCallback = composer.rememberedValue()
                    if (changedActivity1 || rememberedCallback === empty) {
                        rememberedCallback = ActivityCallback(activity, 12)
                        composer.updateRememberedValue(rememberedCallback)
                    }
                    val function1 = rememberedCallback as Function1<*, *>
                    // The view model comes from the activity's lazy holder; its function
                    // references are rebuilt only when that instance changes.
                    val value = viewModelLazy.value as MemoEditorViewModel
                    val changedValue = composer.changedInstance(value)
                    var rememberedTextClick = composer.rememberedValue()
                    if (changedValue || rememberedTextClick === empty) {
                        val reference = FunctionRef(
                            1, value, MemoEditorViewModel::class.java, "onTextClick", "onTextClick(I)V", 0, 17
                        )
                        composer.updateRememberedValue(reference)
                        rememberedTextClick = reference
                    }
                    val function2 = rememberedTextClick as Function1<*, *>
                    val value1 = viewModelLazy.value as MemoEditorViewModel
                    val changedValue1 = composer.changedInstance(value1)
                    var rememberedTextChange = composer.rememberedValue()
                    if (changedValue1 || rememberedTextChange === empty) {
                        val reference = FunctionRef(
                            1,
                            value1,
                            MemoEditorViewModel::class.java,
                            "onTextChange",
                            "onTextChange(Landroidx/compose/ui/text/input/TextFieldValue;)V",
                            0,
                            18
                        )
                        composer.updateRememberedValue(reference)
                        rememberedTextChange = reference
                    }
                    val function3 = rememberedTextChange as Function1<*, *>
                    val changedActivity2 = composer.changedInstance(activity)
                    var rememberedSave = composer.rememberedValue()
                    if (changedActivity2 || rememberedSave === empty) {
                        rememberedSave = MemoEditorAction(activity, 1)
                        composer.updateRememberedValue(rememberedSave)
                    }
                    // The five remembered callbacks go to the screen in the order they were built
                    // above.
                    MemoEditorScreen(
                        function,
                        function1,
                        function2,
                        function3,
                        rememberedSave as Function0<*>,
                        null,
                        composer,
                        0
                    )
                    // Runs each time this group executes, right after the screen is emitted.
                    val analytics = activity.analytics
                    AnalyticsUtils.trackScreen(
                        analytics,
                        "MemoEditorScreen",
                        ScreenType.내여행_메모작성,
                        null,
                        composer,
                        432,
                        8
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            else -> {
                // A non-null first argument picks the first event name and null the second; both
                // carry the int as text_length before the activity finishes.
                val s = p1 as String?
                val integer = p2 as Int
                if (s != null) {
                    activity.logEvent("\uba54\ubaa8\uc218\uc815_\uc644\ub8cc", Pair("text_length", integer))
                } else {
                    activity.logEvent("\uba54\ubaa8\ucd94\uac00_\uc644\ub8cc", Pair("text_length", integer))
                }
                activity.finish()
                Unit
            }
        }
    }
}
