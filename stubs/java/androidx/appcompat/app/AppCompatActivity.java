/*
 * Stand-in for AndroidX AppCompat's AppCompatActivity (not served on Maven Central): a framework
 * Activity whose support action bar is the framework action bar.
 */
package androidx.appcompat.app;

import android.app.ActionBar;
import android.app.Activity;

public class AppCompatActivity extends Activity {

    public ActionBar getSupportActionBar() {
        return getActionBar();
    }
}
