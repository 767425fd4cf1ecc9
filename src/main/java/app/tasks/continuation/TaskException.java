package app.tasks.continuation;

/**
 * Carries a task's failure as its cause.
 */
public class TaskException extends RuntimeException
{
	public TaskException( Throwable cause )
	{
		super( cause );
	}
}
