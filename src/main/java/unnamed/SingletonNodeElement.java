/*
 * Modifier element with identity equality and a constant hash. Each create makes a fresh
 * SingletonNode, and update changes nothing, though its cast fails on any other node type.
 */
package unnamed;

final class SingletonNodeElement extends ModifierNodeElement {
    public static final SingletonNodeElement INSTANCE = new SingletonNodeElement();

    public SingletonNodeElement() {
    }

    @Override
    public final ModifierNode create() {
        return new SingletonNode();
    }

    @Override
    public final boolean equals(Object obj) {
        return obj == this;
    }

    @Override
    public final void update(ModifierNode modifierNode) {
        SingletonNode singletonNode = (SingletonNode) modifierNode;
    }

    @Override
    public final int hashCode() {
        return 1019320052;
    }
}
