/*
 * Stand-in for kotlinx.serialization's PluginGeneratedSerialDescriptor: the descriptor of a class
 * whose serializer the plugin made, with its elements added in index order. GeneratedDescriptor
 * is the first commit's other name for it.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlinx.serialization.descriptors.SerialDescriptor;

public class PluginGeneratedSerialDescriptor implements SerialDescriptor {
    private final String serialName;
    private final List<String> names;
    private final List<Boolean> optional;

    public PluginGeneratedSerialDescriptor(String serialName, GeneratedSerializer serializer, int elementsCount) {
        this.serialName = serialName;
        this.names = new ArrayList<>(elementsCount);
        this.optional = new ArrayList<>(elementsCount);
    }

    public final void addElement(String name, boolean isOptional) {
        names.add(name);
        optional.add(isOptional);
    }

    @Override
    public final String getSerialName() {
        return serialName;
    }

    @Override
    public final int getElementsCount() {
        return names.size();
    }

    @Override
    public final String getElementName(int index) {
        return names.get(index);
    }

    @Override
    public final int getElementIndex(String name) {
        int index = names.indexOf(name);
        return index < 0 ? -3 : index;
    }

    @Override
    public final boolean isElementOptional(int index) {
        return optional.get(index);
    }

    @Override
    public String toString() {
        return serialName + names;
    }
}
