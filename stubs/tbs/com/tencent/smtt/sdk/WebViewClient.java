// Stands in for com.tencent.smtt.sdk.WebViewClient (Tencent TBS): the WebView stand-in calls it
// from the android.webkit.WebViewClient it installs.
package com.tencent.smtt.sdk;

public class WebViewClient {

    /** False lets the WebView load the URL itself, as android.webkit.WebViewClient does. */
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return false;
    }
}
