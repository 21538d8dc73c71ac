/* Stand-in: Kotlin's function type (A) -> R under a first-commit name (see ActionCallback). */
package unnamed;

public interface PhotoPicker extends ActionCallback {
}
