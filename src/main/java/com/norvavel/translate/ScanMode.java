package com.norvavel.translate;

public enum ScanMode {
    PHOTO(0, 2131821365),
    WORD_SELECTION(1, 2131820688),
    COMPARE(2, 2131820719),
    SMEAR(3, 2131820742),
    MULTI_PHOTO(4, 2131821291);

    /**
     * For every constant, code equals ordinal(), but the two are set separately.
     */
    public final int code;
    public final int labelResId;

    private ScanMode(int code2, int labelResId2) {
        this.code = code2;
        this.labelResId = labelResId2;
    }
}
