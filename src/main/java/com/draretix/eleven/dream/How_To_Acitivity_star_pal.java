/*
 * Shows seven guide entries and one web link, with banner, native and interstitial ads placed
 * around them. onCreate builds loadingDialog, starts the banner and native loads, then attaches
 * the click listeners. Each guide tap calls loadInterstitialAd and sets its own choice flag. The
 * interstitial listener later opens Text_Guide_star_pal for every flag that is set and then resets
 * all of them. The native ad goes into R.id.admob_native and hides demoImage once it loads, and
 * the native ad still held is released in onDestroy. The click handlers and the ad callbacks share
 * the interstitialAd field, the choice flags and loadingDialog.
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

/**
 * Screen with seven guide entries. Each tap loads an interstitial ad and then opens
 * Text_Guide_star_pal with that guide's text under the extra "bb". The guide opens whether the ad
 * reaches onAdClosed() or fails to load, so the text is reachable without an ad.
 */
public class How_To_Acitivity_star_pal extends AppCompatActivity {
    /**
     * Holds the seven guide rows plus the row that opens Web_star_pal. All eight are bound in
     * onCreate and are used only there, to attach click listeners.
     */
    LinearLayout btn1Layout, btn2Layout, btn3Layout, btn4Layout, btn5Layout, btn6Layout, btn7Layout, gamezopLayout;
    /**
     * A new instance is made on every tap, replacing any earlier one. It is set to null after
     * onAdClosed() or a load failure, so the check in onAdLoaded() skips a finished or failed ad.
     */
    InterstitialAd interstitialAd;
    // Set by the buttons; the interstitial listener opens the guide whose choice is set
    int choice1, choice2, choice3, choice4, choice5, choice6, choice7;
    /**
     * Built once in onCreate, shown when a load starts, and dismissed in onAdLoaded(), onAdOpened()
     * or onAdFailedToLoad. It must exist before any button can be tapped, because
     * loadInterstitialAd calls show() on it.
     */
    c.a.a.b_2 loadingDialog;
    /**
     * Stays visible until the native loader's onAdLoaded() sets it to GONE. A failed native load
     * leaves it untouched.
     */
    ImageView demoImage;

    /**
     * Starts a fresh interstitial load for one tap. The click handler sets its choice flag just
     * after this returns. That still happens before any listener callback, because the clicks and
     * the ad callbacks both run on the main thread, and no callback can run until the click
     * handler has returned.
     */
    private void loadInterstitialAd(Context context) {

        // A new instance is built for each tap. Because the field is cleared after close or
        // failure, an old instance is never reused.
        interstitialAd = new InterstitialAd(context);
        // The unit id is read from AdConfig, which also supplies separate ids for the banner and
        // native loaders.
        interstitialAd.setAdUnitId(AdConfig.googleInterstitialId);


        // Shown before loadAd() is called, so it is already on screen when the request starts.
        loadingDialog.show();
        // The listener is attached only after this call. That ordering holds because the result
        // arrives later through callbacks, once this method and the click handler have finished.
        interstitialAd.loadAd(new AdRequest.Builder().build());

        // This listener is the only place where guides are opened. The closed path and the failed
        // path run the same seven flag checks, in the same order.
        interstitialAd.setAdListener(new AdListener() {

            // Runs after the user dismisses a shown interstitial. Each flag is tested on its own,
            // so every flag set since the last reset opens its guide. For example, after a tap on
            // the third entry only choice3 equals 3, so only the third text is sent.
            @Override
            public void onAdClosed() {
                super.onAdClosed();

                // Each flag is compared with its own number, which is the only non-zero value its
                // button ever writes. A value of zero, as after a reset, means the entry was not
                // chosen.
                if (choice1 == 1) {
                    // The intent is built from the outer activity instance, not from the anonymous
                    // listener, so Text_Guide_star_pal is started on top of this screen.
                    Intent guideIntent = new Intent(How_To_Acitivity_star_pal.this, Text_Guide_star_pal.class);
                    String guideText = "The How to Play App of Dream11 offers a brief about the playing pattern of the platform. To become a champion, mastering the skill is required. This page covers everything from creating a team to winning a contest. Learn more to become a champion.";
                    // All fourteen blocks, seven here and seven in onAdFailedToLoad, put their
                    // text under the same key "bb".
                    guideIntent.putExtra("bb", guideText);
                    // Started only after the ad has closed, so the guide appears once this screen
                    // is back in front.
                    startActivity(guideIntent);

                }
                // Second entry. Its flag is written by btn2Layout, which onCreate binds to
                // R.id.btn22.
                if (choice2 == 2) {
                    Intent guideIntent = new Intent(How_To_Acitivity_star_pal.this, Text_Guide_star_pal.class);
                    String guideText = "Two sports enthusiastic Mr. Sanjit Sihag (COO) and Mr. Vinit Godara (CEO) founded Dream11 in 2016 with vision to make e-sports online & also give the chance to win money by playing fantasy games online.\n\nCompany Headquarter are Registered in Jaipur & their tag lines are “Yeh Khel Hai Junoon Ka” .\n\nDream11 Gaining it’s name after IPL T20 series and They are becoming Title sponsors of India Tour of West Indies 2019 .Dream11 also title sponsors of Pro Volleyball League, and Karnataka Premier League (KPL) for two years. It has also been associated with the Bangladesh Premier League (BPL) as the Broadcast Co-Presenting Sponsor.\n\n\nSo You see with 15+ Million users they are becoming mazr Fantasy players in India that’s why we decided to share all A-Z information of myTeam11 app .\n\nWhen You finished the article you will Get Rs 100 Cash bonus with Myteam11 refer code & Learned how to play and win Big money in your favorite fantasy sports app.";

                    guideIntent.putExtra("bb", guideText);

                    startActivity(guideIntent);
                }
                // Third entry, opened when choice3 == 3. The blank lines in the text are sent as
                // "\n\n" pairs.
                if (choice3 == 3) {
                    Intent guideIntent = new Intent(How_To_Acitivity_star_pal.this, Text_Guide_star_pal.class);
                    String guideText = "This is very Controversial topic previously which arise this question in every one mind because their are silver line between betting apps & myTeam11 apps.\n" +
                            "\n" +
                            "Supreme Court of India said all Fantasy sports app like Dream11,Dream11 is comes under game of skills so it is exempt from gambling. The Court held that the Dream11 is a legitimate business activity protected under Article 19(1)(g) of the Constitution of India.\n" +
                            "\n" +
                            "So It is clear myTeam11 legal in India and You can participate in Fantasy Games offered by myteam11 .\n" +
                            "\n" +
                            "But some states make their own laws about it so Tamilnadu and few other states not allowed participation in fantasy app so when you living in these states myteam11 not allow to play on their platform.";
                    guideIntent.putExtra("bb", guideText);
                    startActivity(guideIntent);
                }

                // Fourth entry: short lines, each starting with "* " and separated by "\n".
                if (choice4 == 4) {
                    Intent guideIntent = new Intent(How_To_Acitivity_star_pal.this, Text_Guide_star_pal.class);
                    String guideText = "* Regular & Safe Mode\n* Rs 100 Cash Bonus\n* Daily Scratch Cards\n* Surprise Bonus.\n* Grand Leagues.\n* Winner leader board.\n* Refer & Earn.\n" +
                            "* Instant Redemption.\n* Special Coupon & Cashback codes.";
                    guideIntent.putExtra("bb", guideText);
                    startActivity(guideIntent);

                }

                // Fifth entry, opened when choice5 == 5.
                if (choice5 == 5) {
                    Intent guideIntent = new Intent(How_To_Acitivity_star_pal.this, Text_Guide_star_pal.class);
                    String guideText = "The working of Dream11 fantasy app is simple & straight forward .Once you Registered with basic details you are awarded with Rs 100 Dream11 Bonus Cash .\n" +
                            "\n" +
                            "From this bonus cash you can welcome to try myteam11 paid leagues.\n" +
                            "\n" +
                            "Basically in Myteam11 app you have to create your fantasy team by using gaming skills . In cricket & Football you have to choose eleven players from both team.\n" +
                            "\n" +
                            "Here you have to choose team very carefully because in fantasy sports points system was introduced so for every action in ground you will awarded points like for single run you get one point for wicket you will get 10 points.\n" +
                            "\n" +
                            "From Point system you will get points according to players & team performance and when match is over Leader board will updated with all the points .\n" +
                            "\n" +
                            "Who ever team score maximum number of points that team & players are winner and according to prize distribution list you will be winner and get your Prize in your Dream11 wallet.\n" +
                            "\n" +
                            "From your wallet you can update your PAN Card & Bank details to claim your winning Instantly or threw NEFT which proceed in 3 to 5 days.";
                    guideIntent.putExtra("bb", guideText);
                    startActivity(guideIntent);

                }

                // Sixth entry, opened when choice6 == 6. This is the longest text, sent under the
                // same "bb" key.
                if (choice6 == 6) {
                    Intent guideIntent = new Intent(How_To_Acitivity_star_pal.this, Text_Guide_star_pal.class);
                    String guideText = "To start with myteam11 You have to download Dream11 APK :[ Download Dream11 Apk]\n" +
                            "(Myteam11 not available on Play store so direct from here)\n" +
                            "Allow Installation after downloading myteam11 app .\n" +
                            "You will see welcome screen with Login In & social login Button.\n" +
                            "\n" +
                            "If you are new click on Sign Up button or click on Social button to direct signup .\n" +
                            "Now on Sign up screen you See option I have Refer code click on it.\n" +
                            "Now enter email Id ,Password & In refer code Code Put : EBONUS100\n" +
                            "\n" +
                            "Click on sign up to Proceed .\n" +
                            "Now verify your account with Mobile number OTP Verification .\n" +
                            "\n" +
                            "On next Create your team name ,your full name & choose state and proceed Let’s Play button.\n" +
                            "\n" +
                            "Bingo ! You have completed basic steps & Your account is ready for use.\n" +
                            "Also Rs 100 playing Bonus cash added in myteam11 wallet section,\n" +
                            "What is Regular & Safe Mode in Dream11 App:\n" +
                            "Dream11 App concept is very unique and different .They have two modes of game play First one is Regular & Second One is Safe mode.\n" +
                            "\n" +
                            "\n" +
                            "Myteam11 playing mode\n" +
                            "Whenever you are going to participate any league you have to first choose mode in which you wana play both mode has own advantages & disadvantages.\n" +
                            "\n" +
                            "In Regular mode You can create team until 30 min before of match start or you can say before toss .This mode is created for pure randomization of creating team . The whole purpose of this mode is create team and join contest before final playing 11 will live.\n" +
                            "\n" +
                            "In safe mode you can create team with playing 11 final team which are going to play in match until game start .So in this mode you will choose only those players which are going to play .So winning chances will Increase.";
                    guideIntent.putExtra("bb", guideText);
                    startActivity(guideIntent);

                }
                // Seventh and last entry, opened when choice7 == 7.
                if (choice7 == 7) {
                    Intent guideIntent = new Intent(How_To_Acitivity_star_pal.this, Text_Guide_star_pal.class);
                    String guideText = "Myteam11 giving you chance to win more with Refer earn offer .In this offer you will Get Rs 100 myteam11 bonus cash for inviting your friends & family members on myteam11 platform .\n" +
                            "\n" +
                            "\n" +
                            "Dream11 refer code\n" +
                            "To Refer your friend go to left side user icon and slide it You will see REFER & EARN tab clcik on it.Here you see Invite button click on it you will see your Refer code .\n" +
                            "\n" +
                            "To directly Invite on Myteam 11 platform use Invite Friend Now button and share it via different apps.\n" +
                            "\n" +
                            "As your friend Install and create account on app you will Get Rs 50 bonus cash and rest Bonus cash when they verify their PAN Card.";
                    guideIntent.putExtra("bb", guideText);
                    startActivity(guideIntent);
                }

                // Runs after all seven checks. Without this reset a flag would stay set. For
                // example, a tap on entry 2 followed later by a tap on entry 5 would open both
                // texts when the second ad closes.
                choice1 = choice2 = choice3 = choice4 = choice5 = choice6 = choice7 = 0;

                // With the field null, a later onAdLoaded() cannot show this ad again.
                interstitialAd = null;
            }

            // The error code in i is only logged. It does not affect which guide opens.
            @Override
            public void onAdFailedToLoad(int i) {
                super.onAdFailedToLoad(i);
                // The field is cleared before any guide is opened, so onAdLoaded() will not show an
                // ad that failed.
                interstitialAd = null;
                // Dismissed here because onAdLoaded() and onAdOpened() do not follow a failed
                // load.
                loadingDialog.dismiss();

                // The error code is written at info level under the tag as written, which no other
                // log call in this class uses.
                Log.i("Watch_fraa_activity", "onAdFailedToLoad: " + i);
                // Same dispatch as in onAdClosed(): with no ad to show, the chosen guide opens
                // straight away.
                if (choice1 == 1) {
                    // Same text as the first block in onAdClosed(). The guide strings exist twice,
                    // so any change to a guide has to be made in both callbacks.
                    Intent guideIntent = new Intent(How_To_Acitivity_star_pal.this, Text_Guide_star_pal.class);
                    String guideText = "The How to Play App of Dream11 offers a brief about the playing pattern of the platform. To become a champion, mastering the skill is required. This page covers everything from creating a team to winning a contest. Learn more to become a champion.";
                    guideIntent.putExtra("bb", guideText);
                    startActivity(guideIntent);

                }
                // Second entry on the failure path, with the same text and key as in onAdClosed().
                if (choice2 == 2) {
                    Intent guideIntent = new Intent(How_To_Acitivity_star_pal.this, Text_Guide_star_pal.class);
                    String guideText = "Two sports enthusiastic Mr. Sanjit Sihag (COO) and Mr. Vinit Godara (CEO) founded Dream11 in 2016 with vision to make e-sports online & also give the chance to win money by playing fantasy games online.\n" +
                            "\n" +
                            "Company Headquarter are Registered in Jaipur & their tag lines are “Yeh Khel Hai Junoon Ka” .\n" +
                            "\n" +
                            "Dream11 Gaining it’s name after IPL T20 series and They are becoming Title sponsors of India Tour of West Indies 2019 .Dream11 also title sponsors of Pro Volleyball League, and Karnataka Premier League (KPL) for two years. It has also been associated with the Bangladesh Premier League (BPL) as the Broadcast Co-Presenting Sponsor.\n" +
                            "\n" +
                            "\n" +
                            "So You see with 15+ Million users they are becoming mazr Fantasy players in India that’s why we decided to share all A-Z information of myTeam11 app .\n" +
                            "\n" +
                            "When You finished the article you will Get Rs 100 Cash bonus with Myteam11 refer code & Learned how to play and win Big money in your favorite fantasy sports app.";

                    guideIntent.putExtra("bb", guideText);

                    startActivity(guideIntent);
                }
                // Third entry on the failure path. The text matches the onAdClosed() copy.
                if (choice3 == 3) {
                    Intent guideIntent = new Intent(How_To_Acitivity_star_pal.this, Text_Guide_star_pal.class);
                    String guideText = "This is very Controversial topic previously which arise this question in every one mind because their are silver line between betting apps & myTeam11 apps.\n" +
                            "\n" +
                            "Supreme Court of India said all Fantasy sports app like Dream11,Dream11 is comes under game of skills so it is exempt from gambling. The Court held that the Dream11 is a legitimate business activity protected under Article 19(1)(g) of the Constitution of India.\n" +
                            "\n" +
                            "So It is clear myTeam11 legal in India and You can participate in Fantasy Games offered by myteam11 .\n" +
                            "\n" +
                            "But some states make their own laws about it so Tamilnadu and few other states not allowed participation in fantasy app so when you living in these states myteam11 not allow to play on their platform.";
                    guideIntent.putExtra("bb", guideText);
                    startActivity(guideIntent);
                }

                // Fourth entry on the failure path, the same bullet list as in onAdClosed().
                if (choice4 == 4) {
                    Intent guideIntent = new Intent(How_To_Acitivity_star_pal.this, Text_Guide_star_pal.class);
                    String guideText = "* Regular & Safe Mode\n* Rs 100 Cash Bonus\n* Daily Scratch Cards\n* Surprise Bonus.\n* Grand Leagues.\n* Winner leader board.\n* Refer & Earn.\n" +
                            "* Instant Redemption.\n* Special Coupon & Cashback codes.";
                    guideIntent.putExtra("bb", guideText);
                    startActivity(guideIntent);

                }

                // Fifth entry on the failure path.
                if (choice5 == 5) {
                    Intent guideIntent = new Intent(How_To_Acitivity_star_pal.this, Text_Guide_star_pal.class);
                    String guideText = "The working of Dream11 fantasy app is simple & straight forward .Once you Registered with basic details you are awarded with Rs 100 Dream11 Bonus Cash .\n" +
                            "\n" +
                            "From this bonus cash you can welcome to try myteam11 paid leagues.\n" +
                            "\n" +
                            "Basically in Myteam11 app you have to create your fantasy team by using gaming skills . In cricket & Football you have to choose eleven players from both team.\n" +
                            "\n" +
                            "Here you have to choose team very carefully because in fantasy sports points system was introduced so for every action in ground you will awarded points like for single run you get one point for wicket you will get 10 points.\n" +
                            "\n" +
                            "From Point system you will get points according to players & team performance and when match is over Leader board will updated with all the points .\n" +
                            "\n" +
                            "Who ever team score maximum number of points that team & players are winner and according to prize distribution list you will be winner and get your Prize in your Dream11 wallet.\n" +
                            "\n" +
                            "From your wallet you can update your PAN Card & Bank details to claim your winning Instantly or threw NEFT which proceed in 3 to 5 days.";
                    guideIntent.putExtra("bb", guideText);
                    startActivity(guideIntent);

                }

                // Sixth entry on the failure path. This long text has to stay in step with its
                // copy in onAdClosed().
                if (choice6 == 6) {
                    Intent guideIntent = new Intent(How_To_Acitivity_star_pal.this, Text_Guide_star_pal.class);
                    String guideText = "To start with myteam11 You have to download Dream11 APK :[ Download Dream11 Apk]\n" +
                            "(Myteam11 not available on Play store so direct from here)\n" +
                            "Allow Installation after downloading myteam11 app .\n" +
                            "You will see welcome screen with Login In & social login Button.\n" +
                            "\n" +
                            "If you are new click on Sign Up button or click on Social button to direct signup .\n" +
                            "Now on Sign up screen you See option I have Refer code click on it.\n" +
                            "Now enter email Id ,Password & In refer code Code Put : EBONUS100\n" +
                            "\n" +
                            "Click on sign up to Proceed .\n" +
                            "Now verify your account with Mobile number OTP Verification .\n" +
                            "\n" +
                            "On next Create your team name ,your full name & choose state and proceed Let’s Play button.\n" +
                            "\n" +
                            "Bingo ! You have completed basic steps & Your account is ready for use.\n" +
                            "Also Rs 100 playing Bonus cash added in myteam11 wallet section,\n" +
                            "What is Regular & Safe Mode in Dream11 App:\n" +
                            "Dream11 App concept is very unique and different .They have two modes of game play First one is Regular & Second One is Safe mode.\n" +
                            "\n" +
                            "\n" +
                            "Myteam11 playing mode\n" +
                            "Whenever you are going to participate any league you have to first choose mode in which you wana play both mode has own advantages & disadvantages.\n" +
                            "\n" +
                            "In Regular mode You can create team until 30 min before of match start or you can say before toss .This mode is created for pure randomization of creating team . The whole purpose of this mode is create team and join contest before final playing 11 will live.\n" +
                            "\n" +
                            "In safe mode you can create team with playing 11 final team which are going to play in match until game start .So in this mode you will choose only those players which are going to play .So winning chances will Increase.";
                    guideIntent.putExtra("bb", guideText);
                    startActivity(guideIntent);

                }
                // Seventh entry on the failure path.
                if (choice7 == 7) {
                    Intent guideIntent = new Intent(How_To_Acitivity_star_pal.this, Text_Guide_star_pal.class);
                    String guideText = "Myteam11 giving you chance to win more with Refer earn offer .In this offer you will Get Rs 100 myteam11 bonus cash for inviting your friends & family members on myteam11 platform .\n" +
                            "\n" +
                            "\n" +
                            "Dream11 refer code\n" +
                            "To Refer your friend go to left side user icon and slide it You will see REFER & EARN tab clcik on it.Here you see Invite button click on it you will see your Refer code .\n" +
                            "\n" +
                            "To directly Invite on Myteam 11 platform use Invite Friend Now button and share it via different apps.\n" +
                            "\n" +
                            "As your friend Install and create account on app you will Get Rs 50 bonus cash and rest Bonus cash when they verify their PAN Card.";
                    guideIntent.putExtra("bb", guideText);
                    startActivity(guideIntent);
                }

                // Flags are cleared the same way as in onAdClosed(), so the next tap starts from a
                // clean state.
                choice1 = choice2 = choice3 = choice4 = choice5 = choice6 = choice7 = 0;

            }

            @Override
            public void b() {
                super.b();

            }

            // Only forwards to the superclass. Leaving the app through the ad neither opens a
            // guide nor clears a flag, so the guide still waits for onAdClosed().
            @Override
            public void onAdLeftApplication() {
                super.onAdLeftApplication();
            }

            // Shows the interstitial as soon as it is ready, so a tap leads straight into the ad
            // when the load succeeds.
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                // The null check covers an onAdLoaded() that arrives after onAdClosed() or a failure
                // has already cleared the field.
                if (interstitialAd != null) {
                    // show() is called only when the SDK reports the ad as loaded.
                    if (interstitialAd.isLoaded()) {
                        // The dialog is dismissed before show() is called on the ad, so it is not
                        // left behind the ad.
                        loadingDialog.dismiss();
                        interstitialAd.show();
                    }
                }

            }

            // Runs when the interstitial is on screen. No guide opens here; that waits for
            // onAdClosed().
            @Override
            public void onAdOpened() {
                super.onAdOpened();

                // Dismissing again is harmless if onAdLoaded() already closed the dialog.
                loadingDialog.dismiss();


            }

            @Override
            public void r() {
                super.r();
            }
        });

    }

    // Banner Ads
    private void loadBannerAd(LinearLayout adViewLayout) {
        // Creates one adaptive banner in the given layout. onCreate passes R.id.ad_banner, and
        // each call adds one more AdView to that container.
        AdView mAdView = new AdView(this);
        mAdView.setAdUnitId(AdConfig.googleBannerId);

        // The view is attached before its size is set. This works because the size only has to be
        // set before loadAd() at the end.
        adViewLayout.addView(mAdView);

        AdRequest.Builder builder = new AdRequest.Builder();
        builder.b("");
        AdRequest adRequest = builder.build();

        // Reads the screen width in pixels from the default display, then converts it to
        // density-independent pixels below.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        // The adaptive size call takes a width in dp. For example, 1080 px at density 2.75 gives
        // 1080 / 2.75 = 392.7, and the int cast turns that into 392.
        int adWidth = (int) (widthPixels / density);
        // Keeps that width and picks a banner height suited to the current orientation.
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
        mAdView.setAdSize(adSize);
        // The banner is loaded once for each run of onCreate.
        mAdView.loadAd(adRequest);
    }

    // Native Ads
    private void populateNativeAdView(UnifiedNativeAd nativeAd, UnifiedNativeAdView adView) {
        // First registers each child view with its asset slot in adView, then fills the views in.
        // setNativeAd() at the end comes after all of them.
        MediaView mediaView = adView.findViewById(R.id.ad_media);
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

        // The optional assets follow one pattern. A null value hides the view; otherwise the view
        // is made visible and filled. Body, call to action, price, store, rating and advertiser
        // use INVISIBLE, which keeps their space in the layout.
        if (nativeAd.getBody() == null)
            adView.getBodyView().setVisibility(View.INVISIBLE);
        else {
            adView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
        }
        if (nativeAd.getCallToAction() == null)
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        else {
            adView.getCallToActionView().setVisibility(View.VISIBLE);
            ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
        }
        // The icon is the only asset hidden with GONE, so the layout gives its space to the
        // neighbouring views.
        if (nativeAd.getIcon() == null)
            adView.getIconView().setVisibility(View.GONE);
        else {
            ((ImageView) adView.getIconView()).setImageDrawable(nativeAd.getIcon().getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
        }
        if (nativeAd.getPrice() == null)
            adView.getPriceView().setVisibility(View.INVISIBLE);
        else {
            adView.getPriceView().setVisibility(View.VISIBLE);
            ((TextView) adView.getPriceView()).setText(nativeAd.getPrice());
        }
        if (nativeAd.getStore() == null)
            adView.getStoreView().setVisibility(View.INVISIBLE);
        else {
            adView.getStoreView().setVisibility(View.VISIBLE);
            ((TextView) adView.getStoreView()).setText(nativeAd.getStore());
        }
        // getStarRating() returns a Double, hence the null check and the floatValue() conversion
        // for the RatingBar.
        if (nativeAd.getStarRating() == null)
            adView.getStarRatingView().setVisibility(View.INVISIBLE);
        else {
            ((RatingBar) adView.getStarRatingView()).setRating(nativeAd.getStarRating().floatValue());
            adView.getStarRatingView().setVisibility(View.VISIBLE);
        }
        if (nativeAd.getAdvertiser() == null)
            adView.getAdvertiserView().setVisibility(View.INVISIBLE);
        else {
            ((TextView) adView.getAdvertiserView()).setText(nativeAd.getAdvertiser());
            adView.getAdvertiserView().setVisibility(View.VISIBLE);
        }
        // Comes last, after every asset view has been registered and filled.
        adView.setNativeAd(nativeAd);
    }

    /**
     * Holds the native ad currently on screen, so it can be destroyed when a newer one replaces it
     * or in onDestroy.
     */
    UnifiedNativeAd nativeAd;

    /**
     * Requests one unified native ad. The content listener places the ad on screen, while the
     * separate AdListener only logs and hides demoImage.
     */
    private void loadNativeAd() {
        AdLoader.Builder builder = new AdLoader.Builder(this, AdConfig.googleNativeId);
        builder.forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
            @Override
            public void onUnifiedNativeAdLoaded(UnifiedNativeAd nativeAd) {
                // Any previously held ad is passed to destroy() before the field takes the new one,
                // so only the newest is kept.
                if (How_To_Acitivity_star_pal.this.nativeAd != null)
                    How_To_Acitivity_star_pal.this.nativeAd.destroy();
                How_To_Acitivity_star_pal.this.nativeAd = nativeAd;
                // The container for the ad, R.id.admob_native, looked up again on each load.
                LinearLayout frameLayout = findViewById(R.id.admob_native);
                // Inflated with a null parent, so the root's layout attributes from the XML are
                // not applied. addView() below gives it the container's default parameters.
                UnifiedNativeAdView adView = (UnifiedNativeAdView) getLayoutInflater().inflate(R.layout.ad_unified_star_pal, null);
                populateNativeAdView(nativeAd, adView);
                // Removes any earlier ad view first, so the container holds only one.
                frameLayout.removeAllViews();
                frameLayout.addView(adView);
            }
        });
        // Attached with withAdListener before build(), so it receives the load result of this
        // AdLoader.
        AdLoader adLoader = builder.withAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                Log.d("Morgan", "-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=- Main Activity Native loaded -=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-");
                // Uses GONE rather than INVISIBLE, so the placeholder's space goes to the native
                // ad.
                demoImage.setVisibility(View.GONE);
            }

            // On failure only a fixed message is logged. demoImage and the container are left as
            // they were.
            @Override
            public void onAdFailedToLoad(int errorCode) {
                super.onAdFailedToLoad(errorCode);
                Log.d("Morgan", "-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=- Main Activity Native Error -=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-");
            }
        }).build();
        // Sends a single request; onCreate is the only caller.
        adLoader.loadAd(new AdRequest.Builder().build());
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // The content view is set first because every findViewById below, and those in the ad
        // loaders, depend on it.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.how_to_play_dream11_star_pal);

        SharedPreferences preferences = getSharedPreferences("Pref", Context.MODE_PRIVATE);
        preferences.getInt("fb", 0);

        c.a.a.b_2.c_2 builder = new c.a.a.b_2.c_2(this);
        builder.a(100);
        builder.c(Color.BLACK);
        builder.a("Ad is loading");
        builder.b(Color.WHITE);
        loadingDialog = builder.a();
        // Dismissed right after it is built, so it stays hidden until a tap calls
        // loadInterstitialAd.
        loadingDialog.dismiss();

        // Looked up before loadNativeAd(), because the loader's onAdLoaded() reads this field.
        demoImage = findViewById(R.id.demo_image);
        // The banner container. findViewById's result is taken as a LinearLayout to match the
        // loadBannerAd parameter.
        loadBannerAd(findViewById(R.id.ad_banner));
        loadNativeAd();

        btn1Layout = findViewById(R.id.btn1);
        // The second row's id is btn22, not btn2. This has to match the layout.
        btn2Layout = findViewById(R.id.btn22);
        btn3Layout = findViewById(R.id.btn3);
        btn4Layout = findViewById(R.id.btn4);
        btn5Layout = findViewById(R.id.btn5);
        btn6Layout = findViewById(R.id.btn6);
        btn7Layout = findViewById(R.id.btn7);
        // This row bypasses the interstitial entirely.
        gamezopLayout = findViewById(R.id.btn_gamezop);

        // Opens Web_star_pal directly, passing the address from AdConfig under the extra "url".
        gamezopLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getApplicationContext(), Web_star_pal.class);
                intent.putExtra("url", AdConfig.gamezopId);
                startActivity(intent);
            }
        });

        // Every guide row does the same two steps and differs only in its flag: row n sets choicen
        // to n. For example, btn4Layout sets choice4 = 4.
        btn1Layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes getApplicationContext(), so the interstitial is built on the application
                // context rather than on the activity.
                loadInterstitialAd(getApplicationContext());
                // This value is read only by the interstitial listener, in onAdClosed() or
                // onAdFailedToLoad.
                choice1 = 1;
            }
        });
        btn2Layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                loadInterstitialAd(getApplicationContext());
                choice2 = 2;
            }
        });
        btn3Layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                loadInterstitialAd(getApplicationContext());
                choice3 = 3;
            }
        });
        btn4Layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                loadInterstitialAd(getApplicationContext());
                choice4 = 4;
            }
        });
        btn5Layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                loadInterstitialAd(getApplicationContext());
                choice5 = 5;
            }
        });
        btn6Layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                loadInterstitialAd(getApplicationContext());
                choice6 = 6;
            }
        });
        btn7Layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                loadInterstitialAd(getApplicationContext());
                choice7 = 7;
            }
        });
    }

    /**
     * Releases the last native ad held. Earlier ones were already destroyed when a newer ad
     * replaced them.
     */
    @Override
    protected void onDestroy() {
        if (nativeAd != null) {
            nativeAd.destroy();
        }
        // The superclass call comes after the native ad has been released.
        super.onDestroy();
    }
}
