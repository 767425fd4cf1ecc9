package app.tasks.continuation;

import java.util.concurrent.Executor;

/**
 * A piece of work whose outcome is a result, a failure or a cancel.
 */
public abstract class Task
{
	/**
	 * @throws TaskException carrying the failure when the task failed
	 * @throws java.util.concurrent.CancellationException when the task was cancelled
	 */
	public abstract Object getResult();

	public abstract Task addOnSuccessListener( Executor executor, OnSuccessListener listener );

	public abstract Task addOnFailureListener( Executor executor, OnFailureListener listener );

	public abstract Task addOnCanceledListener( Executor executor, OnCanceledListener listener );
}
