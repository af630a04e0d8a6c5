package remote;

/** An object passed to the ad SDK's calls; ObjectHandles wraps and unwraps it. */
public final class ObjectHandle {
    final Object value;

    ObjectHandle(Object value) {
        this.value = value;
    }
}
