/*
 * Reads an installed package's versionName through the PackageManager of the context held in
 * CryptoUtils.appContext; any Throwable from the lookup, errors included, is caught and ends in
 * the same fallback result.
 */
package com.norvavel.translate;

import android.content.Context;
import android.content.pm.PackageManager;

public final class AppInfoUtils {
    /**
     * 获取指定应用的版本号
     *
     * @param packageName 包名
     * @return 成功返回应用的版本号，没有上下文或获取失败时返回空字符串
     */
    public static String getAppVersionName(String packageName) {
        Context context = CryptoUtils.appContext;
        if (context == null) {
            return "";
        }
        try {
            return context.getPackageManager().getPackageInfo(packageName, 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.getMessage();
        } catch (Exception e) {
            e.getMessage();
        } catch (Throwable e) {
        }
        return "";
    }

}
