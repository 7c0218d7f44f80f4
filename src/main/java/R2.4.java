/**
 * Every field here is a compile-time constant, so the compiler copies each value into every class
 * that reads it rather than reading it from here at run time. If a value changes, every class that
 * uses it must be recompiled, or it keeps the old number. The class is final and has no members of
 * its own, so the nested class is the only thing that holds state.
 */
public final class R2 {
    /**
     * The nested class groups the style names under one qualifier, so callers write
     * style.Theme_AppCompat and not a bare name. The fields are constant expressions, so they can
     * be used where Java needs a constant, such as annotation arguments and switch case labels. In
     * a switch, two names with the same number would make duplicate case labels and stop
     * compilation, so every value in this block must stay distinct.
     */
    public static final class style {
        /**
         * Values climb by exactly one in the order the names are listed, starting at 9570. A new
         * name placed in the middle shifts every later value by one unless a free number is used.
         * Callers compiled earlier would then hold numbers that belong to a different name, which
         * is the risk noted above.
         */
        public static final int NumberProgressBar_Warning_Red = 9570;
        public static final int Picture_Theme_AlertDialog = 9571;
        public static final int Picture_Theme_Dialog = 9572;
        public static final int Picture_Theme_Dialog_AudioStyle = 9573;
        public static final int Picture_Theme_Translucent = 9574;
        /**
         * Underscore-joined names come before run-together names with the same prefix.
         * Picture_Theme_Translucent (9574) therefore precedes PictureThemeDialogFragmentAnim
         * (9575). The same order puts ShapeAppearance_ before ShapeAppearanceOverlay at 52, and
         * Test_ before TestStyle at 78. Any name added later must follow this order, or the rule
         * that values rise with the listing breaks.
         */
        public static final int PictureThemeDialogFragmentAnim = 9575;
        public static final int PictureThemeDialogWindowStyle = 9576;
        public static final int PictureThemeWindowStyle = 9577;
        public static final int Platform_AppCompat = 9578;
        public static final int Platform_AppCompat_Light = 9579;
        public static final int Platform_MaterialComponents = 9580;
        public static final int Platform_MaterialComponents_Dialog = 9581;
        public static final int Platform_MaterialComponents_Light = 9582;
        public static final int Platform_MaterialComponents_Light_Dialog = 9583;
        public static final int Platform_ThemeOverlay_AppCompat = 9584;
        public static final int Platform_ThemeOverlay_AppCompat_Dark = 9585;
        public static final int Platform_ThemeOverlay_AppCompat_Light = 9586;
        public static final int Platform_V21_AppCompat = 9587;
        public static final int Platform_V21_AppCompat_Light = 9588;
        public static final int Platform_V25_AppCompat = 9589;
        public static final int Platform_V25_AppCompat_Light = 9590;
        public static final int Platform_Widget_AppCompat_Spinner = 9591;
        public static final int PopupWindowFadeAnimationStyle = 9592;
        public static final int Question_Seting_BottomDialog = 9593;
        public static final int RtlOverlay_DialogWindowTitle_AppCompat = 9594;
        public static final int RtlOverlay_Widget_AppCompat_ActionBar_TitleItem = 9595;
        public static final int RtlOverlay_Widget_AppCompat_DialogTitle_Icon = 9596;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem = 9597;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_InternalGroup = 9598;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Shortcut = 9599;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_SubmenuArrow = 9600;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Text = 9601;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Title = 9602;
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown = 9603;
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon1 = 9604;
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon2 = 9605;
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Query = 9606;
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Text = 9607;
        public static final int RtlOverlay_Widget_AppCompat_SearchView_MagIcon = 9608;
        public static final int RtlUnderlay_Widget_AppCompat_ActionButton = 9609;
        public static final int RtlUnderlay_Widget_AppCompat_ActionButton_Overflow = 9610;
        public static final int SKUPanelDialogAnimation = 9611;
        /**
         * The ShapeAppearance names without the Overlay part come first, from 9612 to 9617. The
         * ShapeAppearanceOverlay names follow from 9618 to 9632. The split comes from the
         * underscore-first order, not from any grouping in the values themselves.
         */
        public static final int ShapeAppearance_MaterialComponents = 9612;
        public static final int ShapeAppearance_MaterialComponents_LargeComponent = 9613;
        public static final int ShapeAppearance_MaterialComponents_MediumComponent = 9614;
        public static final int ShapeAppearance_MaterialComponents_SmallComponent = 9615;
        public static final int ShapeAppearance_MaterialComponents_Test = 9616;
        public static final int ShapeAppearance_MaterialComponents_Tooltip = 9617;
        public static final int ShapeAppearanceOverlay = 9618;
        public static final int ShapeAppearanceOverlay_BottomLeftDifferentCornerSize = 9619;
        public static final int ShapeAppearanceOverlay_BottomRightCut = 9620;
        public static final int ShapeAppearanceOverlay_Cut = 9621;
        public static final int ShapeAppearanceOverlay_DifferentCornerSize = 9622;
        public static final int ShapeAppearanceOverlay_MaterialComponents_BottomSheet = 9623;
        public static final int ShapeAppearanceOverlay_MaterialComponents_Chip = 9624;
        public static final int ShapeAppearanceOverlay_MaterialComponents_ExtendedFloatingActionButton = 9625;
        public static final int ShapeAppearanceOverlay_MaterialComponents_FloatingActionButton = 9626;
        public static final int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Day = 9627;
        public static final int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Window_Fullscreen = 9628;
        public static final int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Year = 9629;
        public static final int ShapeAppearanceOverlay_MaterialComponents_TextInputLayout_FilledBox = 9630;
        public static final int ShapeAppearanceOverlay_TopLeftCut = 9631;
        public static final int ShapeAppearanceOverlay_TopRightDifferentCornerSize = 9632;
        public static final int SlideAnimation = 9633;
        public static final int SmartRefreshStyle = 9634;
        public static final int SplashActivityThemes = 9635;
        public static final int StoreAppBottomSheetStyle = 9636;
        public static final int TabLayoutSelectedTextSize = 9637;
        public static final int TabLayoutUnSelectedTextSize = 9638;
        /**
         * The Test-prefixed names are ordinary fields like the rest. Their values, 9639 to 9649,
         * sit inside the same sequence, so removing them would shift every value from
         * TextAppearance_AppCompat (9650) onward.
         */
        public static final int Test_ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Day = 9639;
        public static final int Test_Theme_MaterialComponents_MaterialCalendar = 9640;
        public static final int Test_Widget_MaterialComponents_MaterialCalendar = 9641;
        public static final int Test_Widget_MaterialComponents_MaterialCalendar_Day = 9642;
        public static final int Test_Widget_MaterialComponents_MaterialCalendar_Day_Selected = 9643;
        public static final int TestStyleWithLineHeight = 9644;
        public static final int TestStyleWithLineHeightAppearance = 9645;
        public static final int TestStyleWithThemeLineHeightAttribute = 9646;
        public static final int TestStyleWithoutLineHeight = 9647;
        public static final int TestThemeWithLineHeight = 9648;
        public static final int TestThemeWithLineHeightDisabled = 9649;
        /**
         * The TextAppearance group runs from 9650 to 9737 without a break, which is 88 consecutive
         * values. Adding or removing a name inside it moves every later number, including the
         * Theme and ThemeOverlay groups that follow.
         */
        public static final int TextAppearance_AppCompat = 9650;
        public static final int TextAppearance_AppCompat_Body1 = 9651;
        public static final int TextAppearance_AppCompat_Body2 = 9652;
        public static final int TextAppearance_AppCompat_Button = 9653;
        public static final int TextAppearance_AppCompat_Caption = 9654;
        public static final int TextAppearance_AppCompat_Display1 = 9655;
        public static final int TextAppearance_AppCompat_Display2 = 9656;
        public static final int TextAppearance_AppCompat_Display3 = 9657;
        public static final int TextAppearance_AppCompat_Display4 = 9658;
        public static final int TextAppearance_AppCompat_Headline = 9659;
        public static final int TextAppearance_AppCompat_Inverse = 9660;
        public static final int TextAppearance_AppCompat_Large = 9661;
        public static final int TextAppearance_AppCompat_Large_Inverse = 9662;
        public static final int TextAppearance_AppCompat_Light_SearchResult_Subtitle = 9663;
        public static final int TextAppearance_AppCompat_Light_SearchResult_Title = 9664;
        public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 9665;
        public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 9666;
        public static final int TextAppearance_AppCompat_Medium = 9667;
        public static final int TextAppearance_AppCompat_Medium_Inverse = 9668;
        public static final int TextAppearance_AppCompat_Menu = 9669;
        public static final int TextAppearance_AppCompat_SearchResult_Subtitle = 9670;
        public static final int TextAppearance_AppCompat_SearchResult_Title = 9671;
        public static final int TextAppearance_AppCompat_Small = 9672;
        public static final int TextAppearance_AppCompat_Small_Inverse = 9673;
        public static final int TextAppearance_AppCompat_Subhead = 9674;
        public static final int TextAppearance_AppCompat_Subhead_Inverse = 9675;
        public static final int TextAppearance_AppCompat_Title = 9676;
        public static final int TextAppearance_AppCompat_Title_Inverse = 9677;
        public static final int TextAppearance_AppCompat_Tooltip = 9678;
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Menu = 9679;
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 9680;
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 9681;
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Title = 9682;
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 9683;
        public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 9684;
        public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle_Inverse = 9685;
        public static final int TextAppearance_AppCompat_Widget_ActionMode_Title = 9686;
        public static final int TextAppearance_AppCompat_Widget_ActionMode_Title_Inverse = 9687;
        public static final int TextAppearance_AppCompat_Widget_Button = 9688;
        public static final int TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 9689;
        public static final int TextAppearance_AppCompat_Widget_Button_Colored = 9690;
        public static final int TextAppearance_AppCompat_Widget_Button_Inverse = 9691;
        public static final int TextAppearance_AppCompat_Widget_DropDownItem = 9692;
        public static final int TextAppearance_AppCompat_Widget_PopupMenu_Header = 9693;
        public static final int TextAppearance_AppCompat_Widget_PopupMenu_Large = 9694;
        public static final int TextAppearance_AppCompat_Widget_PopupMenu_Small = 9695;
        public static final int TextAppearance_AppCompat_Widget_Switch = 9696;
        public static final int TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 9697;
        public static final int TextAppearance_Compat_Notification = 9698;
        public static final int TextAppearance_Compat_Notification_Info = 9699;
        public static final int TextAppearance_Compat_Notification_Info_Media = 9700;
        public static final int TextAppearance_Compat_Notification_Line2 = 9701;
        public static final int TextAppearance_Compat_Notification_Line2_Media = 9702;
        public static final int TextAppearance_Compat_Notification_Media = 9703;
        public static final int TextAppearance_Compat_Notification_Time = 9704;
        public static final int TextAppearance_Compat_Notification_Time_Media = 9705;
        public static final int TextAppearance_Compat_Notification_Title = 9706;
        public static final int TextAppearance_Compat_Notification_Title_Media = 9707;
        public static final int TextAppearance_Design_CollapsingToolbar_Expanded = 9708;
        public static final int TextAppearance_Design_Counter = 9709;
        public static final int TextAppearance_Design_Counter_Overflow = 9710;
        public static final int TextAppearance_Design_Error = 9711;
        public static final int TextAppearance_Design_HelperText = 9712;
        public static final int TextAppearance_Design_Hint = 9713;
        public static final int TextAppearance_Design_Placeholder = 9714;
        public static final int TextAppearance_Design_Prefix = 9715;
        public static final int TextAppearance_Design_Snackbar_Message = 9716;
        public static final int TextAppearance_Design_Suffix = 9717;
        public static final int TextAppearance_Design_Tab = 9718;
        public static final int TextAppearance_MaterialComponents_Badge = 9719;
        public static final int TextAppearance_MaterialComponents_Body1 = 9720;
        public static final int TextAppearance_MaterialComponents_Body2 = 9721;
        public static final int TextAppearance_MaterialComponents_Button = 9722;
        public static final int TextAppearance_MaterialComponents_Caption = 9723;
        public static final int TextAppearance_MaterialComponents_Chip = 9724;
        public static final int TextAppearance_MaterialComponents_Headline1 = 9725;
        public static final int TextAppearance_MaterialComponents_Headline2 = 9726;
        public static final int TextAppearance_MaterialComponents_Headline3 = 9727;
        public static final int TextAppearance_MaterialComponents_Headline4 = 9728;
        public static final int TextAppearance_MaterialComponents_Headline5 = 9729;
        public static final int TextAppearance_MaterialComponents_Headline6 = 9730;
        public static final int TextAppearance_MaterialComponents_Overline = 9731;
        public static final int TextAppearance_MaterialComponents_Subtitle1 = 9732;
        public static final int TextAppearance_MaterialComponents_Subtitle2 = 9733;
        public static final int TextAppearance_MaterialComponents_Tooltip = 9734;
        public static final int TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 9735;
        public static final int TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 9736;
        public static final int TextAppearance_Widget_AppCompat_Toolbar_Title = 9737;
        /**
         * The Theme group starts at 9738, right after the last TextAppearance value, 9737. Its
         * numbering stays unbroken up to 9801, where the skip before ThemeOverlay begins.
         */
        public static final int Theme_AppCompat = 9738;
        public static final int Theme_AppCompat_CompactMenu = 9739;
        public static final int Theme_AppCompat_DayNight = 9740;
        public static final int Theme_AppCompat_DayNight_DarkActionBar = 9741;
        public static final int Theme_AppCompat_DayNight_Dialog = 9742;
        public static final int Theme_AppCompat_DayNight_Dialog_Alert = 9743;
        public static final int Theme_AppCompat_DayNight_Dialog_MinWidth = 9744;
        public static final int Theme_AppCompat_DayNight_DialogWhenLarge = 9745;
        public static final int Theme_AppCompat_DayNight_NoActionBar = 9746;
        public static final int Theme_AppCompat_Dialog = 9747;
        public static final int Theme_AppCompat_Dialog_Alert = 9748;
        public static final int Theme_AppCompat_Dialog_MinWidth = 9749;
        public static final int Theme_AppCompat_DialogWhenLarge = 9750;
        public static final int Theme_AppCompat_Empty = 9751;
        public static final int Theme_AppCompat_Light = 9752;
        public static final int Theme_AppCompat_Light_DarkActionBar = 9753;
        public static final int Theme_AppCompat_Light_Dialog = 9754;
        public static final int Theme_AppCompat_Light_Dialog_Alert = 9755;
        public static final int Theme_AppCompat_Light_Dialog_MinWidth = 9756;
        public static final int Theme_AppCompat_Light_DialogWhenLarge = 9757;
        public static final int Theme_AppCompat_Light_NoActionBar = 9758;
        public static final int Theme_AppCompat_NoActionBar = 9759;
        public static final int Theme_Design = 9760;
        public static final int Theme_Design_BottomSheetDialog = 9761;
        public static final int Theme_Design_Light = 9762;
        public static final int Theme_Design_Light_BottomSheetDialog = 9763;
        public static final int Theme_Design_Light_NoActionBar = 9764;
        public static final int Theme_Design_NoActionBar = 9765;
        public static final int Theme_Dialog_TTDownload = 9766;
        public static final int Theme_Dialog_TTDownloadOld = 9767;
        public static final int Theme_MaterialComponents = 9768;
        public static final int Theme_MaterialComponents_BottomSheetDialog = 9769;
        public static final int Theme_MaterialComponents_Bridge = 9770;
        public static final int Theme_MaterialComponents_CompactMenu = 9771;
        public static final int Theme_MaterialComponents_DayNight = 9772;
        public static final int Theme_MaterialComponents_DayNight_BottomSheetDialog = 9773;
        public static final int Theme_MaterialComponents_DayNight_Bridge = 9774;
        public static final int Theme_MaterialComponents_DayNight_DarkActionBar = 9775;
        public static final int Theme_MaterialComponents_DayNight_DarkActionBar_Bridge = 9776;
        public static final int Theme_MaterialComponents_DayNight_Dialog = 9777;
        public static final int Theme_MaterialComponents_DayNight_Dialog_Alert = 9778;
        public static final int Theme_MaterialComponents_DayNight_Dialog_Alert_Bridge = 9779;
        public static final int Theme_MaterialComponents_DayNight_Dialog_Bridge = 9780;
        public static final int Theme_MaterialComponents_DayNight_Dialog_FixedSize = 9781;
        public static final int Theme_MaterialComponents_DayNight_Dialog_FixedSize_Bridge = 9782;
        public static final int Theme_MaterialComponents_DayNight_Dialog_MinWidth = 9783;
        public static final int Theme_MaterialComponents_DayNight_Dialog_MinWidth_Bridge = 9784;
        public static final int Theme_MaterialComponents_DayNight_DialogWhenLarge = 9785;
        public static final int Theme_MaterialComponents_DayNight_NoActionBar = 9786;
        public static final int Theme_MaterialComponents_DayNight_NoActionBar_Bridge = 9787;
        public static final int Theme_MaterialComponents_Dialog = 9788;
        public static final int Theme_MaterialComponents_Dialog_Alert = 9789;
        public static final int Theme_MaterialComponents_Dialog_Alert_Bridge = 9790;
        public static final int Theme_MaterialComponents_Dialog_Bridge = 9791;
        public static final int Theme_MaterialComponents_Dialog_FixedSize = 9792;
        public static final int Theme_MaterialComponents_Dialog_FixedSize_Bridge = 9793;
        public static final int Theme_MaterialComponents_Dialog_MinWidth = 9794;
        public static final int Theme_MaterialComponents_Dialog_MinWidth_Bridge = 9795;
        public static final int Theme_MaterialComponents_DialogWhenLarge = 9796;
        public static final int Theme_MaterialComponents_Light = 9797;
        public static final int Theme_MaterialComponents_Light_BarSize = 9798;
        public static final int Theme_MaterialComponents_Light_BottomSheetDialog = 9799;
        public static final int Theme_MaterialComponents_Light_Bridge = 9800;
        public static final int Theme_MaterialComponents_Light_DarkActionBar = 9801;
        /**
         * The numbering skips here. Theme_MaterialComponents_Light_DarkActionBar above is 9801,
         * and this field is 9820, so the 18 values from 9802 to 9819 have no field in this class.
         * Reusing one of them for a new name keeps the other values the same. Any number chosen
         * must still differ from every value here, because of the switch rule at the top of this
         * class.
         */
        public static final int ThemeOverlay_AppCompat = 9820;
        public static final int ThemeOverlay_AppCompat_ActionBar = 9821;
        public static final int ThemeOverlay_AppCompat_Dark = 9822;
        public static final int ThemeOverlay_AppCompat_Dark_ActionBar = 9823;
        public static final int ThemeOverlay_AppCompat_DayNight = 9824;
        public static final int ThemeOverlay_AppCompat_DayNight_ActionBar = 9825;
        public static final int ThemeOverlay_AppCompat_Dialog = 9826;
        public static final int ThemeOverlay_AppCompat_Dialog_Alert = 9827;
        public static final int ThemeOverlay_AppCompat_Light = 9828;
        public static final int ThemeOverlay_Design_TextInputEditText = 9829;
        public static final int ThemeOverlay_MaterialComponents = 9830;
        public static final int ThemeOverlay_MaterialComponents_ActionBar = 9831;
        public static final int ThemeOverlay_MaterialComponents_ActionBar_Primary = 9832;
        public static final int ThemeOverlay_MaterialComponents_ActionBar_Surface = 9833;
        public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView = 9834;
        public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_FilledBox = 9835;
        public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_FilledBox_Dense = 9836;
        public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_OutlinedBox = 9837;
        public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_OutlinedBox_Dense = 9838;
        public static final int ThemeOverlay_MaterialComponents_BottomAppBar_Primary = 9839;
        public static final int ThemeOverlay_MaterialComponents_BottomAppBar_Surface = 9840;
        public static final int ThemeOverlay_MaterialComponents_BottomSheetDialog = 9841;
        public static final int ThemeOverlay_MaterialComponents_Dark = 9842;
        public static final int ThemeOverlay_MaterialComponents_Dark_ActionBar = 9843;
        public static final int ThemeOverlay_MaterialComponents_DayNight_BottomSheetDialog = 9844;
        public static final int ThemeOverlay_MaterialComponents_Dialog = 9845;
        public static final int ThemeOverlay_MaterialComponents_Dialog_Alert = 9846;
        public static final int ThemeOverlay_MaterialComponents_Dialog_Alert_Framework = 9847;
        public static final int ThemeOverlay_MaterialComponents_Light = 9848;
        public static final int ThemeOverlay_MaterialComponents_Light_BottomSheetDialog = 9849;
        public static final int ThemeOverlay_MaterialComponents_Light_Dialog_Alert_Framework = 9850;
        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog = 9851;
        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Centered = 9852;
        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date = 9853;
        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Calendar = 9854;
        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Header_Text = 9855;
        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Header_Text_Day = 9856;
        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Spinner = 9857;
        public static final int ThemeOverlay_MaterialComponents_MaterialCalendar = 9858;
        public static final int ThemeOverlay_MaterialComponents_MaterialCalendar_Fullscreen = 9859;
        public static final int ThemeOverlay_MaterialComponents_TextInputEditText = 9860;
        public static final int ThemeOverlay_MaterialComponents_TextInputEditText_FilledBox = 9861;
        public static final int ThemeOverlay_MaterialComponents_TextInputEditText_FilledBox_Dense = 9862;
        public static final int ThemeOverlay_MaterialComponents_TextInputEditText_OutlinedBox = 9863;
        public static final int ThemeOverlay_MaterialComponents_TextInputEditText_OutlinedBox_Dense = 9864;
        public static final int ThemeOverlay_MaterialComponents_Toolbar_Primary = 9865;
        public static final int ThemeOverlay_MaterialComponents_Toolbar_Surface = 9866;
        /**
         * This is the highest value in the block, 9867. Counting from 9570, the block covers 298
         * numbers with 280 fields. The 18 numbers without a field are the skipped run noted at
         * 236, so no other number in the range is left unused.
         */
        public static final int ThemeOverlayColorAccentRed = 9867;
    }
}
