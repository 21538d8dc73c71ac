/*
 * Reads and writes a public field of an object whose class is a first-commit file that stand-ins
 * cannot name (CatchRepository's slots, for the emoji rasterizer and the pointer-interop callback
 * whose library originals hold that object).
 */
package unnamed;

public final class Slots {
    private Slots() {
    }

    public static Object get(Object owner, String field) {
        try {
            return owner.getClass().getField(field).get(owner);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public static void set(Object owner, String field, Object value) {
        try {
            owner.getClass().getField(field).set(owner, value);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
