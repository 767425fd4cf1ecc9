/*
 * Stand-in for an HTTP request library (not served on Maven Central): JSON POST requests over
 * HttpURLConnection, answered on the main looper.
 */
package d.a.f;

/** Hears a request's outcome on the main looper: the answer's body, or the error. */
public interface p {

    void a(String response);

    void a(d.a.d.a_2 error);
}
