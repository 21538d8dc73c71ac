/* Stand-in: emoji2's MetadataRepo.Node, the trie of emoji code points (MetadataTrieNode is its other name). */
package unnamed;

import android.util.SparseArray;

public class TrieNode {
    public final SparseArray<TrieNode> children;
    public GlyphEntry entry;

    public TrieNode(int defaultChildrenSize) {
        children = new SparseArray<>(defaultChildrenSize);
    }

    /** Adds the emoji's code points start..end below this node. */
    public void put(EmojiMetadata data, int start, int end) {
        int codePoint = data.getCodepointAt(start);
        TrieNode node = children.get(codePoint);
        if (node == null) {
            node = new TrieNode(1);
            children.put(codePoint, node);
        }
        if (end > start) {
            node.put(data, start + 1, end);
        } else {
            node.entry = data;
        }
    }
}
