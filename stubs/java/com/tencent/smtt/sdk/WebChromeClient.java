// Stand-in for the Tencent X5 browser engine's WebChromeClient (com.tencent.tbs:tbssdk): the
// progress and title callbacks of the stand-in WebView, forwarded from the system WebView.
package com.tencent.smtt.sdk;

public class WebChromeClient {
    public void onProgressChanged(WebView view, int newProgress) {
    }

    public void onReceivedTitle(WebView view, String title) {
    }
}
