/*
 * When the source fails, asks resumeFunction for a fallback SingleSource and subscribes to it, so
 * the subscriber sees either the source's success or the fallback's outcome. The subscriber is
 * handed the ResumeNextObserver itself as its Disposable. It holds the current upstream
 * disposable, which the fallback's ResumeSingleObserver later replaces, so one dispose call stops
 * whichever source is active. If resumeFunction throws or returns null, the subscriber gets a
 * CompositeException of the original error and that failure.
 */
package app.single.operators;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.SingleSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.CompositeException;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.functions.Function;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.internal.observers.ResumeSingleObserver;

import java.util.concurrent.atomic.AtomicReference;

public final class SingleOnErrorResumeNext<T> extends Single<T> {

	public final SingleSource<? extends T> source;
	public final Function<? super Throwable, ? extends SingleSource<? extends T>> resumeFunction;

	public SingleOnErrorResumeNext(SingleSource source, Function<? super Throwable, ? extends SingleSource<? extends T>> resumeFunction) {
		this.source = source;
		this.resumeFunction = resumeFunction;
	}

	@Override
	public final void subscribeActual(SingleObserver<? super T> observer) {
		// Each subscription builds its own ResumeNextObserver, so subscribers share no disposal
		// state.
		ResumeNextObserver parent = new ResumeNextObserver(observer, resumeFunction);
		source.subscribe(parent);
	}

	/**
	 * Holds the upstream disposable in itself and hands itself downstream, so dispose() is the one
	 * disposal point for the primary source and the fallback source.
	 */
	public static final class ResumeNextObserver<T> extends AtomicReference<Disposable> implements SingleObserver<T>, Disposable {

		public final SingleObserver<? super T> downstream;
		public final Function<? super Throwable, ? extends SingleSource<? extends T>> resumeFunction;

		public ResumeNextObserver(SingleObserver<? super T> actual, Function<? super Throwable, ? extends SingleSource<? extends T>> resumeFunction) {
			this.downstream = actual;
			this.resumeFunction = resumeFunction;
		}

		@Override
		public final void onSubscribe(Disposable disposable) {
			// setOnce stores only the first disposable. A second onSubscribe has its disposable
			// disposed and reported, and downstream.onSubscribe is not called again. If dispose
			// already ran, the incoming disposable is disposed right away.
			if (DisposableHelper.setOnce(this, disposable)) {
				downstream.onSubscribe(this);
			}
		}

		@Override
		public final void onSuccess(T value) {
			// Success from the primary source passes straight through without calling
			// resumeFunction.
			downstream.onSuccess(value);
		}

		@Override
		public final void onError(Throwable e) {
			SingleObserver observer = downstream;
			SingleSource source;
			try {
				Object v = resumeFunction.apply(e);
				// A null result throws NullPointerException inside the try, so it is caught below.
				// Example: original IOException plus that NPE gives a CompositeException with
				// both.
				ObjectHelper.requireNonNull(v, "The nextFunction returned a null SingleSource.");
				source = (SingleSource) v;
			} catch (Throwable ex) {
				Exceptions.throwIfFatal(ex);
				// Fatal errors were rethrown just above; every other failure of the fallback
				// lookup ends the stream with both errors.
				observer.onError(new CompositeException(e, ex));
				return;
			}
			// The fallback's disposable replaces the failed source's disposable in this reference,
			// keeping dispose() effective. The fallback's result goes directly to observer, not
			// back through this onError, so resumeFunction runs at most once per subscription.
			source.subscribe(new ResumeSingleObserver(this, observer));
		}

		@Override
		public final void dispose() {
			// Swaps in the disposed marker and disposes whatever disposable was held, whether from
			// the primary source or the fallback.
			DisposableHelper.dispose(this);
		}

		@Override
		public final boolean isDisposed() {
			// Reads the current reference, so this is true after dispose no matter which source
			// was active.
			return DisposableHelper.isDisposed(get());
		}
	}
}
