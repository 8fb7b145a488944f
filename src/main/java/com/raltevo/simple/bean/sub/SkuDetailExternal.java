/*
 * Holds per-sku display settings: button text, tag, top script, a description flag and a countdown
 * interval. The checks below read interval, where -1 marks a non-timer sku and values above zero
 * enable the countdown.
 */
package com.raltevo.simple.bean.sub;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class SkuDetailExternal {
    public long interval;
    public int isReplaceDes;
    public @Nullable String btnText;
    public @Nullable String btnTag;
    public @Nullable String skuTopScript;

    /**
     * -1 is the default and means no timer, so isShowEnable is true for a newly built object.
     */
    public SkuDetailExternal() {
        interval = -1;
        isReplaceDes = 0;
    }

    /**
     * True only for the page key "page4" with a positive interval.
     */
    public boolean isEnableSingleSku(String pageKey) {
        return TextUtils.equals(pageKey, "page4") && interval > 0;
    }

    @NonNull
    @Override
    public String toString() {
        return "SkuDetailExternal{" +
                "skuTopScript='" + skuTopScript + '\'' +
                ", interval=" + interval +
                ", btnText='" + btnText + '\'' +
                ", btnTag='" + btnTag + '\'' +
                '}';
    }

    public boolean isCanCountdown() {
        return interval > 0;
    }

    public boolean isNotTimerSku() {
        return interval == -1;
    }

    public boolean isReplaceDes() {
        return isReplaceDes == 1;
    }

    /**
     * Only 0 and negatives other than -1 hide the item, for example 0 or -5.
     */
    public boolean isShowEnable() {
        return interval == -1 || interval > 0;
    }
}
