package app.tasks.continuation;

/**
 * Hears the outcome of the task that its continuation returns.
 */
public abstract class TaskResultHandler implements OnSuccessListener, OnFailureListener, OnCanceledListener
{
	final Continuation continuation;

	protected TaskResultHandler( Continuation continuation )
	{
		this.continuation = continuation;
	}
}
