/*
 * Gives AddTripScheduleSheetContent short names for the Compose runtime, material3 and foundation
 * calls it makes. The aliases cover runtime and material3 types, and the objects' static methods
 * pass their arguments unchanged to the project's join helpers. Scaffold is not called directly:
 * it is reached by reflection on its compiled form, so the caller passes the composer, changed
 * flags and default mask itself.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.Indication
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableLongState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import kotlinx.coroutines.flow.StateFlow

// AddTripScheduleSheetContent's names for the compose runtime, material3 and foundation calls it makes.
typealias RecomposeContext = Composer
typealias SnackbarController = SnackbarHostState
typealias MutableLongValue = MutableLongState
typealias InteractionTracker = MutableInteractionSource

fun Builders.rememberLambda(key: Int, block: Any, composer: Composer) = ComposableLambdas.rememberLambda(key, block, composer)

object CompositionScopes {
    @JvmStatic fun createCoroutineScope(context: kotlin.coroutines.CoroutineContext, composer: Composer) =
        ComposeJavaJoins.compositionScope(context, composer)
}

object FlowStates {
    @JvmStatic fun collectAsState(flow: StateFlow<*>, composer: Composer, changed: Int) =
        StateCollector.collectAsState(flow, composer, changed)
}

object RememberHelpers {
    @JvmStatic fun rememberInteractionSource(composer: Composer) = ComposeStateUtils.rememberInteractionSource(composer)
}

// Modifier.clickable(interactionSource, indication, enabled, onClickLabel, role, onClick); the mask defaults label and role.
object ClickModifiers {
    /**
     * The mask argument is not read: the label goes through as given and role is always null.
     */
    @JvmStatic fun clickable(modifier: Modifier, source: MutableInteractionSource?, indication: Indication?, enabled: Boolean,
                             label: String?, onClick: () -> Unit, mask: Int): Modifier =
        modifier.clickable(source, indication, enabled, label, null, onClick)
}

// material3 Scaffold (the composable's compiled form, with composer, changed flags and default mask).
object ScreenScaffold {
    /**
     * Looked up once, when ScreenScaffold is first used. The method name and all thirteen
     * parameter types must match the compiled Scaffold on the class path, or the lookup throws and
     * the object cannot initialize.
     */
    private val handle = Class.forName("androidx.compose.material3.ScaffoldKt").getMethod("Scaffold-TvnljyQ",
        Modifier::class.java, Function2::class.java, Function2::class.java, Function2::class.java, Function2::class.java,
        Int::class.javaPrimitiveType, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType,
        androidx.compose.foundation.layout.WindowInsets::class.java, Function3::class.java,
        androidx.compose.runtime.Composer::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)

    @JvmStatic fun layout(modifier: Modifier?, topBar: Any?, bottomBar: Any?, snackbarHost: Any?, fab: Any?, fabPosition: Int,
                          containerColor: Long, contentColor: Long, insets: Any?, content: Any?, composer: Composer,
                          changed: Int, defaults: Int) {
        // Scaffold is static, so the receiver is null. The arguments must stay in the handle's
        // parameter order, and the Int and Long values are boxed here and unboxed by reflection.
        handle.invoke(null, modifier, topBar, bottomBar, snackbarHost, fab, fabPosition, containerColor, contentColor,
            insets, content, composer, changed, defaults)
    }
}

/**
 * Color.White's packed value as a Long, the form the compiled Scaffold's containerColor parameter
 * takes.
 */
object ColorValue {
    // The sheet's background.
    @JvmField val sheetColor: Long = Color.White.value.toLong()
}
