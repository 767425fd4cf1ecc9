/*
 * Stand-in for an HTTP request library (not served on Maven Central): JSON POST requests over
 * HttpURLConnection, answered on the main looper.
 */
package d.a.b;

/** A request's priority: the priority of the thread that sends it. */
public enum e_2 {
    HIGH(Thread.MAX_PRIORITY);

    final int threadPriority;

    e_2(int threadPriority) {
        this.threadPriority = threadPriority;
    }
}
