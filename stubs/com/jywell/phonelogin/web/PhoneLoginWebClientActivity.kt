// Stand-in for the phone-login SDK (com.jywell.phonelogin), not the real SDK: its web page for the
// protocol and privacy texts (activity_pl_web_client: title, progress, a WebView in web_content).
package com.jywell.phonelogin.web

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import com.norvavel.translate.AnimationHost
import com.norvavel.translate.LoginPageAction
import com.norvavel.translate.PhoneLoginWebClientBinding

class PhoneLoginWebClientActivity : AppCompatActivity() {
    val binding: PhoneLoginWebClientBinding by lazy { LoginPageAction(this, 2).invoke() as PhoneLoginWebClientBinding }
    var animationHost: AnimationHost? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.tvWebTitle.text = intent.getStringExtra("title").orEmpty()
        binding.back.setOnClickListener { finish() }
        animationHost = AnimationHost(binding.progress)
        val web = WebView(this)
        binding.webContent.addView(web)
        intent.getStringExtra("url")?.let { web.loadUrl(it) }
    }

    companion object {
        fun start(context: Context, title: String?, url: String?) {
            context.startActivity(
                Intent(context, PhoneLoginWebClientActivity::class.java)
                    .putExtra("title", title).putExtra("url", url)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
        }
    }
}
