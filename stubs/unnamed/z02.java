/* Stand-in: kotlinx.serialization's PluginGeneratedSerialDescriptor under a short name that first-commit files use (l: addElement). */
package unnamed;

public class z02 extends GeneratedDescriptor {
    public z02(String serialName, GeneratedSerializer serializer, int elementsCount) {
        super(serialName, serializer, elementsCount);
    }

    public final void l(String name, boolean isOptional) {
        addElement(name, isOptional);
    }
}
