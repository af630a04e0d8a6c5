package com.google.android.gms.internal.ads;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Stand-in for the Google Mobile Ads SDK internals: the flag settings; d.c reads a flag's set value, or its default. */
public final class em {
    public static final em d = new em();
    public final Settings c = new Settings();

    public static final class Settings {
        private final Map<lp, Object> values = new ConcurrentHashMap<>();

        public Object a(lp flag) {
            Object value = values.get(flag);
            return value != null ? value : flag.a;
        }

        public void b(lp flag, Object value) {
            values.put(flag, value);
        }
    }
}
