/* Stand-in: emoji2's EmojiProcessor.ProcessorSm, the walk state over the emoji trie (mode 1 default, 2 walking). */
package unnamed;

public final class MatchState {
    public final TrieNode root;
    public int mode;
    public TrieNode current;
    public int depth;
    public TrieNode matched;
    public int lastCodePoint;

    public MatchState(TrieNode root) {
        this.root = root;
        this.current = root;
        reset();
    }

    public void reset() {
        mode = 1;
        current = root;
        depth = 0;
    }

    /** A single code point is an emoji when it is one by default or was followed by U+FE0F. */
    public boolean isValidSingle() {
        return current.entry.isDefaultEmoji() || lastCodePoint == 0xFE0F;
    }
}
