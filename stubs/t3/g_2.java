package t3;

/** Stand-in for the Google Mobile Ads SDK banner size; {@link #h} is the banner size the app asks for. */
public final class g_2 {
    public static final g_2 h = new g_2();
}
