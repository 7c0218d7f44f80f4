/**
 * Holds only int constants, grouped in the nested styleable class. Each field is static final and
 * set from a literal, so javac copies the number into every class that reads it. Editing a value
 * here changes nothing in classes compiled against the old number until they are rebuilt as well.
 */
public final class R2 {
  /**
   * Every value in this class is distinct, and each prefix occupies its own ascending run.
   * Constraint_ covers 10648 to 10734 with no gap, which is 87 values. The ConstraintLayout_,
   * ConstraintOverride_ and ConstraintSet_ fields together run unbroken from 10888 to 11122, which
   * is 5 + 108 + 122 = 235 values. Because these are constant expressions, any of them can serve
   * as a case label. Since no value repeats, one switch can mix names from different prefixes
   * without a duplicate-label compile error, and any added or renumbered field has to keep that
   * true.
   */
  public static final class styleable {
    /**
     * Within each prefix the android_ fields take the lowest numbers, but not in alphabetical
     * order. orientation gets the base value, followed by id, visibility, width and height. Here
     * alpha is base + 13 (10661 - 10648).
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
    /**
     * This is the lowest value of the Constraint_ run; every other Constraint_ field lies above
     * it, up to 10734.
     */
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
     * From here on, the Constraint_ fields without the android_ prefix are numbered one apart in
     * name order. They start right after the last android_ value, so 10674 + 1 = 10675.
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
     * These five fields fill 10888 to 10892, directly below ConstraintOverride_android_orientation
     * at 10893. A new number placed here would clash with that group unless the following values
     * move up as well.
     */
    public static final int ConstraintLayout_ReactiveGuide_reactiveGuide_applyToAllConstraintSets =
        10888;
    public static final int ConstraintLayout_ReactiveGuide_reactiveGuide_applyToConstraintSet =
        10889;
    public static final int ConstraintLayout_ReactiveGuide_reactiveGuide_valueId =
        10890;
    public static final int ConstraintLayout_placeholder_content = 10891;
    public static final int ConstraintLayout_placeholder_placeholder_emptyVisibility =
        10892;
    /**
     * For android_ fields and the first few others, a ConstraintOverride_ value equals the
     * Constraint_ value plus 245 (10893 - 10648). For example, alpha is 10661 + 245 = 10906 and
     * elevation is 10674 + 245 = 10919.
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
    /**
     * This is the base of the ConstraintOverride_ run. The group ends at visibilityMode, 11000,
     * which is one below ConstraintSet_android_orientation.
     */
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
    public static final int ConstraintOverride_animateCircleAngleTo = 10920;
    public static final int ConstraintOverride_animateRelativeTo = 10921;
    public static final int ConstraintOverride_barrierAllowsGoneWidgets = 10922;
    public static final int ConstraintOverride_barrierDirection = 10923;
    public static final int ConstraintOverride_barrierMargin = 10924;
    public static final int ConstraintOverride_chainUseRtl = 10925;
    public static final int ConstraintOverride_constraint_referenced_ids = 10926;
    /**
     * This group has no constraint_referenced_tags field, so from drawPath onward the +245 shift
     * from Constraint_ no longer holds. drawPath is 10683 there and 10927 here, a shift of 244.
     * Mapping between the groups by adding a fixed amount is only valid up to
     * constraint_referenced_ids.
     */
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
    /**
     * Only the _creator fields of the side anchors appear in this group. The toBaselineOf, toTopOf
     * and similar names listed under Constraint_ and ConstraintSet_ have no ConstraintOverride_
     * counterpart in this class.
     */
    public static final int ConstraintOverride_layout_constraintBaseline_creator =
        10949;
    public static final int ConstraintOverride_layout_constraintBottom_creator = 10950;
    public static final int ConstraintOverride_layout_constraintCircleAngle = 10951;
    public static final int ConstraintOverride_layout_constraintCircleRadius = 10952;
    public static final int ConstraintOverride_layout_constraintDimensionRatio = 10953;
    public static final int ConstraintOverride_layout_constraintGuide_begin = 10954;
    public static final int ConstraintOverride_layout_constraintGuide_end = 10955;
    public static final int ConstraintOverride_layout_constraintGuide_percent = 10956;
    /**
     * ConstraintOverride_ has plain layout_constraintHeight and, further down,
     * layout_constraintWidth. ConstraintSet_ has only their _default, _max, _min and _percent
     * forms. A name in one group therefore does not guarantee the same suffix in another.
     */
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
    public static final int ConstraintOverride_motionProgress = 10988;
    public static final int ConstraintOverride_motionStagger = 10989;
    /**
     * Of the three groups, motionTarget appears only under ConstraintOverride_. The same holds for
     * quantizeMotionInterpolator and quantizeMotionPhase below it.
     */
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
    /**
     * This is the base of the ConstraintSet_ run, 11001.
     */
    public static final int ConstraintSet_android_orientation = 11001;
    /**
     * Only ConstraintSet_ has pivotX and pivotY in its android_ block, and they sit after
     * minHeight. Offsets from the group base agree with the other groups up to minHeight, which is
     * 12 everywhere (11013 - 11001). From alpha onward they are two higher: alpha is 11016 - 11001
     * = 15 against 13, and elevation is 28 against 26.
     */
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
    public static final int ConstraintSet_animateCircleAngleTo = 11030;
    public static final int ConstraintSet_animateRelativeTo = 11031;
    public static final int ConstraintSet_barrierAllowsGoneWidgets = 11032;
    public static final int ConstraintSet_barrierDirection = 11033;
    public static final int ConstraintSet_barrierMargin = 11034;
    public static final int ConstraintSet_chainUseRtl = 11035;
    /**
     * Name order here follows character codes, so the uppercase R in constraintRotate sorts before
     * the underscore in constraint_referenced_ids. That is why 11036 comes before 11037.
     * constraintRotate and deriveConstraintsFrom occur only under ConstraintSet_ in this class.
     */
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
    /**
     * quantizeMotionSteps follows polarRelativeTo directly because ConstraintSet_ carries neither
     * the Interpolator nor the Phase variant.
     */
    public static final int ConstraintSet_quantizeMotionSteps = 11120;
    public static final int ConstraintSet_transitionEasing = 11121;
    /**
     * This is the highest value in the class, 11122.
     */
    public static final int ConstraintSet_transitionPathRotate = 11122;
  }
}
