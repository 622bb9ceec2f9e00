/*
 * Hosts a web page in a WebView with JavaScript enabled. Setting a plain WebViewClient keeps link
 * navigation inside the view instead of handing it to a browser. The back key steps through the
 * view's history before it leaves the screen.
 */
package com.briravex.agentrecruitmentportal;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import base.ActivityHolder;

public class OnlineTrainingActivity extends ActivityHolder {
    public WebView webView;
    @Override
    public final void onBackPressed() {
        if(webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }
    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_online_training);
        webView = findViewById(R.id.webviewCOSource);
        webView.getSettings().setJavaScriptEnabled(true); // enable javascript

        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl("https://portal.example/ic38/");
    }
}
