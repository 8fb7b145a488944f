/*
 * Maps each style name to a fixed int id; the values rise in the ASCII order of the names, so
 * capitalized names such as AppTheme come before lower-case ones such as bottomCorner.
 */
package com.norvavel.translate;

public final class R$style {
	private R$style() {}

	public static final int AdFakerSplashActivityStyle=2131886080;
	public static final int AppTheme=2131886090;
	public static final int CircleStyle=2131886364;
	public static final int CustomDialog=2131886365;
	public static final int CustomSubStyle=2131886366;
	public static final int DialogFragment=2131886367;
	public static final int FloatTranslucent=2131886369;
	public static final int FullScreenDialogStyle=2131886370;
	public static final int HistoryTabText=2131886371;
	public static final int LanguageDialogStyle=2131886372;
	public static final int LanguageDialogStyleWrapper=2131886373;
	public static final int LoadingDialogStyle=2131886374;
	public static final int SimBottomCorner=2131886468;
	/**
	 * TSDialog sorts before TapPopupAnimation because upper-case 'S' orders before lower-case 'a'.
	 */
	public static final int TSDialog=2131886476;
	public static final int TapPopupAnimation=2131886477;
	/**
	 * The Theme_ entries sort after TapPopupAnimation because 'h' orders after 'a'.
	 */
	public static final int Theme_AdFakerSplashActivity=2131886596;
	public static final int Theme_AppCompat_Translucent=2131886619;
	public static final int Theme_FullScreen=2131886627;
	public static final int Theme_SplashActivity=2131886702;
	/**
	 * The first lower-case name; the values jump here from 2131886702 to 2131887155, which leaves
	 * 452 values in between with no constant in this class.
	 */
	public static final int bottomCorner=2131887155;
	public static final int circleImgStyle=2131887156;
	public static final int common_dialog_anim=2131887157;
	public static final int dialogStyle=2131887158;
	public static final int imageRoundedStyle=2131887159;
	public static final int imgStyle6=2131887160;
	public static final int radiusStyle10=2131887166;
	public static final int show_bottom_in_out=2131887167;
	public static final int text_style_multi_vip_rights=2131887168;
}
