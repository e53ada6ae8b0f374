package unnamed

import androidx.compose.runtime.Composer
import com.bridero.kint5.R

/** The optional permission guide popup (PermissionGuideItem): its message and a confirm button. */
object PermissionGuideContent {
    @JvmStatic
    fun OptionalPermissionGuide(onConfirm: Function0<*>, onDismiss: Function0<*>, composer: Composer, changed: Int) {
        PlainScreen.show(
            arrayOf(
                ComposeJavaJoins.stringResource(R.string.optional_permission_guide_message, composer),
                PlainScreen.Button(ComposeJavaJoins.stringResource(R.string.kint5_common_ok, composer), true, onConfirm),
            ),
            composer,
        )
    }
}

/** The restart block of PermissionGuideItem's Content (kind 29): recomposes it with the same callback. */
class RestartCallback(
    private val item: PermissionGuideItem,
    private val onClick: () -> Unit,
    private val changed: Int,
    kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        item.Content(onClick, composer, changed or 1)
    }
}
