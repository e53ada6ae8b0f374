package unnamed

import androidx.compose.ui.Modifier

/**
 * The account deletion's sections' content (BulletSection.DeleteDataSection kind 1, RejoinSection kind 2), written: the
 * first commit's ActionLambda kinds 1 and 2 of this arity are missing. Their bullet lists (DialogContentLambda 11, 12)
 * and the check that the deletion waits for ([checked], [onToggle] told of a tap).
 */
class SectionContentLambda(private val kind: Int, private val onToggle: Any?, private val checked: Any?) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        val impl = composer as UiComposer
        val flags = changed as Int
        if (!impl.shouldExecute(flags and 1, (flags and 17) != 16)) {
            impl.skipToGroupEnd()
            return Unit
        }
        DialogContentLambda(if (kind == 1) 11 else 12).invoke(impl, 0)
        BulletSection.CheckableItem(
            ComposeJavaJoins.stringResource(com.bridero.kint5.R.string.delete_account_agree, impl), checked as Boolean,
            onToggle as Function1<*, *>, Modifier.Companion, impl, 0
        )
        return Unit
    }
}
