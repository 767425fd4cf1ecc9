package app.tasks.continuation;

/**
 * Turns the result of one task into the next task.
 */
public interface Continuation
{
	Task then( Object result ) throws Exception;
}
