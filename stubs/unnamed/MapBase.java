/* Stand-in: the base part of Kotlin's MapsKt file facade, which the first commit's MapUtils extends. */
package unnamed;

public abstract class MapBase {
}
