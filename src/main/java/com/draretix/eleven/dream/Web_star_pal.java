/*
 * Shows the page named by the url extra in a WebView with JavaScript on, keeps link navigation
 * inside that view, and dismisses a loading dialog once a page finishes.
 */
package com.draretix.eleven.dream;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import c.a.a.b_2;

public class Web_star_pal extends AppCompatActivity {

    b_2 loadingDialog;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Set as the WebView's client so onPageFinished can dismiss loadingDialog and clicked links
     * load in the same view.
     */
    public class WebPageClient extends WebViewClient {

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);

            loadingDialog.dismiss();
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);

        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            // Returning true tells the WebView not to handle the URL itself; the loadUrl above
            // loads it in this view instead.
            return true;
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.how_do_iplay_star_pal);

        b_2.c_2 builder = new b_2.c_2(this);
        builder.a(100);
        builder.c(Color.BLACK);
        builder.a("Loading...");
        builder.b(Color.WHITE);
        loadingDialog = builder.a();
        loadingDialog.show();

        Bundle bundle = getIntent().getExtras();
        // With no extras no page loads, so onPageFinished never runs and loadingDialog stays
        // shown.
        if (bundle != null) {
            String url = bundle.getString("url");

            WebView webView = (WebView) findViewById(R.id.webview1);
            webView.getSettings().setJavaScriptEnabled(true);
            webView.loadUrl(url);
            webView.setWebViewClient(new WebPageClient());
        }
    }


}
