/*
 * Callback a task calls when it ends by being cancelled, with no result.
 */
package app.tasks.continuation;

public interface OnCanceledListener
{
	void onCanceled();
}
