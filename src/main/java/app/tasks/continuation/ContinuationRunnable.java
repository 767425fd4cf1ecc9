/*
 * Runs the handler's continuation on a task's result and reports the outcome to that handler,
 * either directly on an exception or null return, or by registering the handler as success,
 * failure and cancel listener on the returned task.
 */
package app.tasks.continuation;

import java.util.concurrent.CancellationException;

final class ContinuationRunnable implements Runnable
{
	private final TaskResultHandler resultHandler;
	private final Task task;

	ContinuationRunnable( TaskResultHandler resultHandler, Task task )
	{
		this.resultHandler = resultHandler;
		this.task = task;
	}

	@Override public final void run()
	{
		Task nextTask;
		try {
			// If getResult() or then() throws, the catches below choose which handler callback
			// reports it.
			nextTask = resultHandler.continuation.then( task.getResult() );
		}
		catch ( TaskException e ) {
			// unwrap the failure that the task carried
			if ( e.getCause() instanceof  Exception )
				resultHandler.onFailure( (Exception)e.getCause() );
			else
				resultHandler.onFailure( e );
			return;
		}
		catch ( CancellationException e ) {
			resultHandler.onCanceled();
			return;
		}
		catch ( Exception e ) {
			resultHandler.onFailure( e );
			return;
		}

		// Without this check the listener registrations below would throw a NullPointerException
		// outside the handler.
		if ( nextTask == null ) {
			resultHandler.onFailure( new NullPointerException( "Continuation returned null" ) );
			return;
		}

		nextTask.addOnSuccessListener( TaskExecutors.IMMEDIATE, resultHandler );
		nextTask.addOnFailureListener( TaskExecutors.IMMEDIATE, resultHandler );
		nextTask.addOnCanceledListener( TaskExecutors.IMMEDIATE, resultHandler );
	}
}
