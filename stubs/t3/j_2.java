package t3;

/** Stand-in for the Google Mobile Ads SDK load error; {@link #b} is its message. */
public class j_2 {
    public final String b;

    public j_2(String message) {
        this.b = message;
    }
}
