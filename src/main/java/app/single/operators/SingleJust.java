package app.single.operators;

import a9.p_2;
import a9.q_2;

/**
 * Single that emits a constant value.
 */
public final class SingleJust<T> extends p_2<T> {

	public final T value;

	public SingleJust(Boolean item) {
		this.value = (T) item;
	}

	/**
	 * The subscription is signalled before the value, and both happen synchronously during the
	 * call.
	 */
	@Override
	public final void e(q_2<? super T> observer) {
		observer.b(g9.c_2.INSTANCE);
		observer.e(value);
	}
}
