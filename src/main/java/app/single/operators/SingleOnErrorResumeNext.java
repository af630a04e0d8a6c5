package app.single.operators;

import a9.p_2;
import a9.q_2;
import a9.r_2;

import b0.f_2;

import java.util.concurrent.atomic.AtomicReference;

public final class SingleOnErrorResumeNext<T> extends p_2<T> {

	public final r_2<? extends T> source;
	public final f9.c_2<? super Throwable, ? extends r_2<? extends T>> resumeFunction;

	public SingleOnErrorResumeNext(r_2 source, h9.a_2.g_2 resumeFunction) {
		this.source = source;
		this.resumeFunction = resumeFunction;
	}

	@Override
	public final void e(q_2<? super T> observer) {
		ResumeNextObserver parent = new ResumeNextObserver(observer, resumeFunction);
		source.b(parent);
	}

	/**
	 * Holds the upstream disposable in itself and hands itself downstream, so f() is the one
	 * disposal point for the primary source and the fallback source.
	 */
	public static final class ResumeNextObserver<T> extends AtomicReference<c9.b_2> implements q_2<T>, c9.b_2 {

		public final q_2<? super T> downstream;
		public final f9.c_2<? super Throwable, ? extends r_2<? extends T>> resumeFunction;

		public ResumeNextObserver(q_2<? super T> actual, f9.c_2<? super Throwable, ? extends r_2<? extends T>> resumeFunction) {
			this.downstream = actual;
			this.resumeFunction = resumeFunction;
		}

		@Override
		public final void b(c9.b_2 disposable) {
			// Downstream hears of the subscription only when this check on the stored reference
			// passes.
			if (g9.b_2.k(this, disposable)) {
				downstream.b(this);
			}
		}

		@Override
		public final void e(T value) {
			downstream.e(value);
		}

		@Override
		public final void onError(Throwable e) {
			q_2 observer = downstream;
			r_2 source;
			try {
				Object v = resumeFunction.apply(e);
				f_2.K(v, "The nextFunction returned a null SingleSource.");
				source = (r_2) v;
			} catch (Throwable ex) {
				a4.a_2.y(ex);
				observer.onError(new d9.a_2(e, ex));
				return;
			}
			// The fallback is subscribed with this observer and the original downstream, so its
			// result goes straight to the first observer.
			source.b(new j9.f_2(this, observer));
		}

		@Override
		public final void f() {
			g9.b_2.d(this);
		}
	}
}
