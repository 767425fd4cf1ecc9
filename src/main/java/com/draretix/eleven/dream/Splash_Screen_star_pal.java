/*
 * Runs a five-second animated splash in immersive full screen, then opens Tap_To_Start_star_pal
 * and finishes. If an interstitial has loaded by then, it is shown over the next screen. Meanwhile
 * it checks the network and hands a JSON object with the device id and package name to
 * jsonObjectRequest. When that request's listener gets a reply with success true, the splash
 * copies eight ad unit ids into the static AdConfig fields that other screens read. An
 * interstitial is created and requested in onCreate with the ids at hand, and again after the
 * reply writes new ids; goToNextScreen uses whichever one interstitialAd holds.
 */
package com.draretix.eleven.dream;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.draretix.eleven.dream.ads.AdConfig;

import d.a.b.e_2;
import d.a.f.p;
import d.b.a.c_2;
import d.b.a.d_2;

import org.json.JSONException;
import org.json.JSONObject;

public class Splash_Screen_star_pal extends AppCompatActivity {

    /**
     * Six system UI flags that hide the status and navigation bars and lay the content out beneath
     * them. The sticky flag lets bars that were swiped in hide again by themselves.
     */
    private static final int IMMERSIVE_FLAGS = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN
            | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;

    private InterstitialAd interstitialAd;
    private Handler handler;

    /**
     * Creates a fresh InterstitialAd with the current AdConfig.googleInterstitialId but does not
     * load it; requestInterstitialAd does that. The listener only logs, and showing the ad is left
     * to goToNextScreen.
     */
    private void loadInterstitial(Context context) {
        interstitialAd = new InterstitialAd(context);
        interstitialAd.setAdUnitId(AdConfig.googleInterstitialId);

        interstitialAd.setAdListener(new AdListener() {

            @Override
            public void onAdClosed() {
                super.onAdClosed();

            }

            @Override
            public void onAdFailedToLoad(int i) {
                super.onAdFailedToLoad(i);
                Log.d("ad", "------------------>>>>>> splash_star_pal Load fail" + i);

            }

            @Override
            public void onAdLeftApplication() {
                super.onAdLeftApplication();


            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                Log.d("ad", "------------------>>>>>> splash_star_pal Load success");
            }

            @Override
            public void onAdOpened() {
                super.onAdOpened();

            }
        });
    }


    private void fetchAdConfig() {

        // A JSONException here is only printed, leaving the object with whatever was added before
        // it.
        JSONObject object = new JSONObject();
        try {
            object.put("device_id", Settings.Secure.getString(this.getContentResolver(), Settings.Secure.ANDROID_ID));
            object.put("package_name", getPackageName());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The URL comes from the adconfig.url system property when that is set, otherwise from the
        // built-in default.
        d.a.b.a_2.j_2 jsonObjectRequest = d.a.a_2.a(System.getProperty("adconfig.url", "https://adconfig.example/app/api/App_Ads.php"));
        jsonObjectRequest.a(object);
        jsonObjectRequest.a(e_2.HIGH);

        jsonObjectRequest.a().a(new p() {
            @Override
            public void a(String str) {
                Log.e("onResponse", str);

                try {
                    JSONObject jsonObject = new JSONObject(str);
                    // Only a reply with success true changes AdConfig; otherwise the ids keep
                    // their earlier values. The keys are read in order, so a missing key throws at
                    // that point. The ids before it stay written, and the interstitial reload is
                    // skipped.
                    if (jsonObject.getBoolean("success")) {
                        JSONObject data = jsonObject.getJSONObject("data");
                        AdConfig.googleInterstitialId = data.getString("G_Inter");
                        AdConfig.googleNativeId = data.getString("G_Native");
                        AdConfig.googleBannerId = data.getString("G_banner");
                        AdConfig.facebookInterstitialId = data.getString("FB_Inter");
                        AdConfig.facebookNativeId = data.getString("FB_Native");
                        AdConfig.facebookNativeBannerId = data.getString("FB_NB");
                        AdConfig.facebookBannerId = data.getString("FB_Banner");
                        AdConfig.gamezopId = data.getString("gamezop");
                        // Replaces the interstitial made in onCreate with one using the new id and
                        // requests it. goToNextScreen shows this one if it has loaded when the
                        // timer fires.
                        loadInterstitial(Splash_Screen_star_pal.this);
                        requestInterstitialAd();

                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Logged whether or not the reply parsed or succeeded.
                Log.e("Ads.G_INTERTISTISL", AdConfig.googleInterstitialId);
                Log.e("Ads.G_Native", AdConfig.googleNativeId);
                Log.e("Ads.G_Banner", AdConfig.googleBannerId);
                Log.e("Ads.FB_INter", AdConfig.facebookInterstitialId);
                Log.e("Ads.FB_Native", AdConfig.facebookNativeId);
                Log.e("Ads.FB_NB", AdConfig.facebookNativeBannerId);
                Log.e("Ads.FB_Banner", AdConfig.facebookBannerId);
                Log.e("Ads.gamezop", AdConfig.gamezopId);

            }

            @Override
            public void a(d.a.d.a_2 error) {
                // A failure only shows a toast; the splash still moves on when the timer fires.
                Toast.makeText(Splash_Screen_star_pal.this, "Field to Load!", Toast.LENGTH_SHORT).show();
            }
        });

    }

    /**
     * Does nothing while interstitialAd is null, for example after goToNextScreen has cleared it.
     */
    private void requestInterstitialAd() {
        if (interstitialAd != null) {
            interstitialAd.loadAd(new AdRequest.Builder().build());
        }
    }

    /**
     * Only on SDK 19 (KitKat) and above. The listener sets the same flags again whenever the
     * fullscreen flag is clear.
     */
    private void enableImmersiveMode() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT)
            return;
        getWindow().getDecorView().setSystemUiVisibility(IMMERSIVE_FLAGS);
        View decorView = getWindow().getDecorView();
        decorView
                .setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
                    @Override
                    public void onSystemUiVisibilityChange(int visibility) {

                        // For example, when the user swipes the bars in, the fullscreen bit comes
                        // back clear and all six flags are set again.
                        if ((visibility & View.SYSTEM_UI_FLAG_FULLSCREEN) == 0) {
                            decorView.setSystemUiVisibility(IMMERSIVE_FLAGS);
                        }
                    }
                });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        enableImmersiveMode();

        setContentView(R.layout.splash_star_pal);


        // remove action bar
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }
        // loadInterstitial reads AdConfig.googleInterstitialId at the moment it is called, so the
        // fetch response builds and requests the ad again once it has written the ids.
        checkInternetAndFetch();
        loadInterstitial(this);
        requestInterstitialAd();

        String appName = getResources().getString(R.string.app_name);
        // Colours the second character of each word and appends the word with a trailing space.
        // For an app name of "Star Pal", the t and the a take the colour.
        for (String word : appName.split(" ")) {
            SpannableString coloredWord
                    = new SpannableString(word + " ");
            coloredWord.setSpan(new ForegroundColorSpan(Color.parseColor("#EFA747")), 1, 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            ((TextView) findViewById(R.id.iv_text2)).append(coloredWord);
        }

        // Four separate animations start together, one each for the background, the logo and the
        // two text views.
        Animation anim_alpha = AnimationUtils.loadAnimation(this, R.anim.alpha);
        ImageView splash = (ImageView) findViewById(R.id.iv_bg);
        splash.startAnimation(anim_alpha);

        Animation anim_scle_alpha = AnimationUtils.loadAnimation(this, R.anim.scale_alpha_1);
        ImageView logo = (ImageView) findViewById(R.id.iv_logo);
        logo.startAnimation(anim_scle_alpha);


        Animation anim_scle_alpha2 = AnimationUtils.loadAnimation(this, R.anim.scale_alpha_2);
        TextView text = (TextView) findViewById(R.id.iv_text);

        text.startAnimation(anim_scle_alpha2);

        Animation anim_scle_alpha3 = AnimationUtils.loadAnimation(this, R.anim.scale_alpha_3);
        TextView text2 = (TextView) findViewById(R.id.iv_text2);
        text2.startAnimation(anim_scle_alpha3);

        handler = new Handler();
        // The 5000 ms timer starts whether or not the network check or config fetch succeeded.
        // onDestroy removes it, so a splash left within 5000 ms opens nothing.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                goToNextScreen();
            }
        }, 5000);
    }

    @Override
    protected void onDestroy() {
        // A null token removes every pending runnable and message on this handler.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * When the network is reported available, this goes straight to fetchAdConfig. Otherwise, the
     * d_2 override a() passed to the builder calls this method again, so the check repeats each
     * time it runs.
     */
    void checkInternetAndFetch() {
        if (AdConfig.isNetworkAvailable(Splash_Screen_star_pal.this)) {
            fetchAdConfig();
        } else {
            c_2.b_2 dialogBuilder = new c_2.b_2(this);
            dialogBuilder.d("Something went wrong");
            dialogBuilder.a("Something goes wrong please try again");
            dialogBuilder.c("Retry");
            dialogBuilder.b("#05336e");

            dialogBuilder.a(R.drawable.no_internet);
            dialogBuilder.a(false);
            dialogBuilder.a(new d_2() {
                @Override
                public void a() {
                    checkInternetAndFetch();
                }
            });
            dialogBuilder.a();
        }
    }

    /**
     * Starts the next screen before show(), so the ad appears over Tap_To_Start_star_pal. Both
     * paths finish the splash, and the else path clears interstitialAd whether it was still
     * loading or had failed.
     */
    public void goToNextScreen() {
        if (interstitialAd != null && interstitialAd.isLoaded()) {
            Intent intent = new Intent(this, Tap_To_Start_star_pal.class);
            startActivity(intent);
            interstitialAd.show();
        } else {
            Intent intent = new Intent(this, Tap_To_Start_star_pal.class);
            startActivity(intent);
            interstitialAd = null;
        }

        finish();
    }
}
