package com.google.android.gms.internal.ads;

import com.google.common.base.Function;

/** Stand-in for the Google Mobile Ads SDK internals: a function from one value to another (Guava's). */
public interface dg1 extends Function<Object, Object> {
}
