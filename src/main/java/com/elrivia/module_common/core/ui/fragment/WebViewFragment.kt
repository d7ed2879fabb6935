/*
 * Shows one web page in a Tencent SDK WebView inside a fragment. newInstance stores the address in
 * the arguments, initView reads it back, configures the view and starts loading, and
 * ProgressChromeClient drives the progress bar until the page reports full progress.
 */
package com.elrivia.module_common.core.ui.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import com.elrivia.module_common.R
import com.elrivia.module_common.core.base.BaseFragment
import com.elrivia.module_common.core.base.BaseViewModel
import com.elrivia.module_common.databinding.FragmentWebviewBinding
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebSettings
import com.tencent.smtt.sdk.WebView

class WebViewFragment : BaseFragment<BaseViewModel, FragmentWebviewBinding>() {
    companion object {
        fun newInstance(url: String): WebViewFragment {
            val fragment = WebViewFragment()
            val bundle = Bundle().apply {
                // The key must match the one read in initView; a fragment recreated by the system
                // gets the same arguments back.
                putString("url", url)
            }
            fragment.arguments = bundle
            return fragment
        }
    }
    override fun getLayoutId(): Int = R.layout.fragment_webview

    @SuppressLint("SetJavaScriptEnabled")
    override fun initView(view: View?, savedInstanceState: Bundle?) {
        val url = arguments?.getString("url")
        binding.webView.settings.apply {
            javaScriptEnabled = true
            // Every load goes to the network instead of the cache.
            cacheMode = WebSettings.LOAD_NO_CACHE
            useWideViewPort = true
            loadWithOverviewMode = true  //缩放至屏幕大小显示
            displayZoomControls = false
        }
        // Scroll bar and overscroll settings go through the view property rather than the WebView
        // object itself.
        binding.webView.view.apply {
            isVerticalScrollBarEnabled = false
            isHorizontalScrollBarEnabled = false
            overScrollMode = View.OVER_SCROLL_NEVER
        }
        binding.webView.loadUrl(url)
        binding.webView.webChromeClient = ProgressChromeClient()
    }

    override fun loadInitialData() {

    }

    override fun setListeners() {

    }

    /***
     * 监听h5进度条
     */
    private inner class ProgressChromeClient : WebChromeClient() {
        override fun onProgressChanged(view: WebView, newProgress: Int) {
            binding.progressBar.progress = newProgress
            // At 100 the bar is hidden, and nothing in this class shows it again, so later loads
            // in the same view get no visible progress.
            if (newProgress == 100) {
                binding.progressBar.visibility = View.GONE
            } else {
                binding.progressBar.progress = newProgress
                binding.progressBar.postInvalidate()
            }
            super.onProgressChanged(view, newProgress)
        }
    }
}
