/* Stand-in: emoji2's MetadataRepo.Node under the name CatchRepository's emoji role uses (see TrieNode). */
package unnamed;

public class MetadataTrieNode extends TrieNode {
    public MetadataTrieNode(int defaultChildrenSize) {
        super(defaultChildrenSize);
    }
}
