/*
 * Each subscriber first gets an already-empty disposable, then the stored value, both
 * synchronously within the subscribe call.
 */
package app.single.operators;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.internal.disposables.EmptyDisposable;

/**
 * Single that emits a constant value.
 */
public final class SingleJust<T> extends Single<T> {

	public final T value;

	/**
	 * Only a Boolean can be passed in. It is stored through an unchecked cast to T, which the
	 * runtime does not verify.
	 */
	public SingleJust(Boolean item) {
		this.value = (T) item;
	}

	@Override
	public final void subscribeActual(SingleObserver<? super T> observer) {
		// Disposing EmptyDisposable does nothing, so the value is delivered even if the subscriber
		// disposes inside onSubscribe.
		observer.onSubscribe(EmptyDisposable.INSTANCE);
		observer.onSuccess(value);
	}
}
