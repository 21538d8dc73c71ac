/* Stand-in: Kotlin's Lazy under the name that first-commit files use. */
package unnamed;

public interface Lazy<T> extends kotlin.Lazy<T> {
}
