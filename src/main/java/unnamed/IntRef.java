/*
 * Mutable int holder starting at 0; toString shows element plus the hex of the identity hashCode,
 * which this class does not override.
 */
package unnamed;

public final class IntRef {

    public int element = 0;

    @Override
    public final String toString() {
        int i = this.element;
        int hashCode = hashCode();
        ImageDefaults.checkRadix(16);
        String num = Integer.toString(hashCode, 16);
        return "IntRef(element = " + i + ")@" + num;
    }
}
