/*
 * Stand-in for the Android host: starts the app in Robolectric as a launcher would, with the
 * ad-config stand-in server, lets the splash's 5 s timer run, and prints the screen it reaches.
 * Run it with the README's start command; it is left out of the test run.
 */
package host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.draretix.eleven.dream.ads.AdConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.concurrent.locks.LockSupport;

@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        AdConfigServer server = AdConfigServer.start(AdConfigServer.DATA_FILE);
        System.setProperty("adconfig.url", server.url());
        try {
            String packageName = RuntimeEnvironment.getApplication().getPackageName();
            Intent launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage(packageName);
            Activity splash = launch(launch);
            System.out.println("Started " + splash.getClass().getSimpleName() + ": " + texts(splash.getWindow().getDecorView()));

            awaitAdConfigAnswer();
            System.out.println("Ad config: interstitial " + AdConfig.googleInterstitialId + ", gamezop " + AdConfig.gamezopId);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5000));

            Activity screen = launch(shadowOf(splash).getNextStartedActivity());
            System.out.println("Reached " + screen.getClass().getSimpleName() + ": " + texts(screen.getWindow().getDecorView()));
        } finally {
            server.stop();
        }
    }

    /**
     * Runs the main looper until the splash has handled the ad-config answer, which comes back from
     * another thread: it logs an answer under "onResponse" and toasts an error.
     */
    public static void awaitAdConfigAnswer() {
        for (int i = 0; i < 1000 && ShadowLog.getLogsForTag("onResponse").isEmpty() && ShadowToast.shownToastCount() == 0; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            LockSupport.parkNanos(10_000_000L);
        }
    }

    private static Activity launch(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static String texts(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return "";
        }
        String found = view instanceof TextView ? "[" + ((TextView) view).getText() + "] " : "";
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                found += texts(((ViewGroup) view).getChildAt(i));
            }
        }
        return found;
    }
}
