package app.single.operators;

import a9.p_2;
import a9.q_2;
import a9.r_2;

/**
 * Runs onSuccessAction on the value before downstream sees it. Errors pass through untouched.
 */
public final class SingleDoOnSuccess<T> extends p_2<T> {

	public final r_2<T> source;
	public final f9.b_2<? super T> onSuccessAction;

	public SingleDoOnSuccess(r_2<T> SingleSource, f9.b_2<? super T> onSuccessAction) {
		this.source = SingleSource;
		this.onSuccessAction = onSuccessAction;
	}

	@Override
	public final void e(q_2<? super T> downstream) {
		OnSuccessObserver parent = new OnSuccessObserver(downstream);
		source.b(parent);
	}

	public final class OnSuccessObserver implements q_2<T> {

		public final q_2<? super T> downstream;

		public OnSuccessObserver(q_2<? super T> downstream) {
			this.downstream = downstream;
		}

		@Override
		public final void b(c9.b_2 disposable) {
			downstream.b(disposable);
		}

		@Override
		public final void e(T value) {
			q_2 observer = downstream;
			try {
				SingleDoOnSuccess.this.onSuccessAction.accept(value);
			} catch (Throwable ex) {
				a4.a_2.y(ex);
				observer.onError(ex);
				return;
			}
			observer.e(value);
		}

		@Override
		public final void onError(Throwable e) {
			downstream.onError(e);
		}
	}
}
