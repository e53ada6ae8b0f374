package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import com.bridero.kint5.model.curation.QuickMenuItem
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.offset

/**
 * The location-access screen's dialogs LocationAccessContent calls (the dialog calls are written from that caller;
 * their parts are the first commit's): the location-terms dialog (title, agree and cancel: DialogContentLambda 5, 3
 * and 4; its text with the view-details link: ScreenContentLambda 20) and the location-permission alert (title,
 * allow, later and its text over the location image: DialogActionLambda 23, 21, 22, 24).
 */
object ComposeScreenHelpers {
    /** The location-terms dialog: agree runs [onConfirm], cancel [onDismiss], view details [onViewDetails]. */
    @JvmStatic
    fun renderTopBar(onViewDetails: Function0<*>, onConfirm: Function0<*>, onDismiss: Function0<*>, composer: Composer, changed: Int) {
        ScreenComponents.SlotAlertDialog(
            onDismiss,
            ComposeJavaJoins.rememberLambda(-1747215201, p81(onConfirm, DialogContentLambda(3), 0), composer),
            null,
            ComposeJavaJoins.rememberLambda(-1747215202, p81(onDismiss, DialogContentLambda(4), 0), composer),
            ComposeJavaJoins.rememberLambda(-1747215203, DialogContentLambda(5), composer),
            ComposeJavaJoins.rememberLambda(-1747215204, MeComposeJoins.screenContent(20, onViewDetails), composer),
            null, null, null, composer, 0, 452
        )
    }

    /** The location-permission alert: allow opens the app's settings ([onGoSetting]), later [onClose]. */
    @JvmStatic
    fun settingsAlert(onGoSetting: Function0<*>, onClose: Function0<*>, composer: Composer, changed: Int) {
        ScreenComponents.SlotAlertDialog(
            onClose,
            ComposeJavaJoins.rememberLambda(-1747215205, p81(onGoSetting, DialogActionLambdaScreens(21), 0), composer),
            null,
            ComposeJavaJoins.rememberLambda(-1747215206, p81(onClose, DialogActionLambdaScreens(22), 0), composer),
            ComposeJavaJoins.rememberLambda(-1747215207, DialogActionLambdaScreens(23), composer),
            ComposeJavaJoins.rememberLambda(-1747215208, DialogActionLambdaScreens(24), composer),
            null, null, null, composer, 0, 452
        )
    }
}

object BaseRecord {
    /**
     * A quick menu entry of the home (written: no body for it is in the tree; ComposeContentLambda2 23 restarts it): the
     * entry's icon (iconUrl) above its name, its badge under them when it has one; a click hands the entry to [onClick].
     */
    @JvmStatic
    fun renderMenuItem(onClick: Function1<Any?, Any?>, entry: QuickMenuItem, modifier: Modifier?, composer: Composer, changed: Int) {
        val comp = composer.startRestartGroup(-1747215211)
        val itemModifier = PaddingJoins.T(ClickableJoins.b(SizeJoins.c(modifier ?: Modifier.Companion, 1.0f), null, null, true, null, { onClick.invoke(entry) }, 24),
            20.0f, 8.0f, 0)
        val policy = ColumnPolicies.columnPolicy(Arrangement.Top, Alignment.CenterHorizontally, comp, 48)
        val keyHash = comp.T.hashCode()
        val locals = comp.currentCompositionLocalMap
        val materialized = ComposedModifierJoins.x(comp, itemModifier)
        comp.startReusableNode()
        if (comp.inserting) comp.createNode(ComposeUiNodeJoins.b) else comp.useNode()
        UpdaterJoins.B(comp, policy, ComposeUiNodeJoins.f)
        UpdaterJoins.B(comp, locals, ComposeUiNodeJoins.e)
        UpdaterJoins.v(comp, keyHash, ComposeUiNodeJoins.g)
        UpdaterJoins.z(comp, ComposeUiNodeJoins.h)
        UpdaterJoins.B(comp, materialized, ComposeUiNodeJoins.d)
        zt9.a(entry.iconUrl, SizeJoins.l(Modifier.Companion, 40.0f), entry.displayName, CircleShape, 0L, null, null, null, false, comp, 0, 0)
        TextJoins.c(entry.displayName, null, 0L, 0L, 0L, null, 0L, 2, false, 1, 0, null, comp, 0, 0, 0x3FFFE)
        val badge = entry.badge
        if (badge != null) {
            comp.startReplaceGroup(-1747215212)
            TextJoins.c(badge, null, 0L, 0L, 0L, null, 0L, 2, false, 1, 0, null, comp, 0, 0, 0x3FFFE)
            comp.endReplaceGroup()
        } else {
            comp.startReplaceGroup(-1747215213)
            comp.endReplaceGroup()
        }
        comp.endNode()
        comp.endRestartGroup()?.updateScope(ComposeContentLambda2Screens(onClick, entry, modifier, 23) as Function2<Composer, Int, Unit>)
    }

    /** [content], with a progress indicator over it while [isLoading]. */
    @JvmStatic
    fun loadingContainer(modifier: Modifier?, isLoading: Boolean, dim: Boolean, color: Long, content: Function2<*, *, *>, composer: Composer, changed: Int, defaults: Int) {
        (content as Function2<Any?, Any?, Any?>).invoke(composer, 0)
        if (isLoading) {
            composer.startReplaceGroup(-1747215209)
            ComposeJavaJoins.circularProgressIndicator(modifier ?: Modifier, composer, 0)
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(-1747215210)
            composer.endReplaceGroup()
        }
    }

    /** The trip schedule's page: its content, with a progress indicator over it while loading. */
    @JvmStatic
    fun contentWithLoading(modifier: Modifier?, isLoading: Boolean, dim: Boolean, color: Long, content: Function2<*, *, *>, composer: Composer, changed: Int, defaults: Int) =
        loadingContainer(modifier, isLoading, dim, color, content, composer, changed, defaults)

    /** Modifier.offset { the [offset] lambda's IntOffset }. */
    @JvmStatic
    fun offset(modifier: Modifier, offset: Function1<androidx.compose.ui.unit.Density, androidx.compose.ui.unit.IntOffset>): Modifier =
        modifier.offset(offset)
}

object AuthComposables {
    /** The permission alert's image (DialogActionLambda 24): Image(painter, description, modifier, alignment, scale, alpha). */
    @JvmStatic
    fun showTitledText(painter: androidx.compose.ui.graphics.painter.Painter, description: String?, modifier: Modifier?, alignment: androidx.compose.ui.Alignment?,
        scale: androidx.compose.ui.layout.ContentScale?, alpha: Float, composer: Composer, changed: Int, defaults: Int) =
        IconComposables.icon(painter, description, modifier, alignment, scale, alpha, composer, changed, defaults)

    /** The location-access screen's body under its dialogs: nothing of its own. */
    @JvmField
    val bodyContent: Function2<Any?, Any?, Any?> = { _: Any?, _: Any? -> Unit }
}
