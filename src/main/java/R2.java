/**
 * Holds named int constants, grouped by kind into the nested classes styleable, style, string, id,
 * anim, array and attr, and gives each name one fixed number. The class has no methods or state,
 * and one constant never refers to another. Every field is public static final int with a literal
 * initializer, so it is a compile-time constant. Java copies such values into the bytecode of each
 * class that reads them, which means changing a number here only takes effect after every user is
 * recompiled. The value ranges of the nested classes, as declared here, do not overlap: anim 1 to
 * 112, array 113 to 139, attr 1331 to 1646, id 5037 to 5533, string 8433 to 8464, style 9570 to
 * 10130 and styleable 10131 to 11122.
 */
public final class R2  {
  /**
   * Holds the numbers from 10131 to 11122, so a new entry should take a number outside every other
   * nested class's range. Constants from one prefix group, such as ClassicsHeader_srlAccentColor
   * at 10550 and ClassicsFooter_srlAccentColor at 10532, have the same suffix but different
   * values. A constant from one group can therefore never stand in for the same-named one of
   * another group.
   */
  public static final class styleable {
    /**
     * One declaration with a shared modifier list defines every name up to
     * Carousel_carousel_firstView, written in hex. To compare them with the decimal fields below,
     * convert first: 0x2793 is 2*4096 + 7*256 + 9*16 + 3 = 10131, the lowest value here, and
     * 0x28dc is 10460, the highest. The first name declared is not the smallest: 0x27b0 is 10160,
     * which sits just after ActionBar_titleTextStyle at 0x27af = 10159. The
     * BottomSheetBehavior_Layout entries are also out of numeric order, because shapeAppearance is
     * 0x28c6 = 10438 but is declared ahead of behavior_draggable at 0x28bd = 10429.
     */
    public static final int ActionBarLayout_android_layout_gravity = 0x000027b0,
                            ActionBar_background = 0x00002793,
                            ActionBar_backgroundSplit = 0x00002794,
                            ActionBar_backgroundStacked = 0x00002795,
                            ActionBar_contentInsetEnd = 0x00002796,
                            ActionBar_contentInsetEndWithActions = 0x00002797,
                            ActionBar_contentInsetLeft = 0x00002798,
                            ActionBar_contentInsetRight = 0x00002799,
                            ActionBar_contentInsetStart = 0x0000279a,
                            ActionBar_contentInsetStartWithNavigation = 0x0000279b,
                            ActionBar_customNavigationLayout = 0x0000279c,
                            ActionBar_displayOptions = 0x0000279d,
                            ActionBar_divider = 0x0000279e,
                            ActionBar_elevation = 0x0000279f,
                            ActionBar_height = 0x000027a0,
                            ActionBar_hideOnContentScroll = 0x000027a1,
                            ActionBar_homeAsUpIndicator = 0x000027a2,
                            ActionBar_homeLayout = 0x000027a3,
                            ActionBar_icon = 0x000027a4,
                            ActionBar_indeterminateProgressStyle = 0x000027a5,
                            ActionBar_itemPadding = 0x000027a6,
                            ActionBar_logo = 0x000027a7,
                            ActionBar_navigationMode = 0x000027a8,
                            ActionBar_popupTheme = 0x000027a9,
                            ActionBar_progressBarPadding = 0x000027aa,
                            ActionBar_progressBarStyle = 0x000027ab,
                            ActionBar_subtitle = 0x000027ac,
                            ActionBar_subtitleTextStyle = 0x000027ad,
                            ActionBar_title = 0x000027ae,
                            ActionBar_titleTextStyle = 0x000027af,
                            ActionMenuItemView_android_minWidth = 0x000027b1,
                            ActionMode_background = 0x000027b2,
                            ActionMode_backgroundSplit = 0x000027b3,
                            ActionMode_closeItemLayout = 0x000027b4,
                            ActionMode_height = 0x000027b5,
                            ActionMode_subtitleTextStyle = 0x000027b6,
                            ActionMode_titleTextStyle = 0x000027b7,
                            ActivityChooserView_expandActivityOverflowButtonDrawable = 0x000027b8,
                            ActivityChooserView_initialActivityCount = 0x000027b9,
                            ActivityNavigator_android_name = 0x000027ba,
                            ActivityNavigator_action = 0x000027bb,
                            ActivityNavigator_data = 0x000027bc,
                            ActivityNavigator_dataPattern = 0x000027bd,
                            ActivityNavigator_targetPackage = 0x000027be,
                            AlertDialog_android_layout = 0x000027bf,
                            AlertDialog_buttonIconDimen = 0x000027c0,
                            AlertDialog_buttonPanelSideLayout = 0x000027c1,
                            AlertDialog_listItemLayout = 0x000027c2,
                            AlertDialog_listLayout = 0x000027c3,
                            AlertDialog_multiChoiceItemLayout = 0x000027c4,
                            AlertDialog_showTitle = 0x000027c5,
                            AlertDialog_singleChoiceItemLayout = 0x000027c6,
                            AlignTextView_android_textColor = 0x000027c7,
                            AlignTextView_alignOnlyOneLine = 0x000027c8,
                            AnimatedStateListDrawableCompat_android_dither = 0x000027c9,
                            AnimatedStateListDrawableCompat_android_visible = 0x000027ca,
                            AnimatedStateListDrawableCompat_android_variablePadding = 0x000027cb,
                            AnimatedStateListDrawableCompat_android_constantSize = 0x000027cc,
                            AnimatedStateListDrawableCompat_android_enterFadeDuration = 0x000027cd,
                            AnimatedStateListDrawableCompat_android_exitFadeDuration = 0x000027ce,
                            AnimatedStateListDrawableItem_android_id = 0x000027cf,
                            AnimatedStateListDrawableItem_android_drawable = 0x000027d0,
                            AnimatedStateListDrawableTransition_android_drawable = 0x000027d1,
                            AnimatedStateListDrawableTransition_android_toId = 0x000027d2,
                            AnimatedStateListDrawableTransition_android_fromId = 0x000027d3,
                            AnimatedStateListDrawableTransition_android_reversible = 0x000027d4,
                            AppBarLayout_android_background = 0x000027d5,
                            AppBarLayout_android_touchscreenBlocksFocus = 0x000027d6,
                            AppBarLayout_android_keyboardNavigationCluster = 0x000027d7,
                            AppBarLayout_elevation = 0x000027d8,
                            AppBarLayout_expanded = 0x000027d9,
                            AppBarLayout_liftOnScroll = 0x000027da,
                            AppBarLayout_liftOnScrollTargetViewId = 0x000027db,
                            AppBarLayout_statusBarForeground = 0x000027dc,
                            AppBarLayoutStates_state_collapsed = 0x000027dd,
                            AppBarLayoutStates_state_collapsible = 0x000027de,
                            AppBarLayoutStates_state_liftable = 0x000027df,
                            AppBarLayoutStates_state_lifted = 0x000027e0,
                            AppBarLayout_Layout_layout_scrollFlags = 0x000027e1,
                            AppBarLayout_Layout_layout_scrollInterpolator = 0x000027e2,
                            AppCompatImageView_android_src = 0x000027e3,
                            AppCompatImageView_srcCompat = 0x000027e4,
                            AppCompatImageView_tint = 0x000027e5,
                            AppCompatImageView_tintMode = 0x000027e6,
                            AppCompatSeekBar_android_thumb = 0x000027e7,
                            AppCompatSeekBar_tickMark = 0x000027e8,
                            AppCompatSeekBar_tickMarkTint = 0x000027e9,
                            AppCompatSeekBar_tickMarkTintMode = 0x000027ea,
                            AppCompatTextHelper_android_textAppearance = 0x000027eb,
                            AppCompatTextHelper_android_drawableTop = 0x000027ec,
                            AppCompatTextHelper_android_drawableBottom = 0x000027ed,
                            AppCompatTextHelper_android_drawableLeft = 0x000027ee,
                            AppCompatTextHelper_android_drawableRight = 0x000027ef,
                            AppCompatTextHelper_android_drawableStart = 0x000027f0,
                            AppCompatTextHelper_android_drawableEnd = 0x000027f1,
                            AppCompatTextView_android_textAppearance = 0x000027f2,
                            AppCompatTextView_autoSizeMaxTextSize = 0x000027f3,
                            AppCompatTextView_autoSizeMinTextSize = 0x000027f4,
                            AppCompatTextView_autoSizePresetSizes = 0x000027f5,
                            AppCompatTextView_autoSizeStepGranularity = 0x000027f6,
                            AppCompatTextView_autoSizeTextType = 0x000027f7,
                            AppCompatTextView_drawableBottomCompat = 0x000027f8,
                            AppCompatTextView_drawableEndCompat = 0x000027f9,
                            AppCompatTextView_drawableLeftCompat = 0x000027fa,
                            AppCompatTextView_drawableRightCompat = 0x000027fb,
                            AppCompatTextView_drawableStartCompat = 0x000027fc,
                            AppCompatTextView_drawableTint = 0x000027fd,
                            AppCompatTextView_drawableTintMode = 0x000027fe,
                            AppCompatTextView_drawableTopCompat = 0x000027ff,
                            AppCompatTextView_emojiCompatEnabled = 0x00002800,
                            AppCompatTextView_firstBaselineToTopHeight = 0x00002801,
                            AppCompatTextView_fontFamily = 0x00002802,
                            AppCompatTextView_fontVariationSettings = 0x00002803,
                            AppCompatTextView_lastBaselineToBottomHeight = 0x00002804,
                            AppCompatTextView_lineHeight = 0x00002805,
                            AppCompatTextView_textAllCaps = 0x00002806,
                            AppCompatTextView_textLocale = 0x00002807,
                            AppCompatTheme_android_windowIsFloating = 0x00002808,
                            AppCompatTheme_android_windowAnimationStyle = 0x00002809,
                            AppCompatTheme_actionBarDivider = 0x0000280a,
                            AppCompatTheme_actionBarItemBackground = 0x0000280b,
                            AppCompatTheme_actionBarPopupTheme = 0x0000280c,
                            AppCompatTheme_actionBarSize = 0x0000280d,
                            AppCompatTheme_actionBarSplitStyle = 0x0000280e,
                            AppCompatTheme_actionBarStyle = 0x0000280f,
                            AppCompatTheme_actionBarTabBarStyle = 0x00002810,
                            AppCompatTheme_actionBarTabStyle = 0x00002811,
                            AppCompatTheme_actionBarTabTextStyle = 0x00002812,
                            AppCompatTheme_actionBarTheme = 0x00002813,
                            AppCompatTheme_actionBarWidgetTheme = 0x00002814,
                            AppCompatTheme_actionButtonStyle = 0x00002815,
                            AppCompatTheme_actionDropDownStyle = 0x00002816,
                            AppCompatTheme_actionMenuTextAppearance = 0x00002817,
                            AppCompatTheme_actionMenuTextColor = 0x00002818,
                            AppCompatTheme_actionModeBackground = 0x00002819,
                            AppCompatTheme_actionModeCloseButtonStyle = 0x0000281a,
                            AppCompatTheme_actionModeCloseContentDescription = 0x0000281b,
                            AppCompatTheme_actionModeCloseDrawable = 0x0000281c,
                            AppCompatTheme_actionModeCopyDrawable = 0x0000281d,
                            AppCompatTheme_actionModeCutDrawable = 0x0000281e,
                            AppCompatTheme_actionModeFindDrawable = 0x0000281f,
                            AppCompatTheme_actionModePasteDrawable = 0x00002820,
                            AppCompatTheme_actionModePopupWindowStyle = 0x00002821,
                            AppCompatTheme_actionModeSelectAllDrawable = 0x00002822,
                            AppCompatTheme_actionModeShareDrawable = 0x00002823,
                            AppCompatTheme_actionModeSplitBackground = 0x00002824,
                            AppCompatTheme_actionModeStyle = 0x00002825,
                            AppCompatTheme_actionModeTheme = 0x00002826,
                            AppCompatTheme_actionModeWebSearchDrawable = 0x00002827,
                            AppCompatTheme_actionOverflowButtonStyle = 0x00002828,
                            AppCompatTheme_actionOverflowMenuStyle = 0x00002829,
                            AppCompatTheme_activityChooserViewStyle = 0x0000282a,
                            AppCompatTheme_alertDialogButtonGroupStyle = 0x0000282b,
                            AppCompatTheme_alertDialogCenterButtons = 0x0000282c,
                            AppCompatTheme_alertDialogStyle = 0x0000282d,
                            AppCompatTheme_alertDialogTheme = 0x0000282e,
                            AppCompatTheme_autoCompleteTextViewStyle = 0x0000282f,
                            AppCompatTheme_borderlessButtonStyle = 0x00002830,
                            AppCompatTheme_buttonBarButtonStyle = 0x00002831,
                            AppCompatTheme_buttonBarNegativeButtonStyle = 0x00002832,
                            AppCompatTheme_buttonBarNeutralButtonStyle = 0x00002833,
                            AppCompatTheme_buttonBarPositiveButtonStyle = 0x00002834,
                            AppCompatTheme_buttonBarStyle = 0x00002835,
                            AppCompatTheme_buttonStyle = 0x00002836,
                            AppCompatTheme_buttonStyleSmall = 0x00002837,
                            AppCompatTheme_checkboxStyle = 0x00002838,
                            AppCompatTheme_checkedTextViewStyle = 0x00002839,
                            AppCompatTheme_colorAccent = 0x0000283a,
                            AppCompatTheme_colorBackgroundFloating = 0x0000283b,
                            AppCompatTheme_colorButtonNormal = 0x0000283c,
                            AppCompatTheme_colorControlActivated = 0x0000283d,
                            AppCompatTheme_colorControlHighlight = 0x0000283e,
                            AppCompatTheme_colorControlNormal = 0x0000283f,
                            AppCompatTheme_colorError = 0x00002840,
                            AppCompatTheme_colorPrimary = 0x00002841,
                            AppCompatTheme_colorPrimaryDark = 0x00002842,
                            AppCompatTheme_colorSwitchThumbNormal = 0x00002843,
                            AppCompatTheme_controlBackground = 0x00002844,
                            AppCompatTheme_dialogCornerRadius = 0x00002845,
                            AppCompatTheme_dialogPreferredPadding = 0x00002846,
                            AppCompatTheme_dialogTheme = 0x00002847,
                            AppCompatTheme_dividerHorizontal = 0x00002848,
                            AppCompatTheme_dividerVertical = 0x00002849,
                            AppCompatTheme_dropDownListViewStyle = 0x0000284a,
                            AppCompatTheme_dropdownListPreferredItemHeight = 0x0000284b,
                            AppCompatTheme_editTextBackground = 0x0000284c,
                            AppCompatTheme_editTextColor = 0x0000284d,
                            AppCompatTheme_editTextStyle = 0x0000284e,
                            AppCompatTheme_homeAsUpIndicator = 0x0000284f,
                            AppCompatTheme_imageButtonStyle = 0x00002850,
                            AppCompatTheme_listChoiceBackgroundIndicator = 0x00002851,
                            AppCompatTheme_listChoiceIndicatorMultipleAnimated = 0x00002852,
                            AppCompatTheme_listChoiceIndicatorSingleAnimated = 0x00002853,
                            AppCompatTheme_listDividerAlertDialog = 0x00002854,
                            AppCompatTheme_listMenuViewStyle = 0x00002855,
                            AppCompatTheme_listPopupWindowStyle = 0x00002856,
                            AppCompatTheme_listPreferredItemHeight = 0x00002857,
                            AppCompatTheme_listPreferredItemHeightLarge = 0x00002858,
                            AppCompatTheme_listPreferredItemHeightSmall = 0x00002859,
                            AppCompatTheme_listPreferredItemPaddingEnd = 0x0000285a,
                            AppCompatTheme_listPreferredItemPaddingLeft = 0x0000285b,
                            AppCompatTheme_listPreferredItemPaddingRight = 0x0000285c,
                            AppCompatTheme_listPreferredItemPaddingStart = 0x0000285d,
                            AppCompatTheme_panelBackground = 0x0000285e,
                            AppCompatTheme_panelMenuListTheme = 0x0000285f,
                            AppCompatTheme_panelMenuListWidth = 0x00002860,
                            AppCompatTheme_popupMenuStyle = 0x00002861,
                            AppCompatTheme_popupWindowStyle = 0x00002862,
                            AppCompatTheme_radioButtonStyle = 0x00002863,
                            AppCompatTheme_ratingBarStyle = 0x00002864,
                            AppCompatTheme_ratingBarStyleIndicator = 0x00002865,
                            AppCompatTheme_ratingBarStyleSmall = 0x00002866,
                            AppCompatTheme_searchViewStyle = 0x00002867,
                            AppCompatTheme_seekBarStyle = 0x00002868,
                            AppCompatTheme_selectableItemBackground = 0x00002869,
                            AppCompatTheme_selectableItemBackgroundBorderless = 0x0000286a,
                            AppCompatTheme_spinnerDropDownItemStyle = 0x0000286b,
                            AppCompatTheme_spinnerStyle = 0x0000286c,
                            AppCompatTheme_switchStyle = 0x0000286d,
                            AppCompatTheme_textAppearanceLargePopupMenu = 0x0000286e,
                            AppCompatTheme_textAppearanceListItem = 0x0000286f,
                            AppCompatTheme_textAppearanceListItemSecondary = 0x00002870,
                            AppCompatTheme_textAppearanceListItemSmall = 0x00002871,
                            AppCompatTheme_textAppearancePopupMenuHeader = 0x00002872,
                            AppCompatTheme_textAppearanceSearchResultSubtitle = 0x00002873,
                            AppCompatTheme_textAppearanceSearchResultTitle = 0x00002874,
                            AppCompatTheme_textAppearanceSmallPopupMenu = 0x00002875,
                            AppCompatTheme_textColorAlertDialogListItem = 0x00002876,
                            AppCompatTheme_textColorSearchUrl = 0x00002877,
                            AppCompatTheme_toolbarNavigationButtonStyle = 0x00002878,
                            AppCompatTheme_toolbarStyle = 0x00002879,
                            AppCompatTheme_tooltipForegroundColor = 0x0000287a,
                            AppCompatTheme_tooltipFrameBackground = 0x0000287b,
                            AppCompatTheme_viewInflaterClass = 0x0000287c,
                            AppCompatTheme_windowActionBar = 0x0000287d,
                            AppCompatTheme_windowActionBarOverlay = 0x0000287e,
                            AppCompatTheme_windowActionModeOverlay = 0x0000287f,
                            AppCompatTheme_windowFixedHeightMajor = 0x00002880,
                            AppCompatTheme_windowFixedHeightMinor = 0x00002881,
                            AppCompatTheme_windowFixedWidthMajor = 0x00002882,
                            AppCompatTheme_windowFixedWidthMinor = 0x00002883,
                            AppCompatTheme_windowMinWidthMajor = 0x00002884,
                            AppCompatTheme_windowMinWidthMinor = 0x00002885,
                            AppCompatTheme_windowNoTitle = 0x00002886,
                            Badge_backgroundColor = 0x00002887,
                            Badge_badgeGravity = 0x00002888,
                            Badge_badgeTextColor = 0x00002889,
                            Badge_horizontalOffset = 0x0000288a,
                            Badge_maxCharacterCount = 0x0000288b,
                            Badge_number = 0x0000288c,
                            Badge_verticalOffset = 0x0000288d,
                            Banner_banner_auto_loop = 0x0000288e,
                            Banner_banner_indicator_gravity = 0x0000288f,
                            Banner_banner_indicator_height = 0x00002890,
                            Banner_banner_indicator_margin = 0x00002891,
                            Banner_banner_indicator_marginBottom = 0x00002892,
                            Banner_banner_indicator_marginLeft = 0x00002893,
                            Banner_banner_indicator_marginRight = 0x00002894,
                            Banner_banner_indicator_marginTop = 0x00002895,
                            Banner_banner_indicator_normal_color = 0x00002896,
                            Banner_banner_indicator_normal_width = 0x00002897,
                            Banner_banner_indicator_radius = 0x00002898,
                            Banner_banner_indicator_selected_color = 0x00002899,
                            Banner_banner_indicator_selected_width = 0x0000289a,
                            Banner_banner_indicator_space = 0x0000289b,
                            Banner_banner_infinite_loop = 0x0000289c,
                            Banner_banner_loop_time = 0x0000289d,
                            Banner_banner_orientation = 0x0000289e,
                            Banner_banner_radius = 0x0000289f,
                            Banner_banner_round_bottom_left = 0x000028a0,
                            Banner_banner_round_bottom_right = 0x000028a1,
                            Banner_banner_round_top_left = 0x000028a2,
                            Banner_banner_round_top_right = 0x000028a3,
                            BottomAppBar_backgroundTint = 0x000028a4,
                            BottomAppBar_elevation = 0x000028a5,
                            BottomAppBar_fabAlignmentMode = 0x000028a6,
                            BottomAppBar_fabAnimationMode = 0x000028a7,
                            BottomAppBar_fabCradleMargin = 0x000028a8,
                            BottomAppBar_fabCradleRoundedCornerRadius = 0x000028a9,
                            BottomAppBar_fabCradleVerticalOffset = 0x000028aa,
                            BottomAppBar_hideOnScroll = 0x000028ab,
                            BottomAppBar_paddingBottomSystemWindowInsets = 0x000028ac,
                            BottomAppBar_paddingLeftSystemWindowInsets = 0x000028ad,
                            BottomAppBar_paddingRightSystemWindowInsets = 0x000028ae,
                            BottomNavigationView_backgroundTint = 0x000028af,
                            BottomNavigationView_elevation = 0x000028b0,
                            BottomNavigationView_itemBackground = 0x000028b1,
                            BottomNavigationView_itemHorizontalTranslationEnabled = 0x000028b2,
                            BottomNavigationView_itemIconSize = 0x000028b3,
                            BottomNavigationView_itemIconTint = 0x000028b4,
                            BottomNavigationView_itemRippleColor = 0x000028b5,
                            BottomNavigationView_itemTextAppearanceActive = 0x000028b6,
                            BottomNavigationView_itemTextAppearanceInactive = 0x000028b7,
                            BottomNavigationView_itemTextColor = 0x000028b8,
                            BottomNavigationView_labelVisibilityMode = 0x000028b9,
                            BottomNavigationView_menu = 0x000028ba,
                            BottomSheetBehavior_Layout_android_elevation = 0x000028bb,
                            BottomSheetBehavior_Layout_backgroundTint = 0x000028bc,
                            BottomSheetBehavior_Layout_shapeAppearance = 0x000028c6,
                            BottomSheetBehavior_Layout_shapeAppearanceOverlay = 0x000028c7,
                            BottomSheetBehavior_Layout_behavior_draggable = 0x000028bd,
                            BottomSheetBehavior_Layout_behavior_expandedOffset = 0x000028be,
                            BottomSheetBehavior_Layout_behavior_fitToContents = 0x000028bf,
                            BottomSheetBehavior_Layout_behavior_halfExpandedRatio = 0x000028c0,
                            BottomSheetBehavior_Layout_gestureInsetBottomIgnored = 0x000028c5,
                            BottomSheetBehavior_Layout_behavior_hideable = 0x000028c1,
                            BottomSheetBehavior_Layout_behavior_peekHeight = 0x000028c2,
                            BottomSheetBehavior_Layout_behavior_saveFlags = 0x000028c3,
                            BottomSheetBehavior_Layout_behavior_skipCollapsed = 0x000028c4,
                            ButtonBarLayout_allowStacking = 0x000028c8,
                            Capability_queryPatterns = 0x000028c9,
                            Capability_shortcutMatchRequired = 0x000028ca,
                            Card_bgColor = 0x000028cb,
                            Card_size = 0x000028cc,
                            CardView_android_minWidth = 0x000028cd,
                            CardView_android_minHeight = 0x000028ce,
                            CardView_cardBackgroundColor = 0x000028cf,
                            CardView_cardCornerRadius = 0x000028d0,
                            CardView_cardElevation = 0x000028d1,
                            CardView_cardMaxElevation = 0x000028d2,
                            CardView_cardPreventCornerOverlap = 0x000028d3,
                            CardView_cardUseCompatPadding = 0x000028d4,
                            CardView_contentPadding = 0x000028d5,
                            CardView_contentPaddingBottom = 0x000028d6,
                            CardView_contentPaddingLeft = 0x000028d7,
                            CardView_contentPaddingRight = 0x000028d8,
                            CardView_contentPaddingTop = 0x000028d9,
                            Carousel_carousel_backwardTransition = 0x000028da,
                            Carousel_carousel_emptyViewsBehavior = 0x000028db,
                            Carousel_carousel_firstView = 0x000028dc;


    /**
     * The decimal constants pick up where the hex list stops: Carousel_carousel_firstView is
     * 0x28dc = 10460 and this field is 10461. The switch from hex to decimal has no effect on the
     * values, since Java treats both as the same int literal.
     */
    public static final int Carousel_carousel_forwardTransition = 10461;

    public static final int Carousel_carousel_infinite = 10462;

    public static final int Carousel_carousel_nextState = 10463;

    public static final int Carousel_carousel_previousState = 10464;

    public static final int Carousel_carousel_touchUpMode = 10465;

    public static final int Carousel_carousel_touchUp_dampeningFactor = 10466;

    public static final int Carousel_carousel_touchUp_velocityThreshold = 10467;

    public static final int CheckedTextView_android_checkMark = 10468;

    public static final int CheckedTextView_checkMarkCompat = 10469;

    public static final int CheckedTextView_checkMarkTint = 10470;

    public static final int CheckedTextView_checkMarkTintMode = 10471;

    /**
     * The Chip names are sorted by name, not by value: the android_ entries run from 10472
     * (textAppearance) to 10477 (checkable) in a different order. From checkedIcon at 10478
     * onward, each value is one more than the one above, up to textStartPadding at 10512.
     */
    public static final int Chip_android_checkable = 10477;

    public static final int Chip_android_ellipsize = 10474;

    public static final int Chip_android_maxWidth = 10475;

    public static final int Chip_android_text = 10476;

    public static final int Chip_android_textAppearance = 10472;

    public static final int Chip_android_textColor = 10473;

    public static final int Chip_checkedIcon = 10478;

    public static final int Chip_checkedIconEnabled = 10479;

    public static final int Chip_checkedIconTint = 10480;

    public static final int Chip_checkedIconVisible = 10481;

    public static final int Chip_chipBackgroundColor = 10482;

    public static final int Chip_chipCornerRadius = 10483;

    public static final int Chip_chipEndPadding = 10484;

    public static final int Chip_chipIcon = 10485;

    public static final int Chip_chipIconEnabled = 10486;

    public static final int Chip_chipIconSize = 10487;

    public static final int Chip_chipIconTint = 10488;

    public static final int Chip_chipIconVisible = 10489;

    public static final int Chip_chipMinHeight = 10490;

    public static final int Chip_chipMinTouchTargetSize = 10491;

    public static final int Chip_chipStartPadding = 10492;

    public static final int Chip_chipStrokeColor = 10493;

    public static final int Chip_chipStrokeWidth = 10494;

    public static final int Chip_chipSurfaceColor = 10495;

    public static final int Chip_closeIcon = 10496;

    public static final int Chip_closeIconEnabled = 10497;

    public static final int Chip_closeIconEndPadding = 10498;

    public static final int Chip_closeIconSize = 10499;

    public static final int Chip_closeIconStartPadding = 10500;

    public static final int Chip_closeIconTint = 10501;

    public static final int Chip_closeIconVisible = 10502;

    public static final int Chip_ensureMinTouchTargetSize = 10503;

    public static final int Chip_hideMotionSpec = 10504;

    public static final int Chip_iconEndPadding = 10505;

    public static final int Chip_iconStartPadding = 10506;

    public static final int Chip_rippleColor = 10507;

    public static final int Chip_shapeAppearance = 10508;

    public static final int Chip_shapeAppearanceOverlay = 10509;

    public static final int Chip_showMotionSpec = 10510;

    public static final int Chip_textEndPadding = 10511;

    public static final int Chip_textStartPadding = 10512;

    /**
     * Continues straight on from Chip_textStartPadding at 10512, so the ChipGroup group takes
     * 10513 to 10519.
     */
    public static final int ChipGroup_checkedChip = 10513;

    public static final int ChipGroup_chipSpacing = 10514;

    public static final int ChipGroup_chipSpacingHorizontal = 10515;

    public static final int ChipGroup_chipSpacingVertical = 10516;

    public static final int ChipGroup_selectionRequired = 10517;

    public static final int ChipGroup_singleLine = 10518;

    public static final int ChipGroup_singleSelection = 10519;

    /**
     * The CircleImageView group takes 10520 to 10526. Its unprefixed radius and type names differ
     * from the civ_ ones only by spelling, and each has its own number.
     */
    public static final int CircleImageView_civ_border_color = 10520;

    public static final int CircleImageView_civ_border_overlay = 10521;

    public static final int CircleImageView_civ_border_width = 10522;

    public static final int CircleImageView_civ_circle_background_color = 10523;

    public static final int CircleImageView_civ_fill_color = 10524;

    public static final int CircleImageView_radius = 10525;

    public static final int CircleImageView_type = 10526;

    /**
     * The CircleView group takes 10527 to 10531, each value one above the field before it.
     */
    public static final int CircleView_outBorderColor = 10527;

    public static final int CircleView_penColor = 10528;

    public static final int CircleView_showBorder = 10529;

    public static final int CircleView_showOutBorder = 10530;

    public static final int CircleView_sizeLevel = 10531;

    /**
     * The ClassicsFooter group takes 18 values, 10532 to 10549. The first and last differ by 17,
     * which is the count minus one for a run with no gaps.
     */
    public static final int ClassicsFooter_srlAccentColor = 10532;

    public static final int ClassicsFooter_srlClassicsSpinnerStyle = 10533;

    public static final int ClassicsFooter_srlDrawableArrow = 10534;

    public static final int ClassicsFooter_srlDrawableArrowSize = 10535;

    public static final int ClassicsFooter_srlDrawableMarginRight = 10536;

    public static final int ClassicsFooter_srlDrawableProgress = 10537;

    public static final int ClassicsFooter_srlDrawableProgressSize = 10538;

    public static final int ClassicsFooter_srlDrawableSize = 10539;

    public static final int ClassicsFooter_srlFinishDuration = 10540;

    public static final int ClassicsFooter_srlPrimaryColor = 10541;

    public static final int ClassicsFooter_srlTextFailed = 10542;

    public static final int ClassicsFooter_srlTextFinish = 10543;

    public static final int ClassicsFooter_srlTextLoading = 10544;

    public static final int ClassicsFooter_srlTextNothing = 10545;

    public static final int ClassicsFooter_srlTextPulling = 10546;

    public static final int ClassicsFooter_srlTextRefreshing = 10547;

    public static final int ClassicsFooter_srlTextRelease = 10548;

    public static final int ClassicsFooter_srlTextSizeTitle = 10549;

    /**
     * The ClassicsHeader group takes 10550 to 10571. It has extra entries the footer lacks, such
     * as srlEnableLastTime, srlTextSecondary and srlTextTimeMarginTop, so the two groups' offsets
     * do not line up. For example, srlTextFailed is 10542 - 10532 = 10 places into the footer
     * group but 10561 - 10550 = 11 places into this one.
     */
    public static final int ClassicsHeader_srlAccentColor = 10550;

    public static final int ClassicsHeader_srlClassicsSpinnerStyle = 10551;

    public static final int ClassicsHeader_srlDrawableArrow = 10552;

    public static final int ClassicsHeader_srlDrawableArrowSize = 10553;

    public static final int ClassicsHeader_srlDrawableMarginRight = 10554;

    public static final int ClassicsHeader_srlDrawableProgress = 10555;

    public static final int ClassicsHeader_srlDrawableProgressSize = 10556;

    public static final int ClassicsHeader_srlDrawableSize = 10557;

    public static final int ClassicsHeader_srlEnableLastTime = 10558;

    public static final int ClassicsHeader_srlFinishDuration = 10559;

    public static final int ClassicsHeader_srlPrimaryColor = 10560;

    public static final int ClassicsHeader_srlTextFailed = 10561;

    public static final int ClassicsHeader_srlTextFinish = 10562;

    public static final int ClassicsHeader_srlTextLoading = 10563;

    public static final int ClassicsHeader_srlTextPulling = 10564;

    public static final int ClassicsHeader_srlTextRefreshing = 10565;

    public static final int ClassicsHeader_srlTextRelease = 10566;

    public static final int ClassicsHeader_srlTextSecondary = 10567;

    public static final int ClassicsHeader_srlTextSizeTime = 10568;

    public static final int ClassicsHeader_srlTextSizeTitle = 10569;

    public static final int ClassicsHeader_srlTextTimeMarginTop = 10570;

    public static final int ClassicsHeader_srlTextUpdate = 10571;

    /**
     * The CollapsingToolbarLayout group takes 10572 to 10588, and its _Layout_ sub-group follows
     * at 10589 and 10590.
     */
    public static final int CollapsingToolbarLayout_collapsedTitleGravity = 10572;

    public static final int CollapsingToolbarLayout_collapsedTitleTextAppearance = 10573;

    public static final int CollapsingToolbarLayout_contentScrim = 10574;

    public static final int CollapsingToolbarLayout_expandedTitleGravity = 10575;

    public static final int CollapsingToolbarLayout_expandedTitleMargin = 10576;

    public static final int CollapsingToolbarLayout_expandedTitleMarginBottom = 10577;

    public static final int CollapsingToolbarLayout_expandedTitleMarginEnd = 10578;

    public static final int CollapsingToolbarLayout_expandedTitleMarginStart = 10579;

    public static final int CollapsingToolbarLayout_expandedTitleMarginTop = 10580;

    public static final int CollapsingToolbarLayout_expandedTitleTextAppearance = 10581;

    public static final int CollapsingToolbarLayout_maxLines = 10582;

    public static final int CollapsingToolbarLayout_scrimAnimationDuration = 10583;

    public static final int CollapsingToolbarLayout_scrimVisibleHeightTrigger = 10584;

    public static final int CollapsingToolbarLayout_statusBarScrim = 10585;

    public static final int CollapsingToolbarLayout_title = 10586;

    public static final int CollapsingToolbarLayout_titleEnabled = 10587;

    public static final int CollapsingToolbarLayout_toolbarId = 10588;

    public static final int CollapsingToolbarLayout_Layout_layout_collapseMode = 10589;

    public static final int CollapsingToolbarLayout_Layout_layout_collapseParallaxMultiplier = 10590;

    /**
     * The declaration order does not match the numbers: android_alpha is 10592 and comes first,
     * while android_color is 10591. Any code that relies on these numbers must use the names, not
     * their position in the source.
     */
    public static final int ColorStateListItem_android_alpha = 10592;

    public static final int ColorStateListItem_android_color = 10591;

    public static final int ColorStateListItem_android_lStar = 10593;

    public static final int ColorStateListItem_alpha = 10594;

    public static final int ColorStateListItem_lStar = 10595;

    /**
     * The CommonTabLayout tl_ group takes 10596 to 10627. The attr class has fields with the same
     * tl_ suffixes but separate numbers, for example tl_divider_color is 1507 there.
     */
    public static final int CommonTabLayout_tl_divider_color = 10596;

    public static final int CommonTabLayout_tl_divider_padding = 10597;

    public static final int CommonTabLayout_tl_divider_width = 10598;

    public static final int CommonTabLayout_tl_iconGravity = 10599;

    public static final int CommonTabLayout_tl_iconHeight = 10600;

    public static final int CommonTabLayout_tl_iconMargin = 10601;

    public static final int CommonTabLayout_tl_iconVisible = 10602;

    public static final int CommonTabLayout_tl_iconWidth = 10603;

    public static final int CommonTabLayout_tl_indicator_anim_duration = 10604;

    public static final int CommonTabLayout_tl_indicator_anim_enable = 10605;

    public static final int CommonTabLayout_tl_indicator_bounce_enable = 10606;

    public static final int CommonTabLayout_tl_indicator_color = 10607;

    public static final int CommonTabLayout_tl_indicator_corner_radius = 10608;

    public static final int CommonTabLayout_tl_indicator_gravity = 10609;

    public static final int CommonTabLayout_tl_indicator_height = 10610;

    public static final int CommonTabLayout_tl_indicator_margin_bottom = 10611;

    public static final int CommonTabLayout_tl_indicator_margin_left = 10612;

    public static final int CommonTabLayout_tl_indicator_margin_right = 10613;

    public static final int CommonTabLayout_tl_indicator_margin_top = 10614;

    public static final int CommonTabLayout_tl_indicator_style = 10615;

    public static final int CommonTabLayout_tl_indicator_width = 10616;

    public static final int CommonTabLayout_tl_tab_padding = 10617;

    public static final int CommonTabLayout_tl_tab_space_equal = 10618;

    public static final int CommonTabLayout_tl_tab_width = 10619;

    public static final int CommonTabLayout_tl_textAllCaps = 10620;

    public static final int CommonTabLayout_tl_textBold = 10621;

    public static final int CommonTabLayout_tl_textSelectColor = 10622;

    public static final int CommonTabLayout_tl_textUnselectColor = 10623;

    public static final int CommonTabLayout_tl_textsize = 10624;

    public static final int CommonTabLayout_tl_underline_color = 10625;

    public static final int CommonTabLayout_tl_underline_gravity = 10626;

    public static final int CommonTabLayout_tl_underline_height = 10627;

    /**
     * The CompoundButton group takes 10628 to 10631.
     */
    public static final int CompoundButton_android_button = 10628;

    public static final int CompoundButton_buttonCompat = 10629;

    public static final int CompoundButton_buttonTint = 10630;

    public static final int CompoundButton_buttonTintMode = 10631;

    /**
     * The ConsecutiveScrollerLayout group takes 10632 to 10640, and its _Layout_ entries follow
     * from 10641 to 10647. 10647 is one below Constraint_android_orientation at 10648 further
     * down.
     */
    public static final int ConsecutiveScrollerLayout_adjustHeightOffset = 10632;

    public static final int ConsecutiveScrollerLayout_autoAdjustHeightAtBottomView = 10633;

    public static final int ConsecutiveScrollerLayout_disableChildHorizontalScroll = 10634;

    public static final int ConsecutiveScrollerLayout_isPermanent = 10635;

    public static final int ConsecutiveScrollerLayout_overDragMaxDistanceOfBottom = 10636;

    public static final int ConsecutiveScrollerLayout_overDragMaxDistanceOfTop = 10637;

    public static final int ConsecutiveScrollerLayout_overDragMode = 10638;

    public static final int ConsecutiveScrollerLayout_overDragRate = 10639;

    public static final int ConsecutiveScrollerLayout_stickyOffset = 10640;

    public static final int ConsecutiveScrollerLayout_Layout_layout_align = 10641;

    public static final int ConsecutiveScrollerLayout_Layout_layout_isConsecutive = 10642;

    public static final int ConsecutiveScrollerLayout_Layout_layout_isNestedScroll = 10643;

    public static final int ConsecutiveScrollerLayout_Layout_layout_isSink = 10644;

    public static final int ConsecutiveScrollerLayout_Layout_layout_isSticky = 10645;

    public static final int ConsecutiveScrollerLayout_Layout_layout_isTriggerScroll = 10646;

    public static final int ConsecutiveScrollerLayout_Layout_layout_scrollChild = 10647;

    /**
     * The android_ entries of ConstraintLayout_Layout are sorted by name but numbered in another
     * order. They fill 10772 to 10796, with android_orientation lowest at 10772 and
     * android_layout_marginVertical highest at 10796.
     */
    public static final int ConstraintLayout_Layout_android_elevation = 10794;

    public static final int ConstraintLayout_Layout_android_layout_height = 10780;

    public static final int ConstraintLayout_Layout_android_layout_margin = 10781;

    public static final int ConstraintLayout_Layout_android_layout_marginBottom = 10785;

    public static final int ConstraintLayout_Layout_android_layout_marginEnd = 10793;

    public static final int ConstraintLayout_Layout_android_layout_marginHorizontal = 10795;

    public static final int ConstraintLayout_Layout_android_layout_marginLeft = 10782;

    public static final int ConstraintLayout_Layout_android_layout_marginRight = 10784;

    public static final int ConstraintLayout_Layout_android_layout_marginStart = 10792;

    public static final int ConstraintLayout_Layout_android_layout_marginTop = 10783;

    public static final int ConstraintLayout_Layout_android_layout_marginVertical = 10796;

    public static final int ConstraintLayout_Layout_android_layout_width = 10779;

    public static final int ConstraintLayout_Layout_android_maxHeight = 10787;

    public static final int ConstraintLayout_Layout_android_maxWidth = 10786;

    public static final int ConstraintLayout_Layout_android_minHeight = 10789;

    public static final int ConstraintLayout_Layout_android_minWidth = 10788;

    public static final int ConstraintLayout_Layout_android_orientation = 10772;

    public static final int ConstraintLayout_Layout_android_padding = 10773;

    public static final int ConstraintLayout_Layout_android_paddingBottom = 10777;

    public static final int ConstraintLayout_Layout_android_paddingEnd = 10791;

    public static final int ConstraintLayout_Layout_android_paddingLeft = 10774;

    public static final int ConstraintLayout_Layout_android_paddingRight = 10776;

    public static final int ConstraintLayout_Layout_android_paddingStart = 10790;

    public static final int ConstraintLayout_Layout_android_paddingTop = 10775;

    public static final int ConstraintLayout_Layout_android_visibility = 10778;

    /**
     * After the android_ entries, the values run in declaration order again, one step per field,
     * starting at 10797 and going up to layout_wrapBehaviorInParent at 10886.
     */
    public static final int ConstraintLayout_Layout_barrierAllowsGoneWidgets = 10797;

    public static final int ConstraintLayout_Layout_barrierDirection = 10798;

    public static final int ConstraintLayout_Layout_barrierMargin = 10799;

    public static final int ConstraintLayout_Layout_chainUseRtl = 10800;

    public static final int ConstraintLayout_Layout_circularflow_angles = 10801;

    public static final int ConstraintLayout_Layout_circularflow_defaultAngle = 10802;

    public static final int ConstraintLayout_Layout_circularflow_defaultRadius = 10803;

    public static final int ConstraintLayout_Layout_circularflow_radiusInDP = 10804;

    public static final int ConstraintLayout_Layout_circularflow_viewCenter = 10805;

    public static final int ConstraintLayout_Layout_constraintSet = 10806;

    public static final int ConstraintLayout_Layout_constraint_referenced_ids = 10807;

    public static final int ConstraintLayout_Layout_constraint_referenced_tags = 10808;

    public static final int ConstraintLayout_Layout_flow_firstHorizontalBias = 10809;

    public static final int ConstraintLayout_Layout_flow_firstHorizontalStyle = 10810;

    public static final int ConstraintLayout_Layout_flow_firstVerticalBias = 10811;

    public static final int ConstraintLayout_Layout_flow_firstVerticalStyle = 10812;

    public static final int ConstraintLayout_Layout_flow_horizontalAlign = 10813;

    public static final int ConstraintLayout_Layout_flow_horizontalBias = 10814;

    public static final int ConstraintLayout_Layout_flow_horizontalGap = 10815;

    public static final int ConstraintLayout_Layout_flow_horizontalStyle = 10816;

    public static final int ConstraintLayout_Layout_flow_lastHorizontalBias = 10817;

    public static final int ConstraintLayout_Layout_flow_lastHorizontalStyle = 10818;

    public static final int ConstraintLayout_Layout_flow_lastVerticalBias = 10819;

    public static final int ConstraintLayout_Layout_flow_lastVerticalStyle = 10820;

    public static final int ConstraintLayout_Layout_flow_maxElementsWrap = 10821;

    public static final int ConstraintLayout_Layout_flow_verticalAlign = 10822;

    public static final int ConstraintLayout_Layout_flow_verticalBias = 10823;

    public static final int ConstraintLayout_Layout_flow_verticalGap = 10824;

    public static final int ConstraintLayout_Layout_flow_verticalStyle = 10825;

    public static final int ConstraintLayout_Layout_flow_wrapMode = 10826;

    public static final int ConstraintLayout_Layout_guidelineUseRtl = 10827;

    public static final int ConstraintLayout_Layout_layoutDescription = 10828;

    public static final int ConstraintLayout_Layout_layout_constrainedHeight = 10829;

    public static final int ConstraintLayout_Layout_layout_constrainedWidth = 10830;

    public static final int ConstraintLayout_Layout_layout_constraintBaseline_creator = 10831;

    public static final int ConstraintLayout_Layout_layout_constraintBaseline_toBaselineOf = 10832;

    public static final int ConstraintLayout_Layout_layout_constraintBaseline_toBottomOf = 10833;

    public static final int ConstraintLayout_Layout_layout_constraintBaseline_toTopOf = 10834;

    public static final int ConstraintLayout_Layout_layout_constraintBottom_creator = 10835;

    public static final int ConstraintLayout_Layout_layout_constraintBottom_toBottomOf = 10836;

    public static final int ConstraintLayout_Layout_layout_constraintBottom_toTopOf = 10837;

    public static final int ConstraintLayout_Layout_layout_constraintCircle = 10838;

    public static final int ConstraintLayout_Layout_layout_constraintCircleAngle = 10839;

    public static final int ConstraintLayout_Layout_layout_constraintCircleRadius = 10840;

    public static final int ConstraintLayout_Layout_layout_constraintDimensionRatio = 10841;

    public static final int ConstraintLayout_Layout_layout_constraintEnd_toEndOf = 10842;

    public static final int ConstraintLayout_Layout_layout_constraintEnd_toStartOf = 10843;

    public static final int ConstraintLayout_Layout_layout_constraintGuide_begin = 10844;

    public static final int ConstraintLayout_Layout_layout_constraintGuide_end = 10845;

    public static final int ConstraintLayout_Layout_layout_constraintGuide_percent = 10846;

    public static final int ConstraintLayout_Layout_layout_constraintHeight = 10847;

    public static final int ConstraintLayout_Layout_layout_constraintHeight_default = 10848;

    public static final int ConstraintLayout_Layout_layout_constraintHeight_max = 10849;

    public static final int ConstraintLayout_Layout_layout_constraintHeight_min = 10850;

    public static final int ConstraintLayout_Layout_layout_constraintHeight_percent = 10851;

    public static final int ConstraintLayout_Layout_layout_constraintHorizontal_bias = 10852;

    public static final int ConstraintLayout_Layout_layout_constraintHorizontal_chainStyle = 10853;

    public static final int ConstraintLayout_Layout_layout_constraintHorizontal_weight = 10854;

    public static final int ConstraintLayout_Layout_layout_constraintLeft_creator = 10855;

    public static final int ConstraintLayout_Layout_layout_constraintLeft_toLeftOf = 10856;

    public static final int ConstraintLayout_Layout_layout_constraintLeft_toRightOf = 10857;

    public static final int ConstraintLayout_Layout_layout_constraintRight_creator = 10858;

    public static final int ConstraintLayout_Layout_layout_constraintRight_toLeftOf = 10859;

    public static final int ConstraintLayout_Layout_layout_constraintRight_toRightOf = 10860;

    public static final int ConstraintLayout_Layout_layout_constraintStart_toEndOf = 10861;

    public static final int ConstraintLayout_Layout_layout_constraintStart_toStartOf = 10862;

    public static final int ConstraintLayout_Layout_layout_constraintTag = 10863;

    public static final int ConstraintLayout_Layout_layout_constraintTop_creator = 10864;

    public static final int ConstraintLayout_Layout_layout_constraintTop_toBottomOf = 10865;

    public static final int ConstraintLayout_Layout_layout_constraintTop_toTopOf = 10866;

    public static final int ConstraintLayout_Layout_layout_constraintVertical_bias = 10867;

    public static final int ConstraintLayout_Layout_layout_constraintVertical_chainStyle = 10868;

    public static final int ConstraintLayout_Layout_layout_constraintVertical_weight = 10869;

    public static final int ConstraintLayout_Layout_layout_constraintWidth = 10870;

    public static final int ConstraintLayout_Layout_layout_constraintWidth_default = 10871;

    public static final int ConstraintLayout_Layout_layout_constraintWidth_max = 10872;

    public static final int ConstraintLayout_Layout_layout_constraintWidth_min = 10873;

    public static final int ConstraintLayout_Layout_layout_constraintWidth_percent = 10874;

    public static final int ConstraintLayout_Layout_layout_editor_absoluteX = 10875;

    public static final int ConstraintLayout_Layout_layout_editor_absoluteY = 10876;

    public static final int ConstraintLayout_Layout_layout_goneMarginBaseline = 10877;

    public static final int ConstraintLayout_Layout_layout_goneMarginBottom = 10878;

    public static final int ConstraintLayout_Layout_layout_goneMarginEnd = 10879;

    public static final int ConstraintLayout_Layout_layout_goneMarginLeft = 10880;

    public static final int ConstraintLayout_Layout_layout_goneMarginRight = 10881;

    public static final int ConstraintLayout_Layout_layout_goneMarginStart = 10882;

    public static final int ConstraintLayout_Layout_layout_goneMarginTop = 10883;

    public static final int ConstraintLayout_Layout_layout_marginBaseline = 10884;

    public static final int ConstraintLayout_Layout_layout_optimizationLevel = 10885;

    public static final int ConstraintLayout_Layout_layout_wrapBehaviorInParent = 10886;

    /**
     * At 10887, this field is declared here, next to the ConstraintLayout_Layout group. The other
     * ReactiveGuide fields, numbered 10888 to 10890, are declared after the Constraint_ group.
     */
    public static final int ConstraintLayout_ReactiveGuide_reactiveGuide_animateChange = 10887;

    /**
     * The Constraint_ group is declared after ConstraintLayout_, yet its values, 10648 to 10734,
     * are lower. Its android_ entries are out of order too: android_orientation is 10648 and
     * android_id is 10649.
     */
    public static final int Constraint_android_alpha = 10661;
    public static final int Constraint_android_elevation = 10674;
    public static final int Constraint_android_id = 10649;
    public static final int Constraint_android_layout_height = 10652;
    public static final int Constraint_android_layout_marginBottom = 10656;
    public static final int Constraint_android_layout_marginEnd = 10672;
    public static final int Constraint_android_layout_marginLeft = 10653;
    public static final int Constraint_android_layout_marginRight = 10655;
    public static final int Constraint_android_layout_marginStart = 10671;
    public static final int Constraint_android_layout_marginTop = 10654;
    public static final int Constraint_android_layout_width = 10651;
    public static final int Constraint_android_maxHeight = 10658;
    public static final int Constraint_android_maxWidth = 10657;
    public static final int Constraint_android_minHeight = 10660;
    public static final int Constraint_android_minWidth = 10659;
    public static final int Constraint_android_orientation = 10648;
    public static final int Constraint_android_rotation = 10668;
    public static final int Constraint_android_rotationX = 10669;
    public static final int Constraint_android_rotationY = 10670;
    public static final int Constraint_android_scaleX = 10666;
    public static final int Constraint_android_scaleY = 10667;
    public static final int Constraint_android_transformPivotX = 10662;
    public static final int Constraint_android_transformPivotY = 10663;
    public static final int Constraint_android_translationX = 10664;
    public static final int Constraint_android_translationY = 10665;
    public static final int Constraint_android_translationZ = 10673;
    public static final int Constraint_android_visibility = 10650;
    /**
     * The non-android Constraint_ entries are numbered in declaration order, one step each, from
     * animateCircleAngleTo at 10675 to layout_constraintRight_toRightOf at 10734.
     */
    public static final int Constraint_animateCircleAngleTo = 10675;
    public static final int Constraint_animateRelativeTo = 10676;
    public static final int Constraint_barrierAllowsGoneWidgets = 10677;
    public static final int Constraint_barrierDirection = 10678;
    public static final int Constraint_barrierMargin = 10679;
    public static final int Constraint_chainUseRtl = 10680;
    public static final int Constraint_constraint_referenced_ids = 10681;
    public static final int Constraint_constraint_referenced_tags = 10682;
    public static final int Constraint_drawPath = 10683;
    public static final int Constraint_flow_firstHorizontalBias = 10684;
    public static final int Constraint_flow_firstHorizontalStyle = 10685;
    public static final int Constraint_flow_firstVerticalBias = 10686;
    public static final int Constraint_flow_firstVerticalStyle = 10687;
    public static final int Constraint_flow_horizontalAlign = 10688;
    public static final int Constraint_flow_horizontalBias = 10689;
    public static final int Constraint_flow_horizontalGap = 10690;
    public static final int Constraint_flow_horizontalStyle = 10691;
    public static final int Constraint_flow_lastHorizontalBias = 10692;
    public static final int Constraint_flow_lastHorizontalStyle = 10693;
    public static final int Constraint_flow_lastVerticalBias = 10694;
    public static final int Constraint_flow_lastVerticalStyle = 10695;
    public static final int Constraint_flow_maxElementsWrap = 10696;
    public static final int Constraint_flow_verticalAlign = 10697;
    public static final int Constraint_flow_verticalBias = 10698;
    public static final int Constraint_flow_verticalGap = 10699;
    public static final int Constraint_flow_verticalStyle = 10700;
    public static final int Constraint_flow_wrapMode = 10701;
    public static final int Constraint_guidelineUseRtl = 10702;
    public static final int Constraint_layout_constrainedHeight = 10703;
    public static final int Constraint_layout_constrainedWidth = 10704;
    public static final int Constraint_layout_constraintBaseline_creator = 10705;
    public static final int Constraint_layout_constraintBaseline_toBaselineOf = 10706;
    public static final int Constraint_layout_constraintBaseline_toBottomOf = 10707;
    public static final int Constraint_layout_constraintBaseline_toTopOf = 10708;
    public static final int Constraint_layout_constraintBottom_creator = 10709;
    public static final int Constraint_layout_constraintBottom_toBottomOf = 10710;
    public static final int Constraint_layout_constraintBottom_toTopOf = 10711;
    public static final int Constraint_layout_constraintCircle = 10712;
    public static final int Constraint_layout_constraintCircleAngle = 10713;
    public static final int Constraint_layout_constraintCircleRadius = 10714;
    public static final int Constraint_layout_constraintDimensionRatio = 10715;
    public static final int Constraint_layout_constraintEnd_toEndOf = 10716;
    public static final int Constraint_layout_constraintEnd_toStartOf = 10717;
    public static final int Constraint_layout_constraintGuide_begin = 10718;
    public static final int Constraint_layout_constraintGuide_end = 10719;
    public static final int Constraint_layout_constraintGuide_percent = 10720;
    public static final int Constraint_layout_constraintHeight = 10721;
    public static final int Constraint_layout_constraintHeight_default = 10722;
    public static final int Constraint_layout_constraintHeight_max = 10723;
    public static final int Constraint_layout_constraintHeight_min = 10724;
    public static final int Constraint_layout_constraintHeight_percent = 10725;
    public static final int Constraint_layout_constraintHorizontal_bias = 10726;
    public static final int Constraint_layout_constraintHorizontal_chainStyle = 10727;
    public static final int Constraint_layout_constraintHorizontal_weight = 10728;
    public static final int Constraint_layout_constraintLeft_creator = 10729;
    public static final int Constraint_layout_constraintLeft_toLeftOf = 10730;
    public static final int Constraint_layout_constraintLeft_toRightOf = 10731;
    public static final int Constraint_layout_constraintRight_creator = 10732;
    public static final int Constraint_layout_constraintRight_toLeftOf = 10733;
    public static final int Constraint_layout_constraintRight_toRightOf = 10734;
    /**
     * The initializer is wrapped onto a second line, but the field is an ordinary constant: 10888,
     * one above reactiveGuide_animateChange.
     */
    public static final int ConstraintLayout_ReactiveGuide_reactiveGuide_applyToAllConstraintSets =
        10888;
    public static final int ConstraintLayout_ReactiveGuide_reactiveGuide_applyToConstraintSet =
        10889;
    public static final int ConstraintLayout_ReactiveGuide_reactiveGuide_valueId =
        10890;
    /**
     * The placeholder pair takes 10891 and 10892. This is just below
     * ConstraintOverride_android_orientation at 10893, the lowest value of the next group.
     */
    public static final int ConstraintLayout_placeholder_content = 10891;
    public static final int ConstraintLayout_placeholder_placeholder_emptyVisibility =
        10892;
    /**
     * The ConstraintOverride group takes 10893 to 11000. Its android_ fields reuse the Constraint_
     * layout with a fixed shift: android_alpha is 10906 - 10893 = 13 places past this group's
     * android_orientation, and Constraint_android_alpha is 10661 - 10648 = 13 past that group's.
     */
    public static final int ConstraintOverride_android_alpha = 10906;
    public static final int ConstraintOverride_android_elevation = 10919;
    public static final int ConstraintOverride_android_id = 10894;
    public static final int ConstraintOverride_android_layout_height = 10897;
    public static final int ConstraintOverride_android_layout_marginBottom = 10901;
    public static final int ConstraintOverride_android_layout_marginEnd = 10917;
    public static final int ConstraintOverride_android_layout_marginLeft = 10898;
    public static final int ConstraintOverride_android_layout_marginRight = 10900;
    public static final int ConstraintOverride_android_layout_marginStart = 10916;
    public static final int ConstraintOverride_android_layout_marginTop = 10899;
    public static final int ConstraintOverride_android_layout_width = 10896;
    public static final int ConstraintOverride_android_maxHeight = 10903;
    public static final int ConstraintOverride_android_maxWidth = 10902;
    public static final int ConstraintOverride_android_minHeight = 10905;
    public static final int ConstraintOverride_android_minWidth = 10904;
    public static final int ConstraintOverride_android_orientation = 10893;
    public static final int ConstraintOverride_android_rotation = 10913;
    public static final int ConstraintOverride_android_rotationX = 10914;
    public static final int ConstraintOverride_android_rotationY = 10915;
    public static final int ConstraintOverride_android_scaleX = 10911;
    public static final int ConstraintOverride_android_scaleY = 10912;
    public static final int ConstraintOverride_android_transformPivotX = 10907;
    public static final int ConstraintOverride_android_transformPivotY = 10908;
    public static final int ConstraintOverride_android_translationX = 10909;
    public static final int ConstraintOverride_android_translationY = 10910;
    public static final int ConstraintOverride_android_translationZ = 10918;
    public static final int ConstraintOverride_android_visibility = 10895;
    /**
     * From animateCircleAngleTo at 10920, the numbers follow declaration order again, one per
     * field, up to visibilityMode at 11000.
     */
    public static final int ConstraintOverride_animateCircleAngleTo = 10920;
    public static final int ConstraintOverride_animateRelativeTo = 10921;
    public static final int ConstraintOverride_barrierAllowsGoneWidgets = 10922;
    public static final int ConstraintOverride_barrierDirection = 10923;
    public static final int ConstraintOverride_barrierMargin = 10924;
    public static final int ConstraintOverride_chainUseRtl = 10925;
    public static final int ConstraintOverride_constraint_referenced_ids = 10926;
    public static final int ConstraintOverride_drawPath = 10927;
    public static final int ConstraintOverride_flow_firstHorizontalBias = 10928;
    public static final int ConstraintOverride_flow_firstHorizontalStyle = 10929;
    public static final int ConstraintOverride_flow_firstVerticalBias = 10930;
    public static final int ConstraintOverride_flow_firstVerticalStyle = 10931;
    public static final int ConstraintOverride_flow_horizontalAlign = 10932;
    public static final int ConstraintOverride_flow_horizontalBias = 10933;
    public static final int ConstraintOverride_flow_horizontalGap = 10934;
    public static final int ConstraintOverride_flow_horizontalStyle = 10935;
    public static final int ConstraintOverride_flow_lastHorizontalBias = 10936;
    public static final int ConstraintOverride_flow_lastHorizontalStyle = 10937;
    public static final int ConstraintOverride_flow_lastVerticalBias = 10938;
    public static final int ConstraintOverride_flow_lastVerticalStyle = 10939;
    public static final int ConstraintOverride_flow_maxElementsWrap = 10940;
    public static final int ConstraintOverride_flow_verticalAlign = 10941;
    public static final int ConstraintOverride_flow_verticalBias = 10942;
    public static final int ConstraintOverride_flow_verticalGap = 10943;
    public static final int ConstraintOverride_flow_verticalStyle = 10944;
    public static final int ConstraintOverride_flow_wrapMode = 10945;
    public static final int ConstraintOverride_guidelineUseRtl = 10946;
    public static final int ConstraintOverride_layout_constrainedHeight = 10947;
    public static final int ConstraintOverride_layout_constrainedWidth = 10948;
    public static final int ConstraintOverride_layout_constraintBaseline_creator =
        10949;
    public static final int ConstraintOverride_layout_constraintBottom_creator = 10950;
    public static final int ConstraintOverride_layout_constraintCircleAngle = 10951;
    public static final int ConstraintOverride_layout_constraintCircleRadius = 10952;
    public static final int ConstraintOverride_layout_constraintDimensionRatio = 10953;
    public static final int ConstraintOverride_layout_constraintGuide_begin = 10954;
    public static final int ConstraintOverride_layout_constraintGuide_end = 10955;
    public static final int ConstraintOverride_layout_constraintGuide_percent = 10956;
    public static final int ConstraintOverride_layout_constraintHeight = 10957;
    public static final int ConstraintOverride_layout_constraintHeight_default =
        10958;
    public static final int ConstraintOverride_layout_constraintHeight_max = 10959;
    public static final int ConstraintOverride_layout_constraintHeight_min = 10960;
    public static final int ConstraintOverride_layout_constraintHeight_percent =
        10961;
    public static final int ConstraintOverride_layout_constraintHorizontal_bias =
        10962;
    public static final int ConstraintOverride_layout_constraintHorizontal_chainStyle =
        10963;
    public static final int ConstraintOverride_layout_constraintHorizontal_weight =
        10964;
    public static final int ConstraintOverride_layout_constraintLeft_creator = 10965;
    public static final int ConstraintOverride_layout_constraintRight_creator = 10966;
    public static final int ConstraintOverride_layout_constraintTag = 10967;
    public static final int ConstraintOverride_layout_constraintTop_creator = 10968;
    public static final int ConstraintOverride_layout_constraintVertical_bias = 10969;
    public static final int ConstraintOverride_layout_constraintVertical_chainStyle =
        10970;
    public static final int ConstraintOverride_layout_constraintVertical_weight =
        10971;
    public static final int ConstraintOverride_layout_constraintWidth = 10972;
    public static final int ConstraintOverride_layout_constraintWidth_default = 10973;
    public static final int ConstraintOverride_layout_constraintWidth_max = 10974;
    public static final int ConstraintOverride_layout_constraintWidth_min = 10975;
    public static final int ConstraintOverride_layout_constraintWidth_percent = 10976;
    public static final int ConstraintOverride_layout_editor_absoluteX = 10977;
    public static final int ConstraintOverride_layout_editor_absoluteY = 10978;
    public static final int ConstraintOverride_layout_goneMarginBaseline = 10979;
    public static final int ConstraintOverride_layout_goneMarginBottom = 10980;
    public static final int ConstraintOverride_layout_goneMarginEnd = 10981;
    public static final int ConstraintOverride_layout_goneMarginLeft = 10982;
    public static final int ConstraintOverride_layout_goneMarginRight = 10983;
    public static final int ConstraintOverride_layout_goneMarginStart = 10984;
    public static final int ConstraintOverride_layout_goneMarginTop = 10985;
    public static final int ConstraintOverride_layout_marginBaseline = 10986;
    public static final int ConstraintOverride_layout_wrapBehaviorInParent = 10987;
    /**
     * The motion and transition fields, motionProgress at 10988 to visibilityMode at 11000, are
     * declared after the layout_ fields and carry the highest numbers of this group.
     */
    public static final int ConstraintOverride_motionProgress = 10988;
    public static final int ConstraintOverride_motionStagger = 10989;
    public static final int ConstraintOverride_motionTarget = 10990;
    public static final int ConstraintOverride_pathMotionArc = 10991;
    public static final int ConstraintOverride_pivotAnchor = 10992;
    public static final int ConstraintOverride_polarRelativeTo = 10993;
    public static final int ConstraintOverride_quantizeMotionInterpolator = 10994;
    public static final int ConstraintOverride_quantizeMotionPhase = 10995;
    public static final int ConstraintOverride_quantizeMotionSteps = 10996;
    public static final int ConstraintOverride_transformPivotTarget = 10997;
    public static final int ConstraintOverride_transitionEasing = 10998;
    public static final int ConstraintOverride_transitionPathRotate = 10999;
    public static final int ConstraintOverride_visibilityMode = 11000;
    /**
     * The ConstraintSet group takes 11001 to 11122, the highest styleable values. Unlike
     * ConstraintOverride, it has android_pivotX and android_pivotY at 11014 and 11015, which
     * pushes the later android_ fields two places further along. For example, android_alpha is
     * 11016 - 11001 = 15 places past android_orientation here, against 13 in ConstraintOverride.
     */
    public static final int ConstraintSet_android_alpha = 11016;
    public static final int ConstraintSet_android_elevation = 11029;
    public static final int ConstraintSet_android_id = 11002;
    public static final int ConstraintSet_android_layout_height = 11005;
    public static final int ConstraintSet_android_layout_marginBottom = 11009;
    public static final int ConstraintSet_android_layout_marginEnd = 11027;
    public static final int ConstraintSet_android_layout_marginLeft = 11006;
    public static final int ConstraintSet_android_layout_marginRight = 11008;
    public static final int ConstraintSet_android_layout_marginStart = 11026;
    public static final int ConstraintSet_android_layout_marginTop = 11007;
    public static final int ConstraintSet_android_layout_width = 11004;
    public static final int ConstraintSet_android_maxHeight = 11011;
    public static final int ConstraintSet_android_maxWidth = 11010;
    public static final int ConstraintSet_android_minHeight = 11013;
    public static final int ConstraintSet_android_minWidth = 11012;
    public static final int ConstraintSet_android_orientation = 11001;
    public static final int ConstraintSet_android_pivotX = 11014;
    public static final int ConstraintSet_android_pivotY = 11015;
    public static final int ConstraintSet_android_rotation = 11023;
    public static final int ConstraintSet_android_rotationX = 11024;
    public static final int ConstraintSet_android_rotationY = 11025;
    public static final int ConstraintSet_android_scaleX = 11021;
    public static final int ConstraintSet_android_scaleY = 11022;
    public static final int ConstraintSet_android_transformPivotX = 11017;
    public static final int ConstraintSet_android_transformPivotY = 11018;
    public static final int ConstraintSet_android_translationX = 11019;
    public static final int ConstraintSet_android_translationY = 11020;
    public static final int ConstraintSet_android_translationZ = 11028;
    public static final int ConstraintSet_android_visibility = 11003;
    /**
     * The non-android ConstraintSet fields start at 11030 and go up one per field in declaration
     * order. They include entries absent from ConstraintOverride, such as constraintRotate at
     * 11036 and deriveConstraintsFrom at 11039.
     */
    public static final int ConstraintSet_animateCircleAngleTo = 11030;
    public static final int ConstraintSet_animateRelativeTo = 11031;
    public static final int ConstraintSet_barrierAllowsGoneWidgets = 11032;
    public static final int ConstraintSet_barrierDirection = 11033;
    public static final int ConstraintSet_barrierMargin = 11034;
    public static final int ConstraintSet_chainUseRtl = 11035;
    public static final int ConstraintSet_constraintRotate = 11036;
    public static final int ConstraintSet_constraint_referenced_ids = 11037;
    public static final int ConstraintSet_constraint_referenced_tags = 11038;
    public static final int ConstraintSet_deriveConstraintsFrom = 11039;
    public static final int ConstraintSet_drawPath = 11040;
    public static final int ConstraintSet_flow_firstHorizontalBias = 11041;
    public static final int ConstraintSet_flow_firstHorizontalStyle = 11042;
    public static final int ConstraintSet_flow_firstVerticalBias = 11043;
    public static final int ConstraintSet_flow_firstVerticalStyle = 11044;
    public static final int ConstraintSet_flow_horizontalAlign = 11045;
    public static final int ConstraintSet_flow_horizontalBias = 11046;
    public static final int ConstraintSet_flow_horizontalGap = 11047;
    public static final int ConstraintSet_flow_horizontalStyle = 11048;
    public static final int ConstraintSet_flow_lastHorizontalBias = 11049;
    public static final int ConstraintSet_flow_lastHorizontalStyle = 11050;
    public static final int ConstraintSet_flow_lastVerticalBias = 11051;
    public static final int ConstraintSet_flow_lastVerticalStyle = 11052;
    public static final int ConstraintSet_flow_maxElementsWrap = 11053;
    public static final int ConstraintSet_flow_verticalAlign = 11054;
    public static final int ConstraintSet_flow_verticalBias = 11055;
    public static final int ConstraintSet_flow_verticalGap = 11056;
    public static final int ConstraintSet_flow_verticalStyle = 11057;
    public static final int ConstraintSet_flow_wrapMode = 11058;
    public static final int ConstraintSet_guidelineUseRtl = 11059;
    public static final int ConstraintSet_layout_constrainedHeight = 11060;
    public static final int ConstraintSet_layout_constrainedWidth = 11061;
    public static final int ConstraintSet_layout_constraintBaseline_creator = 11062;
    public static final int ConstraintSet_layout_constraintBaseline_toBaselineOf =
        11063;
    public static final int ConstraintSet_layout_constraintBaseline_toBottomOf = 11064;
    public static final int ConstraintSet_layout_constraintBaseline_toTopOf = 11065;
    public static final int ConstraintSet_layout_constraintBottom_creator = 11066;
    public static final int ConstraintSet_layout_constraintBottom_toBottomOf = 11067;
    public static final int ConstraintSet_layout_constraintBottom_toTopOf = 11068;
    public static final int ConstraintSet_layout_constraintCircle = 11069;
    public static final int ConstraintSet_layout_constraintCircleAngle = 11070;
    public static final int ConstraintSet_layout_constraintCircleRadius = 11071;
    public static final int ConstraintSet_layout_constraintDimensionRatio = 11072;
    public static final int ConstraintSet_layout_constraintEnd_toEndOf = 11073;
    public static final int ConstraintSet_layout_constraintEnd_toStartOf = 11074;
    public static final int ConstraintSet_layout_constraintGuide_begin = 11075;
    public static final int ConstraintSet_layout_constraintGuide_end = 11076;
    public static final int ConstraintSet_layout_constraintGuide_percent = 11077;
    public static final int ConstraintSet_layout_constraintHeight_default = 11078;
    public static final int ConstraintSet_layout_constraintHeight_max = 11079;
    public static final int ConstraintSet_layout_constraintHeight_min = 11080;
    public static final int ConstraintSet_layout_constraintHeight_percent = 11081;
    public static final int ConstraintSet_layout_constraintHorizontal_bias = 11082;
    public static final int ConstraintSet_layout_constraintHorizontal_chainStyle =
        11083;
    public static final int ConstraintSet_layout_constraintHorizontal_weight = 11084;
    public static final int ConstraintSet_layout_constraintLeft_creator = 11085;
    public static final int ConstraintSet_layout_constraintLeft_toLeftOf = 11086;
    public static final int ConstraintSet_layout_constraintLeft_toRightOf = 11087;
    public static final int ConstraintSet_layout_constraintRight_creator = 11088;
    public static final int ConstraintSet_layout_constraintRight_toLeftOf = 11089;
    public static final int ConstraintSet_layout_constraintRight_toRightOf = 11090;
    public static final int ConstraintSet_layout_constraintStart_toEndOf = 11091;
    public static final int ConstraintSet_layout_constraintStart_toStartOf = 11092;
    public static final int ConstraintSet_layout_constraintTag = 11093;
    public static final int ConstraintSet_layout_constraintTop_creator = 11094;
    public static final int ConstraintSet_layout_constraintTop_toBottomOf = 11095;
    public static final int ConstraintSet_layout_constraintTop_toTopOf = 11096;
    public static final int ConstraintSet_layout_constraintVertical_bias = 11097;
    public static final int ConstraintSet_layout_constraintVertical_chainStyle = 11098;
    public static final int ConstraintSet_layout_constraintVertical_weight = 11099;
    public static final int ConstraintSet_layout_constraintWidth_default = 11100;
    public static final int ConstraintSet_layout_constraintWidth_max = 11101;
    public static final int ConstraintSet_layout_constraintWidth_min = 11102;
    public static final int ConstraintSet_layout_constraintWidth_percent = 11103;
    public static final int ConstraintSet_layout_editor_absoluteX = 11104;
    public static final int ConstraintSet_layout_editor_absoluteY = 11105;
    public static final int ConstraintSet_layout_goneMarginBaseline = 11106;
    public static final int ConstraintSet_layout_goneMarginBottom = 11107;
    public static final int ConstraintSet_layout_goneMarginEnd = 11108;
    public static final int ConstraintSet_layout_goneMarginLeft = 11109;
    public static final int ConstraintSet_layout_goneMarginRight = 11110;
    public static final int ConstraintSet_layout_goneMarginStart = 11111;
    public static final int ConstraintSet_layout_goneMarginTop = 11112;
    public static final int ConstraintSet_layout_marginBaseline = 11113;
    public static final int ConstraintSet_layout_wrapBehaviorInParent = 11114;
    public static final int ConstraintSet_motionProgress = 11115;
    public static final int ConstraintSet_motionStagger = 11116;
    public static final int ConstraintSet_pathMotionArc = 11117;
    public static final int ConstraintSet_pivotAnchor = 11118;
    public static final int ConstraintSet_polarRelativeTo = 11119;
    public static final int ConstraintSet_quantizeMotionSteps = 11120;
    public static final int ConstraintSet_transitionEasing = 11121;
    /**
     * At 11122, this is the highest value in the styleable class. A new styleable entry with a
     * fresh number would go above it.
     */
    public static final int ConstraintSet_transitionPathRotate = 11122;
  }

    /**
     * Holds the numbers 9570 to 10130, which end exactly one below styleable's lowest value,
     * 10131. Giving a new style constant 10131 or more would clash with styleable.
     */
    public static final class style {
        public static final int NumberProgressBar_Warning_Red = 9570;
        public static final int Picture_Theme_AlertDialog = 9571;
        public static final int Picture_Theme_Dialog = 9572;
        public static final int Picture_Theme_Dialog_AudioStyle = 9573;
        public static final int Picture_Theme_Translucent = 9574;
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
         * Theme_AppCompat at 9738 starts the Theme_ names. In declaration order they run unbroken
         * only up to Theme_MaterialComponents_Light_DarkActionBar at 9801.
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
         * The numbering jumps from 9801 to 9820 here. The values 9802 to 9819 belong to the Theme_
         * fields declared after ThemeOverlayColorAccentRed, so the source order is not the numeric
         * order.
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
         * At 9867, this is the highest ThemeOverlay value. The next number, 9868, belongs to
         * TransparentDialogActivity, declared after the block of late Theme_ fields.
         */
        public static final int ThemeOverlayColorAccentRed = 9867;

        /**
         * Starts the late block that fills 9802 to 9819, the values skipped between
         * Theme_MaterialComponents_Light_DarkActionBar and ThemeOverlay_AppCompat. These fields
         * use no spaces around the equals sign, which makes no difference to the compiler.
         */
        public static final int Theme_MaterialComponents_Light_DarkActionBar_Bridge=9802;
        public static final int Theme_MaterialComponents_Light_Dialog=9803;
        /**
         * Within the late block, names and numbers are in different orders: DialogWhenLarge is
         * 9811 but is declared before Dialog_Alert at 9804. Dialog_MinWidth_Bridge at 9810 comes
         * before it numerically.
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
         * The identifier uses non-ASCII letters, which Java allows. The build must read this
         * source file with an encoding that keeps those characters, for example javac -encoding
         * UTF-8, or the name will not match what other code expects. Its value, 9819, closes the
         * late block.
         */
        public static final int Theme_肆科伙伴=9819;
        /**
         * At 9868, this resumes the run that ThemeOverlayColorAccentRed left at 9867. From here to
         * the end of the class, the values rise one per field in declaration order.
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
        /**
         * The Widget_MaterialComponents_ fields run from 9960 up to
         * Widget_MaterialComponents_Tooltip at 10055, one per field.
         */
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
        /**
         * The numbers cross into five digits here, 9999 then 10000, with no change in type or
         * meaning; every value in this class is still a plain int.
         */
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
        public static final int XQRCodeTheme=10065;
        public static final int XQRCodeTheme_Custom=10066;
        public static final int YcCardView=10067;
        public static final int YcCardView_Dark=10068;
        public static final int YcCardView_Light=10069;
        /**
         * The lowercase names from here on sort after the uppercase ones, as in character-code
         * order, and continue the numbering from 10070.
         */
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
         * At 10130, this is the last style value. The next integer, 10131, is ActionBar_background
         * in the styleable class.
         */
        public static final int zkt=10130;
  }

    /**
     * Holds the numbers 8433 to 8464, one per field in declaration order. This is below style's
     * 9570 and above id's highest value, 5533.
     */
    public static final class string {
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
         * The lowercase abc_ entries end at 8459, and the next names continue directly at 8460
         * with no gap.
         */
        public static final int add_friend = 8460;
        public static final int androidx_startup = 8461;
        public static final int answer_error_show_skill = 8462;
        public static final int answer_next_question_string = 8463;
        public static final int answer_sound = 8464;
    }

  /**
   * Holds hex values from 0x13ad to 0x159d, which are 5037 to 5533 in decimal: 0x13ad is 4096 +
   * 3*256 + 10*16 + 13 = 5037. Each field is one above the one before it, so there are 5533 - 5037
   * + 1 = 497 ids in this class.
   */
  public static final class id {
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

    public static final int fl_header = 0x13ba;

    public static final int fl_title = 0x13bb;

    /**
     * 0x13bc is 5052, fifteen above flCsjAds at 5037, which matches its position as the sixteenth
     * field.
     */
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

    /**
     * gone is 0x13e8 = 5096. Like visibility-sounding names elsewhere, it is only an id number
     * here; it is not tied to a styleable or attr value with the same spelling.
     */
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
     * The hex value moves from 0x13ff to 0x1400 here, which is simply 5119 to 5120. Only the
     * written form of the digits changes.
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

    /**
     * image is 0x1444 = 5188. The many fields that follow with the img, image and iv prefixes are
     * each a separate number, even where their names differ by a single letter.
     */
    public static final int image = 0x1444;

    public static final int image1 = 0x1445;

    public static final int image2 = 0x1446;

    public static final int image3 = 0x1447;

    public static final int image4 = 0x1448;

    public static final int imageNoticeSwitch = 0x1449;

    public static final int imageRecycler = 0x144a;

    public static final int imageScanType = 0x144b;

    public static final int imageThumb = 0x144c;

    public static final int imageVibrateSwitch = 0x144d;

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

    public static final int imgBack = 0x145f;

    public static final int imgBackExamRoom = 0x1460;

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

    /**
     * The img_ fields with an underscore, starting at 0x14ae = 5294, are separate from the
     * camel-case img fields above them. For example, img_back at 5294 and imgBack at 0x145f = 5215
     * are different values.
     */
    public static final int img_back = 0x14ae;

    public static final int img_background = 0x14af;

    public static final int img_bottom_close = 0x14b0;

    public static final int img_error_list_btn = 0x14b1;

    public static final int img_icon_card = 0x14b2;

    public static final int img_top_close = 0x14b3;

    public static final int immediateStop = 0x14b4;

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

    /**
     * invisible is 0x14c0 = 5312 and belongs to the id class only. The string of the name gives no
     * link to any other nested class.
     */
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

    public static final int k1k4_has_do_question_total = 0x14f0;

    public static final int k1k4_no_do_question_total = 0x14f1;

    public static final int k1k4_progress_bar = 0x14f2;

    public static final int ketwo_error_layout = 0x14f3;

    public static final int kindly_reminder_tv = 0x14f4;

    /**
     * From this field at 0x14f5 = 5365 to the end of the class, 0x159d = 5533, the ksad_ names
     * take 5533 - 5365 + 1 = 169 consecutive ids.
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
     * At 0x159d = 5533, this is the highest id value. A new id would need a number that falls in
     * no other nested class's range.
     */
    public static final int ksad_interstitial_close_outer = 0x159d;
  }

    /**
     * Holds the numbers 1 to 112, one per field in declaration order, starting at 1 rather than 0.
     * It is the lowest range of all the nested classes.
     */
    public static final class anim {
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
        /**
         * slide_up is 101. Counting from abc_fade_in at 1, it is the 101st field, which confirms
         * the run has no gaps up to here.
         */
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
         * At 112, this is the last anim value. The array class begins at 113, so the two classes
         * together fill 1 to 139 with no gaps.
         */
        public static final int update_app_window_out = 112;
    }

    /**
     * Holds the numbers 113 to 139. The 26 smssdk_country_group_ fields run a to z over 113 to
     * 138, so a letter's value is 112 plus its place in the alphabet: group_c is 112 + 3 = 115.
     */
    public static final class array {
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
        public static final int smssdk_country_group_z = 138;
        /**
         * At 139, this is the highest array value. It follows group_z at 138 and is the only entry
         * outside the lettered run.
         */
        public static final int snap_connect_scopes = 139;
    }

    /**
     * Holds the numbers 1331 to 1646, one per field in declaration order. The names here sort from
     * srlTextUpdate to zoomEnabled, so each new name takes the next integer.
     */
    public static final class attr {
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
        public static final int tab_background = 1394;
        public static final int targetId = 1395;
        public static final int targetPackage = 1396;
        public static final int telltales_tailColor = 1397;
        public static final int telltales_tailScale = 1398;
        public static final int telltales_velocityMode = 1399;
        /**
         * text is 1400 and textColor is 1429. Near-duplicate spellings such as text_Color at 1444,
         * text_color at 1447 and textColor remain distinct constants, and using the wrong one
         * picks a different number.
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
        public static final int textSize = 1442;
        public static final int textStartPadding = 1443;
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
         * The tl_ fields take 1504 to 1539. Only this class has tl_bar_color, tl_bar_stroke_color,
         * tl_bar_stroke_width and tl_indicator_width_equal_title; the styleable tl_ fields sit in
         * a separate range, 10596 to 10627.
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
         * The ucrop_ fields take 1571 to 1586, sixteen consecutive values.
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
         * The yc fields take 1631 to 1642, one after another.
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
         * At 1646, this is the highest attr value and the last constant in R2. It lies well below
         * id's lowest value, 5037.
         */
        public static final int zoomEnabled = 1646;
    }
}
