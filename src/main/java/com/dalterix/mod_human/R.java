package com.dalterix.mod_human;

public final class R {
  private R() {}

  public static final class color {
    private color() {}

    public static final int accent=0x7f050019;

    public static final int black=0x7f050022;

    public static final int description_text=0x7f050040;

    public static final int gray=0x7f05006f;

    public static final int primary=0x7f0502e3;

    public static final int primary_variant=0x7f0502ec;

    public static final int sub_window_background=0x7f0502f3;

    public static final int tabs_background_color=0x7f0502fa;

    public static final int transparent=0x7f0502fd;

    public static final int white=0x7f0502fe;

    public static final int window_background=0x7f0502ff;
  }

  public static final class dimen {
    private dimen() {}

    public static final int navigation_view_background_corners_radius=0x7f0602f2;
  }

  public static final class drawable {
    private drawable() {}

    public static final int arrow=0x7f07007a;

    public static final int bg_ad_native_indicator=0x7f07007d;

    public static final int bg_paywall_0=0x7f07007e;

    public static final int bg_paywall_0_btn=0x7f07007f;

    public static final int bg_paywall_1_img=0x7f070080;

    public static final int bg_paywall_1_img_animation=0x7f070081;

    public static final int bg_paywall_1_text=0x7f070082;

    public static final int bg_paywall_2_btn=0x7f070083;

    public static final int bg_paywall_2_img=0x7f070084;

    public static final int bg_paywall_2_img_background=0x7f070085;

    public static final int bg_paywall_3_btn=0x7f070086;

    public static final int bg_paywall_3_img_1=0x7f070087;

    public static final int bg_paywall_3_img_2=0x7f070088;

    public static final int bg_paywall_3_img_3=0x7f070089;

    public static final int circle=0x7f070092;

    public static final int ic_dialog_close=0x7f0700b8;

    public static final int ic_hamburger=0x7f0700b9;

    public static final int ic_heart=0x7f0700ba;

    public static final int ic_home=0x7f0700bb;

    public static final int ic_instruction=0x7f0700bc;

    public static final int ic_launcher_background=0x7f0700be;

    public static final int ic_launcher_foreground=0x7f0700bf;

    public static final int ic_premium=0x7f0700c7;

    public static final int ic_privacy_policy=0x7f0700c8;

    public static final int ic_splash=0x7f0700ca;

    public static final int ic_star_normal=0x7f0700cb;

    public static final int ic_star_selected=0x7f0700cc;

    public static final int ic_subscription_info=0x7f0700cd;

    public static final int ic_terms_of_use=0x7f0700ce;

    public static final int instruction_step_1=0x7f0700cf;

    public static final int instruction_step_10=0x7f0700d0;

    public static final int instruction_step_11=0x7f0700d1;

    public static final int instruction_step_2=0x7f0700d2;

    public static final int instruction_step_3=0x7f0700d3;

    public static final int instruction_step_4=0x7f0700d4;

    public static final int instruction_step_5=0x7f0700d5;

    public static final int instruction_step_6=0x7f0700d6;

    public static final int instruction_step_7=0x7f0700d7;

    public static final int instruction_step_8=0x7f0700d8;

    public static final int instruction_step_9=0x7f0700d9;

    public static final int premium=0x7f070121;
  }

  public static final class font {
    private font() {}

    public static final int roboto=0x7f080000;

    public static final int roboto_medium=0x7f080001;
  }

  public static final class id {
    private id() {}

    public static final int action_nav_home_page_to_nav_mod_install_page=0x7f090043;

    public static final int action_subscribe=0x7f090044;

    public static final int ad_advertiser=0x7f090048;

    public static final int ad_app_icon=0x7f090049;

    public static final int ad_attribution=0x7f09004a;

    public static final int ad_call_to_action=0x7f09004b;

    public static final int ad_description=0x7f09004c;

    public static final int ad_headline=0x7f09004d;

    public static final int ad_price=0x7f09004e;

    public static final int ad_stars=0x7f09004f;

    public static final int ad_store=0x7f090050;

    public static final int ad_view=0x7f090051;

    public static final int appCompatImageView=0x7f09005f;

    public static final int appCompatImageView2=0x7f090060;

    public static final int app_name=0x7f090061;

    public static final int arrow=0x7f090063;

    public static final int bottom_bar=0x7f090071;

    public static final int btn_accept=0x7f09007b;

    public static final int btn_disable_personalized_ads=0x7f09007c;

    public static final int btn_more_options=0x7f09007d;

    public static final int btn_privacy=0x7f09007e;

    public static final int btn_terms_ou_use=0x7f09007f;

    public static final int close_action=0x7f090095;

    public static final int content=0x7f09009c;

    public static final int description=0x7f0900b1;

    public static final int download_action=0x7f0900bf;

    public static final int drawer_layout=0x7f0900c8;

    public static final int feedback_action=0x7f0900da;

    public static final int gdpr=0x7f0900eb;

    public static final int get_premium_action=0x7f0900ec;

    public static final int guideline=0x7f0900f6;

    public static final int guideline2=0x7f0900f7;

    public static final int guideline3=0x7f0900f8;

    public static final int guideline4=0x7f0900f9;

    public static final int icon=0x7f090100;

    public static final int img=0x7f090107;

    public static final int img_animation=0x7f090108;

    public static final int img_premium=0x7f090109;

    public static final int inflated_gdpr=0x7f09010d;

    public static final int inflated_more_options=0x7f09010e;

    public static final int inflated_normal=0x7f09010f;

    public static final int install_action=0x7f090111;

    public static final int instruction_content=0x7f090112;

    public static final int likes=0x7f09011f;

    public static final int linearLayoutCompat2=0x7f090123;

    public static final int materialCardView=0x7f09012d;

    public static final int materialTextView=0x7f09012e;

    public static final int more_options=0x7f09014d;

    public static final int native_ad=0x7f090167;

    public static final int native_ad_card=0x7f090168;

    public static final int nav_graph_xml=0x7f09016a;

    public static final int nav_home_page=0x7f09016b;

    public static final int nav_host_fragment=0x7f09016c;

    public static final int nav_instruction_page=0x7f09016e;

    public static final int nav_mod_install_page=0x7f09016f;

    public static final int nav_privacy_policy=0x7f090170;

    public static final int nav_splash_page=0x7f090171;

    public static final int nav_subscription_info_page=0x7f090172;

    public static final int nav_terms_of_use=0x7f090173;

    public static final int nav_view=0x7f090174;

    public static final int normal=0x7f090182;

    public static final int page_content=0x7f090190;

    public static final int page_root=0x7f090191;

    public static final int price_description=0x7f0901a0;

    public static final int progress=0x7f0901a1;

    public static final int rating_selector=0x7f0901a5;

    public static final int relativeLayout=0x7f0901a8;

    public static final int submit_action=0x7f0901fd;

    public static final int subtitle=0x7f0901ff;

    public static final int tabs_content=0x7f090202;

    public static final int tabs_layout=0x7f090203;

    public static final int tip=0x7f090223;

    public static final int tip_btn_buy_template=0x7f090224;

    public static final int title=0x7f090225;

    public static final int toolbar=0x7f090229;

    public static final int top_bar=0x7f09022c;

    public static final int view_main_container=0x7f09023c;

    public static final int watch_ad_action=0x7f090245;
  }

  public static final class layout {
    private layout() {}

    public static final int activity_main=0x7f0c001c;

    public static final int card_view_instruction_step=0x7f0c0020;

    public static final int card_view_mod=0x7f0c0021;

    public static final int dialog_premium_mod=0x7f0c0032;

    public static final int dialog_rate=0x7f0c0033;

    public static final int page_home=0x7f0c006d;

    public static final int page_instruction=0x7f0c006e;

    public static final int page_mod_install=0x7f0c006f;

    public static final int page_splash_consent=0x7f0c0070;

    public static final int page_subscription_info=0x7f0c0071;

    public static final int page_tab_content=0x7f0c0072;

    public static final int paywall_0=0x7f0c0073;

    public static final int paywall_1=0x7f0c0074;

    public static final int paywall_2=0x7f0c0075;

    public static final int paywall_3=0x7f0c0076;

    public static final int view_native_ad=0x7f0c007b;

    public static final int view_stub_gdpr=0x7f0c007c;

    public static final int view_stub_more_options=0x7f0c007d;

    public static final int view_stub_normal_loading=0x7f0c007e;

    public static final int view_tab_content_native_ad_item=0x7f0c007f;
  }

  public static final class menu {
    private menu() {}

    public static final int nav_items=0x7f0e0000;
  }

  public static final class mipmap {
    private mipmap() {}

    public static final int ic_launcher=0x7f0f0000;

    public static final int ic_launcher_foreground=0x7f0f0001;

    public static final int ic_launcher_round=0x7f0f0002;
  }

  /**
   *  Nav Graph 
   */
  public static final class navigation {
    private navigation() {}

    public static final int nav_graph=0x7f100000;
  }

  public static final class string {
    private string() {}

    public static final int _3_day_free_trial=0x7f130000;

    public static final int accept=0x7f13001c;

    public static final int action_install=0x7f13001d;

    public static final int action_install_manually=0x7f13001e;

    public static final int ad_attribution=0x7f13001f;

    public static final int admob_app_id=0x7f130020;

    public static final int admob_interstitial_ad_id=0x7f130021;

    public static final int admob_native_ad_id=0x7f130022;

    public static final int admob_rewarded_ad_id=0x7f130023;

    public static final int after_3_day_free_trial_will_charge_s_for_each_month=0x7f130024;

    public static final int after_3_day_freel_trial_will_chagre_s_for_year_subscription_will_auto_renew_you_can_unsubscribe_here=0x7f130025;

    public static final int all_mods_available=0x7f130026;

    public static final int app_name=0x7f130028;

    public static final int btn_continue=0x7f130030;

    public static final int button_subscribe=0x7f130031;

    public static final int cancel_anytime=0x7f130039;

    public static final int com_google_firebase_crashlytics_mapping_file_id=0x7f13003e;

    public static final int default_web_client_id=0x7f130052;

    public static final int description1=0x7f130053;

    public static final int description2=0x7f130054;

    public static final int description_downloading=0x7f130055;

    public static final int do_not_show_personalized_ads=0x7f130056;

    public static final int download=0x7f130057;

    public static final int error_game_not_found=0x7f130059;

    public static final int error_need_watch_ad=0x7f13005b;

    public static final int error_permission_denied=0x7f13005c;

    public static final int error_server_error=0x7f13005d;

    public static final int gcm_defaultSenderId=0x7f130064;

    public static final int get_premium=0x7f130065;

    public static final int google_api_key=0x7f130066;

    public static final int google_app_id=0x7f130067;

    public static final int google_crash_reporting_api_key=0x7f130068;

    public static final int google_storage_bucket=0x7f130069;

    public static final int if_you_agree_with_the_privacy_policy_and_term_of_use_click_start=0x7f13006c;

    public static final int leave_feedback=0x7f13006e;

    public static final int more_options=0x7f130094;

    public static final int no_ads=0x7f1300d8;

    public static final int no_commitment_cancel_anytime=0x7f1300d9;

    public static final int noads=0x7f1300da;

    public static final int paywall_2_description=0x7f1300e7;

    public static final int paywall_2_price_description=0x7f1300e8;

    public static final int paywall_2_title=0x7f1300e9;

    public static final int paywall_3_price_description=0x7f1300ea;

    public static final int paywall_3_title_1=0x7f1300eb;

    public static final int paywall_3_title_2=0x7f1300ec;

    public static final int paywall_3_title_3=0x7f1300ed;

    public static final int paywall_error=0x7f1300ee;

    public static final int please_rate_the_app_your_feedback_is_very_important_to_us=0x7f1300ef;

    public static final int premium_melon_mods=0x7f1300f0;

    public static final int premium_mods_available=0x7f1300f1;

    public static final int privacy_policy_link=0x7f1300f2;

    public static final int project_id=0x7f1300f3;

    public static final int rate=0x7f1300f4;

    public static final int rate_on_gp=0x7f1300f5;

    public static final int read_out_privacy_policy_and_terms_of_use=0x7f1300f6;

    public static final int splash_gdpr_description=0x7f130104;

    public static final int start=0x7f130105;

    public static final int terms_of_use_link=0x7f130107;

    public static final int text_subscription_info=0x7f130108;

    public static final int thanks=0x7f130109;

    public static final int title_home=0x7f13010a;

    public static final int title_how_to_install=0x7f13010b;

    public static final int title_instruction=0x7f13010c;

    public static final int title_mods=0x7f13010d;

    public static final int title_privacy_policy=0x7f13010e;

    public static final int title_subscription_info=0x7f13010f;

    public static final int title_terms_of_use=0x7f130110;

    public static final int toast_downloading=0x7f130111;

    public static final int try_later=0x7f130112;

    public static final int using_our_app_you_can_get_unlimited_access_to_premium_melon_mods_for_dalterix_you_can_get_premium_melon_mods_from_cars_and_military_technics_to_weapons_and_famous_characters_and_import_it_directly_info_game_we_regularly_update_our_content_and_support_our_app_for_users_in_our_application_we_have_auto_renewable_subscription_3_days_free_then_monthly_subscription_for_full_access_payment_will_be_charged_to_google_play_account_at_confirmation_of_purchase_subscription_automatically_renews_unless_auto_renew_is_turned_off_at_least_24_hours_before_the_end_of_the_current_period_account_will_be_charged_for_renewal_within_24_hours_prior_to_the_end_of_the_current_period_and_identify_the_cost_of_the_renewal_subscription_may_be_managed_by_the_user_and_auto_renewal_may_be_turned_off_by_going_to_the_user_s_account_settings_after_purchase_open_google_play_store_click_menu_on_top_right_corner_find_button_with_offers_and_subscription_enter_and_find_your_app_click_button_to_cancel_subscription=0x7f130113;

    public static final int watch_ad=0x7f130114;

    public static final int welcome=0x7f130116;
  }

  public static final class style {
    private style() {}

    public static final int Theme_App=0x7f140202;

    public static final int Theme_App_ActionBar=0x7f140203;

    public static final int Theme_App_AdAttribution=0x7f140204;

    public static final int Theme_App_AppBarOverlay=0x7f140205;

    public static final int Theme_App_Paywall=0x7f140206;

    public static final int Theme_App_Tabs_Title=0x7f140207;
  }

  public static final class xml {
    private xml() {}

    public static final int backup_rules=0x7f160000;

    public static final int data_extraction_rules=0x7f160001;

    public static final int remote_config_defaults=0x7f160003;
  }
}
