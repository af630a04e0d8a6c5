package t3;

/** Stand-in for the Google Mobile Ads SDK banner size; {@link #h} is the 320x50 banner. */
public final class g_2 {
    public static final g_2 h = new g_2(320, 50);

    public final int width;
    public final int height;

    public g_2(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
