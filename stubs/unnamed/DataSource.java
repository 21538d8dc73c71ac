/* Stand-in: a library source type whose owner is not known; first-commit files only name it (SessionState.source). */
package unnamed;

public interface DataSource {
}
