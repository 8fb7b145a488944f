// Stand-in for the subscription SDK (com.base.subscribe), not the real SDK: the membership notice page
// (activity_vip_notices); its close is the app's ClickHandler kind 0.
package com.base.subscribe.module.notice

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.base.subscribe.R

class MemberNoticeActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_vip_notices)
    }
}
