/*
 * Holds what is needed to compare items of two node lists that are read at a shared offset.
 */
package unnamed;

public final class NodeMatcher {
    public final MatcherOwner owner;
    public ModifierNode node;
    public int offset;
    public NodeList leftList;
    public NodeList rightList;
    public boolean matchFlag;

    public NodeMatcher(MatcherOwner owner, ModifierNode current, int offset, NodeList left, NodeList right, boolean flag) {
        this.owner = owner;
        this.node = current;
        this.offset = offset;
        this.leftList = left;
        this.rightList = right;
        this.matchFlag = flag;
    }

    /**
     * Both indices are shifted by the same offset before lookup, so matches(0, 2) with offset 5
     * compares left item 5 with right item 7. Two items match when isSameNode holds or, failing
     * that, when their runtime classes are identical.
     */
    public final boolean matches(int indexA, int indexB) {
        NodeItem itemA = (NodeItem) this.leftList.get(this.offset + indexA);
        NodeItem itemB = (NodeItem) this.rightList.get(this.offset + indexB);

        if (ModularMath.isSameNode(itemA, itemB)) {
            return true;
        }

        Class<?> classA = itemA.getClass();
        Class<?> classB = itemB.getClass();
        return classA == classB;
    }
}
