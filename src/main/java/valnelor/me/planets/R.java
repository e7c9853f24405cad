package valnelor.me.planets;

public final class R {
    public static final class array {
        public static final int planet_names = 0x7f070000;
    }

    public static final class attr {
        public static final int adSize = 0x7f010000;
        public static final int adSizes = 0x7f010001;
        public static final int adUnitId = 0x7f010002;
        public static final int buttonSize = 0x7f010006;
        public static final int circleCrop = 0x7f010005;
        public static final int colorScheme = 0x7f010007;
        public static final int imageAspectRatio = 0x7f010004;
        public static final int imageAspectRatioAdjust = 0x7f010003;
        public static final int scopeUris = 0x7f010008;
    }

    public static final class color {
        public static final int black = 0x7f080000;
        public static final int common_google_signin_btn_text_dark = 0x7f080012;
        public static final int common_google_signin_btn_text_dark_default = 0x7f080001;
        public static final int common_google_signin_btn_text_dark_disabled = 0x7f080002;
        public static final int common_google_signin_btn_text_dark_focused = 0x7f080003;
        public static final int common_google_signin_btn_text_dark_pressed = 0x7f080004;
        public static final int common_google_signin_btn_text_light = 0x7f080013;
        public static final int common_google_signin_btn_text_light_default = 0x7f080005;
        public static final int common_google_signin_btn_text_light_disabled = 0x7f080006;
        public static final int common_google_signin_btn_text_light_focused = 0x7f080007;
        public static final int common_google_signin_btn_text_light_pressed = 0x7f080008;
        public static final int dark_blue = 0x7f080009;
        public static final int valnelor_gray = 0x7f08000a;
        public static final int valnelor_green = 0x7f08000b;
        public static final int gray = 0x7f08000c;
        public static final int green = 0x7f08000d;
        public static final int holo_light = 0x7f08000e;
        public static final int red = 0x7f08000f;
        public static final int white = 0x7f080010;
        public static final int yellow = 0x7f080011;
    }

    public static final class dimen {
        public static final int activity_horizontal_margin = 0x7f050000;
        public static final int activity_vertical_margin = 0x7f050001;
    }

    public static final class drawable {
        public static final int bg_footer = 0x7f020000;
        public static final int bg_game = 0x7f020001;
        public static final int bg_header = 0x7f020002;
        public static final int bg_image = 0x7f020003;
        public static final int bg_main = 0x7f020004;
        public static final int bg_menu_off = 0x7f020005;
        public static final int bg_menu_on = 0x7f020006;
        public static final int bg_sky = 0x7f020007;
        public static final int common_full_open_on_phone = 0x7f020008;
        public static final int common_google_signin_btn_icon_dark = 0x7f020009;
        public static final int common_google_signin_btn_icon_dark_disabled = 0x7f02000a;
        public static final int common_google_signin_btn_icon_dark_focused = 0x7f02000b;
        public static final int common_google_signin_btn_icon_dark_normal = 0x7f02000c;
        public static final int common_google_signin_btn_icon_dark_pressed = 0x7f02000d;
        public static final int common_google_signin_btn_icon_light = 0x7f02000e;
        public static final int common_google_signin_btn_icon_light_disabled = 0x7f02000f;
        public static final int common_google_signin_btn_icon_light_focused = 0x7f020010;
        public static final int common_google_signin_btn_icon_light_normal = 0x7f020011;
        public static final int common_google_signin_btn_icon_light_pressed = 0x7f020012;
        public static final int common_google_signin_btn_text_dark = 0x7f020013;
        public static final int common_google_signin_btn_text_dark_disabled = 0x7f020014;
        public static final int common_google_signin_btn_text_dark_focused = 0x7f020015;
        public static final int common_google_signin_btn_text_dark_normal = 0x7f020016;
        public static final int common_google_signin_btn_text_dark_pressed = 0x7f020017;
        public static final int common_google_signin_btn_text_light = 0x7f020018;
        public static final int common_google_signin_btn_text_light_disabled = 0x7f020019;
        public static final int common_google_signin_btn_text_light_focused = 0x7f02001a;
        public static final int common_google_signin_btn_text_light_normal = 0x7f02001b;
        public static final int common_google_signin_btn_text_light_pressed = 0x7f02001c;
        public static final int earth = 0x7f02001d;
        public static final int footer_off = 0x7f02001e;
        public static final int footer_on = 0x7f02001f;
        public static final int ic_ariel = 0x7f020020;
        public static final int ic_callisto = 0x7f020021;
        public static final int ic_ceres = 0x7f020022;
        public static final int ic_collapse = 0x7f020023;
        public static final int ic_details = 0x7f020024;
        public static final int ic_dione = 0x7f020025;
        public static final int ic_earth = 0x7f020026;
        public static final int ic_email = 0x7f020027;
        public static final int ic_enceladus = 0x7f020028;
        public static final int ic_epimetheus = 0x7f020029;
        public static final int ic_europa = 0x7f02002a;
        public static final int ic_expand = 0x7f02002b;
        public static final int ic_ganymede = 0x7f02002c;
        public static final int ic_hyperion = 0x7f02002d;
        public static final int ic_io = 0x7f02002e;
        public static final int ic_janus = 0x7f02002f;
        public static final int ic_jupiter = 0x7f020030;
        public static final int ic_lapetus = 0x7f020031;
        public static final int ic_launcher = 0x7f020032;
        public static final int ic_mars = 0x7f020033;
        public static final int ic_mercury = 0x7f020034;
        public static final int ic_mimas = 0x7f020035;
        public static final int ic_miranda = 0x7f020036;
        public static final int ic_moon = 0x7f020037;
        public static final int ic_neptune = 0x7f020038;
        public static final int ic_oberan = 0x7f020039;
        public static final int ic_pause = 0x7f02003a;
        public static final int ic_phoebe = 0x7f02003b;
        public static final int ic_prometheus = 0x7f02003c;
        public static final int ic_proteus = 0x7f02003d;
        public static final int ic_rhea = 0x7f02003e;
        public static final int ic_rotate = 0x7f02003f;
        public static final int ic_saturn = 0x7f020040;
        public static final int ic_share = 0x7f020041;
        public static final int ic_sun = 0x7f020042;
        public static final int ic_tethys = 0x7f020043;
        public static final int ic_titan = 0x7f020044;
        public static final int ic_titania = 0x7f020045;
        public static final int ic_triton = 0x7f020046;
        public static final int ic_umbriel = 0x7f020047;
        public static final int ic_uranus = 0x7f020048;
        public static final int ic_venus = 0x7f020049;
        public static final int ic_vesta = 0x7f02004a;
        public static final int ic_wikipedia = 0x7f02004b;
        public static final int jupiter = 0x7f02004c;
        public static final int mars = 0x7f02004d;
        public static final int menu_selector = 0x7f02004e;
        public static final int mercury = 0x7f02004f;
        public static final int neptune = 0x7f020050;
        public static final int saturn = 0x7f020051;
        public static final int sky = 0x7f020052;
        public static final int sun = 0x7f020053;
        public static final int uranus = 0x7f020054;
        public static final int venus = 0x7f020055;
        public static final int view_selector = 0x7f020056;
    }

    public static final class id {
        public static final int action_settings = 0x7f0b001f;
        public static final int adjust_height = 0x7f0b0000;
        public static final int adjust_width = 0x7f0b0001;
        public static final int adview = 0x7f0b000f;
        public static final int auto = 0x7f0b0006;
        public static final int dark = 0x7f0b0007;
        public static final int fl_surface = 0x7f0b0014;
        public static final int header = 0x7f0b000c;
        public static final int icon_only = 0x7f0b0003;
        public static final int iv_icon = 0x7f0b0019;
        public static final int iv_navigation = 0x7f0b0015;
        public static final int iv_rotate = 0x7f0b0016;
        public static final int iv_solar = 0x7f0b001e;
        public static final int light = 0x7f0b0008;
        public static final int ll_footer = 0x7f0b001d;
        public static final int ll_main = 0x7f0b000a;
        public static final int ll_other_planets = 0x7f0b001c;
        public static final int ll_surface = 0x7f0b000b;
        public static final int ll_wikipedia = 0x7f0b0017;
        public static final int lv_planets = 0x7f0b0013;
        public static final int none = 0x7f0b0002;
        public static final int progress_bar = 0x7f0b000e;
        public static final int standard = 0x7f0b0004;
        public static final int tv_app_name = 0x7f0b0009;
        public static final int tv_contact_us = 0x7f0b0012;
        public static final int tv_name = 0x7f0b001a;
        public static final int tv_share = 0x7f0b0011;
        public static final int tv_solar_system = 0x7f0b0010;
        public static final int tv_summary = 0x7f0b001b;
        public static final int webview = 0x7f0b000d;
        public static final int wide = 0x7f0b0005;
        public static final int wikipedia = 0x7f0b0018;
    }

    public static final class integer {
        public static final int google_play_services_version = 0x7f090000;
    }

    public static final class layout {
        public static final int black_line = 0x7f030000;
        public static final int header = 0x7f030001;
        public static final int line = 0x7f030002;
        public static final int main_game = 0x7f030003;
        public static final int menu_screen = 0x7f030004;
        public static final int other_planet_details = 0x7f030005;
        public static final int other_planet_list = 0x7f030006;
        public static final int planet_details = 0x7f030007;
        public static final int planet_item = 0x7f030008;
        public static final int planet_list = 0x7f030009;
        public static final int planets_bar = 0x7f03000a;
        public static final int plannet_list_footer = 0x7f03000b;
        public static final int solar = 0x7f03000c;
        public static final int wikipedia_bar = 0x7f03000d;
    }

    public static final class menu {
        public static final int main = 0x7f0a0000;
    }

    public static final class string {
        public static final int accept = 0x7f040000;
        public static final int action_settings = 0x7f04001b;
        public static final int app_name = 0x7f04001c;
        public static final int common_google_play_services_enable_button = 0x7f040001;
        public static final int common_google_play_services_enable_text = 0x7f040002;
        public static final int common_google_play_services_enable_title = 0x7f040003;
        public static final int common_google_play_services_install_button = 0x7f040004;
        public static final int common_google_play_services_install_text = 0x7f040005;
        public static final int common_google_play_services_install_title = 0x7f040006;
        public static final int common_google_play_services_notification_ticker = 0x7f040007;
        public static final int common_google_play_services_unknown_issue = 0x7f040008;
        public static final int common_google_play_services_unsupported_text = 0x7f040009;
        public static final int common_google_play_services_update_button = 0x7f04000a;
        public static final int common_google_play_services_update_text = 0x7f04000b;
        public static final int common_google_play_services_update_title = 0x7f04000c;
        public static final int common_google_play_services_updating_text = 0x7f04000d;
        public static final int common_google_play_services_wear_update_text = 0x7f04000e;
        public static final int common_open_on_phone = 0x7f04000f;
        public static final int common_signin_button_text = 0x7f040010;
        public static final int common_signin_button_text_long = 0x7f040011;
        public static final int contact_us = 0x7f04001d;
        public static final int create_calendar_message = 0x7f040012;
        public static final int create_calendar_title = 0x7f040013;
        public static final int debug_menu_ad_information = 0x7f040014;
        public static final int debug_menu_creative_preview = 0x7f040015;
        public static final int debug_menu_title = 0x7f040016;
        public static final int debug_menu_troubleshooting = 0x7f040017;
        public static final int decline = 0x7f040018;
        public static final int hello_world = 0x7f04001e;
        public static final int help = 0x7f04001f;
        public static final int other_planets = 0x7f040020;
        public static final int others = 0x7f040021;
        public static final int planets = 0x7f040022;
        public static final int play = 0x7f040023;
        public static final int settings = 0x7f040024;
        public static final int share = 0x7f040025;
        public static final int solar_planets = 0x7f040026;
        public static final int store_picture_message = 0x7f040019;
        public static final int store_picture_title = 0x7f04001a;
        public static final int wikipedia = 0x7f040027;
    }

    public static final class style {
        public static final int AppBaseTheme = 0x7f060000;
        public static final int AppTheme = 0x7f060001;
        public static final int Theme_IAPTheme = 0x7f060002;
    }

    public static final class styleable {
        public static final int[] AdsAttrs = { 0x7f010000, 0x7f010001, 0x7f010002 };
        public static final int AdsAttrs_adSize = 0;
        public static final int AdsAttrs_adSizes = 1;
        public static final int AdsAttrs_adUnitId = 2;
        public static final int[] LoadingImageView = { 0x7f010003, 0x7f010004, 0x7f010005 };
        public static final int LoadingImageView_circleCrop = 2;
        public static final int LoadingImageView_imageAspectRatio = 1;
        public static final int LoadingImageView_imageAspectRatioAdjust = 0;
        public static final int[] SignInButton = { 0x7f010006, 0x7f010007, 0x7f010008 };
        public static final int SignInButton_buttonSize = 0;
        public static final int SignInButton_colorScheme = 1;
        public static final int SignInButton_scopeUris = 2;
    }
}
