// Stands in for com.tencent.smtt.sdk.WebChromeClient (Tencent TBS): the WebView stand-in calls
// it from the android.webkit.WebChromeClient it installs.
package com.tencent.smtt.sdk;

public class WebChromeClient {

    public void onProgressChanged(WebView view, int newProgress) {
    }
}
