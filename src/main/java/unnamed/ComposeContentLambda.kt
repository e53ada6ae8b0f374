package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.layout.Layout

/**
 * Lays out [first], [second] and the [indicator] side by side under one shared measure policy.
 */
internal fun indicatorLayout(
    first: @Composable () -> Unit,
    second: @Composable () -> Unit,
    indicator: @Composable (AnimatedLayoutState) -> Unit,
): @Composable () -> Unit = {
    val animationSpec = MotionToken.DefaultSpatial.animationSpec()
    val state = remember { AnimatedLayoutState(animationSpec) }
    Layout(
        modifier = Modifier.fillMaxWidth(),
        contents = listOf<@Composable () -> Unit>(first, second, { indicator(state) }),
        measurePolicy = remember { AnimatedLayoutMeasurePolicy(state) },
    )
}

/**
 * Shows [content] for [scope] inside a box whose modifier comes from [modifierState].
 */
internal fun scopedBox(
    modifierState: BoxModifierState,
    content: @Composable (ContentScope) -> Unit,
    scope: ContentScope,
): @Composable () -> Unit = {
    Box(modifier = Modifier.composed { modifierState.applyTo(this) }) {
        // The content runs inside the Box, so it is placed within whatever modifier modifierState
        // applies. Modifier.composed defers that call until the modifier is materialized in
        // composition.
        content(scope)
    }
}
