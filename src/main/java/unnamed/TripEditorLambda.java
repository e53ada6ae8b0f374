/*
 * Two suppliers for a TripEditor chosen by variant. Variant 0 picks the screen type from the
 * trip_id value in the editor's saved state: a non-empty id gives ScreenType.여행수정, and a missing
 * or empty one gives ScreenType.여행생성. Any other variant returns the title ComposeHelpers3.titleFor
 * derives from the editor's context and current screen type.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class TripEditorLambda implements Function0 {
    public final int variant;
    public final TripEditor editor;

    public TripEditorLambda(final TripEditor editor, final int variant) {
        this.variant = variant;
        this.editor = editor;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            default: {
                // Reads screenTypeState each time it is invoked, so the title tracks the current
                // screen type.
                return ComposeHelpers3.titleFor(this.editor.context, (ScreenType) this.editor.screenTypeState.getValue());
            }
            case 0: {
                final String s = (String) ResourceIds.lookup(this.editor.savedState, "trip_id");
                String tripId;
                // A null lookup becomes an empty id, so it is treated the same as an empty string.
                if (s == null) {
                    tripId = "";
                }
                else {
                    tripId = s;
                }
                final int length = tripId.length();
                ScreenType screenType;
                if (length > 0) {
                    screenType = ScreenType.여행수정;
                }
                else {
                    screenType = ScreenType.여행생성;
                }
                return screenType;
            }
        }
    }
}
