/*
 * Holds the generated integer resource ID for the enable-service text view.
 */
package com.huawei.android.hms.base;

public final class R$id {
    public static final int enable_service_text = 2131296695;

    private R$id() {}
}
