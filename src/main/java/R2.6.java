/**
 * Holder for integer constants only. R2 declares no fields of its own, and the nested id class
 * holds every value. Both classes are final, so no subclass can add to or shadow these names.
 */
public final class R2 {
  // View id constants.
  public static final class id {
    /**
     * The values run without gaps from 0x13ad (5037) here to 0x159d (5533) on the last field. That
     * is 497 fields, each exactly one more than the field before it. Every field is a static final
     * int initialised with a literal, so each is a compile-time constant. javac copies the number
     * into every class that reads it, which means changing a value here does not reach already
     * compiled callers until they are rebuilt too. Being constants, they can also serve as switch
     * case labels.
     */
    public static final int flCsjAds = 0x13ad;

    public static final int flCsjView = 0x13ae;

    public static final int flMineScanCode = 0x13af;

    public static final int flMockExam = 0x13b0;

    public static final int flScan = 0x13b1;

    public static final int flSearchContent = 0x13b2;

    public static final int flSequentialExercise = 0x13b3;

    public static final int flServiceAds = 0x13b4;

    public static final int flTeach = 0x13b5;

    public static final int flTerminal = 0x13b6;

    public static final int flTwoVip = 0x13b7;

    public static final int flUserinfo = 0x13b8;

    public static final int flVipFunction = 0x13b9;

    /**
     * fl_header comes after flVipFunction and before flex_end because the fields are declared in
     * ASCII order of their names. '_' (0x5F) sorts after 'V' (0x56) and before 'e' (0x65). A new
     * name dropped into its sorted place would need every later value shifted up by one to keep
     * the run gapless.
     */
    public static final int fl_header = 0x13ba;

    public static final int fl_title = 0x13bb;

    public static final int fl_zxing_container = 0x13bc;

    public static final int flex_end = 0x13bd;

    public static final int flex_start = 0x13be;

    public static final int flip = 0x13bf;

    public static final int float_timer_tv = 0x13c0;

    public static final int float_title_tv = 0x13c1;

    public static final int floating = 0x13c2;

    public static final int flow = 0x13c3;

    public static final int flow_add = 0x13c4;

    public static final int focus_view = 0x13c5;

    public static final int folder_list = 0x13c6;

    public static final int forever = 0x13c7;

    public static final int forget_passwd = 0x13c8;

    public static final int form = 0x13c9;

    public static final int forward_image = 0x13ca;

    public static final int forward_message = 0x13cb;

    public static final int fragment_container = 0x13cc;

    public static final int fragment_container_view = 0x13cd;

    public static final int fragment_container_view_tag = 0x13ce;

    public static final int fragment_pager = 0x13cf;

    public static final int frame = 0x13d0;

    public static final int frame_layout = 0x13d1;

    public static final int frame_toolbar_left = 0x13d2;

    public static final int frame_toolbar_right = 0x13d3;

    public static final int fresh_content_title = 0x13d4;

    public static final int friend = 0x13d5;

    public static final int friend_header = 0x13d6;

    public static final int friend_title = 0x13d7;

    public static final int friended = 0x13d8;

    public static final int friended_delete = 0x13d9;

    public static final int friended_line1 = 0x13da;

    public static final int friended_remark = 0x13db;

    public static final int friended_remark_label = 0x13dc;

    public static final int friended_send = 0x13dd;

    public static final int friended_share_friend = 0x13de;

    public static final int friended_share_friend_label = 0x13df;

    public static final int from_app = 0x13e0;

    public static final int frost = 0x13e1;

    public static final int fructify_layout = 0x13e2;

    public static final int gestureView = 0x13e3;

    public static final int ghost_view = 0x13e4;

    public static final int ghost_view_holder = 0x13e5;

    public static final int glide_custom_view_target_tag = 0x13e6;

    public static final int glowCircleProgress_btn = 0x13e7;

    public static final int gone = 0x13e8;

    public static final int goto_msg = 0x13e9;

    public static final int graph = 0x13ea;

    public static final int graph_wrap = 0x13eb;

    public static final int grid = 0x13ec;

    public static final int gridPaint = 0x13ed;

    public static final int group = 0x13ee;

    public static final int group1 = 0x13ef;

    public static final int group_admin = 0x13f0;

    public static final int group_admin_label = 0x13f1;

    public static final int group_divider = 0x13f2;

    public static final int group_face = 0x13f3;

    public static final int group_face_label = 0x13f4;

    public static final int group_find = 0x13f5;

    public static final int group_find_label = 0x13f6;

    public static final int group_header = 0x13f7;

    public static final int group_header_arrow = 0x13f8;

    public static final int group_header_label = 0x13f9;

    public static final int group_level = 0x13fa;

    public static final int group_member = 0x13fb;

    public static final int group_member_flow = 0x13fc;

    public static final int group_member_label = 0x13fd;

    public static final int group_member_level = 0x13fe;

    public static final int group_member_nick = 0x13ff;

    /**
     * The hex form rolls over here: group_member_nick was 0x13ff (5119) and this one is 0x1400
     * (5120). In decimal it is an ordinary step of one, so the sequence stays continuous across
     * the change of high byte.
     */
    public static final int group_member_nick_label = 0x1400;

    public static final int group_member_title = 0x1401;

    public static final int group_mute = 0x1402;

    public static final int group_mute_label = 0x1403;

    public static final int group_mute_little_label = 0x1404;

    public static final int group_name = 0x1405;

    public static final int group_name_arrow = 0x1406;

    public static final int group_name_label = 0x1407;

    public static final int group_notification = 0x1408;

    public static final int group_notification_content = 0x1409;

    public static final int group_notification_label = 0x140a;

    public static final int group_notify = 0x140b;

    public static final int group_number = 0x140c;

    public static final int group_qrcode = 0x140d;

    public static final int group_qrcode_arrow = 0x140e;

    public static final int group_qrcode_label = 0x140f;

    public static final int group_quit = 0x1410;

    public static final int group_recycler = 0x1411;

    public static final int group_title = 0x1412;

    public static final int grouping = 0x1413;

    public static final int groups = 0x1414;

    public static final int guidePageFragment = 0x1415;

    public static final int guide_viewpage = 0x1416;

    public static final int guideline = 0x1417;

    public static final int guideline_top = 0x1418;

    public static final int hand_paper_btn = 0x1419;

    public static final int head = 0x141a;

    public static final int head_image = 0x141b;

    public static final int header = 0x141c;

    public static final int help_back = 0x141d;

    public static final int help_current = 0x141e;

    public static final int help_definition = 0x141f;

    public static final int help_float_close = 0x1420;

    public static final int help_float_goback = 0x1421;

    public static final int help_fullscreen = 0x1422;

    public static final int help_progress = 0x1423;

    public static final int help_seekbar = 0x1424;

    public static final int help_start = 0x1425;

    public static final int help_start2 = 0x1426;

    public static final int help_title = 0x1427;

    public static final int help_total = 0x1428;

    public static final int hideable = 0x1429;

    public static final int highErrorIds = 0x142a;

    public static final int home = 0x142b;

    public static final int homeAsUp = 0x142c;

    public static final int honorRequest = 0x142d;

    public static final int horizontal = 0x142e;

    public static final int horizontalGridview = 0x142f;

    public static final int horizontal_only = 0x1430;

    public static final int hour = 0x1431;

    public static final int htl_progress = 0x1432;

    public static final int iamge_btn_tv = 0x1433;

    public static final int icon = 0x1434;

    public static final int iconCardBanner = 0x1435;

    public static final int icon_group = 0x1436;

    public static final int icon_group_layout = 0x1437;

    public static final int icon_num_tv = 0x1438;

    public static final int icon_only = 0x1439;

    public static final int icon_private = 0x143a;

    public static final int icon_shorthand_imagebtn = 0x143b;

    public static final int icon_title = 0x143c;

    public static final int iconshorthand_recyclerview = 0x143d;

    public static final int id_drawer = 0x143e;

    public static final int ifRoom = 0x143f;

    public static final int ignore = 0x1440;

    public static final int ignoreRequest = 0x1441;

    public static final int ignore_tv = 0x1442;

    public static final int im_add = 0x1443;

    public static final int image = 0x1444;

    /**
     * image1 through image4 hold 0x1445 to 0x1448 (5189 to 5192), so image1 + k for k from 0 to 3
     * currently gives the other three. That holds only while no new name sorts between them. '1'
     * to '4' sort before uppercase 'N', which keeps imageNoticeSwitch after image4.
     */
    public static final int image1 = 0x1445;

    public static final int image2 = 0x1446;

    public static final int image3 = 0x1447;

    public static final int image4 = 0x1448;

    public static final int imageNoticeSwitch = 0x1449;

    public static final int imageRecycler = 0x144a;

    public static final int imageScanType = 0x144b;

    public static final int imageThumb = 0x144c;

    public static final int imageVibrateSwitch = 0x144d;

    /**
     * imageView (0x144e, 5198) and imageview (0x145a, 5210) differ only by letter case and are
     * separate constants. Java names are case-sensitive, so using one in place of the other
     * compiles without complaint but yields a different number.
     */
    public static final int imageView = 0x144e;

    public static final int image_close = 0x144f;

    public static final int image_flash = 0x1450;

    public static final int image_only = 0x1451;

    public static final int image_small = 0x1452;

    public static final int image_switch = 0x1453;

    public static final int image_view_crop = 0x1454;

    public static final int image_view_logo = 0x1455;

    public static final int image_view_state_aspect_ratio = 0x1456;

    public static final int image_view_state_rotate = 0x1457;

    public static final int image_view_state_scale = 0x1458;

    public static final int images = 0x1459;

    public static final int imageview = 0x145a;

    public static final int img = 0x145b;

    public static final int img3dGame = 0x145c;

    public static final int imgAllinpayStatus = 0x145d;

    public static final int imgAuditStatus = 0x145e;

    /**
     * imgBack (0x145f, 5215) and img_back (0x14ae, 5294) differ only in case and the underscore,
     * yet are distinct values. Uppercase 'B' sorts before '_', which is why imgBack appears far
     * earlier in the list.
     */
    public static final int imgBack = 0x145f;

    public static final int imgBackExamRoom = 0x1460;

    /**
     * imgBtnBack (0x1461) and imgBtn_back (0x1466) are five apart and never equal. A lookup
     * written against one will not match a value produced from the other.
     */
    public static final int imgBtnBack = 0x1461;

    public static final int imgBtnDeletePhoto = 0x1462;

    public static final int imgBtnExit = 0x1463;

    public static final int imgBtnMan = 0x1464;

    public static final int imgBtnWoMan = 0x1465;

    public static final int imgBtn_back = 0x1466;

    public static final int imgBuyStatus = 0x1467;

    public static final int imgCheatsBeforeExams = 0x1468;

    public static final int imgChoose = 0x1469;

    public static final int imgCircleCover = 0x146a;

    public static final int imgClose = 0x146b;

    public static final int imgCollect = 0x146c;

    public static final int imgCopy = 0x146d;

    public static final int imgCouponPhoto = 0x146e;

    public static final int imgCouponStatus = 0x146f;

    public static final int imgCover = 0x1470;

    public static final int imgDefaultAccount = 0x1471;

    public static final int imgDelete = 0x1472;

    public static final int imgElectronicsInvoice = 0x1473;

    public static final int imgEnDianBuyVideo = 0x1474;

    public static final int imgExamPreview = 0x1475;

    public static final int imgExamScene = 0x1476;

    public static final int imgEyes = 0x1477;

    public static final int imgFormAccount = 0x1478;

    public static final int imgFreeDriving = 0x1479;

    public static final int imgFront = 0x147a;

    public static final int imgGameGuide = 0x147b;

    public static final int imgHeader = 0x147c;

    public static final int imgIcon = 0x147d;

    public static final int imgIdCardBack = 0x147e;

    public static final int imgIdCardFront = 0x147f;

    public static final int imgInviteeHeader = 0x1480;

    public static final int imgLightSimulation = 0x1481;

    public static final int imgLike = 0x1482;

    public static final int imgLocalQuestionBank = 0x1483;

    public static final int imgMessage = 0x1484;

    public static final int imgMineQuickHeader = 0x1485;

    public static final int imgMore = 0x1486;

    public static final int imgNotData = 0x1487;

    public static final int imgOpenBackName = 0x1488;

    public static final int imgParentUser = 0x1489;

    public static final int imgPhone = 0x148a;

    public static final int imgPlateNos = 0x148b;

    public static final int imgPlatformStatus = 0x148c;

    public static final int imgPointsMall = 0x148d;

    public static final int imgPortrait = 0x148e;

    public static final int imgProjectPractice = 0x148f;

    public static final int imgPs = 0x1490;

    public static final int imgQrCode = 0x1491;

    public static final int imgQuestion = 0x1492;

    public static final int imgQuickSetting = 0x1493;

    public static final int imgQuickSweepScan = 0x1494;

    public static final int imgRichpushBtnBack = 0x1495;

    public static final int imgScan = 0x1496;

    public static final int imgScanCode = 0x1497;

    public static final int imgScanSweep = 0x1498;

    public static final int imgSchoolCoachHeader = 0x1499;

    public static final int imgSchoolCoachTel = 0x149a;

    public static final int imgSchoolHeader = 0x149b;

    public static final int imgSearch = 0x149c;

    public static final int imgSelectExamRoom = 0x149d;

    public static final int imgSetting = 0x149e;

    public static final int imgSimplifyQuestions = 0x149f;

    public static final int imgSimplifyTheQuestion = 0x14a0;

    public static final int imgStatus = 0x14a1;

    public static final int imgStoreTel = 0x14a2;

    public static final int imgStudy = 0x14a3;

    public static final int imgTeachState = 0x14a4;

    public static final int imgTips = 0x14a5;

    public static final int imgTrainCertificateCheck = 0x14a6;

    public static final int imgTrainType = 0x14a7;

    public static final int imgType = 0x14a8;

    public static final int imgUserHeader = 0x14a9;

    public static final int imgView = 0x14aa;

    public static final int imgVipCard = 0x14ab;

    public static final int imgVipMarrowQuestion = 0x14ac;

    public static final int imgXmCover = 0x14ad;

    public static final int img_back = 0x14ae;

    public static final int img_background = 0x14af;

    public static final int img_bottom_close = 0x14b0;

    public static final int img_error_list_btn = 0x14b1;

    public static final int img_icon_card = 0x14b2;

    public static final int img_top_close = 0x14b3;

    public static final int immediateStop = 0x14b4;

    /**
     * includeNotData (0x14b5, 5301) and include_not_data (0x14b9, 5305) are two distinct constants
     * despite the similar spelling. Comparisons must use the exact field that produced the value.
     */
    public static final int includeNotData = 0x14b5;

    public static final int includeRecycler = 0x14b6;

    public static final int includeSearch = 0x14b7;

    public static final int includeToolbar = 0x14b8;

    public static final int include_not_data = 0x14b9;

    public static final int include_vip_pass_right_layout = 0x14ba;

    public static final int included = 0x14bb;

    public static final int index = 0x14bc;

    public static final int indicator = 0x14bd;

    public static final int info = 0x14be;

    public static final int input_box = 0x14bf;

    public static final int invisible = 0x14c0;

    public static final int is_read = 0x14c1;

    public static final int italic = 0x14c2;

    public static final int item_touch_helper_previous_elevation = 0x14c3;

    public static final int ivEditor = 0x14c4;

    public static final int ivFlashlight = 0x14c5;

    public static final int ivImage = 0x14c6;

    public static final int ivLoading = 0x14c7;

    public static final int ivPicture = 0x14c8;

    public static final int ivPlay = 0x14c9;

    public static final int iv_add_add = 0x14ca;

    public static final int iv_add_group = 0x14cb;

    public static final int iv_add_scan = 0x14cc;

    public static final int iv_admin_icon = 0x14cd;

    public static final int iv_app_icon = 0x14ce;

    public static final int iv_back = 0x14cf;

    public static final int iv_bottom_context = 0x14d0;

    public static final int iv_call_phone = 0x14d1;

    public static final int iv_clear = 0x14d2;

    public static final int iv_close = 0x14d3;

    public static final int iv_close_tips = 0x14d4;

    public static final int iv_detail_back = 0x14d5;

    public static final int iv_favourite = 0x14d6;

    public static final int iv_file_icon = 0x14d7;

    /**
     * iv_flash_light (0x14d8) and iv_flash_light1 (0x14d9) are adjacent only because the trailing
     * '1' makes the second name sort immediately after the first. Nothing else ties the two values
     * together.
     */
    public static final int iv_flash_light = 0x14d8;

    public static final int iv_flash_light1 = 0x14d9;

    public static final int iv_group_header = 0x14da;

    public static final int iv_header = 0x14db;

    public static final int iv_index_header = 0x14dc;

    public static final int iv_into_private = 0x14dd;

    public static final int iv_open_notify_close = 0x14de;

    public static final int iv_photo = 0x14df;

    public static final int iv_play_back = 0x14e0;

    public static final int iv_play_fast = 0x14e1;

    public static final int iv_play_video = 0x14e2;

    public static final int iv_privacy_back = 0x14e3;

    public static final int iv_private_config = 0x14e4;

    public static final int iv_refresh_header = 0x14e5;

    public static final int iv_search = 0x14e6;

    public static final int iv_sex = 0x14e7;

    public static final int iv_system_icon = 0x14e8;

    public static final int iv_tab_icon = 0x14e9;

    public static final int iv_top = 0x14ea;

    public static final int jishi_imge = 0x14eb;

    public static final int jishi_title = 0x14ec;

    public static final int jumpToEnd = 0x14ed;

    public static final int jumpToStart = 0x14ee;

    public static final int jump_btn = 0x14ef;

    /**
     * The k1k4_ names sort before ketwo_ because '1' (0x31) is lower than 'e' (0x65). Their
     * values, 0x14f0 to 0x14f2, follow the same order.
     */
    public static final int k1k4_has_do_question_total = 0x14f0;

    public static final int k1k4_no_do_question_total = 0x14f1;

    public static final int k1k4_progress_bar = 0x14f2;

    public static final int ketwo_error_layout = 0x14f3;

    public static final int kindly_reminder_tv = 0x14f4;

    /**
     * The ksad_-prefixed names form one unbroken block from here to the end: 169 values from
     * 0x14f5 (5365) to 0x159d (5533). The block is contiguous only because these names sort
     * together. The range is not reserved, and any new name sorting inside it would move the rest
     * along.
     */
    public static final int ksad_activity_apk_info_area_native = 0x14f5;

    public static final int ksad_ad_btn_sub_title = 0x14f6;

    public static final int ksad_ad_btn_title = 0x14f7;

    public static final int ksad_ad_cover = 0x14f8;

    public static final int ksad_ad_desc = 0x14f9;

    public static final int ksad_ad_desc_layout = 0x14fa;

    public static final int ksad_ad_developer_text = 0x14fb;

    public static final int ksad_ad_dislike = 0x14fc;

    public static final int ksad_ad_dislike_logo = 0x14fd;

    public static final int ksad_ad_download_container = 0x14fe;

    public static final int ksad_ad_endcard_appdesc = 0x14ff;

    public static final int ksad_ad_endcard_appname = 0x1500;

    public static final int ksad_ad_endcard_appversion = 0x1501;

    public static final int ksad_ad_endcard_close_root = 0x1502;

    public static final int ksad_ad_endcard_icon = 0x1503;

    public static final int ksad_ad_endcard_line = 0x1504;

    public static final int ksad_ad_endcard_logo = 0x1505;

    public static final int ksad_ad_endcard_second = 0x1506;

    public static final int ksad_ad_endcard_title_view = 0x1507;

    public static final int ksad_ad_h5_container = 0x1508;

    public static final int ksad_ad_image = 0x1509;

    public static final int ksad_ad_image_left = 0x150a;

    public static final int ksad_ad_image_mid = 0x150b;

    public static final int ksad_ad_image_right = 0x150c;

    public static final int ksad_ad_info = 0x150d;

    public static final int ksad_ad_interstitial_logo = 0x150e;

    public static final int ksad_ad_label_play_bar = 0x150f;

    public static final int ksad_ad_land_page_native = 0x1510;

    public static final int ksad_ad_light_convert_btn = 0x1511;

    public static final int ksad_ad_normal_container = 0x1512;

    public static final int ksad_ad_normal_convert_btn = 0x1513;

    public static final int ksad_ad_normal_des = 0x1514;

    public static final int ksad_ad_normal_logo = 0x1515;

    public static final int ksad_ad_normal_title = 0x1516;

    public static final int ksad_ad_title = 0x1517;

    public static final int ksad_app_ad_desc = 0x1518;

    public static final int ksad_app_container = 0x1519;

    public static final int ksad_app_desc = 0x151a;

    public static final int ksad_app_download = 0x151b;

    public static final int ksad_app_download_btn = 0x151c;

    public static final int ksad_app_download_count = 0x151d;

    public static final int ksad_app_icon = 0x151e;

    public static final int ksad_app_introduce = 0x151f;

    public static final int ksad_app_name = 0x1520;

    public static final int ksad_app_score = 0x1521;

    public static final int ksad_app_title = 0x1522;

    public static final int ksad_author_animator = 0x1523;

    public static final int ksad_author_animator2 = 0x1524;

    public static final int ksad_author_arrow_down = 0x1525;

    public static final int ksad_author_btn_follow = 0x1526;

    public static final int ksad_author_icon = 0x1527;

    public static final int ksad_author_icon_frame = 0x1528;

    public static final int ksad_author_icon_layout = 0x1529;

    public static final int ksad_author_icon_outer = 0x152a;

    public static final int ksad_author_name_txt = 0x152b;

    public static final int ksad_author_name_txt_landscape = 0x152c;

    public static final int ksad_auto_close_btn = 0x152d;

    public static final int ksad_auto_close_text = 0x152e;

    public static final int ksad_back_icon = 0x152f;

    public static final int ksad_blur_end_cover = 0x1530;

    public static final int ksad_blur_video_cover = 0x1531;

    public static final int ksad_card_ad_desc = 0x1532;

    public static final int ksad_card_app_close = 0x1533;

    public static final int ksad_card_app_container = 0x1534;

    public static final int ksad_card_app_desc = 0x1535;

    public static final int ksad_card_app_download_btn = 0x1536;

    public static final int ksad_card_app_download_count = 0x1537;

    public static final int ksad_card_app_icon = 0x1538;

    public static final int ksad_card_app_name = 0x1539;

    public static final int ksad_card_app_score = 0x153a;

    public static final int ksad_card_app_score_container = 0x153b;

    public static final int ksad_card_close = 0x153c;

    public static final int ksad_card_h5_container = 0x153d;

    public static final int ksad_card_h5_open_btn = 0x153e;

    public static final int ksad_card_logo = 0x153f;

    public static final int ksad_card_tips_root = 0x1540;

    public static final int ksad_card_tips_title = 0x1541;

    public static final int ksad_card_tips_view = 0x1542;

    public static final int ksad_center = 0x1543;

    public static final int ksad_click_mask = 0x1544;

    public static final int ksad_close_btn = 0x1545;

    public static final int ksad_common_app_action = 0x1546;

    public static final int ksad_common_app_card_land_stub = 0x1547;

    public static final int ksad_common_app_card_root = 0x1548;

    public static final int ksad_common_app_card_stub = 0x1549;

    public static final int ksad_common_app_desc = 0x154a;

    public static final int ksad_common_app_desc2 = 0x154b;

    public static final int ksad_common_app_icon = 0x154c;

    public static final int ksad_common_app_install_container = 0x154d;

    public static final int ksad_common_app_logo = 0x154e;

    public static final int ksad_common_app_name = 0x154f;

    public static final int ksad_common_app_tags = 0x1550;

    public static final int ksad_compliance_left_view = 0x1551;

    public static final int ksad_compliance_right_view = 0x1552;

    public static final int ksad_compliance_splash_endcard = 0x1553;

    public static final int ksad_compliance_view = 0x1554;

    public static final int ksad_container = 0x1555;

    public static final int ksad_continue_btn = 0x1556;

    public static final int ksad_coupon_dialog_bg = 0x1557;

    public static final int ksad_coupon_dialog_btn_action = 0x1558;

    public static final int ksad_coupon_dialog_card = 0x1559;

    public static final int ksad_coupon_dialog_content = 0x155a;

    public static final int ksad_coupon_dialog_desc = 0x155b;

    public static final int ksad_coupon_dialog_title = 0x155c;

    public static final int ksad_data_flow_container = 0x155d;

    public static final int ksad_data_flow_play_btn = 0x155e;

    public static final int ksad_data_flow_play_tip = 0x155f;

    public static final int ksad_detail_call_btn = 0x1560;

    public static final int ksad_detail_close_btn = 0x1561;

    public static final int ksad_detail_reward_deep_task_view = 0x1562;

    public static final int ksad_detail_reward_deep_task_view_playend = 0x1563;

    public static final int ksad_detail_reward_icon = 0x1564;

    public static final int ksad_download_bar = 0x1565;

    public static final int ksad_download_bar_cover = 0x1566;

    public static final int ksad_download_container = 0x1567;

    public static final int ksad_download_control_bg_image = 0x1568;

    public static final int ksad_download_control_btn = 0x1569;

    public static final int ksad_download_control_view = 0x156a;

    public static final int ksad_download_icon = 0x156b;

    public static final int ksad_download_install = 0x156c;

    public static final int ksad_download_name = 0x156d;

    public static final int ksad_download_percent_num = 0x156e;

    public static final int ksad_download_progress = 0x156f;

    public static final int ksad_download_progress_cover = 0x1570;

    public static final int ksad_download_size = 0x1571;

    public static final int ksad_download_status = 0x1572;

    public static final int ksad_download_tips_web_card_webView = 0x1573;

    public static final int ksad_download_title_view = 0x1574;

    public static final int ksad_draw_h5_logo = 0x1575;

    public static final int ksad_draw_tailframe_logo = 0x1576;

    public static final int ksad_end_close_btn = 0x1577;

    public static final int ksad_end_left_call_btn = 0x1578;

    public static final int ksad_end_reward_icon = 0x1579;

    public static final int ksad_end_reward_icon_layout = 0x157a;

    public static final int ksad_end_right_call_btn = 0x157b;

    public static final int ksad_exit_intercept_content = 0x157c;

    public static final int ksad_exit_intercept_content_layout = 0x157d;

    public static final int ksad_exit_intercept_dialog_layout = 0x157e;

    public static final int ksad_fans_count = 0x157f;

    public static final int ksad_fans_hot_icon = 0x1580;

    public static final int ksad_feed_ad_label = 0x1581;

    public static final int ksad_feed_logo = 0x1582;

    public static final int ksad_feed_shake_bg = 0x1583;

    public static final int ksad_feed_shake_icon = 0x1584;

    public static final int ksad_feed_video_container = 0x1585;

    public static final int ksad_foreground_cover = 0x1586;

    public static final int ksad_h5_ad_desc = 0x1587;

    public static final int ksad_h5_container = 0x1588;

    public static final int ksad_h5_desc = 0x1589;

    public static final int ksad_h5_open = 0x158a;

    public static final int ksad_h5_open_btn = 0x158b;

    public static final int ksad_h5_open_cover = 0x158c;

    public static final int ksad_hand = 0x158d;

    public static final int ksad_hand_slide_hand = 0x158e;

    public static final int ksad_hand_slide_tail = 0x158f;

    public static final int ksad_image_container = 0x1590;

    public static final int ksad_info_container = 0x1591;

    public static final int ksad_inside_circle = 0x1592;

    public static final int ksad_install_cancel = 0x1593;

    public static final int ksad_install_tips_close = 0x1594;

    public static final int ksad_install_tips_content = 0x1595;

    public static final int ksad_install_tips_icon = 0x1596;

    public static final int ksad_install_tips_install = 0x1597;

    public static final int ksad_install_tv = 0x1598;

    public static final int ksad_interstitial_aggregate_convert = 0x1599;

    public static final int ksad_interstitial_aggregate_cut = 0x159a;

    public static final int ksad_interstitial_aggregate_refresh = 0x159b;

    public static final int ksad_interstitial_auto_close = 0x159c;

    /**
     * This is the highest value in the sequence: 0x159d (5533). A field appended after it would
     * take 0x159e (5534) to keep the run gapless. Values above it are not used by any field here.
     */
    public static final int ksad_interstitial_close_outer = 0x159d;
  }
}
