/*
 * Shows a web page whose URL arrives in an intent extra, inside a WebView that exposes an
 * AppBridge object to page scripts. doInit configures the view first and only then loads the URL,
 * so JavaScript, storage, the bridge and both clients are in place before the first request. The
 * view stays hidden until a page finishes loading, and the title bar, when visible, follows the
 * page title.
 */
package com.bratemex.name.activity

import android.annotation.SuppressLint
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import com.bratemex.basemodel.BaseMVVMActivity
import com.bratemex.basemodel.BaseViewModel
import com.bratemex.basemodel.extension.hide
import com.bratemex.basemodel.extension.show
import com.bratemex.name.databinding.ActivityWebBinding
import com.bratemex.name.util.AppBridge
import com.bratemex.util.UriUtils

class WebActivity : BaseMVVMActivity<BaseViewModel, ActivityWebBinding>() {
    companion object {
        /**
         * Intent extra key for the start URL; doInit reads it to load the page, and the URL check
         * below reads it again to compare origins.
         */
        const val webUrl = "key_web_Url"
    }

    @SuppressLint("SetJavaScriptEnabled", "JavascriptInterface")
    private fun initWebView() {
        // Kept hidden until onPageFinished runs, so a blank or half-drawn page is never shown.
        binding.mWebView.hide()
        //启用JS
        binding.mWebView.run {
            settings.javaScriptEnabled = true
            setVerticalScrollBarEnabled(false)
            // Page scripts reach AppBridge under the name "AppBridge"; this works only because
            // JavaScript is enabled just above.
            addJavascriptInterface(AppBridge(this@WebActivity), "AppBridge")
            setHorizontalScrollBarEnabled(false)
            //启用数据存储
            settings.domStorageEnabled = true
            //自适应屏幕大小
            settings.useWideViewPort = true
            //取消所有的webView对外的接口
            removeJavascriptInterface("searchBoxJavaBridge_");
            removeJavascriptInterface("accessibility");
            removeJavascriptInterface("accessibilityTraversal");
            webChromeClient = object : WebChromeClient() {
                override fun onReceivedTitle(view: WebView?, title: String?) {
                    super.onReceivedTitle(view, title)
                    // Only a visible title bar takes the page title; a hidden one is left as it
                    // is.
                    if (binding.mTitleBar.visibility == View.VISIBLE)
                        binding.mTitleBar.setTitle(title)
                }
            }

            binding.mWebView.webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    binding.mWebView.show()
                }

                override fun shouldInterceptRequest(
                    view: WebView?,
                    webResourceRequest: WebResourceRequest
                ): WebResourceResponse? {
                    return super.shouldInterceptRequest(view, webResourceRequest)
                }

                // Pages keep the bridge only on the origin of the URL they were opened with: any other
                // origin is not loaded. API 23 calls only this overload; later versions reach it
                // through the WebResourceRequest one.
                @Suppress("OVERRIDE_DEPRECATION")
                override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                    return !UriUtils.isSameOrigin(url, intent?.getStringExtra(webUrl))
                }

            }
        }
    }

    override fun getViewBinding(): ActivityWebBinding =
        ActivityWebBinding.inflate(layoutInflater)


    override fun isStatusBarDarkFont(): Boolean = true

    override fun doInit() {
        initWebView()
        val url =
            intent?.getStringExtra(webUrl) ?: return
        binding.mWebView.loadUrl(url)
    }

    override fun doListener() {

    }

}
