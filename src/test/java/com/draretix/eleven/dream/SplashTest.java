/*
 * Robolectric tests of the splash screen against a local HTTP server that answers the ad-config
 * POST. Each test points the app at the server through the adconfig.url system property, builds
 * the splash, and waits with StartApp.awaitAdConfigAnswer until an "onResponse" log or a toast
 * appears. They cover the ids copied into AdConfig, the coloured title, the 5 s hand-over to
 * Tap_To_Start_star_pal, back stopping that hand-over, an unknown package, a failed request and
 * the offline retry dialog.
 */
package com.draretix.eleven.dream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.os.SystemClock;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.draretix.eleven.dream.ads.AdConfig;

import host.AdConfigServer;
import host.StartApp;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {

    /**
     * Gives each test its own folder for data files, deleted after the test.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private AdConfigServer server;

    /**
     * Every id starts as "old", so a test can tell a value the fetch wrote from one it left alone.
     */
    @Before
    public void setUp() {
        AdConfig.googleInterstitialId = AdConfig.googleNativeId = AdConfig.googleBannerId = "old";
        AdConfig.facebookInterstitialId = AdConfig.facebookNativeId = AdConfig.facebookNativeBannerId = "old";
        AdConfig.facebookBannerId = AdConfig.gamezopId = "old";
    }

    /**
     * Stops any server a test started, so its port and thread don't outlive the test.
     */
    @After
    public void tearDown() {
        if (server != null) {
            server.stop();
        }
    }

    /**
     * path is appended to the server's address; every call here passes "", so the request goes to
     * the one path the server handles.
     */
    private void serve(String dataFile, String path) throws Exception {
        server = AdConfigServer.start(dataFile);
        System.setProperty("adconfig.url", server.url() + path);
    }

    @Test
    public void onlineFetchesIdsColoursTitleAndMovesOnAfterFiveSeconds() throws Exception {
        serve(AdConfigServer.DATA_FILE, "");
        // Taken before the build, so the time it marks is no later than onCreate, where the timer
        // starts.
        long start = SystemClock.uptimeMillis();
        Splash_Screen_star_pal splash = Robolectric.buildActivity(Splash_Screen_star_pal.class).setup().get();
        StartApp.awaitAdConfigAnswer();

        // The expected ids come from the same data file the server reads, under the entry keyed by
        // the app's package name.
        JSONObject ids = new JSONObject(new String(Files.readAllBytes(Paths.get(AdConfigServer.DATA_FILE)), StandardCharsets.UTF_8))
                .getJSONObject(splash.getPackageName());
        assertEquals(ids.getString("G_Inter"), AdConfig.googleInterstitialId);
        assertEquals(ids.getString("G_Native"), AdConfig.googleNativeId);
        assertEquals(ids.getString("G_banner"), AdConfig.googleBannerId);
        assertEquals(ids.getString("FB_Inter"), AdConfig.facebookInterstitialId);
        assertEquals(ids.getString("FB_Native"), AdConfig.facebookNativeId);
        assertEquals(ids.getString("FB_NB"), AdConfig.facebookNativeBannerId);
        assertEquals(ids.getString("FB_Banner"), AdConfig.facebookBannerId);
        assertEquals(ids.getString("gamezop"), AdConfig.gamezopId);

        TextView title = splash.findViewById(R.id.iv_text2);
        String appName = splash.getString(R.string.app_name);
        // The title is the app name followed by one space.
        assertEquals(appName + " ", title.getText().toString());
        Spanned spanned = (Spanned) title.getText();
        ForegroundColorSpan[] spans = spanned.getSpans(0, spanned.length(), ForegroundColorSpan.class);
        // One colour span for each space-separated word of the name.
        assertEquals(appName.split(" ").length, spans.length);
        int wordStart = 0;
        for (int i = 0; i < spans.length; i++) {
            // Each span starts one character into its word: for a name "Ab Cd" the spans start at
            // 1 and 4, since wordStart goes from 0 to 0+2+1=3.
            assertEquals(wordStart + 1, spanned.getSpanStart(spans[i]));
            assertEquals(0xFFEFA747, spans[i].getForegroundColor());
            wordStart += appName.split(" ")[i].length() + 1;
        }
        assertFalse(splash.getActionBar().isShowing());

        // The animations move the clock on; the timer counts from onCreate, which is after start.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(start + 4999 - SystemClock.uptimeMillis()));
        assertEquals(null, shadowOf(splash).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(Tap_To_Start_star_pal.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        // The splash finishes itself, which removes it from the back stack.
        assertTrue(splash.isFinishing());
    }

    @Test
    public void backWithinFiveSecondsOpensNothing() throws Exception {
        serve(AdConfigServer.DATA_FILE, "");
        ActivityController<Splash_Screen_star_pal> controller = Robolectric.buildActivity(Splash_Screen_star_pal.class).setup();
        StartApp.awaitAdConfigAnswer();
        // Back is pressed after the answer has arrived but before the timer fires; with the
        // activity then destroyed, running past 5000 ms must still start nothing.
        controller.get().onBackPressed();
        controller.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5000));
        assertNull(shadowOf(controller.get()).getNextStartedActivity());
    }

    @Test
    public void unknownPackageKeepsIdsAndFailedRequestShowsToast() throws Exception {
        // An empty JSON object has no package entries, so the server answers with success false.
        File noPackages = folder.newFile("none.json");
        Files.write(noPackages.toPath(), "{}".getBytes(StandardCharsets.UTF_8));
        serve(noPackages.getPath(), "");
        Robolectric.buildActivity(Splash_Screen_star_pal.class).setup();
        StartApp.awaitAdConfigAnswer();
        assertEquals("old", AdConfig.googleInterstitialId);
        assertEquals("old", AdConfig.gamezopId);
        // A success false answer leaves every id as it was and shows no toast.
        assertEquals(null, ShadowToast.getTextOfLatestToast());

        // awaitAdConfigAnswer stops as soon as an "onResponse" log exists; clearing the log keeps
        // the first request's entry from ending the second wait at once.
        ShadowLog.clear();
        // Replacing /app/ gives a path the server has no handler for, so the request gets an HTTP
        // error instead of a JSON answer.
        System.setProperty("adconfig.url", server.url().replace("/app/", "/missing/"));
        Robolectric.buildActivity(Splash_Screen_star_pal.class).setup();
        StartApp.awaitAdConfigAnswer();
        // A failed request shows this toast and leaves the ids unchanged.
        assertEquals("Field to Load!", ShadowToast.getTextOfLatestToast());
        assertEquals("old", AdConfig.googleInterstitialId);
    }

    @Test
    public void offlineShowsDialogWhoseRetryFetchesOnceOnline() throws Exception {
        serve(AdConfigServer.DATA_FILE, "");
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = connectivity.getActiveNetworkInfo();
        // With no active network info, AdConfig.isNetworkAvailable returns false, and the splash
        // must show its error dialog instead of fetching.
        shadowOf(connectivity).setActiveNetworkInfo(null);

        Robolectric.buildActivity(Splash_Screen_star_pal.class).setup();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertNotNull(findText(dialog.getWindow().getDecorView(), "Something went wrong"));

        // Retry while still offline checks again and shows a new dialog, a different object from
        // the first.
        findText(dialog.getWindow().getDecorView(), "Retry").performClick();
        Dialog again = ShadowDialog.getLatestDialog();
        assertTrue(again != dialog && again.isShowing());

        // The saved network info is put back, so the next Retry finds a connection.
        shadowOf(connectivity).setActiveNetworkInfo(online);
        findText(again.getWindow().getDecorView(), "Retry").performClick();
        // Once online, Retry dismisses the dialog without opening another and starts the fetch.
        assertTrue(!again.isShowing() && ShadowDialog.getLatestDialog() == again);
        StartApp.awaitAdConfigAnswer();
        // The fetched gamezop value replaces "old"; the expected address is the one the default
        // data file holds.
        assertEquals("https://games.example/gamezop", AdConfig.gamezopId);
    }

    /**
     * Depth-first search of the view tree for a TextView whose text equals the given string
     * exactly; it gives the first match in child order, or null when there is none.
     */
    private static View findText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
