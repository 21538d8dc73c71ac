/* Stand-in: kotlinx.serialization's GeneratedSerializer under another name that first-commit files use. */
package unnamed;

public interface or0<T> extends PluginSerializer<T> {
}
