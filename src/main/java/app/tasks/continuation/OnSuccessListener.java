/*
 * Callback that receives a task's result once the task has succeeded.
 */
package app.tasks.continuation;

public interface OnSuccessListener
{
	void onSuccess( Object result );
}
