package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.graphicsLayer

// R8 names DateSelectionRow (ComposeHelpers3Joins.kt) calls that part shell's branch also joins (MyPageJoins.kt:
// qo, s07, ny4.E, qy3.q0, ki0.a, n07; HomeCarouselJoins.kt: object cz0 with n()), not on main yet. Once both are in,
// this file goes except cz0.i, which becomes `fun cz0.i(items: Array<out Any?>): List<Any?> = items.toList()`
// (shell's own forms serve DateSelectionRow as they are).

/** animateFloatAsState(target, label = label). */
object qo {
    @JvmStatic fun b(target: Float, spec: Any?, label: String, composer: Composer, changed: Int, defaults: Int): androidx.compose.runtime.State<Float> =
        DiscoverComposeJoins.animateFloat(target, label, composer)
}

/** ripple(bounded, radius). */
object s07 { @JvmStatic fun a(radius: Float, mask: Int, bounded: Boolean): Any = androidx.compose.material3.ripple(bounded, androidx.compose.ui.unit.Dp(radius)) }

/** Modifier.clip(shape). */
fun ny4.E(modifier: q65, shape: androidx.compose.ui.graphics.Shape): q65 = modifier.clip(shape)

/** Modifier.graphicsLayer(block). */
fun qy3.q0(modifier: q65, block: Function1<Any?, Unit>): q65 = modifier.graphicsLayer { block(this) }

/** Box(modifier). */
fun ki0.a(modifier: q65, composer: Composer, changed: Int) = DiscoverComposeJoins.box(modifier, composer, changed)

object n07 { @JvmField val a = CompositionKey }

/** listOf(items). */
object cz0 { @JvmStatic fun i(items: Array<out Any?>): List<Any?> = items.toList() }
