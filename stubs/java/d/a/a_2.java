/*
 * Stand-in for an HTTP request library (not served on Maven Central): JSON POST requests over
 * HttpURLConnection, answered on the main looper.
 */
package d.a;

import d.a.b.a_2.j_2;

public class a_2 {

    /** Starts a POST request to the given address. */
    public static j_2 a(String url) {
        return new j_2(url);
    }
}
