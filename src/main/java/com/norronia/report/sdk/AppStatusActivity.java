/*
 * Shows a status screen whose text comes from the launching intent's "content" extra, with an ok
 * button handled by ExitClickListener. CommonUtils.behaviorFlag is true for as long as this
 * activity exists, because onCreate sets it and onDestroy clears it.
 */
package com.norronia.report.sdk;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import com.norvavel.translate.CommonUtils;
import com.norvavel.translate.ExitClickListener;
import com.norronia.app.report.sdk.R;

public class AppStatusActivity extends Activity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fun_report_app_status_activity);
        TextView content = findViewById(R.id.content);
        Intent intent = getIntent();
        String extra = intent.getStringExtra("content");
        // A missing or empty extra keeps the layout's own text.
        if (!TextUtils.isEmpty(extra)) {
            content.setText(extra);
        }
        findViewById(R.id.ok).setOnClickListener(new ExitClickListener());
        CommonUtils.behaviorFlag = true;
    }

    /**
     * Left empty so the back key does not close this screen.
     */
    @Override
    public final void onBackPressed() {
    }

    @Override
    public final void onDestroy() {
        CommonUtils.behaviorFlag = false;
        super.onDestroy();
    }
}
