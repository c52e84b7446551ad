/*
 * Holds fixed integer tables for a set of custom views: for each view name there is an int array
 * and a run of int constants that index into it. Each constant named View_attr holds a position in
 * the array named View, and within every group the constants cover positions 0 to length minus 1
 * exactly once. Every array is in ascending numeric order, and the constants follow that order
 * rather than the order of their names. Nothing here is computed, so any change to an array's
 * order or length must be matched by renumbering its constants.
 */
package unnamed;

public abstract class StyleableAttrs {
	
	/**
	 * AVLoadingIndicatorView has six slots, so these run 0 to 5; for example,
	 * AVLoadingIndicatorView[AVLoadingIndicatorView_maxHeight] is AVLoadingIndicatorView[2], which
	 * is 2130969066.
	 */
	public static final int AVLoadingIndicatorView_indicatorColor  = 0;
	public static final int AVLoadingIndicatorView_indicatorName   = 1;
	public static final int AVLoadingIndicatorView_maxHeight       = 2;
	public static final int AVLoadingIndicatorView_maxWidth        = 3;
	public static final int AVLoadingIndicatorView_minHeight       = 4;
	public static final int AVLoadingIndicatorView_minWidth        = 5;
	/**
	 * Slots 0 to 5 carry the same names in the same order as HeightGauge and WeightGauge, and
	 * slots 6 to 8 add three more, giving nine constants for the nine-element ActivityGauge array.
	 */
	public static final int ActivityGauge_activityGaugeBarColor    = 0;
	public static final int ActivityGauge_activityGaugeBarWidth    = 1;
	public static final int ActivityGauge_activityGaugeDelayMillis = 2;
	public static final int ActivityGauge_activityGaugeRimColor    = 3;
	public static final int ActivityGauge_activityGaugeRimWidth    = 4;
	public static final int ActivityGauge_activityGaugeSpinSpeed   = 5;
	
	public static final int ActivityGauge_activityGaugeStatusTextSize = 6;
	
	public static final int ActivityGauge_activityGaugeUnitTextSize = 7;
	
	public static final int ActivityGauge_activityGaugeValueTextSize    = 8;
	/**
	 * AddFloatingActionButton's array has one element, so its only constant is 0; BloodSugarBar
	 * below uses slots 0 and 1 of a two-element array.
	 */
	public static final int AddFloatingActionButton_fab_plusIconColor   = 0;
	public static final int BloodSugarBar_bloodSugarBarUnitTextSize     = 0;
	public static final int BloodSugarBar_bloodSugarBarValueTextSize    = 1;
	/**
	 * These constants are not in name order: android_orientation is 0 and android_background is 1,
	 * matching the CirclePageIndicator array, which lists 16842948 before 16842964. The same value
	 * 16842964 sits under the android_background name at slot 0 in LinePageIndicator, slot 2 in
	 * TitlePageIndicator and slot 0 in UnderlinePageIndicator, so an index is only meaningful with
	 * its own array.
	 */
	public static final int CirclePageIndicator_android_background      = 1;
	public static final int CirclePageIndicator_android_orientation     = 0;
	/**
	 * CirclePageIndicator_centered (2) and CirclePageIndicator_strokeWidth (8) read 2130968702 and
	 * 2130969170, the same values that LinePageIndicator reaches through its centered (1) and
	 * strokeWidth (5) constants.
	 */
	public static final int CirclePageIndicator_centered                = 2;
	public static final int CirclePageIndicator_fillColor               = 3;
	public static final int CirclePageIndicator_pageColor               = 4;
	public static final int CirclePageIndicator_radius                  = 5;
	public static final int CirclePageIndicator_snap                    = 6;
	public static final int CirclePageIndicator_strokeColor             = 7;
	public static final int CirclePageIndicator_strokeWidth             = 8;
	/**
	 * The seven constants 0 to 6 map onto consecutive values, so slot n holds 2130968729 plus n.
	 */
	public static final int CircleProgressView_circleProgressViewBarColor = 0;
	
	public static final int CircleProgressView_circleProgressViewBarWidth    = 1;
	public static final int CircleProgressView_circleProgressViewDelayMillis = 2;
	
	public static final int CircleProgressView_circleProgressViewProgressMax = 3;
	
	public static final int CircleProgressView_circleProgressViewRimColor  = 4;
	public static final int CircleProgressView_circleProgressViewRimWidth  = 5;
	public static final int CircleProgressView_circleProgressViewSpinSpeed = 6;
	/**
	 * Same seven-slot layout with slot n holding 2130968762 plus n; for example,
	 * ColoredCircleProgressView_coloredCircleProgressViewRimColor is 4 and reads 2130968766.
	 */
	public static final int ColoredCircleProgressView_coloredCircleProgressViewBarColor   = 0;
	public static final int ColoredCircleProgressView_coloredCircleProgressViewBarWidth    = 1;
	public static final int ColoredCircleProgressView_coloredCircleProgressViewDelayMillis = 2;
	
	public static final int ColoredCircleProgressView_coloredCircleProgressViewProgressMax = 3;
	
	public static final int ColoredCircleProgressView_coloredCircleProgressViewRimColor  = 4;
	public static final int ColoredCircleProgressView_coloredCircleProgressViewRimWidth  = 5;
	public static final int ColoredCircleProgressView_coloredCircleProgressViewSpinSpeed = 6;
	/**
	 * Ten slots, 0 to 9, holding 2130968769 to 2130968778 in order, which continue directly after
	 * ColoredCircleProgressView's last value, 2130968768.
	 */
	public static final int ColoredDoubleCircleProgressView_coloredDoubleCircleProgressViewBarColor         = 0;
	public static final int ColoredDoubleCircleProgressView_coloredDoubleCircleProgressViewBarWidth          = 1;
	public static final int ColoredDoubleCircleProgressView_coloredDoubleCircleProgressViewDelayMillis       = 2;
	public static final int ColoredDoubleCircleProgressView_coloredDoubleCircleProgressViewInnerBarColor      = 3;
	public static final int ColoredDoubleCircleProgressView_coloredDoubleCircleProgressViewInnerBarWidth      = 4;
	public static final int ColoredDoubleCircleProgressView_coloredDoubleCircleProgressViewInnerProgressMax   = 5;
	public static final int ColoredDoubleCircleProgressView_coloredDoubleCircleProgressViewProgressMax         = 6;
	public static final int ColoredDoubleCircleProgressView_coloredDoubleCircleProgressViewRimColor            = 7;
	public static final int ColoredDoubleCircleProgressView_coloredDoubleCircleProgressViewRimWidth            = 8;
	public static final int ColoredDoubleCircleProgressView_coloredDoubleCircleProgressViewSpinSpeed           = 9;
	/**
	 * Four constants over a four-element array of consecutive values starting at 2130968806.
	 */
	public static final int CrystalPreloader_crs_pl_bg_color                           = 0;
	public static final int CrystalPreloader_crs_pl_fg_color                           = 1;
	public static final int CrystalPreloader_crs_pl_size                               = 2;
	public static final int CrystalPreloader_crs_pl_style                              = 3;
	/**
	 * DialLayout's values are not consecutive, so only the constant gives the slot:
	 * DialLayout_startAngle is 6 and reads 2130969160, the array's last element.
	 */
	public static final int DialLayout_centerViewId                    = 0;
	public static final int DialLayout_innerCircleRadius               = 1;
	public static final int DialLayout_pieBackgroundColor              = 2;
	public static final int DialLayout_pieContentRadius                = 3;
	public static final int DialLayout_sliceDividerColor               = 4;
	public static final int DialLayout_sliceDividerWidth               = 5;
	public static final int DialLayout_startAngle                      = 6;
	/**
	 * Eight constants, 0 to 7, for an eight-element array;
	 * DoubleProgressWheel_doubleProgressInnerBarColor (3) reads 2130968823.
	 */
	public static final int DoubleProgressWheel_doubleProgressBarColor      = 0;
	public static final int DoubleProgressWheel_doubleProgressBarWidth      = 1;
	public static final int DoubleProgressWheel_doubleProgressDelayMillis   = 2;
	public static final int DoubleProgressWheel_doubleProgressInnerBarColor = 3;
	public static final int DoubleProgressWheel_doubleProgressInnerBarWidth = 4;
	public static final int DoubleProgressWheel_doubleProgressRimColor      = 5;
	public static final int DoubleProgressWheel_doubleProgressRimWidth      = 6;
	public static final int DoubleProgressWheel_doubleProgressSpinSpeed     = 7;
	/**
	 * Constants 0 to 7 cover an eight-element array; ExpandablePanelView_invertBehavior is 7 and
	 * reads 2130968953, the largest entry, which the ascending order keeps last.
	 */
	public static final int ExpandablePanelView_animableViewId                 = 0;
	public static final int ExpandablePanelView_autoAnimateOnClick             = 1;
	
	public static final int ExpandablePanelView_beginExpanded = 2;
	
	public static final int ExpandablePanelView_bounceCount                = 3;
	public static final int ExpandablePanelView_completeExpandAnimationSpeed = 4;
	public static final int ExpandablePanelView_completeShrinkAnimationSpeed = 5;
	public static final int ExpandablePanelView_completionPercent            = 6;
	public static final int ExpandablePanelView_invertBehavior               = 7;
	/**
	 * Twenty constants, 0 to 19, for a 20-element array. Its values interleave with those of other
	 * arrays (2130968869 to 2130968871 sit here, 2130968872 in FloatingActionsMenu and 2130968876
	 * in AddFloatingActionButton), but each array is indexed on its own, so adding a value to one
	 * does not shift the others.
	 */
	public static final int FloatingActionButton_backgroundTint        = 0;
	public static final int FloatingActionButton_backgroundTintMode    = 1;
	public static final int FloatingActionButton_borderWidth           = 2;
	public static final int FloatingActionButton_elevation             = 3;
	
	public static final int FloatingActionButton_fabCustomSize = 4;
	
	public static final int FloatingActionButton_fabSize           = 5;
	public static final int FloatingActionButton_fab_colorDisabled = 6;
	
	public static final int FloatingActionButton_fab_colorNormal = 7;
	
	public static final int FloatingActionButton_fab_colorPressed = 8;
	public static final int FloatingActionButton_fab_icon          = 9;
	
	/**
	 * FloatingActionButton_fab_size (10) and FloatingActionButton_fabSize (5) are separate slots
	 * reading 2130968877 and 2130968863, so the two similar names are not interchangeable.
	 */
	public static final int FloatingActionButton_fab_size               = 10;
	public static final int FloatingActionButton_fab_stroke_visible     = 11;
	public static final int FloatingActionButton_fab_title              = 12;
	public static final int FloatingActionButton_hideMotionSpec         = 13;
	public static final int FloatingActionButton_hoveredFocusedTranslationZ = 14;
	
	public static final int FloatingActionButton_maxImageSize = 15;
	
	public static final int FloatingActionButton_pressedTranslationZ = 16;
	public static final int FloatingActionButton_rippleColor         = 17;
	public static final int FloatingActionButton_showMotionSpec      = 18;
	public static final int FloatingActionButton_useCompatPadding    = 19;
	
	/**
	 * Constants 0 to 7 cover an array whose values skip 2130968869 to 2130968871 and 2130968873,
	 * which are in FloatingActionButton.
	 */
	public static final int FloatingActionsMenu_fab_addButtonColorNormal     = 0;
	public static final int FloatingActionsMenu_fab_addButtonColorPressed    = 1;
	public static final int FloatingActionsMenu_fab_addButtonPlusIconColor   = 2;
	public static final int FloatingActionsMenu_fab_addButtonSize            = 3;
	public static final int FloatingActionsMenu_fab_addButtonStrokeVisible   = 4;
	public static final int FloatingActionsMenu_fab_expandDirection          = 5;
	public static final int FloatingActionsMenu_fab_labelStyle               = 6;
	
	public static final int FloatingActionsMenu_fab_labelsPosition = 7;
	
	public static final int HeightGauge_heightGaugeBarColor    = 0;
	public static final int HeightGauge_heightGaugeBarWidth    = 1;
	public static final int HeightGauge_heightGaugeDelayMillis = 2;
	public static final int HeightGauge_heightGaugeRimColor    = 3;
	public static final int HeightGauge_heightGaugeRimWidth    = 4;
	public static final int HeightGauge_heightGaugeSpinSpeed   = 5;
	/**
	 * LinePageIndicator_android_background is 0 because 16842964 is the smallest value in this
	 * array; in CirclePageIndicator the same value is slot 1, since 16842948 comes first there.
	 */
	public static final int LinePageIndicator_android_background = 0;
	public static final int LinePageIndicator_centered           = 1;
	public static final int LinePageIndicator_gapWidth           = 2;
	
	public static final int LinePageIndicator_lineWidth = 3;
	
	/**
	 * LinePageIndicator_selectedColor (4) reads 2130969135, the value that
	 * TitlePageIndicator_selectedColor (12) and UnderlinePageIndicator_selectedColor (4) also
	 * reach.
	 */
	public static final int LinePageIndicator_selectedColor = 4;
	
	public static final int LinePageIndicator_strokeWidth    = 5;
	public static final int LinePageIndicator_unselectedColor = 6;
	
	public static final int LinedEditText_lineColor = 0;
	/**
	 * Twelve constants, 0 to 11, over consecutive values, so slot n holds 2130969103 plus n;
	 * PagerSlidingTabStrip_pstsUnderlineHeight (11) reads 2130969114.
	 */
	public static final int PagerSlidingTabStrip_pstsDividerColor           = 0;
	
	public static final int PagerSlidingTabStrip_pstsDividerPadding = 1;
	
	public static final int PagerSlidingTabStrip_pstsIndicatorColor = 2;
	
	public static final int PagerSlidingTabStrip_pstsIndicatorHeight         = 3;
	public static final int PagerSlidingTabStrip_pstsIndicatorTextColor      = 4;
	public static final int PagerSlidingTabStrip_pstsScrollOffset            = 5;
	public static final int PagerSlidingTabStrip_pstsShouldExpand            = 6;
	public static final int PagerSlidingTabStrip_pstsTabBackground           = 7;
	public static final int PagerSlidingTabStrip_pstsTabPaddingLeftRight     = 8;
	public static final int PagerSlidingTabStrip_pstsTextAllCaps             = 9;
	public static final int PagerSlidingTabStrip_pstsUnderlineColor          = 10;
	public static final int PagerSlidingTabStrip_pstsUnderlineHeight         = 11;
	/**
	 * Constants 0 to 13 cover a fourteen-element array; SlidingMenu_mode (5) reads 2130969073, and
	 * SlidingMenu_viewBehind (13) reads the last value, 2130969283.
	 */
	public static final int SlidingMenu_behindOffset        = 0;
	public static final int SlidingMenu_behindScrollScale   = 1;
	public static final int SlidingMenu_behindWidth         = 2;
	public static final int SlidingMenu_fadeDegree          = 3;
	public static final int SlidingMenu_fadeEnabled         = 4;
	public static final int SlidingMenu_mode                = 5;
	public static final int SlidingMenu_selectorDrawable    = 6;
	
	public static final int SlidingMenu_selectorEnabled = 7;
	
	public static final int SlidingMenu_shadowDrawable          = 8;
	public static final int SlidingMenu_shadowWidth             = 9;
	public static final int SlidingMenu_touchModeAbove          = 10;
	public static final int SlidingMenu_touchModeBehind         = 11;
	public static final int SlidingMenu_viewAbove               = 12;
	public static final int SlidingMenu_viewBehind              = 13;
	/**
	 * These constants are declared out of numeric order but still cover 0 to 24 once each, for a
	 * 25-element array. Slots 0 to 21 carry the android_ names and hold the smaller values, ending
	 * at 16843685, while slots 22 to 24 hold the three larger values; for example,
	 * StickyListHeadersListView_android_cacheColorHint (14) reads 16843009.
	 */
	public static final int StickyListHeadersListView_android_cacheColorHint       = 14;
	public static final int StickyListHeadersListView_android_choiceMode           = 17;
	public static final int StickyListHeadersListView_android_clipToPadding        = 8;
	
	public static final int StickyListHeadersListView_android_divider = 15;
	
	public static final int StickyListHeadersListView_android_dividerHeight     = 16;
	public static final int StickyListHeadersListView_android_drawSelectorOnTop = 10;
	public static final int StickyListHeadersListView_android_fadingEdgeLength  = 7;
	public static final int StickyListHeadersListView_android_fastScrollAlwaysVisible = 20;
	public static final int StickyListHeadersListView_android_fastScrollEnabled       = 18;
	public static final int StickyListHeadersListView_android_listSelector            = 9;
	public static final int StickyListHeadersListView_android_overScrollMode          = 19;
	
	/**
	 * android_padding (1) and the four side paddings (2 to 5) take adjacent slots holding 16842965
	 * to 16842969, in the order left, top, right, bottom.
	 */
	public static final int StickyListHeadersListView_android_padding   = 1;
	public static final int StickyListHeadersListView_android_paddingBottom     = 5;
	public static final int StickyListHeadersListView_android_paddingLeft       = 2;
	public static final int StickyListHeadersListView_android_paddingRight      = 4;
	public static final int StickyListHeadersListView_android_paddingTop        = 3;
	
	public static final int StickyListHeadersListView_android_requiresFadingEdge = 21;
	
	public static final int StickyListHeadersListView_android_scrollbarStyle    = 0;
	public static final int StickyListHeadersListView_android_scrollbars        = 6;
	public static final int StickyListHeadersListView_android_scrollingCache    = 12;
	public static final int StickyListHeadersListView_android_stackFromBottom   = 11;
	public static final int StickyListHeadersListView_android_transcriptMode    = 13;
	
	/**
	 * StickyListHeadersListView_hasStickyHeaders (22) is the first slot past the android_ names
	 * and reads 2130968914; the last slot, 24, reads 2130969168.
	 */
	public static final int StickyListHeadersListView_hasStickyHeaders = 22;
	
	public static final int StickyListHeadersListView_isDrawingListUnderStickyHeader = 23;
	
	public static final int StickyListHeadersListView_stickyListHeadersListViewStyle   = 24;
	/**
	 * TitlePageIndicator's first three slots are android_textSize (0), android_textColor (1) and
	 * android_background (2), following the values 16842901, 16842904 and 16842964; the other
	 * names take slots 3 to 14.
	 */
	public static final int TitlePageIndicator_android_background                               = 2;
	
	public static final int TitlePageIndicator_android_textColor = 1;
	
	public static final int TitlePageIndicator_android_textSize    = 0;
	public static final int TitlePageIndicator_clipPadding                  = 3;
	/**
	 * TitlePageIndicator_footerColor through TitlePageIndicator_footerPadding use slots 4 to 9,
	 * which hold the consecutive values 2130968904 to 2130968909.
	 */
	public static final int TitlePageIndicator_footerColor                  = 4;
	public static final int TitlePageIndicator_footerIndicatorHeight        = 5;
	public static final int TitlePageIndicator_footerIndicatorStyle         = 6;
	public static final int TitlePageIndicator_footerIndicatorUnderlinePadding = 7;
	
	public static final int TitlePageIndicator_footerLineHeight = 8;
	
	public static final int TitlePageIndicator_footerPadding = 9;
	
	public static final int TitlePageIndicator_linePosition   = 10;
	public static final int TitlePageIndicator_selectedBold         = 11;
	public static final int TitlePageIndicator_selectedColor         = 12;
	/**
	 * UnderlinePageIndicator has five slots, 0 to 4, but its constants are split: 0 to 2 are here,
	 * and fades (3) and selectedColor (4) come after two TitlePageIndicator constants.
	 */
	public static final int UnderlinePageIndicator_android_background = 0;
	public static final int UnderlinePageIndicator_fadeDelay          = 1;
	public static final int UnderlinePageIndicator_fadeLength         = 2;
	
	/**
	 * TitlePageIndicator_titlePadding (13) and TitlePageIndicator_topPadding (14) complete the
	 * fifteen-slot TitlePageIndicator group even though they are declared among the
	 * UnderlinePageIndicator constants; they read 2130969254 and 2130969264.
	 */
	public static final int TitlePageIndicator_titlePadding = 13;
	
	public static final int TitlePageIndicator_topPadding   = 14;
	
	/**
	 * UnderlinePageIndicator_fades (3) reads 2130968884, next to UnderlinePageIndicator_fadeLength
	 * (2) at 2130968883.
	 */
	public static final int UnderlinePageIndicator_fades            = 3;
	
	public static final int UnderlinePageIndicator_selectedColor    = 4;
	
	/**
	 * Six constants over consecutive values, so slot n holds 2130969286 plus n.
	 */
	public static final int ViewPagerIndicator_vpiCirclePageIndicatorStyle = 0;
	
	public static final int ViewPagerIndicator_vpiIconPageIndicatorStyle = 1;
	
	public static final int ViewPagerIndicator_vpiLinePageIndicatorStyle = 2;
	
	public static final int ViewPagerIndicator_vpiTabPageIndicatorStyle = 3;
	public static final int ViewPagerIndicator_vpiTitlePageIndicatorStyle            = 4;
	public static final int ViewPagerIndicator_vpiUnderlinePageIndicatorStyle        = 5;
	/**
	 * Repeats the HeightGauge layout, six slots 0 to 5 in the same name order, with values
	 * 2130969292 to 2130969297 that follow directly after ViewPagerIndicator's.
	 */
	public static final int WeightGauge_weightGaugeBarColor    = 0;
	public static final int WeightGauge_weightGaugeBarWidth    = 1;
	
	public static final int WeightGauge_weightGaugeDelayMillis = 2;
	
	public static final int WeightGauge_weightGaugeRimColor  = 3;
	public static final int WeightGauge_weightGaugeRimWidth  = 4;
	public static final int WeightGauge_weightGaugeSpinSpeed = 5;
	
	/**
	 * Each array below pairs with the constants that share its name, so its length must equal the
	 * number of those constants, for example 6 for AVLoadingIndicatorView; adding or removing an
	 * entry needs a matching constant change.
	 */
	public static final int[] AVLoadingIndicatorView = { 2130968948, 2130968949, 2130969066, 2130969068, 2130969071, 2130969072};
	public static final int[] ActivityGauge          = { 2130968610, 2130968611, 2130968612, 2130968613, 2130968614, 2130968615, 2130968616, 2130968617, 2130968618};
	public static final int[] AddFloatingActionButton = { 2130968876};
	public static final int[] BloodSugarBar          = { 2130968655, 2130968656};
	/**
	 * Starts with its two smallest values, 16842948 and 16842964, which is why the android_
	 * constants for this array take slots 0 and 1.
	 */
	public static final int[] CirclePageIndicator    = { 16842948, 16842964, 2130968702, 2130968890, 2130969085, 2130969118, 2130969152, 2130969169, 2130969170};
	
	public static final int[] CircleProgressView = { 2130968729, 2130968730, 2130968731, 2130968732, 2130968733, 2130968734, 2130968735};
	
	public static final int[] ColoredCircleProgressView  = { 2130968762, 2130968763, 2130968764, 2130968765, 2130968766, 2130968767, 2130968768};
	public static final int[] ColoredDoubleCircleProgressView    = { 2130968769, 2130968770, 2130968771, 2130968772, 2130968773, 2130968774, 2130968775, 2130968776, 2130968777, 2130968778};
	public static final int[] CrystalPreloader                = { 2130968806, 2130968807, 2130968808, 2130968809};
	
	public static final int[] DialLayout = { 2130968701, 2130968951, 2130969094, 2130969095, 2130969148, 2130969149, 2130969160};
	
	public static final int[] DoubleProgressWheel   = { 2130968820, 2130968821, 2130968822, 2130968823, 2130968824, 2130968825, 2130968826, 2130968827};
	public static final int[] ExpandablePanelView     = { 2130968627, 2130968630, 2130968645, 2130968663, 2130968780, 2130968781, 2130968782, 2130968953};
	
	public static final int[] FloatingActionButton = { 2130968640, 2130968641, 2130968657, 2130968843, 2130968862, 2130968863, 2130968869, 2130968870, 2130968871, 2130968873, 2130968877, 2130968878, 2130968879, 2130968926, 2130968934, 2130969067, 2130969100, 2130969123, 2130969142, 2130969280};
	public static final int[] FloatingActionsMenu    = { 2130968864, 2130968865, 2130968866, 2130968867, 2130968868, 2130968872, 2130968874, 2130968875};
	
	public static final int[] HeightGauge = { 2130968917, 2130968918, 2130968919, 2130968920, 2130968921, 2130968922};
	
	/**
	 * Four of these seven values also appear in other arrays: 16842964, 2130968702, 2130969135 and
	 * 2130969170.
	 */
	public static final int[] LinePageIndicator = { 16842964, 2130968702, 2130968912, 2130969042, 2130969135, 2130969170, 2130969279};
	public static final int[] LinedEditText     = { 2130969038};
	public static final int[] PagerSlidingTabStrip  = { 2130969103, 2130969104, 2130969105, 2130969106, 2130969107, 2130969108, 2130969109, 2130969110, 2130969111, 2130969112, 2130969113, 2130969114};
	public static final int[] SlidingMenu        = { 2130968652, 2130968653, 2130968654, 2130968880, 2130968882, 2130969073, 2130969136, 2130969137, 2130969138, 2130969139, 2130969265, 2130969266, 2130969282, 2130969283};
	/**
	 * The longest array in the file: 22 smaller values followed by three larger ones, matching
	 * slots 0 to 21 and 22 to 24.
	 */
	public static final int[] StickyListHeadersListView   = { 16842879, 16842965, 16842966, 16842967, 16842968, 16842969, 16842974, 16842976, 16842987, 16843003, 16843004, 16843005, 16843006, 16843008, 16843009, 16843049, 16843050, 16843051, 16843302, 16843457, 16843573, 16843685, 2130968914, 2130968954, 2130969168};
	/**
	 * Fifteen values, sharing 16842964 and 2130969135 with LinePageIndicator and
	 * UnderlinePageIndicator.
	 */
	public static final int[] TitlePageIndicator  = { 16842901, 16842904, 16842964, 2130968736, 2130968904, 2130968905, 2130968906, 2130968907, 2130968908, 2130968909, 2130969040, 2130969134, 2130969135, 2130969254, 2130969264};
	/**
	 * Its first and last values, 16842964 and 2130969135, also appear in LinePageIndicator and
	 * TitlePageIndicator.
	 */
	public static final int[] UnderlinePageIndicator  = { 16842964, 2130968881, 2130968883, 2130968884, 2130969135};
	public static final int[] ViewPagerIndicator  = { 2130969286, 2130969287, 2130969288, 2130969289, 2130969290, 2130969291};
	/**
	 * Its six consecutive values end at 2130969297, the largest number in the file.
	 */
	public static final int[] WeightGauge             = { 2130969292, 2130969293, 2130969294, 2130969295, 2130969296, 2130969297};
}
