/*
 * Shows a web page in an X5 WebView with JavaScript turned on. handleIntent reads webUrl and
 * webTitle and sets the title before initViews installs the chrome client and loads the page, so
 * the client's title check sees the value from the intent.
 */
package com.elrivia.module_common.core.ui.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.elrivia.module_common.R
import com.elrivia.module_common.core.base.BaseActivity
import com.elrivia.module_common.core.base.BaseViewModel
import com.elrivia.module_common.databinding.ActivityBaseWebBinding
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebView

/**
 * H5 页面：webUrl 为地址，webTitle 为标题；没有标题时用网页自己的标题
 */
@Route(path = "/apph5/show")
class WebViewActivity : BaseActivity<BaseViewModel, ActivityBaseWebBinding>() {
    private var webUrl = ""
    private var webTitle = ""

    override fun getLayoutId(): Int = R.layout.activity_base_web

    override fun handleIntent(bundle: Bundle?) {
        // Missing extras become empty strings, which is the case onReceivedTitle tests for.
        webUrl = intent.getStringExtra("webUrl").orEmpty()
        webTitle = intent.getStringExtra("webTitle").orEmpty()
        setPageTitle(webTitle)
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun initViews() {
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                binding.progressBar.progress = newProgress
                // The bar hides only at 100 and shows again if a later load reports less.
                binding.progressBar.visibility = if (newProgress == 100) View.GONE else View.VISIBLE
            }

            override fun onReceivedTitle(view: WebView, title: String?) {
                // A title given in the intent is never replaced, and a null page title is set as
                // an empty string.
                if (webTitle.isEmpty()) setPageTitle(title.orEmpty())
            }
        }
        binding.webView.loadUrl(webUrl)
    }

    override fun initListeners() {}
}
