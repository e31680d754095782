package com.welbeno.reader;

public final class R {
    private R() {}

    public static final class string {
        private string() {}

        public static int app_name = 2131820588;

        // Navigation
        public static int nav_home = 2131820865;
        public static int nav_bookshelf = 2131820863;
        public static int nav_community = 2131820864;
        public static int nav_profile = 2131820866;

        // Screen states
        public static int state_loading = 2131820888;
        public static int state_empty = 2131820886;
        public static int state_error = 2131820887;
        public static int state_no_more = 2131820890;

        // Errors
        public static int error_server = 2131820637;
        public static int error_timeout = 2131820638;
        public static int error_unknown = 2131820639;

        // Actions
        public static int action_cancel = 2131820571;
        public static int action_confirm = 2131820574;
        public static int action_retry = 2131820580;
        public static int action_search = 2131820582;
        public static int action_save = 2131820581;
        public static int action_delete = 2131820575;
        public static int action_close = 2131820572;
        public static int action_share = 2131820583;
        public static int action_read = 2131820579;
        public static int action_download = 2131820576;

        // Reader
        public static int reader_settings = 2131820878;
        public static int reader_page_indicator = 2131820877;
        public static int reader_offline_mode = 2131820876;

        // User
        public static int user_login = 2131820900;
        public static int user_logout = 2131820901;
        public static int user_settings = 2131820902;
        public static int user_level = 2131820899;

        // Community
        public static int action_comment = 2131820573;
        public static int action_like = 2131820578;
        public static int action_follow = 2131820577;
        public static int action_unfollow = 2131820584;

        // Monetization
        public static int ad_skip = 2131820585;
        public static int ad_watch_to_unlock = 2131820586;

        // Download
        public static int download_pending = 2131820616;
        public static int download_in_progress = 2131820614;
        public static int download_paused = 2131820615;
        public static int download_completed = 2131820612;
        public static int download_failed = 2131820613;

        // Network error
        public static int state_network_error = 2131820889;
    }

    public static final class color {
        private color() {}

        public static int splash_bg = 2131100421;
        public static int splash_icon_bg = 2131100422;
    }

    public static final class drawable {
        private drawable() {}

        public static int splash_transparent_icon = 2131231107;
        public static int ic_image_placeholder = 2131230947;
        public static int ic_image_error = 2131230946;
    }

    public static final class style {
        private style() {}

        public static int Theme_ComicReaderApp = 2131886674;
        public static int Theme_ComicReaderApp_Splash = 2131886675;
    }

    public static final class mipmap {
        private mipmap() {}

        public static int ic_launcher = 2131689472;
        public static int ic_launcher_round = 2131689473;
    }

    public static final class xml {
        private xml() {}

        public static int backup_rules = 2132017152;
        public static int data_extraction_rules = 2132017153;
        public static int file_paths = 2132017154;
    }
}
