/*
 * Plain-View screen hosting one WebView. onCreate inflates the layout into a binding by hand,
 * turns on JavaScript, attaches the page client and loads the url extra. The binding is set only
 * in onCreate, so getBinding and onBackPressed must not run before it.
 */
package com.seltania.lvxingzong.ui.activities

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.widget.ProgressBar
import androidx.activity.ComponentActivity
import app.login.WebPageClient
import com.seltania.lvxingzong.R

/** The view binding of res/layout/activity_web_view.xml (progressView bar + webView). */
class ActivityWebViewBinding(@JvmField val root: View) {
    /**
     * !! turns a missing view id into an immediate NullPointerException when the binding is built,
     * not at first use.
     */
    @JvmField val progressView: ProgressBar = root.findViewById<ProgressBar>(R.id.progressView)!!
    @JvmField val webView: WebView = root.findViewById<WebView>(R.id.webView)!!
}

/**
 * Shows the page named by the extra "url" (agreements, privacy, customer service, permission help,
 * download). WebPageClient shows the progress bar while a page loads; back goes back in the page
 * history before it closes the screen.
 */
class WebViewActivity : ComponentActivity() {

    /** The compiled-form stability marker ToolbarClickListener reads. */
    companion object {
        @JvmField
        val stability = 0
    }
    private lateinit var binding: ActivityWebViewBinding

    fun getBinding(): ActivityWebViewBinding = binding

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWebViewBinding(layoutInflater.inflate(R.layout.activity_web_view, null))
        setContentView(binding.root)
        // JavaScript is on for every page loaded here, including links the user follows.
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.webViewClient = WebPageClient(this)
        // Without the extra nothing is loaded and the page stays blank.
        intent.getStringExtra("url")?.let { binding.webView.loadUrl(it) }
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // Back steps through page history first: after following two links, two presses return to
        // the first page and a third leaves the screen.
        if (binding.webView.canGoBack()) binding.webView.goBack() else super.onBackPressed()
    }
}
