package com.lordera.qichechaoren_business.userinfo;
import android.support.annotation.DrawableRes;
import android.support.annotation.IdRes;

/**
 * Holds view ids and drawable ids as plain int constants, one nested class per resource type.
 * Every field is static final with a literal initializer, so it is a compile-time constant. javac
 * copies the number into each class that reads it, so a changed value here only reaches those
 * classes when they are recompiled too.
 */
public final class ResourceIds {

    public

    static final class Id {

        /**
         * Every value in this class shares the top 16 bits 0x7F0C, the package and type bytes of
         * an Android resource id, and only the low 16 bits differ. For example 2131493895 is
         * 0x7F0C0407, entry index 0x0407. A value added here with a different type byte would name
         * a resource of another type. Declaration order is not numeric: this run covers 2131493895
         * to 2131493904 and the next starts at 2131493853. Order has no effect, but no two values
         * may repeat. These constants can be case labels in one switch over View.getId(), and a
         * duplicate value would stop that switch compiling.
         */
        @IdRes
        public static final int custom_shop_type = 2131493895;

        @IdRes
        public static final int rl_container = 2131493896;

        @IdRes
        public static final int msg_tip_text = 2131493897;

        @IdRes
        public static final int content_recycle = 2131493898;

        @IdRes
        public static final int item_wash_car_rg_variable = 2131493899;

        @IdRes
        public static final int item_recycle_tv_type = 2131493900;

        @IdRes
        public static final int item_recycle_btn_more = 2131493901;

        @IdRes
        public static final int llSuccess = 2131493902;

        @IdRes
        public static final int rlMain = 2131493903;

        @IdRes
        public static final int my_msg_text = 2131493904;

        /**
         * Consecutive entries step by one. location_name is 2131493853 (0x7F0C03DD) and
         * location_search, three entries on, is 2131493856.
         */
        @IdRes
        public static final int location_name = 2131493853;

        @IdRes
        public static final int location_location = 2131493854;

        @IdRes
        public static final int location_ask = 2131493855;

        @IdRes
        public static final int location_search = 2131493856;

        @IdRes
        public static final int up_list_view = 2131493857;

        @IdRes
        public static final int tvLeft = 2131493858;

        @IdRes
        public static final int tvRightStationKey = 2131493859;

        @IdRes
        public static final int tv_str = 2131493860;

        @IdRes
        public static final int tv_title = 2131493861;

        @IdRes
        public static final int website_recycler = 2131493862;

        @IdRes
        public static final int product_message = 2131493863;

        @IdRes
        public static final int product_name = 2131493864;

        @IdRes
        public static final int product_brand = 2131493865;

        @IdRes
        public static final int product_effect = 2131493866;

        @IdRes
        public static final int product_amount = 2131493867;

        @IdRes
        public static final int rl_maintenance_plan_detail = 2131493868;

        @IdRes
        public static final int product_thumbnail_material = 2131493869;

        @IdRes
        public static final int tool_nullHolder = 2131493870;

        @IdRes
        public static final int maintenance_plans_expandable_list = 2131493871;

        @IdRes
        public static final int tvRegionText = 2131493872;

        @IdRes
        public static final int layout = 2131493873;

        @IdRes
        public static final int btnRegionSubMit = 2131493874;

        @IdRes
        public static final int mobile = 2131493875;

        @IdRes
        public static final int code = 2131493876;

        @IdRes
        public static final int btn_get_code = 2131493877;

        @IdRes
        public static final int btn_regain_country_code = 2131493878;

        /**
         * bar_home and the other single ids from 2131492884 to 2131492890 (0x7F0C0014 to
         * 0x7F0C001A) sit far below the rest of this class. They carry the same 0x7F0C prefix, so
         * they are still view ids.
         */
        @IdRes
        public static final int bar_home = 2131492884;

        @IdRes
        public static final int btn_bar_parts_detail = 2131493931;

        @IdRes
        public static final int lv_bar_parts_select_number = 2131493932;

        @IdRes
        public static final int iv_add_im = 2131493933;

        @IdRes
        public static final int sign_agree_tv = 2131493934;

        @IdRes
        public static final int qrcode_page = 2131493935;

        @IdRes
        public static final int qrcode_image = 2131493936;

        @IdRes
        public static final int btn_menu_home = 2131493937;

        @IdRes
        public static final int ll_menu_order = 2131493938;

        @IdRes
        public static final int txt_reservation_people = 2131493939;

        @IdRes
        public static final int txt_reservation_time = 2131493940;

        @IdRes
        public static final int status_view = 2131493941;

        @IdRes
        public static final int cancle = 2131493942;

        @IdRes
        public static final int st_open = 2131493943;

        @IdRes
        public static final int ll_offline = 2131493944;

        @IdRes
        public static final int pick_data = 2131493945;

        @IdRes
        public static final int qrcode_info = 2131493946;

        @IdRes
        public static final int btn_operator = 2131493947;

        @IdRes
        public static final int iv_organization_customer_number = 2131493948;

        @IdRes
        public static final int tv_car_number = 2131493949;

        @IdRes
        public static final int imb_comment_item_photo = 2131493950;

        @IdRes
        public static final int iv_question_cat_num_info = 2131493951;

        @IdRes
        public static final int tv_advice = 2131493952;

        @IdRes
        public static final int tv_maitain_more = 2131493953;

        @IdRes
        public static final int tab_recommend = 2131493954;

        @IdRes
        public static final int tab_quality = 2131493955;

        @IdRes
        public static final int tab_maintenance = 2131493956;

        @IdRes
        public static final int ll_bar_parts_station_status = 2131493905;

        @IdRes
        public static final int empty = 2131493906;

        @IdRes
        public static final int tv_word_one = 2131493907;

        @IdRes
        public static final int tv_word_two = 2131493908;

        @IdRes
        public static final int item_part_name = 2131493909;

        @IdRes
        public static final int item_car_img = 2131493910;

        @IdRes
        public static final int item_car_state = 2131493911;

        @IdRes
        public static final int item_car_number = 2131493912;

        @IdRes
        public static final int tv_wait_time = 2131493913;

        @IdRes
        public static final int lin_station = 2131493914;

        @IdRes
        public static final int img_finish = 2131493915;

        @IdRes
        public static final int hsv_finish = 2131493916;

        @IdRes
        public static final int item_label = 2131493917;

        @IdRes
        public static final int tv_txt_all = 2131493918;

        @IdRes
        public static final int rv_all_parts = 2131493919;

        @IdRes
        public static final int fab = 2131493920;

        @IdRes
        public static final int tv_jobcard_id = 2131493921;

        @IdRes
        public static final int tv_jobcard_type = 2131493922;

        @IdRes
        public static final int tv_jobcard_customer_name = 2131493923;

        @IdRes
        public static final int tv_jobcard_car_type = 2131493924;

        @IdRes
        public static final int tv_jobcard_car_series = 2131493925;

        @IdRes
        public static final int tv_operator_name = 2131493926;

        @IdRes
        public static final int et_operator_advice = 2131493927;

        @IdRes
        public static final int tv_amount = 2131493928;

        @IdRes
        public static final int tv_ramain_number = 2131493929;

        @IdRes
        public static final int btn_bar_parts_jobcard_guid = 2131493930;

        @IdRes
        public static final int tv_title_back = 2131492885;

        /**
         * Each id_ constant is named after its own value. Changing the value without renaming
         * leaves the name stating a different number than the field holds. Code that uses the name
         * always gets the field's value, not the number in the name.
         */
        @IdRes
        public static final int id_2131493983 = 2131493983;

        @IdRes
        public static final int id_2131493984 = 2131493984;

        @IdRes
        public static final int id_2131493985 = 2131493985;

        @IdRes
        public static final int id_2131493986 = 2131493986;

        @IdRes
        public static final int id_2131493987 = 2131493987;

        @IdRes
        public static final int id_2131493988 = 2131493988;

        @IdRes
        public static final int id_2131493989 = 2131493989;

        @IdRes
        public static final int id_2131493990 = 2131493990;

        @IdRes
        public static final int id_2131493991 = 2131493991;

        @IdRes
        public static final int id_2131493992 = 2131493992;

        @IdRes
        public static final int id_2131493993 = 2131493993;

        @IdRes
        public static final int id_2131493994 = 2131493994;

        @IdRes
        public static final int id_2131493995 = 2131493995;

        @IdRes
        public static final int id_2131493996 = 2131493996;

        @IdRes
        public static final int id_2131493997 = 2131493997;

        @IdRes
        public static final int id_2131493998 = 2131493998;

        @IdRes
        public static final int id_2131493999 = 2131493999;

        @IdRes
        public static final int id_2131494000 = 2131494000;

        @IdRes
        public static final int id_2131494001 = 2131494001;

        @IdRes
        public static final int id_2131494002 = 2131494002;

        @IdRes
        public static final int id_2131494003 = 2131494003;

        @IdRes
        public static final int id_2131494004 = 2131494004;

        @IdRes
        public static final int id_2131494005 = 2131494005;

        @IdRes
        public static final int id_2131494006 = 2131494006;

        @IdRes
        public static final int id_2131494007 = 2131494007;

        @IdRes
        public static final int id_2131494008 = 2131494008;

        @IdRes
        public static final int tab_truck = 2131493957;

        @IdRes
        public static final int tab_station_line = 2131493958;

        @IdRes
        public static final int img_add_station = 2131493959;

        @IdRes
        public static final int tv_no_finish = 2131493960;

        @IdRes
        public static final int tv_finish = 2131493961;

        @IdRes
        public static final int tv_complete = 2131493962;

        @IdRes
        public static final int tv_wait_assess = 2131493963;

        @IdRes
        public static final int iv_site_one = 2131493964;

        @IdRes
        public static final int tv_site_one = 2131493965;

        @IdRes
        public static final int tv_car_number_number1 = 2131493966;

        @IdRes
        public static final int tv_car_one_time = 2131493967;

        @IdRes
        public static final int tv_jobcard_state = 2131493968;

        @IdRes
        public static final int iv_change_site_one = 2131493969;

        @IdRes
        public static final int tv_project_car_number = 2131493970;

        @IdRes
        public static final int tv_car_type = 2131493971;

        @IdRes
        public static final int tv_time = 2131493972;

        @IdRes
        public static final int tv_time_statue = 2131493973;

        @IdRes
        public static final int btn_church = 2131493974;

        @IdRes
        public static final int tv_maitaning_company = 2131493975;

        @IdRes
        public static final int ac_txt_user_name = 2131493976;

        @IdRes
        public static final int ac_et_user_phone = 2131493977;

        @IdRes
        public static final int ac_txt_addr = 2131493978;

        @IdRes
        public static final int btn_bar_parts_cancel_refund = 2131493979;

        @IdRes
        public static final int info_tv_unfinfish = 2131493980;

        @IdRes
        public static final int info_tv_finish = 2131493981;

        @IdRes
        public static final int tv_brand_list = 2131493982;

        @IdRes
        public static final int llleft_main = 2131492886;

        @IdRes
        public static final int hsv_station_line = 2131494035;

        @IdRes
        public static final int tv_site_two = 2131494036;

        @IdRes
        public static final int tv_car_number_number2 = 2131494037;

        @IdRes
        public static final int tv_car_two_time = 2131494038;

        @IdRes
        public static final int iv_car_two_logo = 2131494039;

        @IdRes
        public static final int btn_part = 2131494040;

        @IdRes
        public static final int img_baom = 2131494041;

        @IdRes
        public static final int tv_company_report_title = 2131494042;

        @IdRes
        public static final int rl_company_report_month = 2131494043;

        @IdRes
        public static final int iv_site_two = 2131494044;

        @IdRes
        public static final int tv_project_name = 2131494045;

        @IdRes
        public static final int tv_car_brand_model = 2131494046;

        @IdRes
        public static final int tv_license_number = 2131494047;

        @IdRes
        public static final int rl_car_report_month = 2131494048;

        @IdRes
        public static final int btn_begin = 2131494049;

        @IdRes
        public static final int org_list_view = 2131494050;

        @IdRes
        public static final int xtlayout = 2131494051;

        @IdRes
        public static final int cb_bar_switch = 2131494052;

        @IdRes
        public static final int tv_bar_parts_jobcard_total_amount = 2131494053;

        @IdRes
        public static final int btn_xt = 2131494054;

        @IdRes
        public static final int btn_recovery = 2131494055;

        @IdRes
        public static final int btn_pause_service = 2131494056;

        @IdRes
        public static final int btn_bind_wechat = 2131494057;

        @IdRes
        public static final int btn_advisor_bar = 2131494058;

        @IdRes
        public static final int img_monitor = 2131494059;

        @IdRes
        public static final int tv_jiaohao_info = 2131494060;

        @IdRes
        public static final int tab_station = 2131494009;

        @IdRes
        public static final int tv_all_number = 2131494010;

        @IdRes
        public static final int tv_yi_quxiao = 2131494011;

        @IdRes
        public static final int tv_yijiedan = 2131494012;

        @IdRes
        public static final int tv_jinxing_shuju = 2131494013;

        @IdRes
        public static final int tv_wait_guaiche = 2131494014;

        @IdRes
        public static final int img_close_site = 2131494015;

        @IdRes
        public static final int tv_site_reason = 2131494016;

        @IdRes
        public static final int iv_ok_site = 2131494017;

        @IdRes
        public static final int rl_maitain_detail = 2131494018;

        @IdRes
        public static final int btn_phone_maitang = 2131494019;

        @IdRes
        public static final int tv_enterprise_name = 2131494020;

        @IdRes
        public static final int tv_call_count = 2131494021;

        @IdRes
        public static final int tv_valid_time = 2131494022;

        @IdRes
        public static final int tv_package_date = 2131494023;

        @IdRes
        public static final int ocl_main = 2131494024;

        @IdRes
        public static final int bar_rb_good = 2131494025;

        @IdRes
        public static final int rl_damage = 2131494026;

        @IdRes
        public static final int btn_int = 2131494027;

        @IdRes
        public static final int btn_yesterday = 2131494028;

        @IdRes
        public static final int btn_repair = 2131494029;

        @IdRes
        public static final int btn_heavy = 2131494030;

        @IdRes
        public static final int tv_driving_car = 2131494031;

        @IdRes
        public static final int rl_cash = 2131494032;

        @IdRes
        public static final int tv_is_send = 2131494033;

        @IdRes
        public static final int btn_house = 2131494034;

        @IdRes
        public static final int ivleft_main = 2131492887;

        @IdRes
        public static final int cb_new_action_detail_star = 2131494087;

        @IdRes
        public static final int tv_new_action_detail_date_day = 2131494088;

        @IdRes
        public static final int tv_new_action_detail_date_year = 2131494089;

        @IdRes
        public static final int btn_icant = 2131494090;

        @IdRes
        public static final int btn_send = 2131494091;

        @IdRes
        public static final int tv_key_total_money = 2131494092;

        @IdRes
        public static final int tv_whether_view = 2131494093;

        @IdRes
        public static final int cb_wash_query_star = 2131494094;

        @IdRes
        public static final int tv_tip = 2131494095;

        @IdRes
        public static final int tv_wash_query_wash_title = 2131494096;

        @IdRes
        public static final int tv_wash_query_wash_address = 2131494097;

        @IdRes
        public static final int tv_wash_query_wash_money = 2131494098;

        @IdRes
        public static final int tv_card_count = 2131494099;

        @IdRes
        public static final int btn_baom = 2131494100;

        @IdRes
        public static final int tv_maitain_all_price = 2131494101;

        @IdRes
        public static final int tv_record_price = 2131494102;

        @IdRes
        public static final int btn_reserve = 2131494103;

        @IdRes
        public static final int rl_public_report = 2131494104;

        @IdRes
        public static final int need_pay_text = 2131494105;

        @IdRes
        public static final int btn_test = 2131494106;

        @IdRes
        public static final int btn_maintenance = 2131494107;

        @IdRes
        public static final int btn_finish = 2131494108;

        @IdRes
        public static final int iv_repair_detail_maitain_top = 2131494109;

        @IdRes
        public static final int tv_main_people_phone = 2131494110;

        @IdRes
        public static final int tv_manage_phone = 2131494111;

        @IdRes
        public static final int tv_new_action_detail_apply_time = 2131494112;

        @IdRes
        public static final int ll_carpart_category = 2131494061;

        @IdRes
        public static final int layout_carpart = 2131494062;

        @IdRes
        public static final int layout_toolbar = 2131494063;

        @IdRes
        public static final int bar_time_filter = 2131494064;

        @IdRes
        public static final int bar_station = 2131494065;

        @IdRes
        public static final int rv_add_server = 2131494066;

        @IdRes
        public static final int card_background = 2131494067;

        @IdRes
        public static final int rl_appointment = 2131494068;

        @IdRes
        public static final int rl_user_appointed = 2131494069;

        @IdRes
        public static final int item_car_personinfo = 2131494070;

        @IdRes
        public static final int tv_jiesuan = 2131494071;

        @IdRes
        public static final int tv_jiesuan_all = 2131494072;

        @IdRes
        public static final int yes = 2131494073;

        @IdRes
        public static final int tv_detail_title = 2131494074;

        @IdRes
        public static final int update_detail_content = 2131494075;

        @IdRes
        public static final int fl_image = 2131494076;

        @IdRes
        public static final int set_bind_wx = 2131494077;

        @IdRes
        public static final int btn_sign = 2131494078;

        @IdRes
        public static final int tv_visit = 2131494079;

        @IdRes
        public static final int tv_view = 2131494080;

        @IdRes
        public static final int btn_appointment = 2131494081;

        @IdRes
        public static final int btn_no_appointment = 2131494082;

        @IdRes
        public static final int rl_crash_change = 2131494083;

        @IdRes
        public static final int tv_share_message_item_title = 2131494084;

        @IdRes
        public static final int tv_new_action_desc = 2131494085;

        @IdRes
        public static final int tv_maintenance_num = 2131494086;

        @IdRes
        public static final int tipsLayout = 2131492888;

        @IdRes
        public static final int ll_message_time_filter_please_order_server_qr_code = 2131494139;

        @IdRes
        public static final int tv_public_report_total_arrearage = 2131494140;

        @IdRes
        public static final int tv_public_report_content = 2131494141;

        @IdRes
        public static final int ll_with_draw_index = 2131494142;

        @IdRes
        public static final int rl_pic = 2131494143;

        @IdRes
        public static final int rlNoresult = 2131494144;

        @IdRes
        public static final int today_check_layout = 2131494145;

        @IdRes
        public static final int tv_money = 2131494146;

        @IdRes
        public static final int rl_all_brands = 2131494147;

        @IdRes
        public static final int tv_key_to_store = 2131494148;

        @IdRes
        public static final int rl_change_phone = 2131494149;

        @IdRes
        public static final int tv_stock_hint = 2131494150;

        @IdRes
        public static final int bar_rb_recall = 2131494151;

        @IdRes
        public static final int rl_maintenance = 2131494152;

        @IdRes
        public static final int tv_test_name = 2131494153;

        @IdRes
        public static final int iv_public_report_item_plate_number = 2131494154;

        @IdRes
        public static final int tv_star_name = 2131494155;

        @IdRes
        public static final int fl_company = 2131494156;

        @IdRes
        public static final int btn_installment = 2131494157;

        @IdRes
        public static final int tv_user_money = 2131494158;

        @IdRes
        public static final int tv_bar_parts_refund_tip = 2131494159;

        @IdRes
        public static final int tv_car_no = 2131494160;

        @IdRes
        public static final int tv_star_score = 2131494161;

        @IdRes
        public static final int btn_wash = 2131494162;

        @IdRes
        public static final int btn_user_cancel_cash = 2131494163;

        @IdRes
        public static final int rl_card = 2131494164;

        @IdRes
        public static final int tv_artificial = 2131494113;

        @IdRes
        public static final int left_view = 2131494114;

        @IdRes
        public static final int right_view = 2131494115;

        @IdRes
        public static final int ll_evaluate_business = 2131494116;

        @IdRes
        public static final int user_content = 2131494117;

        @IdRes
        public static final int btn_wx_rpcode = 2131494118;

        @IdRes
        public static final int rl_wx_report = 2131494119;

        @IdRes
        public static final int btn_wx_scan = 2131494120;

        @IdRes
        public static final int btn_try = 2131494121;

        @IdRes
        public static final int rl_template_two = 2131494122;

        @IdRes
        public static final int tv_wash_name = 2131494123;

        @IdRes
        public static final int iv_wash_logo = 2131494124;

        @IdRes
        public static final int tv_model_name = 2131494125;

        @IdRes
        public static final int actv_maintain_offer_search_carpart_product = 2131494126;

        @IdRes
        public static final int cb_public = 2131494127;

        @IdRes
        public static final int tv_left = 2131494128;

        @IdRes
        public static final int cashier_cb_alipay = 2131494129;

        @IdRes
        public static final int cb_bar_parts_jobcard_select_state = 2131494130;

        @IdRes
        public static final int fl_head_member = 2131494131;

        @IdRes
        public static final int need_pay_money = 2131494132;

        @IdRes
        public static final int rl_bar_parts_distributed_bottom = 2131494133;

        @IdRes
        public static final int cb_bar_parts_item_select_state = 2131494134;

        @IdRes
        public static final int rl_bar_parts_cancel_order = 2131494135;

        @IdRes
        public static final int tv_new_action_detail_try_times = 2131494136;

        @IdRes
        public static final int tv_new_action_detail_join_time = 2131494137;

        @IdRes
        public static final int view_shadow_scan = 2131494138;

        @IdRes
        public static final int ivLeft = 2131492889;

        /**
         * A second run of id_ constants, 2131494191 to 2131494216, each again named after its own
         * value.
         */
        @IdRes
        public static final int id_2131494191 = 2131494191;

        @IdRes
        public static final int id_2131494192 = 2131494192;

        @IdRes
        public static final int id_2131494193 = 2131494193;

        @IdRes
        public static final int id_2131494194 = 2131494194;

        @IdRes
        public static final int id_2131494195 = 2131494195;

        @IdRes
        public static final int id_2131494196 = 2131494196;

        @IdRes
        public static final int id_2131494197 = 2131494197;

        @IdRes
        public static final int id_2131494198 = 2131494198;

        @IdRes
        public static final int id_2131494199 = 2131494199;

        @IdRes
        public static final int id_2131494200 = 2131494200;

        @IdRes
        public static final int id_2131494201 = 2131494201;

        @IdRes
        public static final int id_2131494202 = 2131494202;

        @IdRes
        public static final int id_2131494203 = 2131494203;

        @IdRes
        public static final int id_2131494204 = 2131494204;

        @IdRes
        public static final int id_2131494205 = 2131494205;

        @IdRes
        public static final int id_2131494206 = 2131494206;

        @IdRes
        public static final int id_2131494207 = 2131494207;

        @IdRes
        public static final int id_2131494208 = 2131494208;

        @IdRes
        public static final int id_2131494209 = 2131494209;

        @IdRes
        public static final int id_2131494210 = 2131494210;

        @IdRes
        public static final int id_2131494211 = 2131494211;

        @IdRes
        public static final int id_2131494212 = 2131494212;

        @IdRes
        public static final int id_2131494213 = 2131494213;

        @IdRes
        public static final int id_2131494214 = 2131494214;

        @IdRes
        public static final int id_2131494215 = 2131494215;

        @IdRes
        public static final int id_2131494216 = 2131494216;

        @IdRes
        public static final int ll_brand = 2131494165;

        @IdRes
        public static final int tv_star_time = 2131494166;

        @IdRes
        public static final int rv_hotkey = 2131494167;

        @IdRes
        public static final int btn_haoyou = 2131494168;

        @IdRes
        public static final int btn_cash = 2131494169;

        @IdRes
        public static final int tv_version = 2131494170;

        @IdRes
        public static final int tv_five_percentage = 2131494171;

        @IdRes
        public static final int et_serail_number = 2131494172;

        @IdRes
        public static final int tv_user_sex = 2131494173;

        @IdRes
        public static final int tv_is_pay = 2131494174;

        @IdRes
        public static final int rl_time_filter = 2131494175;

        @IdRes
        public static final int rl_check_state = 2131494176;

        @IdRes
        public static final int tv_pay_mathed = 2131494177;

        @IdRes
        public static final int tv_bar_note = 2131494178;

        @IdRes
        public static final int rl_bar_parts_jobcard_title = 2131494179;

        @IdRes
        public static final int tv_need_pay = 2131494180;

        @IdRes
        public static final int set_listview = 2131494181;

        @IdRes
        public static final int bar_rb_leader = 2131494182;

        @IdRes
        public static final int et_content = 2131494183;

        @IdRes
        public static final int tv_maiding_writeoff = 2131494184;

        @IdRes
        public static final int rl_img = 2131494185;

        @IdRes
        public static final int tv_tips = 2131494186;

        @IdRes
        public static final int btn_star = 2131494187;

        @IdRes
        public static final int fl_mission = 2131494188;

        @IdRes
        public static final int bar_rb_bad = 2131494189;

        @IdRes
        public static final int user_img = 2131494190;

        @IdRes
        public static final int ivRight = 2131492890;

        @IdRes
        public static final int btn_bar_parts = 2131494243;

        @IdRes
        public static final int listview = 2131494244;

        @IdRes
        public static final int btn_bar_parts_jobcard_assign = 2131494245;

        @IdRes
        public static final int tv_min_partial_payment = 2131494246;

        @IdRes
        public static final int tv_organization_num = 2131494247;

        @IdRes
        public static final int tv_report = 2131494248;

        @IdRes
        public static final int tv_s_distance = 2131494249;

        @IdRes
        public static final int tv_product_category = 2131494250;

        @IdRes
        public static final int mv_test = 2131494251;

        @IdRes
        public static final int iv_current_location = 2131494252;

        @IdRes
        public static final int btn_recharge = 2131494253;

        @IdRes
        public static final int input_tel_content = 2131494254;

        @IdRes
        public static final int rl_driving_car = 2131494255;

        @IdRes
        public static final int edt_brand = 2131494256;

        @IdRes
        public static final int edt_model = 2131494257;

        @IdRes
        public static final int tv_marketing_plan_apply_for = 2131494258;

        @IdRes
        public static final int iv_publish_test_service_requirement = 2131494259;

        @IdRes
        public static final int tv_apply_text = 2131494260;

        @IdRes
        public static final int tv_home = 2131494261;

        @IdRes
        public static final int cb_wash_title1 = 2131494262;

        @IdRes
        public static final int ll_bar_parts_jobcard_handle = 2131494263;

        @IdRes
        public static final int icon_home = 2131494264;

        @IdRes
        public static final int tv_valid_info = 2131494265;

        @IdRes
        public static final int btn_insurance = 2131494266;

        @IdRes
        public static final int ll_check_state = 2131494267;

        /**
         * 2131494268 (0x7F0C057C) is the largest number in use in this class, even though other
         * fields are declared after it.
         */
        @IdRes
        public static final int tv_company_report_title_hint = 2131494268;

        @IdRes
        public static final int txt_gift_desc = 2131494217;

        @IdRes
        public static final int sdv_account_dredge = 2131494218;

        @IdRes
        public static final int tvPhoneNumber = 2131494219;

        @IdRes
        public static final int rl_key_card = 2131494220;

        @IdRes
        public static final int tv_pay_time = 2131494221;

        /**
         * img_beginday also appears in DrawableIds, as 2131296289. This one is the view id and
         * that one the image, and only the enclosing class name separates them at the call site.
         */
        @IdRes
        public static final int img_beginday = 2131494222;

        @IdRes
        public static final int btn_explore = 2131494223;

        @IdRes
        public static final int tv_departure = 2131494224;

        @IdRes
        public static final int ll_distributor_scan = 2131494225;

        @IdRes
        public static final int btn_zhiyin = 2131494226;

        @IdRes
        public static final int tv_begin_time = 2131494227;

        @IdRes
        public static final int llOptionsAdd = 2131494228;

        @IdRes
        public static final int layout_report_order = 2131494229;

        @IdRes
        public static final int root_pull_refresh_expand_listview_timeline = 2131494230;

        @IdRes
        public static final int ll_bar_parts_cancel_order_reason = 2131494231;

        @IdRes
        public static final int tvLightCkeck = 2131494232;

        /**
         * This single id_ constant sits inside a run of named ids, between tvLightCkeck
         * (2131494232) and set_personal (2131494234). It fills that number, so the run from
         * 2131494217 to 2131494242 has no gap.
         */
        @IdRes
        public static final int id_2131494233 = 2131494233;

        @IdRes
        public static final int set_personal = 2131494234;

        @IdRes
        public static final int tv_check_state = 2131494235;

        @IdRes
        public static final int tv_time_notice = 2131494236;

        @IdRes
        public static final int withdraw_records_list_view = 2131494237;

        @IdRes
        public static final int tv_baom_start_time = 2131494238;

        @IdRes
        public static final int btn_wait8 = 2131494239;

        @IdRes
        public static final int btn_city_maitain = 2131494240;

        @IdRes
        public static final int tv_signal_customer_name = 2131494241;

        @IdRes
        public static final int tv_sign_message_item_title = 2131494242;

    }

    public static final class DrawableIds {

        @DrawableRes
        public static final int img_bar_car_status_done = 2131296283;

        @DrawableRes
        public static final int img_bar_car_status_jingxing = 2131296284;

        @DrawableRes
        public static final int img_bar_car_status_jiaofu = 2131296285;

        @DrawableRes
        public static final int img_bar_car_status_quxiao = 2131296286;

        @DrawableRes
        public static final int img_bar_jiesuan = 2131296287;

        /**
         * Same name as Id.img_baom but a different resource type and number, 2131296288 against
         * 2131494041. Callers must name the nested class to get the one they mean.
         */
        @DrawableRes
        public static final int img_baom = 2131296288;

        /**
         * Same name as Id.img_beginday (2131494222). This one is the image and that one the view.
         */
        @DrawableRes
        public static final int img_beginday = 2131296289;

        @DrawableRes
        public static final int img_add_btn = 2131296290;

        @DrawableRes
        public static final int carname_no = 2131296291;
    }
}
