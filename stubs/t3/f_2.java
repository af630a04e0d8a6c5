package t3;

/** Stand-in for the Google Mobile Ads SDK ad request, built from its builder {@link a_2}. */
public class f_2 {
    public f_2(a_2 builder) {
    }

    /** The ad request builder. */
    public static class a_2 {
    }
}
