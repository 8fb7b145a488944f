/*
 * Groups attribute ids for six names, each as an int array plus one index constant per attribute
 * that gives that attribute's slot in the array. For a group X, X_attr = i means X[i] holds the id
 * for attr; for example, BubbleSeekBar_bsb_max = 10 selects BubbleSeekBar[10] = 2130903207. Within
 * each group the indices run from 0 to n-1 in the alphabetical order of the attribute names, and
 * the array values rise in that same order. Adding or removing an attribute therefore shifts every
 * later index and its matching array entry together.
 */
package com.norvavel.translate;

public final class R$styleable {

	/**
	 * Index 0 is the one android_ attribute; its array entry, 16842766, is far below the
	 * 2130903198-and-up values that follow, and it comes first because the array is in ascending
	 * numeric order.
	 */
	public static final int BubbleSeekBar_android_enabled = 0;
	public static final int BubbleSeekBar_bsb_always_show_bubble = 1;
	public static final int BubbleSeekBar_bsb_always_show_bubble_delay = 2;
	public static final int BubbleSeekBar_bsb_anim_duration = 3;
	public static final int BubbleSeekBar_bsb_auto_adjust_section_mark = 4;
	public static final int BubbleSeekBar_bsb_bubble_color = 5;
	public static final int BubbleSeekBar_bsb_bubble_text_color = 6;
	public static final int BubbleSeekBar_bsb_bubble_text_size = 7;
	public static final int BubbleSeekBar_bsb_hide_bubble = 8;
	public static final int BubbleSeekBar_bsb_is_float_type = 9;
	public static final int BubbleSeekBar_bsb_max = 10;
	public static final int BubbleSeekBar_bsb_min = 11;
	public static final int BubbleSeekBar_bsb_progress = 12;
	public static final int BubbleSeekBar_bsb_rtl = 13;
	public static final int BubbleSeekBar_bsb_second_track_color = 14;
	public static final int BubbleSeekBar_bsb_second_track_size = 15;
	public static final int BubbleSeekBar_bsb_section_count = 16;
	public static final int BubbleSeekBar_bsb_section_text_color = 17;
	public static final int BubbleSeekBar_bsb_section_text_interval = 18;
	public static final int BubbleSeekBar_bsb_section_text_position = 19;
	public static final int BubbleSeekBar_bsb_section_text_size = 20;
	public static final int BubbleSeekBar_bsb_seek_by_section = 21;
	public static final int BubbleSeekBar_bsb_seek_step_section = 22;
	public static final int BubbleSeekBar_bsb_show_progress_in_float = 23;
	public static final int BubbleSeekBar_bsb_show_section_mark = 24;
	public static final int BubbleSeekBar_bsb_show_section_text = 25;
	public static final int BubbleSeekBar_bsb_show_thumb_text = 26;
	public static final int BubbleSeekBar_bsb_thumb_color = 27;
	public static final int BubbleSeekBar_bsb_thumb_radius = 28;
	public static final int BubbleSeekBar_bsb_thumb_radius_on_dragging = 29;
	public static final int BubbleSeekBar_bsb_thumb_text_color = 30;
	public static final int BubbleSeekBar_bsb_thumb_text_size = 31;
	public static final int BubbleSeekBar_bsb_touch_to_seek = 32;
	public static final int BubbleSeekBar_bsb_track_color = 33;
	public static final int BubbleSeekBar_bsb_track_size = 34;
	/**
	 * Thirty-five entries, matching index constants 0 through 34; the length must stay equal to
	 * that count, or reading BubbleSeekBar[BubbleSeekBar_bsb_track_size], index 34, throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public static final int[] BubbleSeekBar = {
			16842766, 2130903198, 2130903199, 2130903200,
			2130903201, 2130903202, 2130903203, 2130903204,
			2130903205, 2130903206, 2130903207, 2130903208,
			2130903209, 2130903210, 2130903211, 2130903212,
			2130903213, 2130903214, 2130903215, 2130903216,
			2130903217, 2130903218, 2130903219, 2130903220,
			2130903221, 2130903222, 2130903223, 2130903224,
			2130903225, 2130903226, 2130903227, 2130903228,
			2130903229, 2130903230, 2130903231
	};
	public static final int FontTextview_fontRes = 0;
	public static final int FontTextview_fontType = 1;
	public static final int FontTextview_type = 2;
	/**
	 * The three ids here are not consecutive (2130903616, 2130903618, 2130904500), so only their
	 * order, not their spacing, must line up with indices 0 to 2.
	 */
	public static final int[] FontTextview = {
			2130903616, 2130903618, 2130904500
	};
	public static final int LetterIndicatorView_trans_indicatorBgColor = 0;
	public static final int LetterIndicatorView_trans_indicatorBubbleBgColor = 1;
	public static final int LetterIndicatorView_trans_indicatorBubbleBgRadius = 2;
	public static final int LetterIndicatorView_trans_indicatorBubbleDrawable = 3;
	public static final int LetterIndicatorView_trans_indicatorBubbleMargin = 4;
	public static final int LetterIndicatorView_trans_indicatorBubbleTextColor = 5;
	public static final int LetterIndicatorView_trans_indicatorBubbleTextSize = 6;
	public static final int LetterIndicatorView_trans_indicatorItemHeight = 7;
	public static final int LetterIndicatorView_trans_indicatorItemWidth = 8;
	public static final int LetterIndicatorView_trans_indicatorSelectedBgColor = 9;
	public static final int LetterIndicatorView_trans_indicatorSelectedBgRadius = 10;
	public static final int LetterIndicatorView_trans_indicatorSelectedTextColor = 11;
	public static final int LetterIndicatorView_trans_indicatorTextSize = 12;
	public static final int LetterIndicatorView_trans_indicatorUnselectedTextColor = 13;
	/**
	 * Fourteen consecutive ids, so LetterIndicatorView[i] equals 2130904476 + i;
	 * trans_indicatorTextSize at index 12 gives 2130904488.
	 */
	public static final int[] LetterIndicatorView = {
			2130904476, 2130904477, 2130904478, 2130904479,
			2130904480, 2130904481, 2130904482, 2130904483,
			2130904484, 2130904485, 2130904486, 2130904487,
			2130904488, 2130904489
	};
	public static final int RadiusCardView_rcv_bottomLeftRadius = 0;
	public static final int RadiusCardView_rcv_bottomRightRadius = 1;
	public static final int RadiusCardView_rcv_topLeftRadius = 2;
	public static final int RadiusCardView_rcv_topRightRadius = 3;
	/**
	 * Four consecutive ids, one per corner index, from 2130904133 at rcv_bottomLeftRadius to
	 * 2130904136 at rcv_topRightRadius.
	 */
	public static final int[] RadiusCardView = {
			2130904133, 2130904134, 2130904135, 2130904136
	};
	public static final int SwipeMenuLayout_ios = 0;
	public static final int SwipeMenuLayout_leftSwipe = 1;
	public static final int SwipeMenuLayout_swipeEnable = 2;
	/**
	 * Three ascending but widely spaced ids; SwipeMenuLayout_swipeEnable at index 2 reads
	 * 2130904315.
	 */
	public static final int[] SwipeMenuLayout = {
			2130903681, 2130903813, 2130904315
	};
	public static final int WaveLineView_wlvBackgroundColor = 0;
	public static final int WaveLineView_wlvFineLineWidth = 1;
	public static final int WaveLineView_wlvLineColor = 2;
	public static final int WaveLineView_wlvMoveSpeed = 3;
	public static final int WaveLineView_wlvSamplingSize = 4;
	public static final int WaveLineView_wlvSensibility = 5;
	public static final int WaveLineView_wlvThickLineWidth = 6;
	/**
	 * Seven consecutive ids starting at 2130904536; WaveLineView_wlvSensibility at index 5 reads
	 * 2130904541.
	 */
	public static final int[] WaveLineView = {
			2130904536, 2130904537, 2130904538, 2130904539,
			2130904540, 2130904541, 2130904542
	};
	/**
	 * Private, so the class is never instantiated and its members are reached statically.
	 */
	private R$styleable() {}
}
