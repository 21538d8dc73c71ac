/* Stand-in: kotlinx.serialization's GeneratedSerializer under another name that first-commit files use. */
package unnamed;

public interface PluginSerializer<T> extends GeneratedSerializer<T> {
}
