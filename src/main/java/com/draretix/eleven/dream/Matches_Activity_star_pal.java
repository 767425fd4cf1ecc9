/*
 * Shows six buttons that each open Web_star_pal with one of six AppUrls addresses, but only after
 * an interstitial ad has closed or failed to load, and fills the screen with an adaptive banner
 * and a native ad. A button's listener calls loadInterstitial and then sets its own
 * pendingAdTarget field to a fixed nonzero value. The interstitial listener reads those fields on
 * close or failure, starts the matching page and resets them all to zero. The newest native ad is
 * kept in nativeAd so the next load and onDestroy can destroy it, and demoImage stays until the
 * native loader reports a load.
 */
package com.draretix.eleven.dream;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import c.a.a.b_2;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.draretix.eleven.dream.ads.AdConfig;

public class Matches_Activity_star_pal extends AppCompatActivity implements View.OnClickListener {
    Button button1;
    Button button2;
    Button button3;
    Button button4;
    Button button5;
    Button button6;
    ImageView demoImage;

    /**
     * Held only so it can be destroyed when a newer native ad arrives or when the activity is
     * destroyed.
     */
    UnifiedNativeAd nativeAd;
    InterstitialAd interstitialAd;
    /**
     * Built once in onCreate and reused by every interstitial request.
     */
    b_2 loadingDialog;

    /**
     * Each field is 0 while idle and holds its own number (1 to 6) once its button is clicked. The
     * numbers do not follow the buttons: button6 sets pendingAdTarget3, which opens urlButton6.
     * Button3, button4 and button5 set targets 4, 5 and 6, which open urlButton3, urlButton4 and
     * urlButton5.
     */
    int pendingAdTarget1, pendingAdTarget2, pendingAdTarget3, pendingAdTarget4, pendingAdTarget5, pendingAdTarget6;

    /**
     * Creates a new InterstitialAd on every call and replaces the field, so callbacks from an
     * earlier request still run against whatever interstitialAd holds now. loadingDialog is shown
     * here and dismissed in onAdLoaded() or onAdFailedToLoad.
     */
    private void loadInterstitial(Context context) {
        interstitialAd = new InterstitialAd(context);
        interstitialAd.setAdUnitId(AdConfig.googleInterstitialId);
        loadingDialog.show();
        interstitialAd.loadAd(new AdRequest.Builder().build());
        // One listener per InterstitialAd. onAdClosed() and onAdFailedToLoad share the same
        // target-to-URL mapping, while onAdLeftApplication only logs and onAdOpened only calls the
        // superclass.
        interstitialAd.setAdListener(new AdListener() {

            @Override
            public void onAdClosed() {
                super.onAdClosed();

                // Runs after the user dismisses a shown ad. The six checks are independent, so
                // every field still holding its number opens a page. Example: a click on button3
                // set pendingAdTarget4 to 4, so only the fourth check matches and urlButton3
                // opens.
                if (pendingAdTarget1 == 1) {
                    Intent i = new Intent(Matches_Activity_star_pal.this, Web_star_pal.class);
                    i.putExtra("url",AppUrls.urlButton1);
                    startActivity(i);
                }
                if (pendingAdTarget2 == 2) {
                    Intent i = new Intent(Matches_Activity_star_pal.this, Web_star_pal.class);
                    i.putExtra("url",AppUrls.urlButton2);
                    startActivity(i);
                }
                if (pendingAdTarget3 == 3) {
                    Intent i = new Intent(Matches_Activity_star_pal.this, Web_star_pal.class);
                    i.putExtra("url",AppUrls.urlButton6);
                    startActivity(i);
                }
                if (pendingAdTarget4 == 4) {
                    Intent i = new Intent(Matches_Activity_star_pal.this, Web_star_pal.class);
                    i.putExtra("url",AppUrls.urlButton3);
                    startActivity(i);
                }
                if (pendingAdTarget5 == 5) {
                    Intent i = new Intent(Matches_Activity_star_pal.this, Web_star_pal.class);
                    i.putExtra("url",AppUrls.urlButton4);
                    startActivity(i);
                }
                if (pendingAdTarget6 == 6) {
                    Intent i = new Intent(Matches_Activity_star_pal.this, Web_star_pal.class);
                    i.putExtra("url",AppUrls.urlButton5);
                    startActivity(i);
                }
                // Each click opens only its own page.
                pendingAdTarget1 = pendingAdTarget2 = pendingAdTarget3 = pendingAdTarget4 = pendingAdTarget5 = pendingAdTarget6 = 0;
                // Cleared so that the check in onAdLoaded() cannot reuse this instance.
                interstitialAd = null;

            }

            @Override
            public void onAdFailedToLoad(int i) {
                super.onAdFailedToLoad(i);
                // Cleared before the pending page opens, so a later onAdLoaded() call finds null
                // and does nothing.
                interstitialAd = null;
                // Dismissed here because a failed load never reaches onAdLoaded(), the other place
                // that hides the dialog.
                loadingDialog.dismiss();
                Log.i("dsityadmobintr", "onAdFailedToLoad: " + i);

                // Same mapping as in onAdClosed(), so a failed load still takes the user to the
                // page they picked, just without an ad.
                if (pendingAdTarget1 == 1) {
                    Intent i2 = new Intent(Matches_Activity_star_pal.this, Web_star_pal.class);
                    i2.putExtra("url",AppUrls.urlButton1);
                    startActivity(i2);
                }
                if (pendingAdTarget2 == 2) {
                    Intent i2 = new Intent(Matches_Activity_star_pal.this, Web_star_pal.class);
                    i2.putExtra("url",AppUrls.urlButton2);
                    startActivity(i2);
                }
                if (pendingAdTarget3 == 3) {
                    Intent i2 = new Intent(Matches_Activity_star_pal.this, Web_star_pal.class);
                    i2.putExtra("url",AppUrls.urlButton6);
                    startActivity(i2);
                }
                if (pendingAdTarget4 == 4) {
                    Intent i2 = new Intent(Matches_Activity_star_pal.this, Web_star_pal.class);
                    i2.putExtra("url",AppUrls.urlButton3);
                    startActivity(i2);
                }
                if (pendingAdTarget5 == 5) {
                    Intent i2 = new Intent(Matches_Activity_star_pal.this, Web_star_pal.class);
                    i2.putExtra("url",AppUrls.urlButton4);
                    startActivity(i2);
                }
                if (pendingAdTarget6 == 6) {
                    Intent i2 = new Intent(Matches_Activity_star_pal.this, Web_star_pal.class);
                    i2.putExtra("url",AppUrls.urlButton5);
                    startActivity(i2);
                }
                // Each click opens only its own page.
                pendingAdTarget1 = pendingAdTarget2 = pendingAdTarget3 = pendingAdTarget4 = pendingAdTarget5 = pendingAdTarget6 = 0;
            }

            @Override
            public void onAdLeftApplication() {
                super.onAdLeftApplication();
                Log.i("dsityadmobintr", "onAdLeftApplication: ");
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                // Needs the null check because both onAdClosed() and onAdFailedToLoad clear
                // interstitialAd. The dialog is dismissed before show() runs.
                if (interstitialAd != null && interstitialAd.isLoaded()) {
                    loadingDialog.dismiss();
                    interstitialAd.show();
                }
            }

            @Override
            public void onAdOpened() {
                super.onAdOpened();
            }
        });
    }


    /**
     * Creates a new banner AdView and attaches it to layout. It then loads the banner at an
     * anchored adaptive size computed from the display width in dp. The listener only logs success
     * or failure.
     */
    private void loadBannerAd(LinearLayout layout) {
        final AdView adView = new AdView(this);
        adView.setAdUnitId(AdConfig.googleBannerId);
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int i) {
                super.onAdFailedToLoad(i);
                Log.e("match_activity", "admob_banner_fail");
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                Log.e("match_activity", "admob_banner_load_success");
            }
        });

        layout.addView(adView);

        AdRequest.Builder builder = new AdRequest.Builder();
        builder.b("");

        // Get an ad request.
        AdRequest adRequest = builder.build();
        Display display = this.getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        // Converts pixels to dp for the adaptive size call. For example, 1080 px at density 2.75
        // gives 392.7, which the cast truncates to 392 dp.
        int adWidth = (int) (widthPixels / density);
        // Get adaptive ad size for the screen width and set it on the ad view.
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
        adView.setAdSize(adSize);
        adView.loadAd(adRequest);

    }

    /**
     * Binds each asset view of the inflated layout to the ad, fills the views whose asset the ad
     * provides and hides the rest. A missing body, call to action, price, store, rating or
     * advertiser becomes INVISIBLE, so the layout keeps its space. A missing icon becomes GONE and
     * gives its space up. The headline is always written, and setNativeAd comes last, after every
     * view is filled.
     */
    private void populateNativeAdView(UnifiedNativeAd nativeAd, UnifiedNativeAdView adView) {

        // Ids are looked up inside the inflated ad view, not the activity, so each ad view binds
        // its own children.
        MediaView mediaView = (MediaView) adView.findViewById(R.id.ad_media);

        adView.setMediaView(mediaView);
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        adView.setPriceView(adView.findViewById(R.id.ad_price));
        adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
        adView.setStoreView(adView.findViewById(R.id.ad_store));
        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));

        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());

        if (nativeAd.getBody() == null) {
            adView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            adView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
        }

        if (nativeAd.getCallToAction() == null) {
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            adView.getCallToActionView().setVisibility(View.VISIBLE);
            ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
        }

        if (nativeAd.getIcon() == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(nativeAd.getIcon().getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.getPrice() == null) {
            adView.getPriceView().setVisibility(View.INVISIBLE);
        } else {
            adView.getPriceView().setVisibility(View.VISIBLE);
            ((TextView) adView.getPriceView()).setText(nativeAd.getPrice());
        }

        if (nativeAd.getStore() == null) {
            adView.getStoreView().setVisibility(View.INVISIBLE);
        } else {
            adView.getStoreView().setVisibility(View.VISIBLE);
            ((TextView) adView.getStoreView()).setText(nativeAd.getStore());
        }

        if (nativeAd.getStarRating() == null) {
            adView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            ((RatingBar) adView.getStarRatingView())
                    .setRating(nativeAd.getStarRating().floatValue());
            adView.getStarRatingView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.getAdvertiser() == null) {
            adView.getAdvertiserView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) adView.getAdvertiserView()).setText(nativeAd.getAdvertiser());
            adView.getAdvertiserView().setVisibility(View.VISIBLE);
        }

        // This method tells the Google Mobile Ads SDK that you have finished populating your
        // native ad view with this native ad.
        adView.setNativeAd(nativeAd);
    }

    /**
     * Each loaded ad replaces the content of admob_native. demoImage stays visible until the
     * listener's onAdLoaded() runs.
     */
    private void loadNativeAd() {

        // Reads AdConfig.googleNativeId at the moment this runs, so ids written later by the
        // splash config fetch apply only to later loads.
        AdLoader.Builder builder = new AdLoader.Builder(this, AdConfig.googleNativeId);

        builder.forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
            @Override
            public void onUnifiedNativeAdLoaded(UnifiedNativeAd ad) {
                // Any earlier ad is handed to destroy() before the field is replaced, so only the
                // newest ad is held.
                if (nativeAd != null) {
                    nativeAd.destroy();
                }

                nativeAd = ad;

                // The ad is shown inside admob_native. removeAllViews() before addView keeps
                // exactly one ad view in the container.
                LinearLayout frameLayout =
                        (LinearLayout) findViewById(R.id.admob_native);
                UnifiedNativeAdView adView = (UnifiedNativeAdView) getLayoutInflater()
                        .inflate(R.layout.ad_unified_star_pal, null);

                populateNativeAdView(ad, adView);
                frameLayout.removeAllViews();
                frameLayout.addView(adView);

            }
        });

        AdLoader adLoader = builder.withAdListener(new AdListener() {
                    @Override
                    public void onAdClosed() {
                        super.onAdClosed();


                    }

                    @Override
                    public void onAdFailedToLoad(int errorCode) {
                        super.onAdFailedToLoad(errorCode);
                        Log.d("NativeAdTrace", "-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=- Main Activity Native Error -=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-");


                    }

                    @Override
                    public void onAdLoaded() {
                        super.onAdLoaded();
                        Log.d("NativeAdTrace", "-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=- Main Activity Native loaded -=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-");
                        demoImage.setVisibility(View.GONE);
                    }
                })
                .build();
        AdRequest.Builder requestBuilder = new AdRequest.Builder();
        // One request per call, and onCreate calls this once.
        adLoader.loadAd(requestBuilder.build());
    }

    @Override
    public void onClick(View v) {
        Intent i = new Intent(this, Web_star_pal.class);
        switch (v.getId()) {
            case R.id.button1:
                i.putExtra("url",AppUrls.urlButton1);
                break;

            case R.id.button2:
                i.putExtra("url",AppUrls.urlButton2);
                break;

            case R.id.button3:
                i.putExtra("url",AppUrls.urlButton3);
                break;

            case R.id.button4:
                i.putExtra("url",AppUrls.urlButton4);
                break;

            case R.id.button5:
                i.putExtra("url",AppUrls.urlButton5);
                break;

            case R.id.button6:
                i.putExtra("url",AppUrls.urlButton6);
                break;
        }

        startActivity(i);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.matches_star_pal);

        SharedPreferences sf = getSharedPreferences("Pref", Context.MODE_PRIVATE);
        sf.getInt("fb", 0);


        // The dialog is built once and dismissed straight away, so it starts hidden until
        // loadInterstitial shows it.
        b_2.c_2 builder = new b_2.c_2(Matches_Activity_star_pal.this);
        builder.a(100);
        builder.c(Color.BLACK);
        builder.a("Ad is loading");
        builder.b(Color.WHITE);
        loadingDialog = builder.a();
        loadingDialog.dismiss();

        button1 = (Button) findViewById(R.id.button1);
        button6 = (Button) findViewById(R.id.button6);
        button2 = (Button) findViewById(R.id.button2);
        button3 = (Button) findViewById(R.id.button3);
        button4 = (Button) findViewById(R.id.button4);
        button5 = (Button) findViewById(R.id.button5);


        demoImage = (ImageView) findViewById(R.id.demo_image);

        // The banner and native ad start loading as the screen is created, before and apart from
        // any click.
        LinearLayout adLayout = (LinearLayout) findViewById(R.id.ad_banner);
        loadBannerAd(adLayout);
        loadNativeAd();



        // The request starts before the flag is written. The flag is read only in the listener's
        // onAdClosed() and onAdFailedToLoad, which then reset it to 0.
        button1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadInterstitial(getApplicationContext());
                pendingAdTarget1 = 1;
            }
        });
        button2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadInterstitial(getApplicationContext());
                pendingAdTarget2 = 2;
            }
        });


        button6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadInterstitial(getApplicationContext());
                pendingAdTarget3 = 3;
            }
        });
        button3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadInterstitial(getApplicationContext());
                pendingAdTarget4 = 4;
            }
        });
        button4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadInterstitial(getApplicationContext());
                pendingAdTarget5 = 5;
            }
        });
        button5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadInterstitial(getApplicationContext());
                pendingAdTarget6 = 6;
            }
        });


    }

    @Override
    protected void onDestroy() {
        // Destroys the last native ad held; each earlier one was destroyed when its replacement
        // arrived.
        if (nativeAd != null) {
            nativeAd.destroy();
        }
        super.onDestroy();
    }
}
