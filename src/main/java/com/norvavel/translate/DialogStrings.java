/*
 * Four report-failure messages read through AppContextHolder from string resources. Being
 * interface constants, they are resolved once, when the interface's fields are first initialized,
 * not on each use.
 */
package com.norvavel.translate;

public interface DialogStrings {
    public static final String positiveLabel = AppContextHolder.getString(R.string.str_report_failed_msg_net_error);
    public static final String negativeLabel = AppContextHolder.getString(R.string.str_report_failed_msg_net_exception);
    public static final String neutralLabel = AppContextHolder.getString(R.string.str_report_failed_msg_unknown);
    public static final String cancelLabel = AppContextHolder.getString(R.string.str_report_failed_msg_trans_content_null);
}
