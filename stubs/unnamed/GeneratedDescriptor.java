/* Stand-in: kotlinx.serialization's PluginGeneratedSerialDescriptor under another name that first-commit files use. */
package unnamed;

public class GeneratedDescriptor extends PluginGeneratedSerialDescriptor {
    public GeneratedDescriptor(String serialName, GeneratedSerializer serializer, int elementsCount) {
        super(serialName, serializer, elementsCount);
    }
}
