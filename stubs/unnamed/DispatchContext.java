/* Stand-in: a library type whose owner is not known; first-commit files only name it (Dispatcher3.dispatch takes one). */
package unnamed;

public interface DispatchContext {
}
