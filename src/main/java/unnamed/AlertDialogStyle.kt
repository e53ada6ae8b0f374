/*
 * Bundles the padding, spacing, shapes and text styles an alert dialog needs into one immutable
 * value; as a data class, styles with equal fields compare equal and copy() derives variants.
 */
package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle

data class AlertDialogStyle(
    @JvmField val contentPadding: PaddingValues,
    @JvmField val contentSpacing: Float,
    @JvmField val buttonPadding: PaddingValues,
    @JvmField val buttonsSpacing: Float,
    @JvmField val buttonShape: Shape,
    @JvmField val textSpacing: Float,
    @JvmField val containerShape: Shape,
    @JvmField val titleStyle: TextStyle,
    @JvmField val bodyStyle: TextStyle,
    @JvmField val confirmStyle: TextStyle,
    @JvmField val dismissStyle: TextStyle
)
