/* Stand-in: holder of Compose UI's Alignment.Center under a first-commit name. */
package unnamed;

public final class LayoutSpecs {
    public static final LayoutSpec DEFAULT = Alignments.Center;
}
