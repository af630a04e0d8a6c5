package c4;

/** Stand-in for the Google Mobile Ads SDK interstitial load callback: {@link #b} on failure, {@link #d} with the loaded ad. */
public abstract class b_2 {
    public void b(t3.j_2 error) {
    }

    public void d(Object interstitialAd) {
    }
}
