/*
 * Wraps any object, null included, in an ObjectHandle and reads it back unchanged.
 */
package remote;

public final class ObjectHandles {
    private ObjectHandles() {
    }

    public static ObjectHandle wrap(Object value) {
        return new ObjectHandle(value);
    }

    public static Object unwrap(ObjectHandle handle) {
        return handle.value;
    }
}
