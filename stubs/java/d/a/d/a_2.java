/*
 * Stand-in for an HTTP request library (not served on Maven Central): JSON POST requests over
 * HttpURLConnection, answered on the main looper.
 */
package d.a.d;

/** A request that failed: no answer, or an answer with a status outside 2xx. */
public class a_2 extends Exception {

    public a_2(String message, Throwable cause) {
        super(message, cause);
    }
}
