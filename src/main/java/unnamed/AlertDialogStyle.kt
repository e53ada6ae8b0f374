package unnamed

/**
 * Padding, spacing, shapes and text styles for an alert dialog, compared by value.
 */
data class AlertDialogStyle(
    val contentPadding: Modifier2,
    val contentSpacing: Dp,
    val buttonPadding: Modifier2,
    val buttonsSpacing: Dp,
    val buttonShape: Brush2,
    val textSpacing: Dp,
    val containerShape: Brush2,
    val titleStyle: NodeOwner,
    val bodyStyle: NodeOwner,
    val confirmStyle: NodeOwner,
    val dismissStyle: NodeOwner
)
