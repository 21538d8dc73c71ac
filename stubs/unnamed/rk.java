/* Stand-in: kotlinx.serialization's BooleanSerializer under another name that first-commit files use. */
package unnamed;

public final class rk extends BooleanSerializer {
    public static final rk a = new rk();
}
