/* Stand-in: a library type whose owner is not known; first-commit files only name it (ErrorWrapper carries one). */
package unnamed;

public interface ErrorSource {
}
