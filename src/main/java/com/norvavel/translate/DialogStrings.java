package com.norvavel.translate;

public interface DialogStrings {
    public static final String positiveLabel = AppContextHolder.getString(2131821352);
    public static final String negativeLabel = AppContextHolder.getString(2131821353);
    public static final String neutralLabel = AppContextHolder.getString(2131821355);
    public static final String cancelLabel = AppContextHolder.getString(2131821354);
}
