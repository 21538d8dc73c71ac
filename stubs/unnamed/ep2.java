/* Stand-in: kotlinx.serialization's StringSerializer under another name that first-commit files use. */
package unnamed;

public final class ep2 extends StringSerializer {
    public static final ep2 a = new ep2();
}
