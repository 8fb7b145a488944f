/*
 * Gathers information about one installed package through the PackageManager and stores each value
 * as a string. Those values are its label, version name and code, install and update times,
 * installer, signature hash and system flag. The version lookups query the package again and fall
 * back to "" or -1 on any exception. If the first lookup fails with NameNotFoundException or an
 * Error, every field after that point stays null. The other two constructors build a tagged
 * placeholder or copy the string fields.
 */
package com.norvavel.translate;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.util.HashMap;

//应用信息
public class AppPackageInfo {
    public String packageName;//包名
    public String versionName;//版本名
    public String versionCode;//版本号
    public String appLabel;//应用名称

    public String firstInstallTime;//安装时间
    public String lastUpdateTime;//更新时间
    public final String sourceTag; //标记
    public final String hostPackageName;//使用的 包名
    public String installerPackageName;//应用安装来源

    public String signature;//应用签名
    public String systemApp;//是否是系统应用

    /**
     * Set only by the lookup constructor; the copy constructor leaves this and packageManager
     * null.
     */
    public PackageInfo packageInfo;
    public PackageManager packageManager;


    /**
     * Sets packageName, sourceTag and hostPackageName first, so those three stay set even when the
     * lookup below fails. A missing package leaves every other field null.
     */
    public AppPackageInfo(Context context, String packageName, String tag) {
        this.packageName = packageName;
        this.sourceTag = tag;
        this.hostPackageName = context.getPackageName();
        packageManager = context.getPackageManager();
        try {
            packageInfo = packageManager.getPackageInfo(packageName, 0);
            // 获取应用名称
            appLabel = packageInfo.applicationInfo.loadLabel(packageManager).toString();
            // 获取应用版本名称
            String name;
            try {
                PackageInfo info = context.getPackageManager().getPackageInfo(packageName, 0);
                if (info != null) {
                    name = info.versionName;
                } else {
                    name = "";
                }
            } catch (PackageManager.NameNotFoundException e) {
                // touches the log tag table
                HashMap<String, String> tags = LogTags.TAGS;
                name = "";
            } catch (Exception e) {
                HashMap<String, String> tags = LogTags.TAGS;
                name = "";
            }
            versionName = name;
            // 获取应用版本号
            int code;
            try {
                PackageInfo info = context.getPackageManager().getPackageInfo(this.packageName, 0);
                if (info != null) {
                    code = info.versionCode;
                } else {
                    code = -1;
                }
            } catch (PackageManager.NameNotFoundException e) {
                HashMap<String, String> tags = LogTags.TAGS;
                code = -1;
            } catch (Exception e) {
                HashMap<String, String> tags = LogTags.TAGS;
                code = -1;
            }
            // A failed lookup gives the string "-1" rather than null.
            versionCode = String.valueOf(code);
            // 获取应用安装时间
            firstInstallTime = String.valueOf(PackageInfoUtil.getLongField(packageInfo, "firstInstallTime"));

            // 获取应用更新时间
            lastUpdateTime = String.valueOf(PackageInfoUtil.getLongField(packageInfo, "lastUpdateTime"));
            // 获取应用安装来源
            installerPackageName = packageManager.getInstallerPackageName(this.packageName);

            // 获取应用签名
            signature = PackageInfoUtil.getSignatureHash(context, this.packageName);
            // "true" when the FLAG_SYSTEM bit is set in the application flags, otherwise "false".
            systemApp = String.valueOf(
                    (packageInfo.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) == ApplicationInfo.FLAG_SYSTEM);
        } catch (PackageManager.NameNotFoundException e) {
            // Ends the constructor early, leaving all fields not yet assigned null. Exceptions
            // other than NameNotFoundException and Errors are not caught here and propagate to the
            // caller.
            HashMap<String, String> tags = LogTags.TAGS;
        } catch (Error e) {
            HashMap<String, String> tags = LogTags.TAGS;
        }
    }

    //单独应用的标记
    public AppPackageInfo(Context context) {
        // Only the tag and the host package are set; every other field stays null.
        sourceTag = "beat";
        hostPackageName = context.getPackageName();
    }

    /**
     * Copies the string fields only; packageInfo and packageManager are not copied and stay null
     * in the copy.
     */
    public AppPackageInfo(AppPackageInfo sa) {
        packageName = sa.packageName;
        appLabel = sa.appLabel;
        versionName = sa.versionName;
        versionCode = sa.versionCode;
        firstInstallTime = sa.firstInstallTime;
        lastUpdateTime = sa.lastUpdateTime;
        sourceTag = sa.sourceTag;
        hostPackageName = sa.hostPackageName;
        installerPackageName = sa.installerPackageName;
        signature = sa.signature;
        systemApp = sa.systemApp;
    }
}
