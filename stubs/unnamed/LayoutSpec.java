/* Stand-in: a name of Compose UI's Alignment (see Alignment in ModifierElements.kt). */
package unnamed;

public interface LayoutSpec {
}
