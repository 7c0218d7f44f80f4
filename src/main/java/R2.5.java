/**
 * Holder for int constants only, with no state or behaviour. Being final, it cannot be subclassed,
 * so every value is reached as R2.style.Name or R2.string.Name.
 */
public final class R2 {
    /**
     * Static nested class, so its constants need no R2 instance. The lower-case name matches how
     * callers spell the path, so renaming it breaks every qualified reference.
     */
    public static final class style {
        /**
         * Each field is static final with a literal initializer, which makes it a compile-time
         * constant. Such constants are legal as switch case labels and annotation values, and
         * javac copies the number into every class that uses it. Changing a value here therefore
         * needs a rebuild of all users, or they keep the old number. These are small sequential
         * numbers with no package or type bits. The only thing that tells a style value from a
         * string value is the class it is read from.
         */
        public static final int Theme_MaterialComponents_Light_DarkActionBar_Bridge=9802;
        public static final int Theme_MaterialComponents_Light_Dialog=9803;
        /**
         * This entry is listed between Dialog and Dialog_Alert but numbered 9811, after every
         * Dialog_ entry (9804 to 9810). File order is therefore not numeric order. Do not infer a
         * value, or a contiguous range, from where a line sits.
         */
        public static final int Theme_MaterialComponents_Light_DialogWhenLarge=9811;
        public static final int Theme_MaterialComponents_Light_Dialog_Alert=9804;
        public static final int Theme_MaterialComponents_Light_Dialog_Alert_Bridge=9805;
        public static final int Theme_MaterialComponents_Light_Dialog_Bridge=9806;
        public static final int Theme_MaterialComponents_Light_Dialog_FixedSize=9807;
        public static final int Theme_MaterialComponents_Light_Dialog_FixedSize_Bridge=9808;
        public static final int Theme_MaterialComponents_Light_Dialog_MinWidth=9809;
        public static final int Theme_MaterialComponents_Light_Dialog_MinWidth_Bridge=9810;
        public static final int Theme_MaterialComponents_Light_LargeTouch=9812;
        public static final int Theme_MaterialComponents_Light_NoActionBar=9813;
        public static final int Theme_MaterialComponents_Light_NoActionBar_Bridge=9814;
        public static final int Theme_MaterialComponents_NoActionBar=9815;
        public static final int Theme_MaterialComponents_NoActionBar_Bridge=9816;
        public static final int Theme_StudentApp=9817;
        public static final int Theme_UMDefault=9818;
        /**
         * This identifier uses non-ASCII letters, which Java allows. The source must be compiled
         * with the encoding it was saved in, such as javac -encoding UTF-8, or the name comes out
         * garbled and references to it stop resolving. Lookups of the field by name through
         * reflection must match these exact characters.
         */
        public static final int Theme_肆科伙伴=9819;
        /**
         * Numbering jumps here from 9819 to 9868. Neighbouring constants are not always
         * consecutive, so never compute one value by adding an offset to another.
         */
        public static final int TransparentDialogActivity=9868;
        public static final int UnityThemeSelector=9869;
        public static final int UnityThemeSelector_Translucent=9870;
        public static final int UpdateAppDialog=9871;
        public static final int ViewfinderView=9872;
        public static final int ViewfinderView_Custom=9873;
        public static final int Widget_AppCompat_ActionBar=9874;
        public static final int Widget_AppCompat_ActionBar_Solid=9875;
        public static final int Widget_AppCompat_ActionBar_TabBar=9876;
        public static final int Widget_AppCompat_ActionBar_TabText=9877;
        public static final int Widget_AppCompat_ActionBar_TabView=9878;
        public static final int Widget_AppCompat_ActionButton=9879;
        public static final int Widget_AppCompat_ActionButton_CloseMode=9880;
        public static final int Widget_AppCompat_ActionButton_Overflow=9881;
        public static final int Widget_AppCompat_ActionMode=9882;
        public static final int Widget_AppCompat_ActivityChooserView=9883;
        public static final int Widget_AppCompat_AutoCompleteTextView=9884;
        public static final int Widget_AppCompat_Button=9885;
        public static final int Widget_AppCompat_Button_Borderless=9886;
        public static final int Widget_AppCompat_Button_Borderless_Colored=9887;
        public static final int Widget_AppCompat_Button_ButtonBar_AlertDialog=9888;
        public static final int Widget_AppCompat_Button_Colored=9889;
        public static final int Widget_AppCompat_Button_Small=9890;
        public static final int Widget_AppCompat_ButtonBar=9891;
        public static final int Widget_AppCompat_ButtonBar_AlertDialog=9892;
        public static final int Widget_AppCompat_CompoundButton_CheckBox=9893;
        public static final int Widget_AppCompat_CompoundButton_RadioButton=9894;
        public static final int Widget_AppCompat_CompoundButton_Switch=9895;
        public static final int Widget_AppCompat_DrawerArrowToggle=9896;
        public static final int Widget_AppCompat_DropDownItem_Spinner=9897;
        public static final int Widget_AppCompat_EditText=9898;
        public static final int Widget_AppCompat_ImageButton=9899;
        public static final int Widget_AppCompat_Light_ActionBar=9900;
        public static final int Widget_AppCompat_Light_ActionBar_Solid=9901;
        public static final int Widget_AppCompat_Light_ActionBar_Solid_Inverse=9902;
        public static final int Widget_AppCompat_Light_ActionBar_TabBar=9903;
        public static final int Widget_AppCompat_Light_ActionBar_TabBar_Inverse=9904;
        public static final int Widget_AppCompat_Light_ActionBar_TabText=9905;
        public static final int Widget_AppCompat_Light_ActionBar_TabText_Inverse=9906;
        public static final int Widget_AppCompat_Light_ActionBar_TabView=9907;
        public static final int Widget_AppCompat_Light_ActionBar_TabView_Inverse=9908;
        public static final int Widget_AppCompat_Light_ActionButton=9909;
        public static final int Widget_AppCompat_Light_ActionButton_CloseMode=9910;
        public static final int Widget_AppCompat_Light_ActionButton_Overflow=9911;
        public static final int Widget_AppCompat_Light_ActionMode_Inverse=9912;
        public static final int Widget_AppCompat_Light_ActivityChooserView=9913;
        public static final int Widget_AppCompat_Light_AutoCompleteTextView=9914;
        public static final int Widget_AppCompat_Light_DropDownItem_Spinner=9915;
        public static final int Widget_AppCompat_Light_ListPopupWindow=9916;
        public static final int Widget_AppCompat_Light_ListView_DropDown=9917;
        public static final int Widget_AppCompat_Light_PopupMenu=9918;
        public static final int Widget_AppCompat_Light_PopupMenu_Overflow=9919;
        public static final int Widget_AppCompat_Light_SearchView=9920;
        public static final int Widget_AppCompat_Light_Spinner_DropDown_ActionBar=9921;
        public static final int Widget_AppCompat_ListMenuView=9922;
        public static final int Widget_AppCompat_ListPopupWindow=9923;
        public static final int Widget_AppCompat_ListView=9924;
        public static final int Widget_AppCompat_ListView_DropDown=9925;
        public static final int Widget_AppCompat_ListView_Menu=9926;
        public static final int Widget_AppCompat_PopupMenu=9927;
        public static final int Widget_AppCompat_PopupMenu_Overflow=9928;
        public static final int Widget_AppCompat_PopupWindow=9929;
        public static final int Widget_AppCompat_ProgressBar=9930;
        public static final int Widget_AppCompat_ProgressBar_Horizontal=9931;
        public static final int Widget_AppCompat_RatingBar=9932;
        public static final int Widget_AppCompat_RatingBar_Indicator=9933;
        public static final int Widget_AppCompat_RatingBar_Small=9934;
        public static final int Widget_AppCompat_SearchView=9935;
        public static final int Widget_AppCompat_SearchView_ActionBar=9936;
        public static final int Widget_AppCompat_SeekBar=9937;
        public static final int Widget_AppCompat_SeekBar_Discrete=9938;
        public static final int Widget_AppCompat_Spinner=9939;
        public static final int Widget_AppCompat_Spinner_DropDown=9940;
        public static final int Widget_AppCompat_Spinner_DropDown_ActionBar=9941;
        public static final int Widget_AppCompat_Spinner_Underlined=9942;
        public static final int Widget_AppCompat_TextView=9943;
        public static final int Widget_AppCompat_TextView_SpinnerItem=9944;
        public static final int Widget_AppCompat_Toolbar=9945;
        public static final int Widget_AppCompat_Toolbar_Button_Navigation=9946;
        public static final int Widget_Compat_NotificationActionContainer=9947;
        public static final int Widget_Compat_NotificationActionText=9948;
        public static final int Widget_Design_AppBarLayout=9949;
        public static final int Widget_Design_BottomNavigationView=9950;
        public static final int Widget_Design_BottomSheet_Modal=9951;
        public static final int Widget_Design_CollapsingToolbar=9952;
        public static final int Widget_Design_FloatingActionButton=9953;
        public static final int Widget_Design_NavigationView=9954;
        public static final int Widget_Design_ScrimInsetsFrameLayout=9955;
        public static final int Widget_Design_Snackbar=9956;
        public static final int Widget_Design_TabLayout=9957;
        public static final int Widget_Design_TextInputEditText=9958;
        public static final int Widget_Design_TextInputLayout=9959;
        public static final int Widget_MaterialComponents_ActionBar_Primary=9960;
        public static final int Widget_MaterialComponents_ActionBar_PrimarySurface=9961;
        public static final int Widget_MaterialComponents_ActionBar_Solid=9962;
        public static final int Widget_MaterialComponents_ActionBar_Surface=9963;
        public static final int Widget_MaterialComponents_AppBarLayout_Primary=9964;
        public static final int Widget_MaterialComponents_AppBarLayout_PrimarySurface=9965;
        public static final int Widget_MaterialComponents_AppBarLayout_Surface=9966;
        public static final int Widget_MaterialComponents_AutoCompleteTextView_FilledBox=9967;
        public static final int Widget_MaterialComponents_AutoCompleteTextView_FilledBox_Dense=9968;
        public static final int Widget_MaterialComponents_AutoCompleteTextView_OutlinedBox=9969;
        public static final int Widget_MaterialComponents_AutoCompleteTextView_OutlinedBox_Dense=9970;
        public static final int Widget_MaterialComponents_Badge=9971;
        public static final int Widget_MaterialComponents_BottomAppBar=9972;
        public static final int Widget_MaterialComponents_BottomAppBar_Colored=9973;
        public static final int Widget_MaterialComponents_BottomAppBar_PrimarySurface=9974;
        public static final int Widget_MaterialComponents_BottomNavigationView=9975;
        public static final int Widget_MaterialComponents_BottomNavigationView_Colored=9976;
        public static final int Widget_MaterialComponents_BottomNavigationView_PrimarySurface=9977;
        public static final int Widget_MaterialComponents_BottomSheet=9978;
        public static final int Widget_MaterialComponents_BottomSheet_Modal=9979;
        public static final int Widget_MaterialComponents_Button=9980;
        public static final int Widget_MaterialComponents_Button_Icon=9981;
        public static final int Widget_MaterialComponents_Button_OutlinedButton=9982;
        public static final int Widget_MaterialComponents_Button_OutlinedButton_Icon=9983;
        public static final int Widget_MaterialComponents_Button_TextButton=9984;
        public static final int Widget_MaterialComponents_Button_TextButton_Dialog=9985;
        public static final int Widget_MaterialComponents_Button_TextButton_Dialog_Flush=9986;
        public static final int Widget_MaterialComponents_Button_TextButton_Dialog_Icon=9987;
        public static final int Widget_MaterialComponents_Button_TextButton_Icon=9988;
        public static final int Widget_MaterialComponents_Button_TextButton_Snackbar=9989;
        public static final int Widget_MaterialComponents_Button_UnelevatedButton=9990;
        public static final int Widget_MaterialComponents_Button_UnelevatedButton_Icon=9991;
        public static final int Widget_MaterialComponents_CardView=9992;
        public static final int Widget_MaterialComponents_CheckedTextView=9993;
        public static final int Widget_MaterialComponents_Chip_Action=9994;
        public static final int Widget_MaterialComponents_Chip_Choice=9995;
        public static final int Widget_MaterialComponents_Chip_Entry=9996;
        public static final int Widget_MaterialComponents_Chip_Filter=9997;
        public static final int Widget_MaterialComponents_ChipGroup=9998;
        public static final int Widget_MaterialComponents_CompoundButton_CheckBox=9999;
        public static final int Widget_MaterialComponents_CompoundButton_RadioButton=10000;
        public static final int Widget_MaterialComponents_CompoundButton_Switch=10001;
        public static final int Widget_MaterialComponents_ExtendedFloatingActionButton=10002;
        public static final int Widget_MaterialComponents_ExtendedFloatingActionButton_Icon=10003;
        public static final int Widget_MaterialComponents_FloatingActionButton=10004;
        public static final int Widget_MaterialComponents_Light_ActionBar_Solid=10005;
        public static final int Widget_MaterialComponents_MaterialButtonToggleGroup=10006;
        public static final int Widget_MaterialComponents_MaterialCalendar=10007;
        public static final int Widget_MaterialComponents_MaterialCalendar_Day=10008;
        public static final int Widget_MaterialComponents_MaterialCalendar_Day_Invalid=10009;
        public static final int Widget_MaterialComponents_MaterialCalendar_Day_Selected=10010;
        public static final int Widget_MaterialComponents_MaterialCalendar_Day_Today=10011;
        public static final int Widget_MaterialComponents_MaterialCalendar_DayTextView=10012;
        public static final int Widget_MaterialComponents_MaterialCalendar_Fullscreen=10013;
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderConfirmButton=10014;
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderDivider=10015;
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderLayout=10016;
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderSelection=10017;
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderSelection_Fullscreen=10018;
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderTitle=10019;
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderToggleButton=10020;
        public static final int Widget_MaterialComponents_MaterialCalendar_Item=10021;
        public static final int Widget_MaterialComponents_MaterialCalendar_Year=10022;
        public static final int Widget_MaterialComponents_MaterialCalendar_Year_Selected=10023;
        public static final int Widget_MaterialComponents_MaterialCalendar_Year_Today=10024;
        public static final int Widget_MaterialComponents_NavigationView=10025;
        public static final int Widget_MaterialComponents_PopupMenu=10026;
        public static final int Widget_MaterialComponents_PopupMenu_ContextMenu=10027;
        public static final int Widget_MaterialComponents_PopupMenu_ListPopupWindow=10028;
        public static final int Widget_MaterialComponents_PopupMenu_Overflow=10029;
        public static final int Widget_MaterialComponents_ShapeableImageView=10030;
        public static final int Widget_MaterialComponents_Slider=10031;
        public static final int Widget_MaterialComponents_Snackbar=10032;
        public static final int Widget_MaterialComponents_Snackbar_FullWidth=10033;
        public static final int Widget_MaterialComponents_Snackbar_TextView=10034;
        public static final int Widget_MaterialComponents_TabLayout=10035;
        public static final int Widget_MaterialComponents_TabLayout_Colored=10036;
        public static final int Widget_MaterialComponents_TabLayout_PrimarySurface=10037;
        public static final int Widget_MaterialComponents_TextInputEditText_FilledBox=10038;
        public static final int Widget_MaterialComponents_TextInputEditText_FilledBox_Dense=10039;
        public static final int Widget_MaterialComponents_TextInputEditText_OutlinedBox=10040;
        public static final int Widget_MaterialComponents_TextInputEditText_OutlinedBox_Dense=10041;
        public static final int Widget_MaterialComponents_TextInputLayout_FilledBox=10042;
        public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_Dense=10043;
        public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_Dense_ExposedDropdownMenu=10044;
        public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_ExposedDropdownMenu=10045;
        public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox=10046;
        public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense=10047;
        public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense_ExposedDropdownMenu=10048;
        public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_ExposedDropdownMenu=10049;
        public static final int Widget_MaterialComponents_TextView=10050;
        public static final int Widget_MaterialComponents_Toolbar=10051;
        public static final int Widget_MaterialComponents_Toolbar_Primary=10052;
        public static final int Widget_MaterialComponents_Toolbar_PrimarySurface=10053;
        public static final int Widget_MaterialComponents_Toolbar_Surface=10054;
        public static final int Widget_MaterialComponents_Tooltip=10055;
        public static final int Widget_MaterialProgressBar_ProgressBar=10056;
        public static final int Widget_MaterialProgressBar_ProgressBar_Horizontal=10057;
        public static final int Widget_MaterialProgressBar_ProgressBar_Horizontal_NoPadding=10058;
        public static final int Widget_MaterialProgressBar_ProgressBar_Large=10059;
        public static final int Widget_MaterialProgressBar_ProgressBar_Large_NoPadding=10060;
        public static final int Widget_MaterialProgressBar_ProgressBar_NoPadding=10061;
        public static final int Widget_MaterialProgressBar_ProgressBar_Small=10062;
        public static final int Widget_MaterialProgressBar_ProgressBar_Small_NoPadding=10063;
        public static final int Widget_Support_CoordinatorLayout=10064;
        /**
         * Values run on without a break from 9868 up to this point and beyond. A new style entry
         * must take a number no other constant in this class uses. Otherwise two case labels in
         * one switch collide at compile time, and an if-chain would silently match the first one.
         */
        public static final int XQRCodeTheme=10065;
        public static final int XQRCodeTheme_Custom=10066;
        public static final int YcCardView=10067;
        public static final int YcCardView_Dark=10068;
        public static final int YcCardView_Light=10069;
        public static final int authsdk_activity_dialog=10070;
        public static final int authsdk_app_theme=10071;
        public static final int authsdk_dialog=10072;
        public static final int authsdk_loading_dialog=10073;
        public static final int bottomSheetStyleWrapper=10074;
        public static final int bottom_sheet_anime=10075;
        public static final int bottom_tab_title_active=10076;
        public static final int bottom_tab_title_inactive=10077;
        public static final int commerce_dialog_dim_non_enter_animation=10078;
        public static final int custom_dialog2=10079;
        public static final int datePicker_animation=10080;
        public static final int ec_plugin_progress_dialog=10081;
        public static final int ec_sku_prerender_dialog_anim=10082;
        public static final int font_game=10083;
        public static final int footButton=10084;
        public static final int jc_popup_toast_anim=10085;
        public static final int jc_style_dialog_progress=10086;
        public static final int jc_vertical_progressBar=10087;
        public static final int ksad_LiveSubscriberAvatar=10088;
        public static final int ksad_RewardCardBtnInstall=10089;
        public static final int ksad_RewardCardTag=10090;
        public static final int ksad_RewardCardTagWhite=10091;
        public static final int mobcommon_DialogStyle=10092;
        public static final int mobcommon_TranslucentTheme=10093;
        public static final int myDialog=10094;
        public static final int picker_view_scale_anim=10095;
        public static final int picker_view_slide_anim=10096;
        public static final int quick_option_dialog=10097;
        public static final int scstyle=10098;
        public static final int set_admin=10099;
        public static final int tabTextstyle=10100;
        public static final int tt_Widget_ProgressBar_Horizontal=10101;
        public static final int tt_animation=10102;
        public static final int tt_appdownloader_style_detail_download_progress_bar=10103;
        public static final int tt_appdownloader_style_notification_text=10104;
        public static final int tt_appdownloader_style_notification_title=10105;
        public static final int tt_appdownloader_style_progress_bar=10106;
        public static final int tt_appdownloader_style_progress_bar_new=10107;
        public static final int tt_back_view=10108;
        public static final int tt_custom_dialog=10109;
        public static final int tt_dialog_full=10110;
        public static final int tt_dislikeDialog=10111;
        public static final int tt_dislikeDialogAnimation=10112;
        public static final int tt_dislikeDialog_new=10113;
        public static final int tt_full_screen=10114;
        public static final int tt_full_screen_interaction=10115;
        public static final int tt_full_screen_no_animation=10116;
        public static final int tt_landing_page=10117;
        public static final int tt_ss_popup_toast_anim=10118;
        public static final int tt_wg_insert_dialog=10119;
        public static final int tt_widget_gifView=10120;
        public static final int ttdownloader_translucent_dialog=10121;
        public static final int ucrop_ImageViewWidgetIcon=10122;
        public static final int ucrop_TextViewCropAspectRatio=10123;
        public static final int ucrop_TextViewWidget=10124;
        public static final int ucrop_TextViewWidgetText=10125;
        public static final int ucrop_WrapperIconState=10126;
        public static final int ucrop_WrapperRotateButton=10127;
        public static final int umeng_socialize_popup_dialog=10128;
        public static final int yoshebiaotihei=10129;
        /**
         * Last style value, 10130. In this class the shown style values span 9802 to 10130, and
         * the string values span 8433 to 8464. The two ranges do not overlap, so an int from one
         * set is never also a value in the other. Keep it that way when adding entries if any code
         * holds these values in one shared variable.
         */
        public static final int zkt=10130;
    }

    /**
     * Second group of constants, for strings. The lower-case nested name does not clash with
     * java.lang.String because Java names are case-sensitive. Inside R2, though, the bare name
     * string means this class.
     */
    public static final class string {
        /**
         * String values are consecutive from 8433 and follow the names in alphabetical order. For
         * example, abc_capital_off is 8439 and abc_capital_on is 8440. A new name inserted in the
         * middle would shift every later number, and each class that inlined one of them would
         * then need recompiling.
         */
        public static final int abc_action_bar_home_description = 8433;
        public static final int abc_action_bar_up_description = 8434;
        public static final int abc_action_menu_overflow_description = 8435;
        public static final int abc_action_mode_done = 8436;
        public static final int abc_activity_chooser_view_see_all = 8437;
        public static final int abc_activitychooserview_choose_application = 8438;
        public static final int abc_capital_off = 8439;
        public static final int abc_capital_on = 8440;
        public static final int abc_menu_alt_shortcut_label = 8441;
        public static final int abc_menu_ctrl_shortcut_label = 8442;
        public static final int abc_menu_delete_shortcut_label = 8443;
        public static final int abc_menu_enter_shortcut_label = 8444;
        public static final int abc_menu_function_shortcut_label = 8445;
        public static final int abc_menu_meta_shortcut_label = 8446;
        public static final int abc_menu_shift_shortcut_label = 8447;
        public static final int abc_menu_space_shortcut_label = 8448;
        public static final int abc_menu_sym_shortcut_label = 8449;
        public static final int abc_prepend_shortcut_label = 8450;
        public static final int abc_search_hint = 8451;
        public static final int abc_searchview_description_clear = 8452;
        public static final int abc_searchview_description_query = 8453;
        public static final int abc_searchview_description_search = 8454;
        public static final int abc_searchview_description_submit = 8455;
        public static final int abc_searchview_description_voice = 8456;
        public static final int abc_shareactionprovider_share_with = 8457;
        public static final int abc_shareactionprovider_share_with_application = 8458;
        public static final int abc_toolbar_collapse_description = 8459;
        /**
         * The abc_ block ends at 8459, and the next names continue the same sequence at 8460 with
         * no gap. Nothing in the numbers marks where one family of names stops and the next
         * begins.
         */
        public static final int add_friend = 8460;
        public static final int androidx_startup = 8461;
        public static final int answer_error_show_skill = 8462;
        public static final int answer_next_question_string = 8463;
        public static final int answer_sound = 8464;
    }
}
