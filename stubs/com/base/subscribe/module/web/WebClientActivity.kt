package com.base.subscribe.module.web

import android.content.Context
import android.os.Bundle
import android.webkit.WebView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.norvavel.translate.WebActivityChromeClient

/**
 * Stand-in for the subscription SDK's web page (not the real SDK): shows the "url" extra in a
 * WebView under the "title" extra, with a loading bar that WebActivityChromeClient drives.
 */
class WebClientActivity : AppCompatActivity() {
    class Binding(context: Context) {
        val titleText = TextView(context)
        val progressBar = ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal)
        val webView = WebView(context)
        val root = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(titleText)
            addView(progressBar)
            addView(webView)
        }
    }

    lateinit var binding: Binding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = Binding(this)
        setContentView(binding.root)
        binding.titleText.text = intent.getStringExtra("title")
        binding.webView.webChromeClient = WebActivityChromeClient(this)
        intent.getStringExtra("url")?.let { binding.webView.loadUrl(it) }
    }
}
