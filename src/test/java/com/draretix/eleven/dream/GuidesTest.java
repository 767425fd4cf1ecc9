/*
 * Robolectric tests of the start screen and the guide list: clicks go through real activities, and
 * the started intents are read back from the application's shadow. A guide entry shows a loading
 * dialog, waits for an interstitial and then opens Text_Guide_star_pal with its text under "bb";
 * the gamezop entry opens the fetched page in Web_star_pal.
 */
package com.draretix.eleven.dream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.draretix.eleven.dream.ads.AdConfig;
import com.google.android.gms.ads.AdRequest;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GuidesTest {

    /**
     * Clears any test ad fill so that a filled interstitial from one test doesn't carry into the
     * next.
     */
    @After
    public void tearDown() {
        AdRequest.setTestFill(null);
    }

    /**
     * Pops the next started intent, or gives null when none is left; the tests use that null to
     * check that only one screen opened.
     */
    private static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void startScreenOpensGuidesAndMatches() {
        Tap_To_Start_star_pal start = Robolectric.buildActivity(Tap_To_Start_star_pal.class).setup().get();
        start.findViewById(R.id.btn_guides).performClick();
        assertEquals(How_To_Acitivity_star_pal.class.getName(), nextStarted().getComponent().getClassName());
        start.findViewById(R.id.btn_matches).performClick();
        assertEquals(Matches_Activity_star_pal.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void entryShowsLoadingThenOpensItsOwnGuideWhenTheAdFails() {
        How_To_Acitivity_star_pal guides = Robolectric.buildActivity(How_To_Acitivity_star_pal.class).setup().get();
        String first = null;
        // Two entries, so the second text can be checked against the first; first starts as null,
        // and no text equals null.
        for (int id : new int[] {R.id.btn1, R.id.btn22}) {
            guides.findViewById(id).performClick();
            assertTrue(guides.loadingDialog.isShowing());
            // Running the queued main-thread work lets the ad request end with no fill, which must
            // both dismiss the dialog and open the guide.
            shadowOf(Looper.getMainLooper()).idle();
            assertFalse(guides.loadingDialog.isShowing());

            Intent guide = nextStarted();
            assertEquals(Text_Guide_star_pal.class.getName(), guide.getComponent().getClassName());
            assertNull(nextStarted());
            String text = guide.getStringExtra("bb");
            assertFalse(text.isEmpty() || text.equals(first));
            first = text;

            // Starting the guide screen with the very intent that was sent checks both sides of
            // the "bb" key.
            TextView shown = Robolectric.buildActivity(Text_Guide_star_pal.class, guide).setup().get().findViewById(R.id.guide_text);
            assertEquals(text, shown.getText().toString());
        }
    }

    @Test
    public void closingAFilledInterstitialOpensTheGuideAndDismissesLoading() {
        // With a fill the interstitial loads, and the guide opens only once it is closed; by then
        // the dialog must be dismissed.
        AdRequest.setTestFill(MatchesTest.nativeAd("Headline", "Body", "Install"));
        How_To_Acitivity_star_pal guides = Robolectric.buildActivity(How_To_Acitivity_star_pal.class).setup().get();
        guides.findViewById(R.id.btn7).performClick();
        assertTrue(guides.loadingDialog.isShowing());
        shadowOf(Looper.getMainLooper()).idle();

        Intent guide = nextStarted();
        assertEquals(Text_Guide_star_pal.class.getName(), guide.getComponent().getClassName());
        // The entry for btn7 must send its own text, which begins with these words.
        assertTrue(guide.getStringExtra("bb").startsWith("Myteam11 giving you chance"));
        assertNull(nextStarted());
        assertFalse(guides.loadingDialog.isShowing());
    }

    @Test
    public void gamezopEntryOpensTheFetchedPage() {
        // Set before the screen is built; the entry must pass this value on unchanged as the "url"
        // extra.
        AdConfig.gamezopId = "https://games.example/gamezop";
        How_To_Acitivity_star_pal guides = Robolectric.buildActivity(How_To_Acitivity_star_pal.class).setup().get();
        guides.findViewById(R.id.btn_gamezop).performClick();
        Intent web = nextStarted();
        assertEquals(Web_star_pal.class.getName(), web.getComponent().getClassName());
        assertEquals("https://games.example/gamezop", web.getStringExtra("url"));
    }
}
