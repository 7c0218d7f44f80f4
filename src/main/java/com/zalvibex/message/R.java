package com.zalvibex.message;

public final class R {
    private R() {}

    public static final class attr {
        public static final int exampleColor = 0x7f040199;
        public static final int exampleDimension = 0x7f04019a;
        public static final int exampleDrawable = 0x7f04019b;
        public static final int exampleString = 0x7f04019c;

        private attr() {}
    }

    public static final class color {
        public static final int black = 0x7f060021;
        public static final int color_333333 = 0x7f06004b;
        public static final int color_707070 = 0x7f060058;
        public static final int openim_color = 0x7f06017c;
        public static final int openim_font = 0x7f06017d;
        public static final int select_tab_item_color = 0x7f0601cb;
        public static final int tran = 0x7f0601e1;
        public static final int white = 0x7f06024e;

        private color() {}
    }

    public static final class drawable {
        public static final int animation_loading =  0x7f080056;
        public static final int bg_edittext =  0x7f080077;
        public static final int bg_line_ff94a3 =  0x7f08007f;
        public static final int bg_message_upgrade_content =  0x7f080081;
        public static final int bg_oval_1a00ff00 =  0x7f080086;
        public static final int bg_oval_e9e9e9 =  0x7f080088;
        public static final int bg_oval_fb6060 =  0x7f08008a;
        public static final int bg_oval_ff6b6b =  0x7f08008b;
        public static final int bg_oval_gradient =  0x7f08008d;
        public static final int bg_passwd_box =  0x7f080091;
        public static final int bg_rectangle_000000_ra_6_st_1 =  0x7f0800c7;
        public static final int bg_rectangle_00b277_ra_6 =  0x7f0800cb;
        public static final int bg_rectangle_00b277_st_1_ra_20 =  0x7f0800ce;
        public static final int bg_rectangle_1c00b277_ra_8_8_8_0 =  0x7f0800d7;
        public static final int bg_rectangle_1cf17a48_ra_8_8_8_0 =  0x7f0800d8;
        public static final int bg_rectangle_2900b277_ra_6 =  0x7f0800d9;
        public static final int bg_rectangle_3d88f9_ra_6 =  0x7f0800dc;
        public static final int bg_rectangle_55ff0000 =  0x7f0800df;
        public static final int bg_rectangle_cccccc_ra_6 =  0x7f0800e6;
        public static final int bg_rectangle_e1fff4_ra_6 =  0x7f0800e9;
        public static final int bg_rectangle_e9e9e9_ra_15 =  0x7f0800eb;
        public static final int bg_rectangle_f29824_st_1_ra_20 =  0x7f0800f4;
        public static final int bg_rectangle_f5b523_ffd072_ra_8 =  0x7f0800f7;
        public static final int bg_rectangle_f5b623_ra_17 =  0x7f0800f8;
        public static final int bg_rectangle_f6f6f6_ra_18 =  0x7f0800fd;
        public static final int bg_rectangle_f6f6f6_ra_22 =  0x7f0800fe;
        public static final int bg_rectangle_f6f6f6_ra_3 =  0x7f0800ff;
        public static final int bg_rectangle_f6f6f6_ra_6 =  0x7f080100;
        public static final int bg_rectangle_f8f8f8_ra_6 =  0x7f080106;
        public static final int bg_rectangle_fb6060_ra_10 =  0x7f080107;
        public static final int bg_rectangle_fb6060_ra_6 =  0x7f080108;
        public static final int bg_rectangle_ff5d5d_ra_10_0_10_0 =  0x7f08010a;
        public static final int bg_rectangle_ff5d5d_ra_25 =  0x7f08010b;
        public static final int bg_rectangle_ff955e_ff3134_ff0c34_ra_6 =  0x7f08010e;
        public static final int bg_rectangle_ffffff_ra_10 =  0x7f08011a;
        public static final int bg_rectangle_ffffff_ra_6 =  0x7f08011b;
        public static final int bg_rectangle_gradient_top =  0x7f080120;
        public static final int bg_rectangle_ra_10_00b277_66dead =  0x7f080140;
        public static final int bg_rectangle_ra_10_f5b623_ffd072 =  0x7f080141;
        public static final int bg_rectangle_ra_10_st_2 =  0x7f080142;
        public static final int bg_rectangle_ra_16 =  0x7f080143;
        public static final int bg_rectangle_ra_20_20_0_0 =  0x7f080145;
        public static final int bg_rectangle_ra_20_20_0_0st_bottom_cccccc =  0x7f080146;
        public static final int bg_rectangle_ra_6_st_eeeeee_1 =  0x7f080147;
        public static final int bg_rectangle_st_4_f7f8fa =  0x7f080149;
        public static final int bg_rectangle_st_bottom_cccccc =  0x7f08014a;
        public static final int bg_selector_user_select_status =  0x7f08016a;
        public static final int bg_switch_button =  0x7f08016c;
        public static final int bg_tab_item =  0x7f08016d;
        public static final int ic_launcher_background =  0x7f0801e1;
        public static final int ic_launcher_foreground =  0x7f0801e2;
        public static final int jiazai0 =  0x7f08020c;
        public static final int jiazai1 =  0x7f08020d;
        public static final int jiazai10 =  0x7f08020e;
        public static final int jiazai11 =  0x7f08020f;
        public static final int jiazai12 =  0x7f080210;
        public static final int jiazai13 =  0x7f080211;
        public static final int jiazai14 =  0x7f080212;
        public static final int jiazai15 =  0x7f080213;
        public static final int jiazai16 =  0x7f080214;
        public static final int jiazai17 =  0x7f080215;
        public static final int jiazai18 =  0x7f080216;
        public static final int jiazai19 =  0x7f080217;
        public static final int jiazai2 =  0x7f080218;
        public static final int jiazai20 =  0x7f080219;
        public static final int jiazai21 =  0x7f08021a;
        public static final int jiazai22 =  0x7f08021b;
        public static final int jiazai23 =  0x7f08021c;
        public static final int jiazai24 =  0x7f08021d;
        public static final int jiazai25 =  0x7f08021e;
        public static final int jiazai26 =  0x7f08021f;
        public static final int jiazai27 =  0x7f080220;
        public static final int jiazai28 =  0x7f080221;
        public static final int jiazai29 =  0x7f080222;
        public static final int jiazai3 =  0x7f080223;
        public static final int jiazai30 =  0x7f080224;
        public static final int jiazai31 =  0x7f080225;
        public static final int jiazai32 =  0x7f080226;
        public static final int jiazai33 =  0x7f080227;
        public static final int jiazai34 =  0x7f080228;
        public static final int jiazai35 =  0x7f080229;
        public static final int jiazai36 =  0x7f08022a;
        public static final int jiazai37 =  0x7f08022b;
        public static final int jiazai38 =  0x7f08022c;
        public static final int jiazai39 =  0x7f08022d;
        public static final int jiazai4 =  0x7f08022e;
        public static final int jiazai40 =  0x7f08022f;
        public static final int jiazai41 =  0x7f080230;
        public static final int jiazai42 =  0x7f080231;
        public static final int jiazai43 =  0x7f080232;
        public static final int jiazai44 =  0x7f080233;
        public static final int jiazai45 =  0x7f080234;
        public static final int jiazai46 =  0x7f080235;
        public static final int jiazai47 =  0x7f080236;
        public static final int jiazai48 =  0x7f080237;
        public static final int jiazai49 =  0x7f080238;
        public static final int jiazai5 =  0x7f080239;
        public static final int jiazai50 =  0x7f08023a;
        public static final int jiazai51 =  0x7f08023b;
        public static final int jiazai52 =  0x7f08023c;
        public static final int jiazai53 =  0x7f08023d;
        public static final int jiazai54 =  0x7f08023e;
        public static final int jiazai55 =  0x7f08023f;
        public static final int jiazai56 =  0x7f080240;
        public static final int jiazai57 =  0x7f080241;
        public static final int jiazai58 =  0x7f080242;
        public static final int jiazai59 =  0x7f080243;
        public static final int jiazai6 =  0x7f080244;
        public static final int jiazai7 =  0x7f080245;
        public static final int jiazai8 =  0x7f080246;
        public static final int jiazai9 =  0x7f080247;
        public static final int select_icon_down_finger =  0x7f0803b3;
        public static final int select_icon_up_finger =  0x7f0803b4;
        public static final int user_header =  0x7f0805b6;

        private drawable() {}
    }

    public static final class id {

        public static final int accept =  0x7f0a0028;
        public static final int add =  0x7f0a0067;
        public static final int add_friend =  0x7f0a0068;
        public static final int add_private =  0x7f0a006a;
        public static final int address =  0x7f0a006b;
        public static final int admin =  0x7f0a006e;
        public static final int answer =  0x7f0a007d;
        public static final int audio =  0x7f0a0092;
        public static final int auto_destroy_msg =  0x7f0a00a9;
        public static final int auto_destroy_msg_label =  0x7f0a00aa;
        public static final int barrier1 =  0x7f0a00b6;
        public static final int bg_contacts_count =  0x7f0a00bb;
        public static final int bg_edit =  0x7f0a00bc;
        public static final int bg_top =  0x7f0a00be;
        public static final int bottom =  0x7f0a00c5;
        public static final int bottom_line =  0x7f0a00c8;
        public static final int box1 =  0x7f0a00ce;
        public static final int box2 =  0x7f0a00cf;
        public static final int box3 =  0x7f0a00d0;
        public static final int box4 =  0x7f0a00d1;
        public static final int box5 =  0x7f0a00d2;
        public static final int box6 =  0x7f0a00d3;
        public static final int boxs =  0x7f0a00d4;
        public static final int call_phone =  0x7f0a0110;
        public static final int can_help =  0x7f0a0112;
        public static final int cancel =  0x7f0a0113;
        public static final int car_dest =  0x7f0a0118;
        public static final int car_header =  0x7f0a0119;
        public static final int car_start =  0x7f0a011a;
        public static final int car_title =  0x7f0a011b;
        public static final int clear_unread =  0x7f0a013f;
        public static final int close =  0x7f0a0143;
        public static final int coach =  0x7f0a0147;
        public static final int commit =  0x7f0a014c;
        public static final int confirm =  0x7f0a014f;
        public static final int constraint =  0x7f0a0153;
        public static final int contacts =  0x7f0a0155;
        public static final int contacts_rad_point =  0x7f0a0156;
        public static final int container =  0x7f0a0157;
        public static final int content =  0x7f0a0158;
        public static final int content_bg =  0x7f0a015a;
        public static final int content_flow =  0x7f0a015c;
        public static final int content_image =  0x7f0a015d;
        public static final int content_text =  0x7f0a015e;
        public static final int content_voice =  0x7f0a0160;
        public static final int context =  0x7f0a0161;
        public static final int copy_message =  0x7f0a0169;
        public static final int count_down =  0x7f0a016b;
        public static final int create_group =  0x7f0a0170;
        public static final int delete =  0x7f0a0184;
        public static final int delete_all =  0x7f0a0186;
        public static final int delete_conversation =  0x7f0a0187;
        public static final int delete_member =  0x7f0a0188;
        public static final int delete_message =  0x7f0a0189;
        public static final int demo_video =  0x7f0a018c;
        public static final int destroy_passwd =  0x7f0a0193;
        public static final int destroy_passwd_label =  0x7f0a0194;
        public static final int down_finger =  0x7f0a01a0;
        public static final int duration =  0x7f0a01ac;
        public static final int edit_bg =  0x7f0a01b8;
        public static final int edit_info =  0x7f0a01b9;
        public static final int edit_message =  0x7f0a01ba;
        public static final int et_request_info =  0x7f0a01dc;
        public static final int et_search =  0x7f0a01dd;
        public static final int expiry_time =  0x7f0a01f2;
        public static final int favourite =  0x7f0a01f4;
        public static final int favourite_message =  0x7f0a01f5;
        public static final int file =  0x7f0a01f8;
        public static final int file_icon =  0x7f0a01f9;
        public static final int file_name =  0x7f0a01fa;
        public static final int file_size =  0x7f0a01fb;
        public static final int file_tips =  0x7f0a01fc;
        public static final int find_card_switch =  0x7f0a0204;
        public static final int find_disable =  0x7f0a0205;
        public static final int find_group_switch =  0x7f0a0206;
        public static final int find_me_switch =  0x7f0a0207;
        public static final int find_phone_switch =  0x7f0a0208;
        public static final int find_qrcode_gid =  0x7f0a0209;
        public static final int find_qrcode_switch =  0x7f0a020a;
        public static final int find_type =  0x7f0a020b;
        public static final int find_type_group =  0x7f0a020c;
        public static final int find_type_label =  0x7f0a020d;
        public static final int find_way =  0x7f0a020e;
        public static final int flow =  0x7f0a022d;
        public static final int flow_add =  0x7f0a022e;
        public static final int forget_passwd =  0x7f0a0232;
        public static final int forward_image =  0x7f0a0234;
        public static final int forward_message =  0x7f0a0235;
        public static final int fragment_container_view =  0x7f0a0237;
        public static final int friend_header =  0x7f0a0240;
        public static final int friend_title =  0x7f0a0241;
        public static final int friended =  0x7f0a0242;
        public static final int friended_delete =  0x7f0a0243;
        public static final int friended_line1 =  0x7f0a0244;
        public static final int friended_remark =  0x7f0a0245;
        public static final int friended_remark_label =  0x7f0a0246;
        public static final int friended_send =  0x7f0a0247;
        public static final int friended_share_friend =  0x7f0a0248;
        public static final int friended_share_friend_label =  0x7f0a0249;
        public static final int from_app =  0x7f0a024a;
        public static final int goto_msg =  0x7f0a0253;
        public static final int group =  0x7f0a0258;
        public static final int group1 =  0x7f0a0259;
        public static final int group_admin =  0x7f0a025a;
        public static final int group_admin_label =  0x7f0a025b;
        public static final int group_face =  0x7f0a025d;
        public static final int group_face_label =  0x7f0a025e;
        public static final int group_find =  0x7f0a025f;
        public static final int group_find_label =  0x7f0a0260;
        public static final int group_header =  0x7f0a0261;
        public static final int group_header_arrow =  0x7f0a0262;
        public static final int group_header_label =  0x7f0a0263;
        public static final int group_level =  0x7f0a0264;
        public static final int group_member =  0x7f0a0265;
        public static final int group_member_flow =  0x7f0a0266;
        public static final int group_member_label =  0x7f0a0267;
        public static final int group_member_level =  0x7f0a0268;
        public static final int group_member_nick =  0x7f0a0269;
        public static final int group_member_nick_label =  0x7f0a026a;
        public static final int group_member_title =  0x7f0a026b;
        public static final int group_mute =  0x7f0a026c;
        public static final int group_mute_label =  0x7f0a026d;
        public static final int group_mute_little_label =  0x7f0a026e;
        public static final int group_name =  0x7f0a026f;
        public static final int group_name_arrow =  0x7f0a0270;
        public static final int group_name_label =  0x7f0a0271;
        public static final int group_notification =  0x7f0a0272;
        public static final int group_notification_content =  0x7f0a0273;
        public static final int group_notification_label =  0x7f0a0274;
        public static final int group_notify =  0x7f0a0275;
        public static final int group_number =  0x7f0a0276;
        public static final int group_qrcode =  0x7f0a0277;
        public static final int group_qrcode_arrow =  0x7f0a0278;
        public static final int group_qrcode_label =  0x7f0a0279;
        public static final int group_quit =  0x7f0a027a;
        public static final int group_recycler =  0x7f0a027b;
        public static final int group_title =  0x7f0a027c;
        public static final int guideline =  0x7f0a0281;
        public static final int guideline_top =  0x7f0a0282;
        public static final int head =  0x7f0a0284;
        public static final int header =  0x7f0a0286;
        public static final int icon =  0x7f0a029e;
        public static final int icon_private =  0x7f0a02a4;
        public static final int image =  0x7f0a02ae;
        public static final int image1 =  0x7f0a02af;
        public static final int image2 =  0x7f0a02b0;
        public static final int image3 =  0x7f0a02b1;
        public static final int image4 =  0x7f0a02b2;
        public static final int index =  0x7f0a0326;
        public static final int indicator =  0x7f0a0327;
        public static final int input_box =  0x7f0a0329;
        public static final int is_read =  0x7f0a032b;
        public static final int iv_add_add =  0x7f0a0334;
        public static final int iv_add_group =  0x7f0a0335;
        public static final int iv_add_scan =  0x7f0a0336;
        public static final int iv_admin_icon =  0x7f0a0337;
        public static final int iv_call_phone =  0x7f0a033b;
        public static final int iv_clear =  0x7f0a033c;
        public static final int iv_close =  0x7f0a033d;
        public static final int iv_close_tips =  0x7f0a033e;
        public static final int iv_favourite =  0x7f0a0340;
        public static final int iv_file_icon =  0x7f0a0341;
        public static final int iv_group_header =  0x7f0a0344;
        public static final int iv_header =  0x7f0a0345;
        public static final int iv_index_header =  0x7f0a0346;
        public static final int iv_into_private =  0x7f0a0347;
        public static final int iv_open_notify_close =  0x7f0a0348;
        public static final int iv_private_config =  0x7f0a034e;
        public static final int iv_search =  0x7f0a0350;
        public static final int iv_sex =  0x7f0a0351;
        public static final int iv_system_icon =  0x7f0a0352;
        public static final int label =  0x7f0a05ba;
        public static final int layer_weixin =  0x7f0a05c3;
        public static final int layer_weixin_circle =  0x7f0a05c4;
        public static final int layout_more =  0x7f0a05ce;
        public static final int layout_notification =  0x7f0a05cf;
        public static final int layout_search =  0x7f0a05d2;
        public static final int layout_title =  0x7f0a05d3;
        public static final int left =  0x7f0a05d8;
        public static final int left_button =  0x7f0a05d9;
        public static final int left_text =  0x7f0a05db;
        public static final int line =  0x7f0a05de;
        public static final int line1 =  0x7f0a05df;
        public static final int line2 =  0x7f0a05e0;
        public static final int ll_contacts =  0x7f0a0655;
        public static final int ll_contacts_item =  0x7f0a0656;
        public static final int ll_groups =  0x7f0a065a;
        public static final int ll_groups_item =  0x7f0a065b;
        public static final int ll_messages =  0x7f0a065d;
        public static final int ll_messages_item =  0x7f0a065e;
        public static final int lock_model =  0x7f0a0673;
        public static final int make_photo =  0x7f0a0696;
        public static final int make_video =  0x7f0a0699;
        public static final int message =  0x7f0a06c4;
        public static final int message_delete =  0x7f0a06c5;
        public static final int message_delete_label =  0x7f0a06c6;
        public static final int message_mute =  0x7f0a06c7;
        public static final int message_pin =  0x7f0a06c8;
        public static final int message_search =  0x7f0a06c9;
        public static final int message_search_label =  0x7f0a06ca;
        public static final int moment_name =  0x7f0a06d8;
        public static final int more =  0x7f0a06e1;
        public static final int mute =  0x7f0a0701;
        public static final int mute_group =  0x7f0a0702;
        public static final int mute_member =  0x7f0a0703;
        public static final int mute_time =  0x7f0a0704;
        public static final int mute_time_submit =  0x7f0a0705;
        public static final int name =  0x7f0a070a;
        public static final int new_message =  0x7f0a0767;
        public static final int normal_passwd =  0x7f0a076f;
        public static final int normal_passwd_1 =  0x7f0a0770;
        public static final int nothing_data =  0x7f0a0774;
        public static final int notification_close =  0x7f0a0776;
        public static final int notification_content =  0x7f0a0777;
        public static final int notification_info =  0x7f0a0778;
        public static final int open =  0x7f0a0785;
        public static final int open_system =  0x7f0a0786;
        public static final int other_question =  0x7f0a078e;
        public static final int permission =  0x7f0a07a2;
        public static final int picker_image =  0x7f0a07a4;
        public static final int picture =  0x7f0a07a5;
        public static final int pin =  0x7f0a07a6;
        public static final int pin_conversation =  0x7f0a07a7;
        public static final int plan =  0x7f0a07a8;
        public static final int plan_save =  0x7f0a07a9;
        public static final int private_passwd =  0x7f0a07b9;
        public static final int private_passwd_label =  0x7f0a07ba;
        public static final int private_tips =  0x7f0a07bb;
        public static final int qrcode =  0x7f0a07d7;
        public static final int qrcode_right =  0x7f0a07d8;
        public static final int question =  0x7f0a07dc;
        public static final int question_list =  0x7f0a07ed;
        public static final int recycler =  0x7f0a080a;
        public static final int recycler_selected =  0x7f0a0810;
        public static final int refresh =  0x7f0a0811;
        public static final int refuse =  0x7f0a0812;
        public static final int revoke_message =  0x7f0a081a;
        public static final int right =  0x7f0a0823;
        public static final int right_button =  0x7f0a0828;
        public static final int right_text =  0x7f0a082b;
        public static final int save_image =  0x7f0a0855;
        public static final int save_message =  0x7f0a0856;
        public static final int save_qrcode =  0x7f0a0859;
        public static final int sb_radio =  0x7f0a085c;
        public static final int scan =  0x7f0a0860;
        public static final int scan_arrow =  0x7f0a0861;
        public static final int scan_icon =  0x7f0a0862;
        public static final int scan_layer =  0x7f0a0863;
        public static final int scan_t1 =  0x7f0a0864;
        public static final int scan_t2 =  0x7f0a0865;
        public static final int search =  0x7f0a086c;
        public static final int select_group =  0x7f0a087d;
        public static final int select_image =  0x7f0a087e;
        public static final int select_photo =  0x7f0a087f;
        public static final int select_status =  0x7f0a0880;
        public static final int select_text_audio =  0x7f0a0881;
        public static final int selected =  0x7f0a0882;
        public static final int send_message =  0x7f0a0883;
        public static final int service_center =  0x7f0a0886;
        public static final int set_admin =  0x7f0a0887;
        public static final int set_master =  0x7f0a0888;
        public static final int set_private =  0x7f0a0889;
        public static final int set_private_conversation =  0x7f0a088a;
        public static final int share_group =  0x7f0a088c;
        public static final int share_image =  0x7f0a088d;
        public static final int show_content =  0x7f0a0899;
        public static final int snapshot =  0x7f0a08a5;
        public static final int sound =  0x7f0a08a8;
        public static final int status =  0x7f0a08dc;
        public static final int status_icon =  0x7f0a08de;
        public static final int submit =  0x7f0a08e2;
        public static final int system_message =  0x7f0a08e8;
        public static final int tab_layout =  0x7f0a08f3;
        public static final int tag =  0x7f0a08f6;
        public static final int text =  0x7f0a090d;
        public static final int ticker_image =  0x7f0a0923;
        public static final int ticket_money =  0x7f0a0924;
        public static final int ticket_time =  0x7f0a0925;
        public static final int ticket_tips =  0x7f0a0926;
        public static final int ticket_title =  0x7f0a0927;
        public static final int ticket_type =  0x7f0a0928;
        public static final int time =  0x7f0a0929;
        public static final int tips =  0x7f0a0930;
        public static final int title =  0x7f0a0931;
        public static final int top =  0x7f0a0941;
        public static final int top_line =  0x7f0a0945;
        public static final int transfer =  0x7f0a094d;
        public static final int tvCancel =  0x7f0a09a8;
        public static final int tv_add_add =  0x7f0a0af9;
        public static final int tv_add_group =  0x7f0a0afa;
        public static final int tv_add_scan =  0x7f0a0afb;
        public static final int tv_address =  0x7f0a0afc;
        public static final int tv_admin_text =  0x7f0a0afd;
        public static final int tv_commit =  0x7f0a0b0a;
        public static final int tv_contacts_count =  0x7f0a0b0f;
        public static final int tv_contacts_more =  0x7f0a0b10;
        public static final int tv_create_group =  0x7f0a0b12;
        public static final int tv_favourite =  0x7f0a0b1f;
        public static final int tv_friend_request =  0x7f0a0b21;
        public static final int tv_group_count =  0x7f0a0b24;
        public static final int tv_group_name =  0x7f0a0b25;
        public static final int tv_groups_more =  0x7f0a0b26;
        public static final int tv_into_private =  0x7f0a0b28;
        public static final int tv_join =  0x7f0a0b29;
        public static final int tv_label =  0x7f0a0b2a;
        public static final int tv_messages_more =  0x7f0a0b30;
        public static final int tv_name =  0x7f0a0b33;
        public static final int tv_nothing =  0x7f0a0b34;
        public static final int tv_open_notify_text =  0x7f0a0b35;
        public static final int tv_open_notify_text1 =  0x7f0a0b36;
        public static final int tv_phone_number =  0x7f0a0b3d;
        public static final int tv_private_config =  0x7f0a0b3f;
        public static final int tv_qrcode =  0x7f0a0b42;
        public static final int tv_recycler_title =  0x7f0a0b45;
        public static final int tv_save =  0x7f0a0b46;
        public static final int tv_selected_count =  0x7f0a0b4a;
        public static final int tv_system_text =  0x7f0a0b4f;
        public static final int tv_tips =  0x7f0a0b55;
        public static final int tv_unread_count =  0x7f0a0b59;
        public static final int up_finger =  0x7f0a0b86;
        public static final int upgrade =  0x7f0a0b89;
        public static final int user_name =  0x7f0a0b90;
        public static final int view =  0x7f0a0b9f;
        public static final int view_add_bg =  0x7f0a0ba4;
        public static final int view_add_close =  0x7f0a0ba5;
        public static final int view_bg =  0x7f0a0ba6;
        public static final int view_friend =  0x7f0a0ba8;
        public static final int view_group =  0x7f0a0ba9;
        public static final int view_open_notify =  0x7f0a0bab;
        public static final int view_pager =  0x7f0a0bad;
        public static final int view_recycler_top =  0x7f0a0bae;
        public static final int view_system_rad_point =  0x7f0a0bb1;
        public static final int view_top_bg =  0x7f0a0bb2;
        public static final int viewpager =  0x7f0a0bba;
        public static final int vip =  0x7f0a0bbb;
        public static final int weixin =  0x7f0a0bc9;
        public static final int weixin_circle =  0x7f0a0bca;
        public static final int weixin_circle_label =  0x7f0a0bcb;
        public static final int weixin_label =  0x7f0a0bcc;

        private id() {}
    }

    public static final class layout {
        public static final int activity_add_friend =  0x7f0d001d;
        public static final int activity_add_friend_and_group =  0x7f0d001e;
        public static final int activity_contacts =  0x7f0d002f;
        public static final int activity_create_group =  0x7f0d0035;
        public static final int activity_favourite =  0x7f0d0040;
        public static final int activity_file_select =  0x7f0d0041;
        public static final int activity_friend_permission =  0x7f0d0042;
        public static final int activity_friend_request =  0x7f0d0043;
        public static final int activity_group =  0x7f0d004a;
        public static final int activity_group_info =  0x7f0d004b;
        public static final int activity_group_member_ =  0x7f0d004c;
        public static final int activity_group_notification =  0x7f0d004d;
        public static final int activity_group_permission =  0x7f0d004e;
        public static final int activity_image_preview =  0x7f0d0052;
        public static final int activity_join_group =  0x7f0d0057;
        public static final int activity_main =  0x7f0d005d;
        public static final int activity_message =  0x7f0d0060;
        public static final int activity_message_search =  0x7f0d0061;
        public static final int activity_message_search_image =  0x7f0d0062;
        public static final int activity_message_upgrade =  0x7f0d0063;
        public static final int activity_private =  0x7f0d0081;
        public static final int activity_search =  0x7f0d008c;
        public static final int activity_select_reset_passwd =  0x7f0d0092;
        public static final int activity_service_center =  0x7f0d0094;
        public static final int activity_set_passwd =  0x7f0d0095;
        public static final int activity_set_remark =  0x7f0d0096;
        public static final int activity_share_group =  0x7f0d0099;
        public static final int activity_share_user =  0x7f0d009a;
        public static final int activity_show_fragment =  0x7f0d009b;
        public static final int activity_show_qrcode =  0x7f0d009c;
        public static final int activity_system_message =  0x7f0d00a6;
        public static final int activity_user_info =  0x7f0d00ba;
        public static final int dialog_conversation =  0x7f0d00ea;
        public static final int dialog_favourite_send_confirm =  0x7f0d00f0;
        public static final int dialog_group_member_activity =  0x7f0d00f1;
        public static final int dialog_group_member_activity_permission =  0x7f0d00f2;
        public static final int dialog_group_permission_activity_find_type =  0x7f0d00f3;
        public static final int dialog_home_more =  0x7f0d00f5;
        public static final int dialog_image_preview_activity =  0x7f0d00f7;
        public static final int dialog_message_item =  0x7f0d00fb;
        public static final int dialog_picker_image =  0x7f0d0101;
        public static final int dialog_private_tips =  0x7f0d0103;
        public static final int dialog_send_audio =  0x7f0d0113;
        public static final int dialog_send_file =  0x7f0d0114;
        public static final int dialog_share_openim =  0x7f0d0116;
        public static final int dialog_title_cancel_delete =  0x7f0d0120;
        public static final int dialog_title_content_confirm =  0x7f0d0121;
        public static final int dialog_title_content_left_right =  0x7f0d0122;
        public static final int fragment_favourite_file_list =  0x7f0d0133;
        public static final int fragment_open_im =  0x7f0d0141;
        public static final int fragment_system_file_select =  0x7f0d0146;
        public static final int fragment_verify_passwd =  0x7f0d0149;
        public static final int item_add_friend_and_group =  0x7f0d0164;
        public static final int item_add_friend_and_group_activity =  0x7f0d0165;
        public static final int item_contacts_recycler_food =  0x7f0d016b;
        public static final int item_contacts_recycler_header =  0x7f0d016c;
        public static final int item_create_group_activity_group =  0x7f0d0170;
        public static final int item_create_group_activity_header =  0x7f0d0171;
        public static final int item_create_group_activity_item =  0x7f0d0172;
        public static final int item_create_group_activity_selected =  0x7f0d0173;
        public static final int item_favourite_file =  0x7f0d017d;
        public static final int item_favourite_image =  0x7f0d017e;
        public static final int item_favourite_sound =  0x7f0d017f;
        public static final int item_favourite_text =  0x7f0d0180;
        public static final int item_favourite_video =  0x7f0d0181;
        public static final int item_friend_request_activity =  0x7f0d0182;
        public static final int item_group_activity =  0x7f0d0184;
        public static final int item_group_activity_foo =  0x7f0d0185;
        public static final int item_group_info_activity_member =  0x7f0d0186;
        public static final int item_group_member_activity =  0x7f0d0187;
        public static final int item_image_preview =  0x7f0d018c;
        public static final int item_message_adapter_time =  0x7f0d0196;
        public static final int item_message_list_fragment =  0x7f0d0197;
        public static final int item_message_search_image_activity =  0x7f0d0198;
        public static final int item_notify_message_activity =  0x7f0d01a4;
        public static final int item_question_list =  0x7f0d01ac;
        public static final int item_service_center_adapter_call_phone =  0x7f0d01c4;
        public static final int item_service_center_adapter_header =  0x7f0d01c5;
        public static final int item_service_center_adapter_msg =  0x7f0d01c6;
        public static final int item_service_center_adapter_qa =  0x7f0d01c7;
        public static final int item_service_center_adapter_qalist =  0x7f0d01c8;
        public static final int item_system_message_adapter =  0x7f0d01cd;
        public static final int item_video_holder =  0x7f0d01da;
        public static final int item_vip_price =  0x7f0d01de;
        public static final int layout_custom_tab_item =  0x7f0d0288;
        public static final int layout_group_header_title_tag =  0x7f0d0289;
        public static final int layout_header_title =  0x7f0d028a;
        public static final int layout_header_title_content =  0x7f0d028b;
        public static final int layout_header_title_tag =  0x7f0d028c;
        public static final int layout_message_activity_notification =  0x7f0d0292;
        public static final int layout_message_left_card =  0x7f0d0293;
        public static final int layout_message_left_content =  0x7f0d0294;
        public static final int layout_message_left_file =  0x7f0d0295;
        public static final int layout_message_left_moment_content =  0x7f0d0296;
        public static final int layout_message_left_moment_ticket =  0x7f0d0297;
        public static final int layout_message_left_video =  0x7f0d0298;
        public static final int layout_message_right_card =  0x7f0d0299;
        public static final int layout_message_right_content =  0x7f0d029a;
        public static final int layout_message_right_file =  0x7f0d029b;
        public static final int layout_message_right_moment_content =  0x7f0d029c;
        public static final int layout_message_right_moment_ticket =  0x7f0d029d;
        public static final int layout_message_right_video =  0x7f0d029e;
        public static final int layout_search =  0x7f0d02a0;
        public static final int layout_send_message =  0x7f0d02a1;
        public static final int layout_title =  0x7f0d02a9;
        public static final int popup_group_member =  0x7f0d02fa;
        public static final int popup_user_info =  0x7f0d02fc;
        public static final int tablayout_service_center_tab =  0x7f0d0325;

        private layout() {}
    }

    public static final class menu {
        public static final int menu_conversation_fagment =  0x7f0e0001;

        private menu() {}
    }

    public static final class mipmap {
        public static final int bg_conversation_nothing =  0x7f0f000d;
        public static final int bg_conversation_top =  0x7f0f000e;
        public static final int bg_message_dialog =  0x7f0f002f;
        public static final int bg_message_upgrade_top =  0x7f0f0032;
        public static final int bg_passwd_box_false =  0x7f0f0038;
        public static final int bg_passwd_box_true =  0x7f0f0039;
        public static final int bg_private_top =  0x7f0f003a;
        public static final int bg_service_center_activity =  0x7f0f0042;
        public static final int bg_user_info_popup =  0x7f0f004d;
        public static final int group_header =  0x7f0f006e;
        public static final int icon_arrow_down_black =  0x7f0f0086;
        public static final int icon_arrow_left_black =  0x7f0f008a;
        public static final int icon_arrow_left_white =  0x7f0f008b;
        public static final int icon_arrow_right_black =  0x7f0f008d;
        public static final int icon_audio_popup_gray_close =  0x7f0f0091;
        public static final int icon_audio_popup_white_close =  0x7f0f0092;
        public static final int icon_contacts_group =  0x7f0f00a7;
        public static final int icon_contacts_index_header =  0x7f0f00a8;
        public static final int icon_contacts_request_friend =  0x7f0f00a9;
        public static final int icon_conversation_add =  0x7f0f00aa;
        public static final int icon_conversation_add_add =  0x7f0f00ab;
        public static final int icon_conversation_add_close =  0x7f0f00ac;
        public static final int icon_conversation_add_scan =  0x7f0f00ad;
        public static final int icon_conversation_admin =  0x7f0f00ae;
        public static final int icon_conversation_clear_unread =  0x7f0f00af;
        public static final int icon_conversation_contacts =  0x7f0f00b0;
        public static final int icon_conversation_creat_group =  0x7f0f00b1;
        public static final int icon_conversation_favourite =  0x7f0f00b2;
        public static final int icon_conversation_mute =  0x7f0f00b3;
        public static final int icon_conversation_notify_close =  0x7f0f00b4;
        public static final int icon_conversation_open_private =  0x7f0f00b5;
        public static final int icon_conversation_private =  0x7f0f00b6;
        public static final int icon_conversation_private_config =  0x7f0f00b7;
        public static final int icon_conversation_system =  0x7f0f00b8;
        public static final int icon_create_group_seleted =  0x7f0f00bc;
        public static final int icon_down_finger =  0x7f0f00c1;
        public static final int icon_down_finger_color =  0x7f0f00c2;
        public static final int icon_download =  0x7f0f00c3;
        public static final int icon_erify_passwd_fragment_lock =  0x7f0f00c7;
        public static final int icon_female =  0x7f0f00d0;
        public static final int icon_file_pdf =  0x7f0f00d1;
        public static final int icon_file_ppt =  0x7f0f00d2;
        public static final int icon_file_unknow =  0x7f0f00d3;
        public static final int icon_file_world =  0x7f0f00d4;
        public static final int icon_group_info_activity_add_member =  0x7f0f00e6;
        public static final int icon_group_notification_activity_edit =  0x7f0f00e7;
        public static final int icon_home_search_clear =  0x7f0f00e9;
        public static final int icon_image =  0x7f0f00ed;
        public static final int icon_male =  0x7f0f0110;
        public static final int icon_message_activity_notification =  0x7f0f0112;
        public static final int icon_message_activity_private =  0x7f0f0113;
        public static final int icon_message_activity_video_play =  0x7f0f0114;
        public static final int icon_message_dialog_line =  0x7f0f0115;
        public static final int icon_message_hoder_moment =  0x7f0f0116;
        public static final int icon_message_item_audio =  0x7f0f0117;
        public static final int icon_message_more =  0x7f0f0119;
        public static final int icon_message_more_2 =  0x7f0f011a;
        public static final int icon_message_text =  0x7f0f011b;
        public static final int icon_message_upgrade_content_1 =  0x7f0f011c;
        public static final int icon_message_upgrade_content_2 =  0x7f0f011d;
        public static final int icon_message_upgrade_content_3 =  0x7f0f011e;
        public static final int icon_message_upgrade_rectangle =  0x7f0f011f;
        public static final int icon_messge_more_2 =  0x7f0f0120;
        public static final int icon_nothing_user =  0x7f0f0145;
        public static final int icon_phone_color =  0x7f0f0147;
        public static final int icon_private_flage =  0x7f0f0149;
        public static final int icon_qrcode =  0x7f0f014e;
        public static final int icon_qrcode_black =  0x7f0f014f;
        public static final int icon_scan =  0x7f0f0156;
        public static final int icon_search_gray =  0x7f0f0162;
        public static final int icon_select_false =  0x7f0f0164;
        public static final int icon_select_true =  0x7f0f0165;
        public static final int icon_send_message_audio =  0x7f0f0166;
        public static final int icon_send_message_favourite =  0x7f0f0167;
        public static final int icon_send_message_file =  0x7f0f0168;
        public static final int icon_send_message_image =  0x7f0f0169;
        public static final int icon_send_message_more =  0x7f0f016a;
        public static final int icon_send_message_phone =  0x7f0f016b;
        public static final int icon_send_message_photo =  0x7f0f016c;
        public static final int icon_send_message_video =  0x7f0f016d;
        public static final int icon_service_center_activity =  0x7f0f016e;
        public static final int icon_service_center_message =  0x7f0f016f;
        public static final int icon_service_center_phone =  0x7f0f0170;
        public static final int icon_share_wx =  0x7f0f0177;
        public static final int icon_share_wx_cire =  0x7f0f0178;
        public static final int icon_small_arrow_right_black =  0x7f0f017c;
        public static final int icon_small_download =  0x7f0f017d;
        public static final int icon_small_downloading =  0x7f0f017e;
        public static final int icon_switch_close =  0x7f0f0193;
        public static final int icon_switch_open =  0x7f0f0194;
        public static final int icon_system_message_adapter_more =  0x7f0f0195;
        public static final int icon_title_contacts_add =  0x7f0f01a7;
        public static final int icon_title_more =  0x7f0f01a8;
        public static final int icon_title_more_white =  0x7f0f01a9;
        public static final int icon_title_scan =  0x7f0f01aa;
        public static final int icon_up_finger =  0x7f0f01ba;
        public static final int icon_up_finger_color =  0x7f0f01bb;
        public static final int icon_user_info_phone =  0x7f0f01bc;
        public static final int icon_verify_passwd_fragment_key =  0x7f0f01bd;
        public static final int icon_verify_passwd_fragment_lock =  0x7f0f01be;
        public static final int m_icon_search_black =  0x7f0f01df;

        private mipmap() {}
    }

    public static final class raw {
        public static final int loading =  0x7f110002;

        private raw() {}
    }

    public static final class string {
        public static final int add_friend =  0x7f12001b;
        public static final int change_group =  0x7f120030;
        public static final int create_group =  0x7f120052;
        public static final int invited_group =  0x7f120082;
        public static final int join_group =  0x7f120088;
        public static final int mute_group_false =  0x7f120111;
        public static final int mute_group_true =  0x7f120112;
        public static final int mute_member_group =  0x7f120113;
        public static final int new_group_own =  0x7f12011e;
        public static final int quit_group =  0x7f12018d;
        public static final int remove_group =  0x7f12018f;
        public static final int revoke_notify =  0x7f120192;

        private string() {}
    }

    public static final class style {
        public static final int AppBottomSheetDialogTheme =  0x7f13000a;
        public static final int CustomBottomSheetStyle =  0x7f1300f5;
        public static final int CustomDialog =  0x7f1300f6;
        public static final int set_admin =  0x7f130336;

        private style() {}
    }

    public static final class styleable {
        /**
         * Attributes of MyView: exampleColor, exampleDimension, exampleDrawable, exampleString.
         */
        public static final int[] MyView = {
                0x7f040199, 0x7f04019a, 0x7f04019b, 0x7f04019c
        };
        /**
         * Offset of the exampleColor attribute in {@link #MyView}.
         */
        public static final int MyView_exampleColor = 0;
        /**
         * Offset of the exampleDimension attribute in {@link #MyView}.
         */
        public static final int MyView_exampleDimension = 1;
        /**
         * Offset of the exampleDrawable attribute in {@link #MyView}.
         */
        public static final int MyView_exampleDrawable = 2;
        /**
         * Offset of the exampleString attribute in {@link #MyView}.
         */
        public static final int MyView_exampleString = 3;

        private styleable() {}
    }

    public static final class xml {
        public static final int filepaths =  0x7f150000;

        private xml() {}
    }

}
