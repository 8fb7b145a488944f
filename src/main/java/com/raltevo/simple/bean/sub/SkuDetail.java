/*
 * Pairs a primary Sku with optional display settings (external) and a table of alternative Skus
 * keyed by pay type. putPaySku fills that table and getPaySku or supportPayChannel read it back.
 * Most boolean checks return false when sku or external is null, but getRenewalPeriod and
 * isAutoRenewalItem dereference sku directly.
 */
package com.raltevo.simple.bean.sub;

import androidx.annotation.NonNull;

import com.norvavel.translate.AppContextHolder;
import com.raltevo.simple.R;
import com.tools.pay.entity.Sku;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class SkuDetail {
    public static final int PAY_WAY_WX = 0;
    public static final int PAY_WAY_ZFB = 1;
    /**
     * The first Sku stored for a payType wins, and iteration order of the keys is not defined.
     */
    private final Map<Integer, Sku> mPayTypeSku = new HashMap<>();

    public Sku sku;
    public SkuDetailExternal external;
    public boolean isDefaultSelected;

    /**
     * Maps the custom business type to a unit label: 0 gives year, 1 gives "3" plus the number and
     * month strings, 2 gives month, 5 gives week, and any other value (3, 4, -1 and so on) gives
     * forever.
     */
    public String getRenewalPeriod() {
        String desc = AppContextHolder.getString(R.string.ts_vip_exit_price_unit_week);
        switch (sku.getCustomBusinessType()) {
            case 0:
                desc = AppContextHolder.getString(R.string.ts_vip_exit_price_unit_year);
                break;
            case 1:
                desc = "3" + AppContextHolder.getString(R.string.ts_string_number) + AppContextHolder.getString(R.string.ts_vip_exit_price_unit_month);
                break;
            case 2:
                desc = AppContextHolder.getString(R.string.ts_vip_exit_price_unit_month);
                break;
            case 5:
                desc = AppContextHolder.getString(R.string.ts_vip_exit_price_unit_week);
                break;
            default:
                desc = AppContextHolder.getString(R.string.ts_vip_exit_price_unit_forever);
                break;
        }
        return desc;
    }

    public void putPaySku(int payType, Sku sku) {
        // Null Skus are ignored, and a second call with the same payType leaves the first entry in
        // place.
        if (sku != null && !mPayTypeSku.containsKey(payType)) {
            mPayTypeSku.put(payType, sku);
        }
    }

    public Sku getCurrentPaySku(int payType) {
        return getPaySku(payType);
    }

    public Sku getPaySku(int payType) {
        return mPayTypeSku.get(payType);
    }

    public boolean isAutoRenewalItem() {
        return sku.getSkuType() == 2;
    }

    /**
     * Both parts must be present before the other accessors can rely on them.
     */
    public boolean isEnable() {
        return sku != null && external != null;
    }

    public boolean isReplaceDes() {
        return external != null && external.isReplaceDes();
    }

    public boolean isShowCountdown() {
        return external != null && external.isCanCountdown();
    }

    public boolean isWxPay() {
        return sku != null && sku.getPayChannel() == 0;
    }

    public boolean isZhiFuBaoPay() {
        return sku != null && sku.getPayChannel() == 1;
    }

    /**
     * Returns the map's live key view, so later putPaySku calls show up in it and removing a key
     * removes that entry.
     */
    public Set<Integer> supportPayChannel() {
        return mPayTypeSku.keySet();
    }

    @NonNull
    @Override
    public String toString() {
        return "SkuDetail {isDefaultSelected = " + isDefaultSelected + " , mPayTypeSku = " + mPayTypeSku + "}";
    }
}
