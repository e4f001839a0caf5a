/*
 * Hosts a WebView that loads one URL passed in through the fragment arguments and exposes an
 * "AppBridge" JavaScript object built on the hosting activity. newInstance stores the URL under
 * webUrl, and initView later reads it back to load it. initView shows the loading state,
 * configures the WebView and then loads the URL; the loading state ends in onPageFinished, which
 * reveals the WebView. The same stored URL is the reference for the origin check on every
 * navigation.
 */
package com.bratemex.name.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import com.bratemex.basemodel.BaseMVVMFragment
import com.bratemex.basemodel.BaseViewModel
import com.bratemex.basemodel.extension.show
import com.bratemex.basemodel.weiget.StatusLayout
import com.bratemex.name.databinding.FragmentWebBinding
import com.bratemex.name.util.AppBridge
import com.bratemex.util.UriUtils

class WebFragment :
    BaseMVVMFragment<BaseViewModel, FragmentWebBinding>() {
    companion object {

        /**
         * The URL lives only in the arguments, so a fragment built without this factory has no URL
         * to load and nothing to compare origins against.
         */
        @JvmStatic
        fun newInstance(url: String) =
            WebFragment().apply {
                arguments = Bundle().apply {
                    putString(webUrl, url)
                }
            }

        /**
         * Key shared by newInstance, initView and shouldOverrideUrlLoading.
         */
        const val webUrl = "key_web_Url"
    }

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentWebBinding {
        return FragmentWebBinding.inflate(layoutInflater)
    }

    @SuppressLint("SetJavaScriptEnabled", "JavascriptInterface")
    private fun setupWebView() {
        // Page scripts can reach the AppBridge object only while JavaScript is on.
        binding.mWebView.settings.javaScriptEnabled=true

        binding.mWebView.isVerticalScrollBarEnabled = false
        // requireActivity throws if the fragment is not attached, so this must run from initView
        // or later.
        binding.mWebView.addJavascriptInterface(AppBridge(requireActivity()),"AppBridge")
        binding.mWebView.isHorizontalScrollBarEnabled = false
        binding.mWebView.settings.domStorageEnabled=true
        binding.mWebView.settings.useWideViewPort = true
        // Drop the bridges that the system WebView may expose on its own
        binding.mWebView.removeJavascriptInterface("searchBoxJavaBridge_");
        binding.mWebView.removeJavascriptInterface("accessibility");
        binding.mWebView.removeJavascriptInterface("accessibilityTraversal");
        binding.mWebView.webChromeClient = WebChromeClientImpl();
        // Replacing the client here means the page-finished callback and the origin rule below
        // hold from the first loadUrl onward.
        binding.mWebView.webViewClient=object :WebViewClient(){
            // Runs after each finished page load, so showComplete may be called more than once per
            // fragment.
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                binding.mWebView.show()
                showComplete()
            }

            // Hands every request to the default handling, which leaves it unchanged.
            override fun shouldInterceptRequest(view: WebView?, webResourceRequest: WebResourceRequest): WebResourceResponse? {
                return super.shouldInterceptRequest(view, webResourceRequest)
            }

            // Pages keep the bridge only on the origin of the URL they were opened with: any other
            // origin is not loaded. API 23 calls only this overload; later versions reach it
            // through the WebResourceRequest one.
            @Suppress("OVERRIDE_DEPRECATION")
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                // If isSameOrigin reports a match, this returns false and the WebView loads the
                // URL; otherwise it returns true and the navigation is cancelled.
                return !UriUtils.isSameOrigin(url, arguments?.getString(webUrl))
            }

        }
    }

    /**
     * The title is received but only passed to the base class; nothing is displayed.
     */
    private class WebChromeClientImpl : WebChromeClient() {
        override fun onReceivedTitle(view: WebView?, title: String?) {
            super.onReceivedTitle(view, title)
        }
    }
    override fun initView() {
        // Loading is shown before setup so it stays visible until onPageFinished, and setup runs
        // before loadUrl so the settings, bridge and clients apply to the first page.
        showLoading()
        setupWebView()
        val bundle=arguments
        // With no arguments or no URL nothing is loaded, and the loading state set above is never
        // cleared.
        if (bundle!=null){
            val url=bundle.getString(webUrl)
            if (url!=null){
                binding.mWebView.loadUrl(url)
            }
        }
    }

    override fun doListener() {

    }
    override fun getStatusLayout(): StatusLayout = binding.mStatusLayout
}
