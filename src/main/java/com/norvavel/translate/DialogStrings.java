package com.norvavel.translate;

public interface DialogStrings {
    public static final String positiveLabel = AppContextHolder3.getString(2131821352);
    public static final String negativeLabel = AppContextHolder3.getString(2131821353);
    public static final String neutralLabel = AppContextHolder3.getString(2131821355);
    public static final String cancelLabel = AppContextHolder3.getString(2131821354);
}
