/*
 * Wraps a SingleSource so that an error is passed to a Consumer before it reaches the subscriber,
 * while subscription and success pass straight through. Each subscription creates a fresh
 * OnErrorObserver bound to that subscriber and subscribes it to the source. If the consumer itself
 * throws a non-fatal exception, the subscriber receives a CompositeException holding both errors
 * instead of the original one.
 */
package app.single.operators;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.SingleSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.CompositeException;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.functions.Consumer;

public final class SingleDoOnError<T> extends Single<T> {

	public final Consumer<? super Throwable> onErrorAction;
	public final SingleSource<T> source;

	public SingleDoOnError(SingleSource<T> source, Consumer<? super Throwable> onErrorAction) {
		this.source = source;
		this.onErrorAction = onErrorAction;
	}

	@Override
	public final void subscribeActual(SingleObserver<? super T> observer) {
		OnErrorObserver parent = new OnErrorObserver(observer);
		source.subscribe(parent);
	}

	public final class OnErrorObserver implements SingleObserver<T> {

		public final SingleObserver<? super T> downstream;

		public OnErrorObserver(SingleObserver<? super T> downstream) {
			this.downstream = downstream;
		}

		@Override
		public final void onSubscribe(Disposable disposable) {
			// The upstream Disposable is handed on unchanged, so disposing downstream disposes the
			// source directly.
			downstream.onSubscribe(disposable);
		}

		@Override
		public final void onSuccess(T value) {
			downstream.onSuccess(value);
		}

		@Override
		public final void onError(Throwable e) {
			try {
				// The consumer runs before downstream.onError, so its side effects happen first.
				SingleDoOnError.this.onErrorAction.accept(e);
			} catch (Throwable ex) {
				// throwIfFatal rethrows fatal errors such as VirtualMachineError, so they escape
				// onError and downstream is never signalled.
				Exceptions.throwIfFatal(ex);
				// Example: the source fails with an IOException and the consumer throws an
				// IllegalStateException. Downstream then gets one CompositeException containing
				// both, with the original first.
				e = new CompositeException(e, ex);
			}
			downstream.onError(e);
		}
	}
}
