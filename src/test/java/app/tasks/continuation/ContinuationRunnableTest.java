/*
 * Tests ContinuationRunnable, which these tests expect to hand a task's result to a continuation
 * and to hang the handler on the task that the continuation returns. FakeTask records listener
 * registrations and, when end is called, replays one outcome through the matching listeners'
 * executors; Handler logs what it hears. The run helper wires a continuation that records its
 * input and then throws or returns a chosen next task, and runs ContinuationRunnable once on the
 * calling thread.
 */
package app.tasks.continuation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;

import org.junit.Test;

public class ContinuationRunnableTest
{
	/** A task whose getResult() gives its result or throws its failure, and which ends when told. */
	static class FakeTask extends Task
	{
		final Object result;
		final RuntimeException failure;
		/** Each registration: its kind ("success", "failure" or "cancel"), executor and listener. */
		final List<Object[]> registered = new ArrayList<Object[]>();

		FakeTask( Object result, RuntimeException failure )
		{
			this.result = result;
			this.failure = failure;
		}

		/**
		 * A non-null failure wins over the result, so FakeTask(null, e) models a failed or
		 * cancelled task and FakeTask(r, null) a successful one.
		 */
		@Override public Object getResult()
		{
			if ( failure != null )
				throw failure;
			return result;
		}

		@Override public Task addOnSuccessListener( Executor executor, OnSuccessListener listener )
		{
			registered.add( new Object[] { "success", executor, listener } );
			return this;
		}

		@Override public Task addOnFailureListener( Executor executor, OnFailureListener listener )
		{
			registered.add( new Object[] { "failure", executor, listener } );
			return this;
		}

		@Override public Task addOnCanceledListener( Executor executor, OnCanceledListener listener )
		{
			registered.add( new Object[] { "cancel", executor, listener } );
			return this;
		}

		/** Ends the task: a result, an Exception, or null for a cancel. */
		void end( final Object outcome )
		{
			// The outcome's type alone picks the kind: a String "done" gives success, an
			// IllegalStateException gives failure and null gives cancel.
			String kind = outcome == null ? "cancel" : outcome instanceof Exception ? "failure" : "success";
			// Only registrations of that kind run, each through the executor it was registered
			// with, so a listener registered on TaskExecutors.IMMEDIATE has run before end
			// returns.
			for ( final Object[] registration : registered ) {
				if ( !kind.equals( registration[0] ) )
					continue;
				( (Executor)registration[1] ).execute( new Runnable()
				{
					@Override public void run()
					{
						if ( outcome == null )
							( (OnCanceledListener)registration[2] ).onCanceled();
						else if ( outcome instanceof Exception )
							( (OnFailureListener)registration[2] ).onFailure( (Exception)outcome );
						else
							( (OnSuccessListener)registration[2] ).onSuccess( outcome );
					}
				} );
			}
		}
	}

	/** Records what it hears, and the result its continuation was given. */
	static class Handler extends TaskResultHandler
	{
		/**
		 * Entries are "success " plus the result, the exception object itself or "canceled", so
		 * tests can compare them with assertEquals or assertSame.
		 */
		final List<Object> heard = new ArrayList<Object>();
		Object given;

		Handler( Continuation continuation )
		{
			super( continuation );
		}

		@Override public void onSuccess( Object result )
		{
			heard.add( "success " + result );
		}

		@Override public void onFailure( Exception e )
		{
			heard.add( e );
		}

		@Override public void onCanceled()
		{
			heard.add( "canceled" );
		}
	}

	/**
	 * next is what the continuation returns, thrown is thrown instead when it is non-null, and
	 * task is the task whose result is handed over.
	 */
	private static Handler run( final Task next, final Exception thrown, Task task )
	{
		// The continuation is built before the handler exists, so it writes the result it gets
		// into this one-element array, which is copied to handler.given after run.
		final Object[] given = new Object[1];
		Handler handler = new Handler( new Continuation()
		{
			@Override public Task then( Object result ) throws Exception
			{
				given[0] = result;
				if ( thrown != null )
					throw thrown;
				return next;
			}
		} );
		new ContinuationRunnable( handler, task ).run();
		handler.given = given[0];
		return handler;
	}

	@Test public void nextTaskOutcomeReachesTheHandlerOnTheImmediateExecutor()
	{
		Exception failure = new IllegalStateException( "next failed" );
		Object[] outcomes = { "done", failure, null };
		Object[] expected = { "success done", failure, "canceled" };
		for ( int i = 0; i < outcomes.length; i++ ) {
			FakeTask next = new FakeTask( null, null );
			Handler handler = run( next, null, new FakeTask( "first", null ) );
			assertEquals( "first", handler.given );
			// Exactly one registration for each kind (success, failure and cancel), each with the
			// handler itself as the listener.
			assertEquals( 3, next.registered.size() );
			for ( Object[] registration : next.registered ) {
				assertSame( TaskExecutors.IMMEDIATE, registration[1] );
				assertSame( handler, registration[2] );
			}
			// Nothing reaches the handler until the next task ends.
			assertTrue( handler.heard.isEmpty() );
			next.end( outcomes[i] );
			assertEquals( 1, handler.heard.size() );
			assertEquals( expected[i], handler.heard.get( 0 ) );
		}
	}

	@Test public void failuresOfTheTaskOrContinuationReachOnFailure()
	{
		Exception cause = new java.io.IOException( "io" );
		// When getResult throws a TaskException whose cause is an Exception, onFailure is expected
		// to get that cause unwrapped.
		assertSame( cause, run( null, null, new FakeTask( null, new TaskException( cause ) ) ).heard.get( 0 ) );

		// An Error cause can't be passed as an Exception, so here the TaskException itself is
		// expected.
		TaskException withError = new TaskException( new AssertionError( "error" ) );
		assertSame( withError, run( null, null, new FakeTask( null, withError ) ).heard.get( 0 ) );

		Exception thrown = new Exception( "continuation failed" );
		assertSame( thrown, run( null, thrown, new FakeTask( "first", null ) ).heard.get( 0 ) );
	}

	@Test public void cancelIsNoFailureAndNullNextTaskIs()
	{
		// A CancellationException from getResult must reach onCanceled only, and never onFailure.
		Handler canceled = run( null, null, new FakeTask( null, new CancellationException() ) );
		assertEquals( 1, canceled.heard.size() );
		assertEquals( "canceled", canceled.heard.get( 0 ) );

		// A continuation that returns null leaves no task to listen on; the handler is expected to
		// hear a single NullPointerException through onFailure.
		Handler nullNext = run( null, null, new FakeTask( "first", null ) );
		assertEquals( 1, nullNext.heard.size() );
		assertTrue( nullNext.heard.get( 0 ) instanceof NullPointerException );
	}
}
