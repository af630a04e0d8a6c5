package t3;

/** Stand-in for the Google Mobile Ads SDK full-screen content callback: {@link #a()} runs when the ad is dismissed. */
public abstract class d_2 {
    public void a() {
    }
}
