/* Stand-in: Kotlin's function type (A, B, C) -> R under a first-commit name (see TriFunction). */
package unnamed;

public interface ComposableContent3 extends ThreeArgFunction {
}
