/*
 * Stand-in for a message-dialog library (not served on Maven Central): hears the dialog's button.
 */
package d.b.a;

public interface d_2 {

    void a();
}
