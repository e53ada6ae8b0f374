/*
 * Chooses which registration warning string to show for a FaceWarning reported by the face check.
 * Several warnings share one message, and the blur message depends on whether the caller asks for
 * the screen-cleaning hint.
 */
package im.toss.facepay.register.util;

import im.toss.facepay.external.R;
import im.toss.facepay.validation.model.warning.FaceWarning;

import org.jetbrains.annotations.NotNull;

public final class FaceWarningMessages {
    private static int counter = 0;
    private static int state = 1;

    // Maps a face check warning to the string resource shown to the user.
    public static final int getWarningMessageRes(@NotNull FaceWarning warning, boolean cleanScreen) {
        state = (counter + 63) % 128;

        // A null warning makes this switch throw NullPointerException.
        switch (warning) {
            case NOT_NEUTRAL_EXPRESSION:
                return R.string.face_register_neutral_expression_warning;
            // Missing, occluded and improper features all map to the same feature message.
            case FEATURE_MISSING:
            case FEATURE_OCCLUDED:
            case FEATURE_NOT_PROPER:
                return R.string.face_register_feature_not_proper_warning;
            case EYES_CLOSED:
                int resId = R.string.face_register_eye_close_warning;
                counter = (state + 43) % 128;
                return resId;
            // No face, a non-frontal face and a face out of frame all ask for a front-facing face.
            case NO_FACE:
            case FACE_NOT_FRONTAL:
            case FACE_OUT_OF_FRAME:
                return R.string.face_register_no_front_face_warning;
            case SMALL_FACE:
                return R.string.face_register_small_face_warning;
            case TOO_DARK:
                int resId2 = R.string.face_register_brightness_too_dark_warning;
                int tmp = counter;
                state = (tmp + 115) % 128;
                if ((tmp + 115) % 2 == 0) {
                    throw null;
                }
                return resId2;
            case TOO_MUCH_ROTATION:
                return R.string.face_register_too_much_rotation_warning;
            case TOO_BRIGHT:
                return R.string.face_register_brightness_too_bright_warning;
            // cleanScreen true selects the clean-screen blur string, false the face blur string.
            case BLURRY:
                return cleanScreen
                        ? R.string.face_register_blur_clean_screen_warning
                        : R.string.face_register_blur_face_warning;
            // Any other enum constant falls back to the front-face message rather than failing.
            default:
                return R.string.face_register_no_front_face_warning;
        }
    }
}
