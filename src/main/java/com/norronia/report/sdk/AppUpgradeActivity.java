/*
 * Offers to install an APK whose path, version name, description and force flag come in as intent
 * extras, and shows the app's label, icon and version beside an upgrade button. A click checks the
 * file again. It then installs at once, or on Android O and later without install permission it
 * sends the user to the unknown-sources settings screen. The waitingForInstallPermission and
 * settingsOpened flags carry that state across the trip to settings, and onResume reads them to
 * either install or give up. A force value of 1 hides the close button and blocks the back key.
 */
package com.norronia.report.sdk;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.norvavel.translate.ReportSdkState;
import com.norronia.app.report.sdk.R;

import java.io.File;

public class AppUpgradeActivity extends Activity {

    /**
     * 1 means forced, so the close button stays hidden and back is ignored; any other value,
     * including the default 0, lets the user dismiss the screen.
     */
    public int forceUpgrade = 0;
    public String apkFilePath;
    /**
     * Set when an upgrade click needs install permission first; onResume acts on it and clears it.
     */
    public boolean waitingForInstallPermission;
    /**
     * True once the settings screen has been launched, so onResume knows the user has come back
     * from it.
     */
    public boolean settingsOpened;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fun_report_app_upgrade_activity);
        Intent intent = getIntent();
        forceUpgrade = intent.getIntExtra("extra_force", 0);
        String app_version_name = intent.getStringExtra("extra_app_version_name");
        String app_content_description = intent.getStringExtra("extra_app_content_description");
        apkFilePath = intent.getStringExtra("extra_apk_file_path");
        // Without a path, or without an existing regular file, there is nothing to install, so the
        // screen closes before any view is filled in.
        if (TextUtils.isEmpty(apkFilePath)) {
            ReportSdkState.isStarted();
            finish();
            return;
        }
        File file = new File(apkFilePath);
        if (!file.exists() || !file.isFile()) {
            ReportSdkState.isStarted();
            finish();
            return;
        }
        ImageView app_icon = findViewById(R.id.app_icon);
        TextView app_version = findViewById(R.id.app_version);
        TextView app_content = findViewById(R.id.app_content);
        app_content.setText(TextUtils.isEmpty(app_content_description) ? "" : app_content_description);
        findViewById(R.id.upgrade).setOnClickListener(this::onUpgradeClick);
        View close = findViewById(R.id.close);
        // The close button is made visible and wired only when the upgrade is not forced;
        // otherwise the layout's own visibility applies.
        if (forceUpgrade != 1) {
            close.setVisibility(View.VISIBLE);
            close.setOnClickListener(this::onCloseClick);
        }
        try {
            PackageManager pm = getPackageManager();
            PackageInfo packageInfo = pm.getPackageInfo(getPackageName(), 0);
            CharSequence applicationLabel = packageInfo.applicationInfo.loadLabel(pm);
            // Falls back to the package name when the label is empty, and to the installed
            // versionName when no version extra was given; for example, label "Notes" and extra
            // "2.1" show "Notes V2.1".
            if (TextUtils.isEmpty(applicationLabel)) {
                applicationLabel = getPackageName();
            }
            if (TextUtils.isEmpty(app_version_name)) {
                app_version_name =
                        packageInfo.versionName;
            }
            app_version.setText(applicationLabel + " V" + (TextUtils.isEmpty(app_version_name) ? "" : app_version_name));
            app_icon.setImageDrawable(pm.getApplicationIcon(getPackageName()));
        } catch (Exception exception) {
            exception.getMessage();
            ReportSdkState.isStarted();
        }
    }

    /**
     * Repeats the onCreate checks on the path and file before installing.
     */
    public final void onUpgradeClick(View view) {
        if (TextUtils.isEmpty(apkFilePath)) {
            ReportSdkState.isStarted();
            finish();
        } else {
            File file = new File(apkFilePath);
            if (!file.exists() || !file.isFile()) {
                ReportSdkState.isStarted();
                finish();
            } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O || getPackageManager().canRequestPackageInstalls()) {
                installApk();
            } else {
                waitingForInstallPermission = true;
                // The settingsOpened check keeps repeated clicks from launching the settings
                // screen again while a request is pending.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && !settingsOpened) {
                    try {
                        Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES);
                        intent.setData(Uri.parse("package:" + getPackageName()));
                        // Set before starting the activity so that onResume sees it when the user
                        // returns.
                        settingsOpened = true;
                        startActivity(intent);
                    } catch (ActivityNotFoundException exception) {
                        // If no settings screen exists, both flags are reset so nothing is pending
                        // on the next resume.
                        waitingForInstallPermission = false;
                        settingsOpened = false;
                        exception.getMessage();
                        ReportSdkState.isStarted();
                    }
                }
            }
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Runs on return from settings: with permission granted the install starts; otherwise the
        // pending request is dropped and the user must tap upgrade again.
        if (waitingForInstallPermission) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O || getPackageManager().canRequestPackageInstalls()) {
                waitingForInstallPermission = false;
                settingsOpened = false;
                installApk();
            } else if (settingsOpened) {
                waitingForInstallPermission = false;
                settingsOpened = false;
                ReportSdkState.isStarted();
            }
        }
    }

    /**
     * Builds an ACTION_VIEW intent with the APK MIME type. From Android N on, the file goes out as
     * a content URI under this app's FileProvider authority with read permission granted, because
     * passing file URIs to other apps is rejected there for apps targeting N or later. Older
     * versions use a plain file URI.
     */
    public final void installApk() {
        File file = new File(apkFilePath);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Uri data = FileProvider.getUriForFile(this, getPackageName() + ".XuanhuFileProvider", file);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setDataAndType(data, "application/vnd.android.package-archive");
        } else {
            intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
        }
        try {
            startActivity(intent);
            // The event is reported only after the installer activity started without throwing.
            ReportSdkState.reportEvent("xh_ubc", null, false);
        } catch (ActivityNotFoundException | SecurityException exception) {
            exception.getMessage();
            boolean debug = ReportSdkState.debug;
        }
    }

    public final void onCloseClick(View view) {
        finish();
    }

    @Override
    public final void onBackPressed() {
        // With a forced upgrade the back key is ignored, so the screen stays up until the install
        // runs.
        if (forceUpgrade != 1) super.onBackPressed();
    }
}
