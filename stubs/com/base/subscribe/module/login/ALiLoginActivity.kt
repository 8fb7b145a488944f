// Stand-in for the subscription SDK (com.base.subscribe), not the real SDK: its Alipay sign-in page.
// The app holds the page's handlers (ClickHandler2: sign in once the agreement is ticked, else
// LoginAgreementDialog; ClickDispatcher4: the tick; AliLoginListener: the pay SDK's answer;
// LoginBackPressedCallback). The page is built in code: the agreement tick and the sign-in button.
package com.base.subscribe.module.login

import android.os.Bundle
import android.widget.Button
import android.widget.CheckBox
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import com.norvavel.translate.ClickDispatcher4
import com.norvavel.translate.ClickHandler2
import com.norvavel.translate.LoginBackPressedCallback

class ALiLoginActivity : AppCompatActivity() {
    class Views(val root: LinearLayout, val agreeCheckBox: CheckBox, val loginButton: Button) {
        /** The same tick, under the names the page's handlers read it. */
        val agreementCheckBox: CheckBox get() = agreeCheckBox
        val checkbox: CheckBox get() = agreeCheckBox
    }

    lateinit var binding: Views
    var privacyUrl = ""
    var userProtocolUrl = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val root = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL }
        val tick = CheckBox(this)
        val login = Button(this)
        root.addView(tick)
        root.addView(login)
        binding = Views(root, tick, login)
        setContentView(root)
        privacyUrl = intent.getStringExtra("privacy_url").orEmpty()
        userProtocolUrl = intent.getStringExtra("user_protocol_url").orEmpty()
        tick.setOnClickListener(ClickDispatcher4(this, 0))
        login.setOnClickListener(ClickHandler2(this, 0))
        onBackPressedDispatcher.addCallback(this, LoginBackPressedCallback(this))
    }
}
