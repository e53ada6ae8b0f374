package im.toss.facepay.external;

public final class R {
    private R() {}

    public static final class color {
        private color() {}

        public static int background = 2131099677;
        public static int black = 2131099683;
        public static int blue_600 = 2131099684;
        public static int blue_700 = 2131099685;
        public static int grey_400 = 2131099781;
        public static int progress_gradient_0 = 2131100644;
        public static int progress_gradient_1 = 2131100645;
        public static int progress_gradient_2 = 2131100646;
        public static int progress_gradient_3 = 2131100647;
        public static int red_500 = 2131100648;
        public static int success_gradient_1 = 2131100657;
        public static int success_gradient_2 = 2131100658;
        public static int transparent = 2131100678;
        public static int white = 2131100681;
        public static int white_opacity_100 = 2131100682;
        public static int white_opacity_200 = 2131100683;
        public static int white_opacity_700 = 2131100684;
    }

    public static final class dimen {
        private dimen() {}

        public static int face_center_y_ratio = 2131165349;
        public static int face_hole_bounce_padding = 2131165350;
        public static int face_hole_padding = 2131165351;
        public static int face_preview_area = 2131165352;
        public static int face_preview_container = 2131165353;
        public static int face_preview_state_line_width = 2131165354;
        public static int screen_max_width = 2131166329;
    }

    public static final class drawable {
        private drawable() {}

        public static int arrow_back_white = 2131230839;
        public static int face_guide_bg = 2131230910;
        public static int face_guide_line_red = 2131230911;
        public static int face_guide_line_white = 2131230912;
        public static int image_success_check = 2131231049;
        public static int image_success_line = 2131231050;
        public static int preview_circle_stroke = 2131231231;
    }

    public static final class id {
        private id() {}

        public static int bottom_cta = 2131296372;
        public static int center_guideline = 2131296398;
        public static int center_y = 2131296401;
        public static int cta_cushion = 2131296444;
        public static int cushion_progress = 2131296446;
        public static int face_hole = 2131296510;
        public static int face_id_layout = 2131296511;
        public static int front_capture_count_down = 2131296533;
        public static int iv_back = 2131296580;
        public static int iv_blue_circle = 2131296581;
        public static int iv_dim_guide_line = 2131296582;
        public static int iv_red_circle = 2131296583;
        public static int iv_red_face_line = 2131296584;
        public static int iv_success_check = 2131296585;
        public static int iv_white_face_line = 2131296586;
        public static int loading = 2131296603;
        public static int loading_progress = 2131296604;
        public static int loading_title = 2131296605;
        public static int preview = 2131296750;
        public static int preview_area = 2131296751;
        public static int preview_container = 2131296752;
        public static int text_center_guide = 2131296873;
        public static int text_complete_guide = 2131296874;
        public static int text_guide = 2131296875;
        public static int text_sub_guide = 2131296879;
        public static int webView = 2131296927;
    }

    public static final class layout {
        private layout() {}

        public static int activity_face_register = 2131492893;
        public static int activity_intro_web_view = 2131492894;
        public static int view_layout_face_register = 2131493015;
    }

    public static final class string {
        private string() {}

        public static int back = 2131886145;
        public static int face_register_blur_clean_screen_warning = 2131886337;
        public static int face_register_blur_face_warning = 2131886338;
        public static int face_register_brightness_too_bright_warning = 2131886339;
        public static int face_register_brightness_too_dark_warning = 2131886340;
        public static int face_register_camera_too_close_warning = 2131886341;
        public static int face_register_cancel = 2131886342;
        public static int face_register_check_state_init = 2131886343;
        public static int face_register_confirm = 2131886344;
        public static int face_register_eye_close_warning = 2131886345;
        public static int face_register_feature_not_proper_warning = 2131886346;
        public static int face_register_multiple_faces_warning = 2131886347;
        public static int face_register_navigate_to_setting = 2131886348;
        public static int face_register_neutral_expression_warning = 2131886349;
        public static int face_register_next = 2131886350;
        public static int face_register_no_front_face_warning = 2131886351;
        public static int face_register_request_camera_permission = 2131886352;
        public static int face_register_request_camera_permission_in_setting = 2131886353;
        public static int face_register_retry = 2131886354;
        public static int face_register_small_face_warning = 2131886355;
        public static int face_register_succeed = 2131886356;
        public static int face_register_take_photo_cushion_guide1 = 2131886357;
        public static int face_register_take_photo_cushion_guide2 = 2131886358;
        public static int face_register_timeout = 2131886359;
        public static int face_register_too_much_rotation_warning = 2131886360;
        public static int hold_at_eye_level = 2131886416;
        public static int sit_down_for_verification = 2131886963;
    }

    public static final class style {
        private style() {}

        public static int Theme_Toss_FaceRegister = 2131952509;
        public static int Theme_Toss_FaceRegister_Web = 2131952510;
        public static int content_container = 2131953185;
    }
}
