/*
 * Checks the app's own Single operators with RxJava 2 test observers: SingleJust emits its value,
 * SingleDoOnSuccess and SingleDoOnError run side actions, and SingleOnErrorResumeNext switches to
 * a fallback. When an action or the fallback function throws after a source error, both errors are
 * expected together in one CompositeException, source error first.
 */
package app.single.operators;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import io.reactivex.Single;
import io.reactivex.exceptions.CompositeException;
import io.reactivex.observers.TestObserver;
import io.reactivex.subjects.SingleSubject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class SingleOperatorsTest {

	/**
	 * Fixed instances let assertError and the CompositeException lists compare by identity.
	 */
	private final IOException failure = new IOException("read failed");
	private final IllegalStateException actionFailure = new IllegalStateException("action failed");

	@Test
	public void justEmitsItsValue() {
		new SingleJust<Boolean>(false).test().assertResult(false);
	}

	@Test
	public void doOnSuccessRunsTheActionBeforeTheValueAndTurnsItsFailureIntoAnError() {
		List<Object> seen = new ArrayList<>();
		// Records the value arriving downstream in the same list as the action, so the order of
		// the two calls can be checked.
		TestObserver<Boolean> observer = new TestObserver<Boolean>() {
			@Override
			public void onSuccess(Boolean value) {
				seen.add("downstream " + value);
				super.onSuccess(value);
			}
		};
		new SingleDoOnSuccess<>(new SingleJust<Boolean>(true), v -> seen.add("action " + v)).subscribe(observer);
		observer.assertResult(true);
		assertEquals(Arrays.asList("action true", "downstream true"), seen);

		// A throwing success action replaces the value with its own error, and nothing reaches
		// onSuccess.
		new SingleDoOnSuccess<>(new SingleJust<Boolean>(true), v -> { throw actionFailure; })
				.test().assertNoValues().assertError(actionFailure);
	}

	@Test
	public void doOnErrorRunsTheActionAndPassesTheErrorOnOrBothErrors() {
		List<Throwable> seen = new ArrayList<>();
		new SingleDoOnError<>(Single.<Boolean>error(failure), seen::add).test().assertError(failure);
		assertEquals(Arrays.asList(failure), seen);

		TestObserver<Boolean> observer = new SingleDoOnError<>(Single.<Boolean>error(failure), e -> { throw actionFailure; }).test();
		observer.assertError(CompositeException.class);
		assertEquals(Arrays.asList(failure, actionFailure), ((CompositeException) observer.errors().get(0)).getExceptions());
	}

	@Test
	public void onErrorResumeNextSwitchesToTheFallbackOrReportsBothErrors() {
		new SingleOnErrorResumeNext<Boolean>(Single.error(failure), e -> new SingleJust<Boolean>(false)).test().assertResult(false);

		TestObserver<Boolean> observer = new SingleOnErrorResumeNext<Boolean>(Single.error(failure), e -> { throw actionFailure; }).test();
		observer.assertError(CompositeException.class);
		assertEquals(Arrays.asList(failure, actionFailure), ((CompositeException) observer.errors().get(0)).getExceptions());
	}

	@Test
	public void disposingOnErrorResumeNextReachesTheSourceItIsOn() {
		SingleSubject<Boolean> primary = SingleSubject.create();
		// primary never signals, so the resume function is never called and disposal has to reach
		// primary itself.
		TestObserver<Boolean> observer = new SingleOnErrorResumeNext<Boolean>(primary, e -> Single.never()).test();
		assertTrue(primary.hasObservers());
		observer.dispose();
		assertFalse(primary.hasObservers());

		SingleSubject<Boolean> fallback = SingleSubject.create();
		// Here the source fails at once, so the observer is already on the fallback when it is
		// disposed.
		observer = new SingleOnErrorResumeNext<Boolean>(Single.error(failure), e -> fallback).test();
		assertTrue(fallback.hasObservers());
		observer.dispose();
		assertFalse(fallback.hasObservers());
	}
}
