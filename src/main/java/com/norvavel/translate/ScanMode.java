/*
 * Lists five scan modes. Each pairs an integer code, 0 to 4 in declaration order, with a string
 * resource id for its label.
 */
package com.norvavel.translate;

public enum ScanMode {
    PHOTO(0, R.string.str_single_shot),
    WORD_SELECTION(1, R.string.aissfyg_camera_translation_word_selection),
    COMPARE(2, R.string.app_ts_compare_translate_title),
    SMEAR(3, R.string.app_ts_smear_translate_title),
    MULTI_PHOTO(4, R.string.str_multiple_shot);

    public final int code;
    public final int labelResId;

    private ScanMode(int code, int labelResId) {
        this.code = code;
        this.labelResId = labelResId;
    }
}
