/*
 * Robolectric tests of the match list, the web page screen and the ad slots. A match button shows
 * a loading dialog, waits for an interstitial to end and then opens Web_star_pal with the button's
 * address under "url". The web screen loads that address with JavaScript on and keeps followed
 * links inside its own WebView. nativeAd builds a fake filled ad, which AdRequest.setTestFill
 * hands to both list screens.
 */
package com.draretix.eleven.dream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MatchesTest {

    /**
     * Clears the test fill so that a filled ad from one test doesn't reach later ones.
     */
    @After
    public void tearDown() {
        AdRequest.setTestFill(null);
    }

    /** A native ad with a headline, body and call to action; its other assets are missing. */
    static UnifiedNativeAd nativeAd(final String headline, final String body, final String callToAction) {
        // Assets other than the three given are null, so the view binding must hide the price and
        // icon views rather than show them empty.
        return new UnifiedNativeAd() {
            @Override public void destroy() { }
            @Override public String getAdvertiser() { return null; }
            @Override public String getBody() { return body; }
            @Override public String getCallToAction() { return callToAction; }
            @Override public String getHeadline() { return headline; }
            @Override public Image getIcon() { return null; }
            @Override public String getPrice() { return null; }
            @Override public Double getStarRating() { return null; }
            @Override public String getStore() { return null; }
        };
    }

    private static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void buttonsOpenTheirPagesAfterTheAdAndOnClickAtOnce() {
        Matches_Activity_star_pal matches = Robolectric.buildActivity(Matches_Activity_star_pal.class).setup().get();
        // The first and last buttons stand for all six, each paired by index with its own AppUrls
        // entry.
        int[] ids = {R.id.button1, R.id.button6};
        String[] urls = {AppUrls.urlButton1, AppUrls.urlButton6};
        for (int i = 0; i < ids.length; i++) {
            matches.findViewById(ids[i]).performClick();
            assertTrue(matches.loadingDialog.isShowing());
            // With no fill the ad fails once the main looper runs, which must dismiss the dialog
            // and start exactly one page.
            shadowOf(Looper.getMainLooper()).idle();
            assertFalse(matches.loadingDialog.isShowing());
            Intent web = nextStarted();
            assertEquals(Web_star_pal.class.getName(), web.getComponent().getClassName());
            assertEquals(urls[i], web.getStringExtra("url"));
            assertNull(nextStarted());
        }

        // Calling onClick directly skips the ad step: the page for button4 must start without
        // idling the looper.
        matches.onClick(matches.findViewById(R.id.button4));
        assertEquals(AppUrls.urlButton4, nextStarted().getStringExtra("url"));
    }

    @Test
    public void webPageLoadsWithJavaScriptKeepsLinksAndDismissesLoading() {
        // The web screen takes its address only from the "url" extra.
        Intent intent = new Intent().putExtra("url", AppUrls.urlButton2);
        Web_star_pal page = Robolectric.buildActivity(Web_star_pal.class, intent).setup().get();
        WebView webView = page.findViewById(R.id.webview1);
        assertTrue(webView.getSettings().getJavaScriptEnabled());
        assertEquals(AppUrls.urlButton2, shadowOf(webView).getLastLoadedUrl());
        // The loading dialog stays up until the page reports that it has finished.
        assertTrue(page.loadingDialog.isShowing());

        WebViewClient client = shadowOf(webView).getWebViewClient();
        // Returning true means the client handles the link itself, here by loading it in the same
        // WebView rather than handing it to another app.
        assertTrue(client.shouldOverrideUrlLoading(webView, "https://matches.example/link"));
        assertEquals("https://matches.example/link", shadowOf(webView).getLastLoadedUrl());
        // No page really loads under Robolectric, so the finish callback is invoked by hand.
        client.onPageFinished(webView, "https://matches.example/link");
        assertFalse(page.loadingDialog.isShowing());
    }

    @Test
    public void filledBannerAndNativeAdShowInTheirSlots() {
        // Without a fill, the placeholder demo_image stays visible after every queued ad callback
        // has run.
        Matches_Activity_star_pal empty = Robolectric.buildActivity(Matches_Activity_star_pal.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, empty.findViewById(R.id.demo_image).getVisibility());

        AdRequest.setTestFill(nativeAd("Headline", "Body", "Install"));
        // Both list screens use the same banner and native slot ids, so one loop checks each
        // screen.
        for (Class<? extends android.app.Activity> screen : java.util.Arrays.asList(Matches_Activity_star_pal.class, How_To_Acitivity_star_pal.class)) {
            android.app.Activity activity = Robolectric.buildActivity(screen).setup().get();
            shadowOf(Looper.getMainLooper()).idle();

            LinearLayout banner = activity.findViewById(R.id.ad_banner);
            assertTrue(banner.getChildAt(0) instanceof AdView);
            LinearLayout slot = activity.findViewById(R.id.admob_native);
            // The slot must hold just the inflated native ad view and nothing else.
            assertEquals(1, slot.getChildCount());
            UnifiedNativeAdView adView = (UnifiedNativeAdView) slot.getChildAt(0);
            assertEquals("Headline", ((TextView) adView.findViewById(R.id.ad_headline)).getText().toString());
            assertEquals("Body", ((TextView) adView.findViewById(R.id.ad_body)).getText().toString());
            assertEquals("Install", ((TextView) adView.findViewById(R.id.ad_call_to_action)).getText().toString());
            // The missing price is INVISIBLE and keeps its space, while the missing icon is GONE;
            // demo_image hides once an ad is shown.
            assertEquals(View.INVISIBLE, adView.findViewById(R.id.ad_price).getVisibility());
            assertEquals(View.GONE, adView.findViewById(R.id.ad_app_icon).getVisibility());
            assertEquals(View.GONE, activity.findViewById(R.id.demo_image).getVisibility());
        }
    }
}
