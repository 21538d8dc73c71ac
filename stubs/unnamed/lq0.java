/* Stand-in: Kotlin's function type (A) -> R under a first-commit name (see ActionCallback); k is invoke. */
package unnamed;

public interface lq0 extends ActionCallback {
    default Object k(Object value) { return invoke(value); }
}
