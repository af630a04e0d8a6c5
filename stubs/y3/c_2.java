package y3;

/** Stand-in for the Google Mobile Ads SDK: the listener told when the SDK has started. */
public interface c_2 {
    void a();
}
