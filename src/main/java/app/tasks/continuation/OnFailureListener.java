/*
 * Callback that receives the exception a failed task ends with.
 */
package app.tasks.continuation;

public interface OnFailureListener
{
	void onFailure( Exception e );
}
