package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.LocalTextStyle
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ProvidedValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

// The app's alert dialog content (ComposeBodyLambda's body 1, moved to ComposeBodyLambdaScreens.java, R8's `ad`) with its
// style (AlertDialogStyle.kt, R8's `ie`): the names they call that no file declares, joined to the library pieces they
// stand for, or written from their calls.

/** The dialog's colors: the container (frame), the title, the message, the custom slot (footer) and the buttons. */
class DialogButtonStyle(
    @JvmField val frameColor: Long, @JvmField val titleLabel: Long, @JvmField val messageLabel: Long,
    @JvmField val footerLabel: Long, @JvmField val actionsLabel: Long,
)

object DialogStyles {
    /** The app's dialog style (GUESS, nothing in the tree builds one: material3's alert dialog measures, 24 dp
     * padding, 28 dp container corners, the text buttons' padding, and the app theme's text styles). */
    @JvmStatic fun appDialogStyle(composer: Composer): AlertDialogStyle {
        val type = fj4.s(composer)
        return AlertDialogStyle(PaddingValues(24.dp), 16.0f, PaddingValues(12.dp, 8.dp), 8.0f, RoundedCornerShape(12.dp), 16.0f,
            RoundedCornerShape(28.dp), type.j, type.A, type.y, type.y)
    }
}

/** Composer-key reads R8 left behind (their values are not used). */
class te { companion object }
class s41 { companion object }

/** Modifier.align(alignment) in the dialog's column: the buttons row at the [alignment] side. */
class mn3(alignment: Alignment.Horizontal) : Modifier by Modifier.fillMaxWidth().wrapContentWidth(alignment)

/** CompositionLocalProvider(value, content). */
object iw1 {
    @JvmStatic fun e(value: ProvidedValue<*>, content: Function2<*, *, *>, composer: Composer, changed: Int) =
        ComposeJavaJoins.provide(value, content, composer, changed)
    @JvmStatic fun f(values: Array<ProvidedValue<*>>, content: Function2<*, *, *>, composer: Composer, changed: Int) =
        MeComposeJoins.provideAll(values, content, composer, changed)
}

/** A dialog slot in its text style: kind 0 the title, 1 the message, 2 the custom slot (the dismiss button's style). */
class TitleSlotLambda(private val style: AlertDialogStyle, private val content: Function2<*, *, *>, private val kind: Int) : (Any?, Any?) -> Unit {
    override fun invoke(composer: Any?, changed: Any?) {
        val textStyle = when (kind) {
            0 -> style.titleStyle
            1 -> style.bodyStyle
            else -> style.dismissStyle
        }
        ComposeJavaJoins.provide(LocalTextStyle provides textStyle, content, composer as Composer, 0)
    }
}

/** The buttons slot (kind 1) in the confirm style. */
class ButtonsSlotLambda(private val style: AlertDialogStyle, private val buttons: Function2<*, *, *>, private val kind: Int) : (Any?, Any?) -> Unit {
    override fun invoke(composer: Any?, changed: Any?) =
        ComposeJavaJoins.provide(LocalTextStyle provides style.confirmStyle, buttons, composer as Composer, 0)
}
