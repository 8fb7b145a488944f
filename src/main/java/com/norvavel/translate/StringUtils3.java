package com.norvavel.translate;

public final class StringUtils3 {

    /**
     * A null str throws; a null str2 or str3 is appended as "null".
     */
    public final static String concat(final String str, final String str2, final String str3) {
        return new StringBuilder(str).append(str2).append(str3).toString();
    }

    /** The app's string for resId (the VIP page's sample reviews read theirs through it). */
    public static String getString(int resId) {
        return AppContextHolder.getString(resId);
    }

}
