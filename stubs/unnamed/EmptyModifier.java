/* Stand-in: the empty Modifier (Modifier.Companion) under all its names. */
package unnamed;

public final class EmptyModifier implements Pixel {
    public static final EmptyModifier INSTANCE = new EmptyModifier();
    private EmptyModifier() {}
}
