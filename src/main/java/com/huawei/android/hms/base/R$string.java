/*
 * Holds generated integer IDs for six string resources, used to look up prompt, hint, dialog
 * title, dialog message and confirm texts.
 */
package com.huawei.android.hms.base;

public final class R$string {
    public static final int hms_apk_not_installed_hints = 2131820954;
    public static final int hms_bindfaildlg_message = 2131820955;
    public static final int hms_bindfaildlg_title = 2131820956;
    public static final int hms_confirm = 2131820957;
    public static final int hms_is_spoof = 2131820958;
    public static final int hms_spoof_hints = 2131820959;

    /**
     * The private constructor keeps the class from being instantiated.
     */
    private R$string() {}
}
