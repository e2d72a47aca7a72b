package com.sollatec.fokre;

public final class R {
    private R() {
    }

    public static final class color {
        public static final int black = 2131034145;
        public static final int colorAccent = 2131034163;
        public static final int purple_200 = 2131034706;
        public static final int purple_500 = 2131034707;
        public static final int purple_700 = 2131034708;
        public static final int teal_200 = 2131034722;
        public static final int teal_700 = 2131034723;
        public static final int white = 2131034729;

        private color() {
        }
    }

    public static final class dimen {
        public static final int activity_horizontal_margin = 2131099730;
        public static final int activity_vertical_margin = 2131099731;
        public static final int fab_margin = 2131099798;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int google_log = 2131165304;
        public static final int ic_icon_notification = 2131165308;
        public static final int ic_launcher_background = 2131165310;
        public static final int ic_launcher_foreground = 2131165311;
        public static final int ic_static_notification_icon = 2131165319;
        public static final int notification_background = 2131165350;
        public static final int null_space = 2131165362;
        public static final int round_outline = 2131165363;

        private drawable() {
        }
    }

    public static final class id {
        public static final int appname = 2131230803;
        public static final int banner = 2131230811;
        public static final int content = 2131230860;
        public static final int image = 2131230956;
        public static final int layout = 2131230967;
        public static final int logo = 2131230978;
        public static final int main_container = 2131230980;
        public static final int title = 2131231189;
        public static final int webView = 2131231218;

        private id() {
        }
    }

    public static final class layout {
        public static final int activity_google_play_purchase = 2131427356;
        public static final int activity_main = 2131427357;
        public static final int activity_splash_screen = 2131427358;
        public static final int custom_notification_layout = 2131427362;
        public static final int custom_notification_layout_big = 2131427363;

        private layout() {
        }
    }

    public static final class mipmap {
        public static final int ic_launcher = 2131492864;
        public static final int ic_launcher_round = 2131492865;

        private mipmap() {
        }
    }

    public static final class raw {
        public static final int notification = 2131623937;

        private raw() {
        }
    }

    public static final class string {
        public static final int Are_you_sure_you_want_to_close = 2131689472;
        public static final int Are_you_sure_you_want_to_go_back = 2131689473;
        public static final int action_no = 2131689501;
        public static final int action_settings = 2131689502;
        public static final int action_sign_in = 2131689503;
        public static final int action_sign_in_short = 2131689504;
        public static final int action_yes = 2131689505;
        public static final int app_name = 2131689507;
        public static final int channel_name = 2131689511;
        public static final int default_notification_channel_id = 2131689536;
        public static final int default_web_client_id = 2131689537;
        public static final int first_fragment_label = 2131689546;
        public static final int gcm_defaultSenderId = 2131689547;
        public static final int google_api_key = 2131689548;
        public static final int google_app_id = 2131689549;
        public static final int google_crash_reporting_api_key = 2131689550;
        public static final int google_storage_bucket = 2131689551;
        public static final int hello_first_fragment = 2131689552;
        public static final int hello_second_fragment = 2131689553;
        public static final int invalid_password = 2131689556;
        public static final int invalid_username = 2131689557;
        public static final int label_account_disabled = 2131689560;
        public static final int label_block_msg = 2131689561;
        public static final int label_comment_added = 2131689562;
        public static final int label_comment_reply_added = 2131689563;
        public static final int label_delete = 2131689564;
        public static final int label_delete_comment = 2131689565;
        public static final int label_delete_msg = 2131689566;
        public static final int label_empty_list = 2131689567;
        public static final int label_followers = 2131689568;
        public static final int label_friend_request_added = 2131689569;
        public static final int label_gcm_comment = 2131689570;
        public static final int label_gcm_comment_reply = 2131689571;
        public static final int label_gcm_friend_request = 2131689572;
        public static final int label_gcm_friend_request_accepted = 2131689573;
        public static final int label_gcm_gift = 2131689574;
        public static final int label_gcm_like = 2131689575;
        public static final int label_gcm_message = 2131689576;
        public static final int label_gcm_profile_cover_reject = 2131689577;
        public static final int label_gcm_profile_photo_reject = 2131689578;
        public static final int label_items = 2131689579;
        public static final int label_last_message_image = 2131689580;
        public static final int label_likes_item = 2131689581;
        public static final int label_offline = 2131689582;
        public static final int label_online = 2131689583;
        public static final int label_post_report_title = 2131689584;
        public static final int label_post_reported = 2131689585;
        public static final int label_post_share = 2131689586;
        public static final int label_post_share_desc = 2131689587;
        public static final int label_post_to_dialog_title = 2131689588;
        public static final int label_post_to_public = 2131689589;
        public static final int label_profile_cover_rejected_new = 2131689590;
        public static final int label_profile_photo_rejected_new = 2131689591;
        public static final int label_profile_reported = 2131689592;
        public static final int label_profile_stream_invite = 2131689593;
        public static final int label_search_results = 2131689594;
        public static final int label_search_results_error = 2131689595;
        public static final int label_search_start_screen_msg = 2131689596;
        public static final int label_select_img = 2131689597;
        public static final int label_to = 2131689598;
        public static final int label_user_havent_items = 2131689599;
        public static final int label_you_havent_items = 2131689600;
        public static final int login_failed = 2131689601;
        public static final int next = 2131689675;
        public static final int previous = 2131689681;
        public static final int project_id = 2131689682;
        public static final int prompt_email = 2131689683;
        public static final int prompt_password = 2131689684;
        public static final int second_fragment_label = 2131689731;
        public static final int title_activity_login = 2131689733;
        public static final int welcome = 2131689734;

        private string() {
        }
    }

    public static final class style {
        public static final int Theme_Fokre = 2131755540;
        public static final int Theme_Fokre_AppBarOverlay = 2131755541;
        public static final int Theme_Fokre_NoActionBar = 2131755542;
        public static final int Theme_Fokre_PopupOverlay = 2131755543;

        private style() {
        }
    }

    public static final class xml {
        public static final int backup_rules = 2131886080;
        public static final int data_extraction_rules = 2131886081;
        public static final int network_security_config = 2131886083;

        private xml() {
        }
    }
}
