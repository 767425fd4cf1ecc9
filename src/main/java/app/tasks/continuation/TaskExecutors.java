package app.tasks.continuation;

import java.util.concurrent.Executor;

public final class TaskExecutors
{
	/** Runs each command at once, on the calling thread. */
	public static final Executor IMMEDIATE = new Executor()
	{
		@Override public void execute( Runnable command )
		{
			command.run();
		}
	};

	private TaskExecutors()
	{
	}
}
