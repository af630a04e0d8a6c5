package app.single.operators;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.SingleSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.functions.Consumer;

/**
 * Runs a Consumer on each success value before passing the value to the subscriber, while
 * subscription and errors are forwarded unchanged. Each subscription gets its own
 * OnSuccessObserver wrapping that subscriber. If the consumer throws a non-fatal exception, the
 * value is dropped and the subscriber gets onError with that exception instead.
 */
public final class SingleDoOnSuccess<T> extends Single<T> {

	public final SingleSource<T> source;
	public final Consumer<? super T> onSuccessAction;

	public SingleDoOnSuccess(SingleSource<T> SingleSource, Consumer<? super T> onSuccessAction) {
		this.source = SingleSource;
		this.onSuccessAction = onSuccessAction;
	}

	@Override
	public final void subscribeActual(SingleObserver<? super T> downstream) {
		OnSuccessObserver parent = new OnSuccessObserver(downstream);
		source.subscribe(parent);
	}

	public final class OnSuccessObserver implements SingleObserver<T> {

		public final SingleObserver<? super T> downstream;

		public OnSuccessObserver(SingleObserver<? super T> downstream) {
			this.downstream = downstream;
		}

		@Override
		public final void onSubscribe(Disposable disposable) {
			downstream.onSubscribe(disposable);
		}

		@Override
		public final void onSuccess(T value) {
			SingleObserver observer = downstream;
			try {
				// The consumer sees the value before downstream does, and any exception it throws
				// replaces the success.
				SingleDoOnSuccess.this.onSuccessAction.accept(value);
			} catch (Throwable ex) {
				// Fatal errors are rethrown here and reach neither onError nor onSuccess
				// downstream.
				Exceptions.throwIfFatal(ex);
				observer.onError(ex);
				// Returning skips onSuccess, so the subscriber receives exactly one terminal
				// signal: the error.
				return;
			}
			observer.onSuccess(value);
		}

		@Override
		public final void onError(Throwable e) {
			downstream.onError(e);
		}
	}
}
