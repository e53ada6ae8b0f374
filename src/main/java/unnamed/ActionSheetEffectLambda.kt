/*
 * Runs one of two suspend bodies picked by kind, with target cast to whatever that branch needs.
 * Kind 0 awaits a pending action only when flag is false. Kind 1 copies a non-collapsed marker
 * selection to the clipboard. When flag is true, it first collapses that selection to its end.
 */
package unnamed

import com.bridero.kint5.feature.trip.TripActionSheetActivity

// Suspend bodies of several coroutine tasks, selected by kind.
class ActionSheetEffectLambda(
    val kind: Int,
    val flag: Boolean,
    val target: Any,
) {

    suspend fun invokeSuspend() {
        when (kind) {
            0 -> {
                if (!flag) {
                    ConfigUtils.await(target as PendingAction)
                }
            }

            1 -> {
                val markers = target as MapMarkers
                if (!SelectionUtils.isCollapsed(markers.currentValue().selection)) {
                    // When the transformation is a MaskingTransformation, nothing is collapsed or
                    // copied.
                    if (markers.transformation !is MaskingTransformation) {
                        // The text is read before any collapse below, so the clipboard still
                        // receives the original selection when flag is true.
                        val selected: TrackInfo = IdFormatter.selectedText(markers.currentValue())
                        if (flag) {
                            // collapse the selection to its end
                            val end = SelectionUtils.rangeEnd(markers.currentValue().selection)
                            val newValue = MapMarkers.createValue(
                                markers.currentValue().text,
                                ConfigUtils.rangeOf(end, end),
                            )
                            // The collapsed value goes out through onValueChange, and only after
                            // that is the handle state reset to None.
                            markers.onValueChange.invoke(newValue)
                            markers.updateHandleState(LoadState2.None)
                        }

                        val clipboard = markers.clipboardAccess
                        // With no clipboard access, the copy is skipped, but the collapse above
                        // has already happened.
                        if (clipboard != null) {
                            val entry: RouteInfo = ComposeHelpers3.toClipEntry(selected)
                            (clipboard as AndroidClipboardHolder).platform.clipboardManager.setPrimaryClip(entry.clipData)
                        }
                    }
                }
            }

        }
    }
}
