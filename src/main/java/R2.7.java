/**
 * Every field is a static final int with a constant initializer, so Java treats it as a
 * compile-time constant and copies the number into each class that uses it. Changing a value here
 * without recompiling every user leaves them on the old number. The outer class and each nested
 * class are final, so none can be subclassed to add or shadow a constant.
 */
public final class R2 {
    /**
     * Values are unique across all nested classes shown: anim uses 1–112, array 113–139 and attr
     * 1331–1646. Keep them that way. If two names shared a number, they could not be told apart by
     * value, and putting both as labels in one switch would not compile.
     */
    public static final class anim {
        /**
         * Numbering starts at 1 and no constant in this file is 0 or negative, so a 0 never
         * matches any name here.
         */
        public static final int abc_fade_in = 1;
        public static final int abc_fade_out = 2;
        public static final int abc_grow_fade_in_from_bottom = 3;
        public static final int abc_popup_enter = 4;
        public static final int abc_popup_exit = 5;
        public static final int abc_shrink_fade_out_from_bottom = 6;
        public static final int abc_slide_in_bottom = 7;
        public static final int abc_slide_in_top = 8;
        public static final int abc_slide_out_bottom = 9;
        public static final int abc_slide_out_top = 10;
        public static final int abc_tooltip_enter = 11;
        public static final int abc_tooltip_exit = 12;
        /**
         * Names are kept in ASCII order, with each value one above the line before. Adding a name
         * in the middle means renumbering every later entry to keep that pairing, including those
         * in later classes that continue the count.
         */
        public static final int authsdk_anim_loading = 13;
        public static final int btn_checkbox_to_checked_box_inner_merged_animation = 14;
        public static final int btn_checkbox_to_checked_box_outer_merged_animation = 15;
        public static final int btn_checkbox_to_checked_icon_null_animation = 16;
        public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = 17;
        public static final int btn_checkbox_to_unchecked_check_path_merged_animation = 18;
        public static final int btn_checkbox_to_unchecked_icon_null_animation = 19;
        public static final int btn_radio_to_off_mtrl_dot_group_animation = 20;
        public static final int btn_radio_to_off_mtrl_ring_outer_animation = 21;
        public static final int btn_radio_to_off_mtrl_ring_outer_path_animation = 22;
        public static final int btn_radio_to_on_mtrl_dot_group_animation = 23;
        public static final int btn_radio_to_on_mtrl_ring_outer_animation = 24;
        public static final int btn_radio_to_on_mtrl_ring_outer_path_animation = 25;
        public static final int bullet_bottom_dialog_enter = 26;
        public static final int bullet_bottom_dialog_exit = 27;
        public static final int cj_pay_activity_add_in_animation = 28;
        public static final int cj_pay_activity_fade_in_animation = 29;
        public static final int cj_pay_activity_fade_out_animation = 30;
        public static final int cj_pay_activity_remove_out_animation = 31;
        /**
         * This class mixes interpolator names with animation names. Nothing here distinguishes the
         * two kinds; each is just a number in the same sequence.
         */
        public static final int cj_pay_expo_easeout_interpolator = 32;
        public static final int cj_pay_fragment_down_out_animation = 33;
        public static final int cj_pay_fragment_up_in_animation = 34;
        public static final int cj_pay_quadratic_easein_interpolator = 35;
        public static final int cj_pay_slide_in_from_bottom_with_bezier = 36;
        public static final int cj_pay_slide_out_to_bottom_with_bezier = 37;
        public static final int cj_pay_slide_right_in = 38;
        public static final int datepicker_in = 39;
        public static final int datepicker_out = 40;
        public static final int decelerate_cubic = 41;
        public static final int design_bottom_sheet_slide_in = 42;
        public static final int design_bottom_sheet_slide_out = 43;
        public static final int design_snackbar_in = 44;
        public static final int design_snackbar_out = 45;
        public static final int ec_alpha_in = 46;
        public static final int ec_alpha_out = 47;
        public static final int ec_base_enter = 48;
        public static final int ec_base_exit = 49;
        public static final int ec_bottom_in = 50;
        public static final int ec_bottom_out = 51;
        public static final int ec_commerce_activity_in = 52;
        public static final int ec_commerce_activity_out = 53;
        public static final int ec_commerce_pre_out = 54;
        public static final int ec_pop_bottom_in = 55;
        public static final int ec_pop_bottom_out = 56;
        public static final int ec_pop_slide_in = 57;
        public static final int ec_pop_slide_out = 58;
        public static final int ec_slide_in = 59;
        public static final int ec_slide_out = 60;
        public static final int ec_zoom_in = 61;
        public static final int ec_zoom_out = 62;
        public static final int focusview_show = 63;
        public static final int fragment_fast_out_extra_slow_in = 64;
        public static final int mtrl_bottom_sheet_slide_in = 65;
        public static final int mtrl_bottom_sheet_slide_out = 66;
        public static final int mtrl_card_lowers_interpolator = 67;
        public static final int nav_default_enter_anim = 68;
        public static final int nav_default_exit_anim = 69;
        public static final int nav_default_pop_enter_anim = 70;
        public static final int nav_default_pop_exit_anim = 71;
        public static final int pickerview_dialog_scale_in = 72;
        public static final int pickerview_dialog_scale_out = 73;
        public static final int pickerview_slide_in_bottom = 74;
        public static final int pickerview_slide_out_bottom = 75;
        public static final int popup_enter = 76;
        public static final int popup_exit = 77;
        public static final int ps_anim_album_dismiss = 78;
        public static final int ps_anim_album_show = 79;
        public static final int ps_anim_alpha_enter = 80;
        public static final int ps_anim_alpha_exit = 81;
        public static final int ps_anim_anticipate_interpolator = 82;
        public static final int ps_anim_down_out = 83;
        public static final int ps_anim_enter = 84;
        public static final int ps_anim_exit = 85;
        public static final int ps_anim_fade_in = 86;
        public static final int ps_anim_fade_out = 87;
        public static final int ps_anim_fall_enter = 88;
        public static final int ps_anim_layout_fall_enter = 89;
        public static final int ps_anim_modal_in = 90;
        public static final int ps_anim_modal_out = 91;
        public static final int ps_anim_overshoot_interpolator = 92;
        public static final int ps_anim_up_in = 93;
        public static final int question_dialog_in = 94;
        public static final int question_dialog_out = 95;
        public static final int shopping_popup_fade_in = 96;
        public static final int shopping_popup_fade_out = 97;
        public static final int slide_in_bottom = 98;
        public static final int slide_out_top = 99;
        public static final int slide_right_in = 100;
        public static final int slide_up = 101;
        public static final int tt_dislike_animation_dismiss = 102;
        public static final int tt_dislike_animation_show = 103;
        public static final int tt_text_animation_x_in = 104;
        public static final int tt_text_animation_y_in = 105;
        public static final int tt_text_animation_y_out = 106;
        public static final int ucrop_item_animation_fall_down = 107;
        public static final int ucrop_layout_animation_fall_down = 108;
        public static final int ucrop_loader_circle_path = 109;
        public static final int ucrop_loader_circle_scale = 110;
        public static final int update_app_window_in = 111;
        /**
         * This is the last anim value. The array class continues from 113, so the two classes form
         * one unbroken run, 1 through 139. Adding an anim entry pushes every array value up by
         * one.
         */
        public static final int update_app_window_out = 112;
    }

    /**
     * There are 27 entries: 26 lettered groups plus one more, holding 113 through 139 with no
     * gaps.
     */
    public static final class array {
        /**
         * The lettered groups run a through z in unbroken order, so a letter's position from a
         * equals its value minus 113. For example, group_c is 115, and 115 − 113 = 2, which is c's
         * offset from a. Any code relying on that arithmetic breaks if a group is inserted,
         * removed or reordered.
         */
        public static final int smssdk_country_group_a = 113;
        public static final int smssdk_country_group_b = 114;
        public static final int smssdk_country_group_c = 115;
        public static final int smssdk_country_group_d = 116;
        public static final int smssdk_country_group_e = 117;
        public static final int smssdk_country_group_f = 118;
        public static final int smssdk_country_group_g = 119;
        public static final int smssdk_country_group_h = 120;
        public static final int smssdk_country_group_i = 121;
        public static final int smssdk_country_group_j = 122;
        public static final int smssdk_country_group_k = 123;
        public static final int smssdk_country_group_l = 124;
        public static final int smssdk_country_group_m = 125;
        public static final int smssdk_country_group_n = 126;
        public static final int smssdk_country_group_o = 127;
        public static final int smssdk_country_group_p = 128;
        public static final int smssdk_country_group_q = 129;
        public static final int smssdk_country_group_r = 130;
        public static final int smssdk_country_group_s = 131;
        public static final int smssdk_country_group_t = 132;
        public static final int smssdk_country_group_u = 133;
        public static final int smssdk_country_group_v = 134;
        public static final int smssdk_country_group_w = 135;
        public static final int smssdk_country_group_x = 136;
        public static final int smssdk_country_group_y = 137;
        /**
         * group_z is 138, which is 113 + 25. That is consistent with exactly 26 letters and no
         * gaps.
         */
        public static final int smssdk_country_group_z = 138;
        /**
         * This entry follows the letter groups both in name order and in value. Its 139 depends on
         * there being exactly 26 groups before it.
         */
        public static final int snap_connect_scopes = 139;
    }

    /**
     * Values here begin at 1331, not at 140 after the last array entry. Numbering is therefore not
     * gapless across classes, and an attr value's distance from the array range says nothing about
     * its position.
     */
    public static final class attr {
        /**
         * Within this class, 1331 through 1646 run with no gaps, which gives 316 consecutive
         * values.
         */
        public static final int srlTextUpdate = 1331;
        public static final int stackFromEnd = 1332;
        public static final int staggered = 1333;
        public static final int startDestination = 1334;
        public static final int startIconCheckable = 1335;
        public static final int startIconContentDescription = 1336;
        public static final int startIconDrawable = 1337;
        public static final int startIconTint = 1338;
        public static final int startIconTintMode = 1339;
        public static final int state_above_anchor = 1340;
        public static final int state_collapsed = 1341;
        public static final int state_collapsible = 1342;
        public static final int state_dragged = 1343;
        public static final int state_liftable = 1344;
        public static final int state_lifted = 1345;
        public static final int statusBarBackground = 1346;
        public static final int statusBarForeground = 1347;
        public static final int statusBarScrim = 1348;
        public static final int stickyOffset = 1349;
        public static final int strWidth = 1350;
        public static final int strokeColor = 1351;
        public static final int strokeWidth = 1352;
        /**
         * stroke_Width (1353) and strokeWidth (1352) are separate constants. In ASCII 'W' (87)
         * sorts before '_' (95), which is why the underscored name comes second.
         */
        public static final int stroke_Width = 1353;
        public static final int subMenuArrow = 1354;
        public static final int submitBackground = 1355;
        public static final int subtitle = 1356;
        public static final int subtitleTextAppearance = 1357;
        public static final int subtitleTextColor = 1358;
        public static final int subtitleTextStyle = 1359;
        public static final int suffixText = 1360;
        public static final int suffixTextAppearance = 1361;
        public static final int suffixTextColor = 1362;
        public static final int suggestionRowLayout = 1363;
        public static final int switchMinWidth = 1364;
        public static final int switchPadding = 1365;
        public static final int switchStyle = 1366;
        public static final int switchTextAppearance = 1367;
        public static final int tabBackground = 1368;
        public static final int tabContentStart = 1369;
        public static final int tabGravity = 1370;
        public static final int tabIconTint = 1371;
        public static final int tabIconTintMode = 1372;
        public static final int tabIndicator = 1373;
        public static final int tabIndicatorAnimationDuration = 1374;
        public static final int tabIndicatorColor = 1375;
        public static final int tabIndicatorFullWidth = 1376;
        public static final int tabIndicatorGravity = 1377;
        public static final int tabIndicatorHeight = 1378;
        public static final int tabInlineLabel = 1379;
        public static final int tabMaxWidth = 1380;
        public static final int tabMinWidth = 1381;
        public static final int tabMode = 1382;
        public static final int tabPadding = 1383;
        public static final int tabPaddingBottom = 1384;
        public static final int tabPaddingEnd = 1385;
        public static final int tabPaddingStart = 1386;
        public static final int tabPaddingTop = 1387;
        public static final int tabRippleColor = 1388;
        public static final int tabSelectedTextColor = 1389;
        public static final int tabStyle = 1390;
        public static final int tabTextAppearance = 1391;
        public static final int tabTextColor = 1392;
        public static final int tabUnboundedRipple = 1393;
        /**
         * tab_background lands after tabUnboundedRipple for the same reason: uppercase 'U' (85)
         * sorts below '_' (95). Lowercase letters, which all sort above '_', come after both.
         */
        public static final int tab_background = 1394;
        public static final int targetId = 1395;
        public static final int targetPackage = 1396;
        public static final int telltales_tailColor = 1397;
        public static final int telltales_tailScale = 1398;
        public static final int telltales_velocityMode = 1399;
        /**
         * text (1400) is a separate constant from textColor, textSize and the underscored text_
         * names that follow. Each has its own number.
         */
        public static final int text = 1400;
        public static final int textAllCaps = 1401;
        public static final int textAppearanceBody1 = 1402;
        public static final int textAppearanceBody2 = 1403;
        public static final int textAppearanceButton = 1404;
        public static final int textAppearanceCaption = 1405;
        public static final int textAppearanceHeadline1 = 1406;
        public static final int textAppearanceHeadline2 = 1407;
        public static final int textAppearanceHeadline3 = 1408;
        public static final int textAppearanceHeadline4 = 1409;
        public static final int textAppearanceHeadline5 = 1410;
        public static final int textAppearanceHeadline6 = 1411;
        public static final int textAppearanceLargePopupMenu = 1412;
        public static final int textAppearanceLineHeightEnabled = 1413;
        public static final int textAppearanceListItem = 1414;
        public static final int textAppearanceListItemSecondary = 1415;
        public static final int textAppearanceListItemSmall = 1416;
        public static final int textAppearanceOverline = 1417;
        public static final int textAppearancePopupMenuHeader = 1418;
        public static final int textAppearanceSearchResultSubtitle = 1419;
        public static final int textAppearanceSearchResultTitle = 1420;
        public static final int textAppearanceSmallPopupMenu = 1421;
        public static final int textAppearanceSubtitle1 = 1422;
        public static final int textAppearanceSubtitle2 = 1423;
        public static final int textBackground = 1424;
        public static final int textBackgroundPanX = 1425;
        public static final int textBackgroundPanY = 1426;
        public static final int textBackgroundRotate = 1427;
        public static final int textBackgroundZoom = 1428;
        /**
         * textColor (1429), text_Color (1444) and text_color (1447) are three distinct constants.
         * Java names are case-sensitive, so swapping one for another compiles but yields a
         * different value.
         */
        public static final int textColor = 1429;
        public static final int textColorAlertDialogListItem = 1430;
        public static final int textColorSearchUrl = 1431;
        public static final int textEndPadding = 1432;
        public static final int textFillColor = 1433;
        public static final int textInputLayoutFocusedRectEnabled = 1434;
        public static final int textInputStyle = 1435;
        public static final int textLength = 1436;
        public static final int textLocale = 1437;
        public static final int textOutlineColor = 1438;
        public static final int textOutlineThickness = 1439;
        public static final int textPanX = 1440;
        public static final int textPanY = 1441;
        /**
         * textSize (1442), text_Size (1446) and text_size (1448) likewise differ only in case or
         * underscore. They are not interchangeable.
         */
        public static final int textSize = 1442;
        public static final int textStartPadding = 1443;
        /**
         * The underscored text_ names sit between textStartPadding and textureBlurFactor because
         * '_' (95) sorts below 'u' (117) but above 'S' (83).
         */
        public static final int text_Color = 1444;
        public static final int text_Content = 1445;
        public static final int text_Size = 1446;
        public static final int text_color = 1447;
        public static final int text_size = 1448;
        public static final int text_spacing = 1449;
        public static final int textureBlurFactor = 1450;
        public static final int textureEffect = 1451;
        public static final int textureHeight = 1452;
        public static final int textureWidth = 1453;
        public static final int theme = 1454;
        public static final int themeLineHeight = 1455;
        public static final int thickness = 1456;
        public static final int thumbColor = 1457;
        public static final int thumbElevation = 1458;
        public static final int thumbRadius = 1459;
        public static final int thumbTextPadding = 1460;
        public static final int thumbTint = 1461;
        public static final int thumbTintMode = 1462;
        public static final int tickColor = 1463;
        public static final int tickColorActive = 1464;
        public static final int tickColorInactive = 1465;
        public static final int tickMark = 1466;
        public static final int tickMarkTint = 1467;
        public static final int tickMarkTintMode = 1468;
        public static final int tileBackgroundColor = 1469;
        public static final int tint = 1470;
        public static final int tintMode = 1471;
        public static final int title = 1472;
        public static final int titleEnabled = 1473;
        public static final int titleMargin = 1474;
        public static final int titleMarginBottom = 1475;
        public static final int titleMarginEnd = 1476;
        public static final int titleMarginStart = 1477;
        public static final int titleMarginTop = 1478;
        public static final int titleMargins = 1479;
        public static final int titleTextAppearance = 1480;
        public static final int titleTextColor = 1481;
        public static final int titleTextStyle = 1482;
        /**
         * title_drawableRight follows titleTextStyle because '_' sorts above every uppercase
         * letter. The following title_text_ names keep the same ordering rule.
         */
        public static final int title_drawableRight = 1483;
        public static final int title_text_color = 1484;
        public static final int title_text_size = 1485;
        public static final int titlebar_back_drawableRight = 1486;
        public static final int titlebar_back_text = 1487;
        public static final int titlebar_back_text_color = 1488;
        public static final int titlebar_back_text_size = 1489;
        public static final int titlebar_bottom_text_color = 1490;
        public static final int titlebar_bottom_text_size = 1491;
        public static final int titlebar_right_btn1_text = 1492;
        public static final int titlebar_right_btn1_text_color = 1493;
        public static final int titlebar_right_btn1_text_size = 1494;
        public static final int titlebar_right_btn1_top_image = 1495;
        public static final int titlebar_right_btn2_text = 1496;
        public static final int titlebar_right_btn2_text_color = 1497;
        public static final int titlebar_right_btn2_text_size = 1498;
        public static final int titlebar_right_btn2_top_image = 1499;
        public static final int titlebar_title_bottom_text = 1500;
        public static final int titlebar_title_up_text = 1501;
        public static final int titlebar_up_text_color = 1502;
        public static final int titlebar_up_text_size = 1503;
        /**
         * The tl_ entries run as one contiguous block, 1504 through 1539. Adding one renumbers
         * every attr after it through 1646.
         */
        public static final int tl_bar_color = 1504;
        public static final int tl_bar_stroke_color = 1505;
        public static final int tl_bar_stroke_width = 1506;
        public static final int tl_divider_color = 1507;
        public static final int tl_divider_padding = 1508;
        public static final int tl_divider_width = 1509;
        public static final int tl_iconGravity = 1510;
        public static final int tl_iconHeight = 1511;
        public static final int tl_iconMargin = 1512;
        public static final int tl_iconVisible = 1513;
        public static final int tl_iconWidth = 1514;
        public static final int tl_indicator_anim_duration = 1515;
        public static final int tl_indicator_anim_enable = 1516;
        public static final int tl_indicator_bounce_enable = 1517;
        public static final int tl_indicator_color = 1518;
        public static final int tl_indicator_corner_radius = 1519;
        public static final int tl_indicator_gravity = 1520;
        public static final int tl_indicator_height = 1521;
        public static final int tl_indicator_margin_bottom = 1522;
        public static final int tl_indicator_margin_left = 1523;
        public static final int tl_indicator_margin_right = 1524;
        public static final int tl_indicator_margin_top = 1525;
        public static final int tl_indicator_style = 1526;
        public static final int tl_indicator_width = 1527;
        public static final int tl_indicator_width_equal_title = 1528;
        public static final int tl_tab_padding = 1529;
        public static final int tl_tab_space_equal = 1530;
        public static final int tl_tab_width = 1531;
        public static final int tl_textAllCaps = 1532;
        public static final int tl_textBold = 1533;
        public static final int tl_textSelectColor = 1534;
        public static final int tl_textUnselectColor = 1535;
        public static final int tl_textsize = 1536;
        public static final int tl_underline_color = 1537;
        public static final int tl_underline_gravity = 1538;
        public static final int tl_underline_height = 1539;
        public static final int toolbarId = 1540;
        public static final int toolbarNavigationButtonStyle = 1541;
        public static final int toolbarStyle = 1542;
        public static final int tooltipForegroundColor = 1543;
        public static final int tooltipFrameBackground = 1544;
        public static final int tooltipStyle = 1545;
        public static final int tooltipText = 1546;
        public static final int topWidth = 1547;
        public static final int top_text = 1548;
        public static final int top_text_size = 1549;
        public static final int touchAnchorId = 1550;
        public static final int touchAnchorSide = 1551;
        public static final int touchRegionId = 1552;
        public static final int track = 1553;
        public static final int trackColor = 1554;
        public static final int trackColorActive = 1555;
        public static final int trackColorInactive = 1556;
        public static final int trackHeight = 1557;
        public static final int trackTint = 1558;
        public static final int trackTintMode = 1559;
        public static final int transformPivotTarget = 1560;
        public static final int transitionDisable = 1561;
        public static final int transitionEasing = 1562;
        public static final int transitionFlags = 1563;
        public static final int transitionPathRotate = 1564;
        public static final int transitionShapeAppearance = 1565;
        public static final int triggerId = 1566;
        public static final int triggerReceiver = 1567;
        public static final int triggerSlack = 1568;
        public static final int ttcIndex = 1569;
        public static final int type = 1570;
        /**
         * The ucrop_ entries run 1571 through 1586 in ASCII name order. ucrop_artv_ sorts before
         * ucrop_aspect_ because 'r' is below 's'.
         */
        public static final int ucrop_artv_ratio_title = 1571;
        public static final int ucrop_artv_ratio_x = 1572;
        public static final int ucrop_artv_ratio_y = 1573;
        public static final int ucrop_aspect_ratio_x = 1574;
        public static final int ucrop_aspect_ratio_y = 1575;
        public static final int ucrop_circle_dimmed_layer = 1576;
        public static final int ucrop_dimmed_color = 1577;
        public static final int ucrop_frame_color = 1578;
        public static final int ucrop_frame_stroke_size = 1579;
        public static final int ucrop_grid_color = 1580;
        public static final int ucrop_grid_column_count = 1581;
        public static final int ucrop_grid_row_count = 1582;
        public static final int ucrop_grid_stroke_size = 1583;
        public static final int ucrop_show_frame = 1584;
        public static final int ucrop_show_grid = 1585;
        public static final int ucrop_show_oval_crop_frame = 1586;
        /**
         * un_select_color comes before upDuration because 'n' (110) sorts below 'p' (112). The two
         * unrelated prefixes are ordered purely by spelling.
         */
        public static final int un_select_color = 1587;
        public static final int un_select_size = 1588;
        public static final int upDuration = 1589;
        public static final int up_text = 1590;
        public static final int up_text_color = 1591;
        public static final int up_text_size = 1592;
        public static final int uri = 1593;
        public static final int useCompatPadding = 1594;
        public static final int useMaterialThemeColors = 1595;
        public static final int useStockLayout = 1596;
        public static final int values = 1597;
        public static final int verticalOffset = 1598;
        public static final int viewInflaterClass = 1599;
        public static final int viewTransitionMode = 1600;
        public static final int viewTransitionOnCross = 1601;
        public static final int viewTransitionOnNegativeCross = 1602;
        public static final int viewTransitionOnPositiveCross = 1603;
        public static final int visibilityMode = 1604;
        public static final int voiceIcon = 1605;
        public static final int waitInputColor = 1606;
        public static final int warmth = 1607;
        public static final int waveDecay = 1608;
        public static final int waveOffset = 1609;
        public static final int wavePeriod = 1610;
        public static final int wavePhase = 1611;
        public static final int waveShape = 1612;
        public static final int waveVariesBy = 1613;
        public static final int wheelview_dividerColor = 1614;
        public static final int wheelview_dividerWidth = 1615;
        public static final int wheelview_gravity = 1616;
        public static final int wheelview_lineSpacingMultiplier = 1617;
        public static final int wheelview_textColorCenter = 1618;
        public static final int wheelview_textColorOut = 1619;
        public static final int wheelview_textSize = 1620;
        public static final int windowActionBar = 1621;
        public static final int windowActionBarOverlay = 1622;
        public static final int windowActionModeOverlay = 1623;
        public static final int windowFixedHeightMajor = 1624;
        public static final int windowFixedHeightMinor = 1625;
        public static final int windowFixedWidthMajor = 1626;
        public static final int windowFixedWidthMinor = 1627;
        public static final int windowMinWidthMajor = 1628;
        public static final int windowMinWidthMinor = 1629;
        public static final int windowNoTitle = 1630;
        /**
         * The yc entries (1631–1642) come after windowNoTitle and before yearSelectedStyle purely
         * by spelling: "yc" sorts below "ye".
         */
        public static final int ycCardBackgroundColor = 1631;
        public static final int ycCardCornerRadius = 1632;
        public static final int ycCardElevation = 1633;
        public static final int ycCardMaxElevation = 1634;
        public static final int ycCardPreventCornerOverlap = 1635;
        public static final int ycCardUseCompatPadding = 1636;
        public static final int ycContentPadding = 1637;
        public static final int ycContentPaddingLeft = 1638;
        public static final int ycContentPaddingRight = 1639;
        public static final int ycContentPaddingTop = 1640;
        public static final int ycEndShadowColor = 1641;
        public static final int ycStartShadowColor = 1642;
        public static final int yearSelectedStyle = 1643;
        public static final int yearStyle = 1644;
        public static final int yearTodayStyle = 1645;
        /**
         * This is the last attr value, 1646. A name sorting after zoomEnabled could be appended as
         * 1647 without renumbering anything else in this class.
         */
        public static final int zoomEnabled = 1646;
    }
}
