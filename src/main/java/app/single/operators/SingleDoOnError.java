package app.single.operators;

import a9.p_2;
import a9.q_2;
import a9.r_2;

import z7.g0_2;

/**
 * Passes the subscription and value through unchanged; on error, runs onErrorAction first and then
 * forwards the error downstream.
 */
public final class SingleDoOnError<T> extends p_2<T> {

	public final f9.b_2<? super Throwable> onErrorAction;
	public final r_2<T> source;

	public SingleDoOnError(n9.c_2 source, g0_2 onErrorAction) {
		this.source = source;
		this.onErrorAction = onErrorAction;
	}

	@Override
	public final void e(q_2<? super T> observer) {
		OnErrorObserver parent = new OnErrorObserver(observer);
		source.b(parent);
	}

	public final class OnErrorObserver implements q_2<T> {

		public final q_2<? super T> downstream;

		public OnErrorObserver(q_2<? super T> downstream) {
			this.downstream = downstream;
		}

		@Override
		public final void b(c9.b_2 disposable) {
			downstream.b(disposable);
		}

		@Override
		public final void e(T value) {
			downstream.e(value);
		}

		@Override
		public final void onError(Throwable e) {
			try {
				SingleDoOnError.this.onErrorAction.accept(e);
			} catch (Throwable ex) {
				a4.a_2.y(ex);
				e = new d9.a_2(e, ex);
			}
			downstream.onError(e);
		}
	}
}
