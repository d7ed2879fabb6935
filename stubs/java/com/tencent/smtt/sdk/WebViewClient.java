// Stand-in for the Tencent X5 browser engine's WebViewClient (com.tencent.tbs:tbssdk): the page
// callbacks of the stand-in WebView, which forwards them from the system WebView.
package com.tencent.smtt.sdk;

public class WebViewClient {

    /** True when the app handles the link itself; false lets the WebView load it. */
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return false;
    }
}
