/*
 * Stand-in for emoji2's metadata pieces: the flatbuffers tables MetadataList and MetadataItem (both
 * MetadataList here: fieldOffset, byteBuffer, bufferPosition, and the names offsetOf, buffer,
 * position), TypefaceEmojiRasterizer (EmojiMetadata, seen by EmojiProcessor as GlyphEntry),
 * EmojiProcessCallback (MatchCallback) with MarkExclusionCallback (MatchCollector kind 0),
 * DefaultGlyphChecker (GlyphChecker) and SpanFactory. MetadataRepo is CatchRepository; its trie
 * node is TrieNode/MetadataTrieNode, EmojiProcessor's state machine MatchState.
 */
package unnamed

import android.text.TextPaint
import android.text.TextUtils
import java.nio.ByteBuffer

/** A flatbuffers table at bufferPosition in byteBuffer (the metadata list, or one of its items). */
open class MetadataList(@JvmField var byteBuffer: ByteBuffer?, @JvmField var bufferPosition: Int) {
    /** The offset of a field inside the table, 0 when the field is absent. */
    fun fieldOffset(vtableOffset: Int): Int {
        val bb = byteBuffer!!
        val vtable = bufferPosition - bb.getInt(bufferPosition)
        return if (vtableOffset < bb.getShort(vtable)) bb.getShort(vtable + vtableOffset).toInt() else 0
    }

    fun offsetOf(vtableOffset: Int): Int = fieldOffset(vtableOffset)
    val buffer: ByteBuffer? get() = byteBuffer
    val position: Int get() = bufferPosition

    /** Element j of the int vector in field vtableOffset (0 when absent). */
    fun intAt(vtableOffset: Int, j: Int): Int {
        val o = fieldOffset(vtableOffset)
        return if (o != 0) byteBuffer!!.getInt(vectorStart(o) + j * 4) else 0
    }

    /** The table element j of the list (field 6) of this metadata list. */
    fun item(j: Int): MetadataList {
        val at = vectorStart(fieldOffset(6)) + j * 4
        return MetadataList(byteBuffer, at + byteBuffer!!.getInt(at))
    }

    private fun vectorStart(offset: Int): Int {
        val at = offset + bufferPosition
        return at + byteBuffer!!.getInt(at) + 4
    }
}

interface GlyphEntry {
    /** Bits 0-1: glyph check (1 missing, 2 present); bit 2: excluded. */
    var flags: Int

    fun metadata(): MetadataList

    fun isDefaultEmoji(): Boolean
}

/** One emoji of a metadata repo (repo: the CatchRepository built from a MetadataList). */
class EmojiMetadata(@JvmField val repo: Any, @JvmField val index: Int) : GlyphEntry {
    override var flags = 0

    fun metadataItem(): MetadataList = (Slots.get(repo, "dao") as MetadataList).item(index)

    override fun metadata(): MetadataList = metadataItem()

    /** Code point i of the emoji's sequence (field 16). */
    fun getCodepointAt(i: Int): Int = metadataItem().intAt(16, i)

    override fun isDefaultEmoji(): Boolean {
        val item = metadataItem()
        val o = item.fieldOffset(6)
        return o != 0 && item.byteBuffer!!.get(o + item.bufferPosition).toInt() != 0
    }
}

interface MatchCallback {
    fun onMatch(text: CharSequence, start: Int, end: Int, entry: GlyphEntry): Boolean

    fun result(): Any?
}

/** Kind 0: marks the emoji that matches exactly the given sequence as excluded, and stops. */
class MatchCollector(@JvmField val sequence: String, @JvmField val kind: Int) : MatchCallback {
    override fun onMatch(text: CharSequence, start: Int, end: Int, entry: GlyphEntry): Boolean {
        if (TextUtils.equals(text.subSequence(start, end), sequence)) {
            entry.flags = entry.flags or 4
            return false
        }
        return true
    }

    override fun result(): Any? = this
}

/** Whether the system font draws a sequence. */
class GlyphChecker {
    @JvmField val paint = TextPaint()

    companion object {
        @JvmField val builders = ThreadLocal<StringBuilder?>()
    }
}

/** Makes the spans that replace emoji (not called here). */
open class SpanFactory
