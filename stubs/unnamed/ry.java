/* Stand-in: the Compose runtime's Composer interface (the composer is ComposeState). */
package unnamed;

public interface ry {
}
