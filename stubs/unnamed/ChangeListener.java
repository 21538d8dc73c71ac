/* Stand-in: a library listener type whose owner is not known; first-commit files only name it (NamedHandler.addListener). */
package unnamed;

public interface ChangeListener {
}
