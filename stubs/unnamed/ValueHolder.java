/*
 * Stand-in: the supertype the minifier gave AppStateHolder (whose roles are library holders such as
 * androidx.startup's AppInitializer); it declares nothing, AppStateHolder only overrides toString.
 */
package unnamed;

public interface ValueHolder {
}
