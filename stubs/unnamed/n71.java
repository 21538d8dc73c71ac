/* Stand-in: Kotlin's Lazy under a short name that first-commit files use. */
package unnamed;

public interface n71<T> extends Lazy<T> {
}
