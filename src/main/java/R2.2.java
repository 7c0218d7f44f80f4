// Styleable attribute index constants for the Carousel through ConstraintLayout view styles.
public final class R2 {

  /**
   * Every member here is a static final int initialised with a literal, so each is a compile-time
   * constant. The Java compiler copies these values into every class that reads them, and a
   * changed value only takes effect in those classes once they are recompiled. Because they are
   * constants, they may also serve as switch case labels and annotation arguments. The nested
   * class only groups them and holds no other state or behaviour.
   */
  public static final class styleable {

    /**
     * Each name is its style prefix, an underscore, then the attribute name. Every value in this
     * file is distinct, so a value identifies exactly one constant. Carousel takes 10461 through
     * 10467.
     */
    public static final int Carousel_carousel_forwardTransition = 10461;

    public static final int Carousel_carousel_infinite = 10462;

    public static final int Carousel_carousel_nextState = 10463;

    public static final int Carousel_carousel_previousState = 10464;

    public static final int Carousel_carousel_touchUpMode = 10465;

    public static final int Carousel_carousel_touchUp_dampeningFactor = 10466;

    public static final int Carousel_carousel_touchUp_velocityThreshold = 10467;

    /**
     * CheckedTextView takes 10468 to 10471, so Chip's lowest value, 10472, follows it with no gap.
     */
    public static final int CheckedTextView_android_checkMark = 10468;

    public static final int CheckedTextView_checkMarkCompat = 10469;

    public static final int CheckedTextView_checkMarkTint = 10470;

    public static final int CheckedTextView_checkMarkTintMode = 10471;

    /**
     * The Chip android-prefixed constants are also out of declaration order. textAppearance is
     * 10472, textColor 10473, ellipsize 10474, maxWidth 10475, text 10476 and checkable 10477. The
     * remaining Chip names then follow alphabetically from checkedIcon at 10478.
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
     * ChipGroup continues directly after Chip's last value, 10512, and runs 10513 to 10519 in
     * alphabetical order.
     */
    public static final int ChipGroup_checkedChip = 10513;

    public static final int ChipGroup_chipSpacing = 10514;

    public static final int ChipGroup_chipSpacingHorizontal = 10515;

    public static final int ChipGroup_chipSpacingVertical = 10516;

    public static final int ChipGroup_selectionRequired = 10517;

    public static final int ChipGroup_singleLine = 10518;

    public static final int ChipGroup_singleSelection = 10519;

    public static final int CircleImageView_civ_border_color = 10520;

    public static final int CircleImageView_civ_border_overlay = 10521;

    public static final int CircleImageView_civ_border_width = 10522;

    public static final int CircleImageView_civ_circle_background_color = 10523;

    public static final int CircleImageView_civ_fill_color = 10524;

    public static final int CircleImageView_radius = 10525;

    public static final int CircleImageView_type = 10526;

    public static final int CircleView_outBorderColor = 10527;

    public static final int CircleView_penColor = 10528;

    public static final int CircleView_showBorder = 10529;

    public static final int CircleView_showOutBorder = 10530;

    public static final int CircleView_sizeLevel = 10531;

    /**
     * ClassicsFooter and ClassicsHeader share many attribute names but hold distinct values. For
     * example, srlAccentColor is 10532 here and 10550 for the header, so a footer constant cannot
     * stand in for the header one. The footer range is 10532 to 10549, eighteen values.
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

    public static final int ClassicsHeader_srlAccentColor = 10550;

    public static final int ClassicsHeader_srlClassicsSpinnerStyle = 10551;

    public static final int ClassicsHeader_srlDrawableArrow = 10552;

    public static final int ClassicsHeader_srlDrawableArrowSize = 10553;

    public static final int ClassicsHeader_srlDrawableMarginRight = 10554;

    public static final int ClassicsHeader_srlDrawableProgress = 10555;

    public static final int ClassicsHeader_srlDrawableProgressSize = 10556;

    public static final int ClassicsHeader_srlDrawableSize = 10557;

    /**
     * srlEnableLastTime, srlTextSecondary, srlTextSizeTime, srlTextTimeMarginTop and srlTextUpdate
     * exist only for the header. srlTextNothing exists only for the footer. The header range is
     * 10550 to 10571, twenty-two values.
     */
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

    /**
     * Each _Layout_ group is numbered separately from its parent style.
     * CollapsingToolbarLayout_Layout takes 10589 and 10590, right after toolbarId at 10588.
     * ConsecutiveScrollerLayout_Layout is split the same way and takes 10641 to 10647.
     */
    public static final int CollapsingToolbarLayout_Layout_layout_collapseMode = 10589;

    public static final int CollapsingToolbarLayout_Layout_layout_collapseParallaxMultiplier = 10590;

    /**
     * android_color is declared second but holds the lower value, 10591, and android_alpha holds
     * 10592. android_lStar follows at 10593, ahead of the unprefixed alpha and lStar.
     */
    public static final int ColorStateListItem_android_alpha = 10592;

    public static final int ColorStateListItem_android_color = 10591;

    public static final int ColorStateListItem_android_lStar = 10593;

    public static final int ColorStateListItem_alpha = 10594;

    public static final int ColorStateListItem_lStar = 10595;

    /**
     * CommonTabLayout's thirty-two constants run without gaps from tl_divider_color at 10596 to
     * tl_underline_height at 10627. tl_textsize, in lower case, comes after tl_textUnselectColor
     * because uppercase letters sort before lowercase ones.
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

    public static final int CompoundButton_android_button = 10628;

    public static final int CompoundButton_buttonCompat = 10629;

    public static final int CompoundButton_buttonTint = 10630;

    public static final int CompoundButton_buttonTintMode = 10631;

    /**
     * ConsecutiveScrollerLayout follows CompoundButton's last value, 10631, and its nine constants
     * run from 10632 to 10640 before its _Layout_ group begins.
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
     * Within ConstraintLayout_Layout the android-prefixed constants do not follow declaration
     * order. android_orientation holds the lowest value, 10772, and android_layout_marginVertical
     * the highest of that set, 10796. Code that walks these names in order must not assume the
     * values rise with them.
     */
    public static final int ConstraintLayout_Layout_android_elevation = 10794;

    public static final int ConstraintLayout_Layout_android_layout_height = 10780;

    /**
     * The margin constants follow the padding pattern. margin is 10781, then marginLeft 10782,
     * marginTop 10783, marginRight 10784 and marginBottom 10785. marginStart and marginEnd take
     * 10792 and 10793.
     */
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

    /**
     * The padding values run left, top, right, bottom: paddingLeft 10774, paddingTop 10775,
     * paddingRight 10776 and paddingBottom 10777. The plain padding constant sits just before them
     * at 10773, and paddingStart and paddingEnd sit apart at 10790 and 10791.
     */
    public static final int ConstraintLayout_Layout_android_padding = 10773;

    public static final int ConstraintLayout_Layout_android_paddingBottom = 10777;

    public static final int ConstraintLayout_Layout_android_paddingEnd = 10791;

    public static final int ConstraintLayout_Layout_android_paddingLeft = 10774;

    public static final int ConstraintLayout_Layout_android_paddingRight = 10776;

    public static final int ConstraintLayout_Layout_android_paddingStart = 10790;

    public static final int ConstraintLayout_Layout_android_paddingTop = 10775;

    public static final int ConstraintLayout_Layout_android_visibility = 10778;

    /**
     * From here the names without the android prefix are numbered alphabetically and without gaps.
     * They start at 10797, directly after android_layout_marginVertical's 10796, and end with
     * layout_wrapBehaviorInParent at 10886.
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
     * ConstraintLayout_ReactiveGuide is its own group and starts at 10887, directly after the last
     * ConstraintLayout_Layout value, 10886.
     */
    public static final int ConstraintLayout_ReactiveGuide_reactiveGuide_animateChange = 10887;

  }
}
