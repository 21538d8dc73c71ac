/* Stand-in: kotlin-stdlib's String.isBlank and String.toDoubleOrNull under the names SaveUiState uses, handing on to kotlin-stdlib. */
package unnamed

import kotlin.coroutines.Continuation

object TextChecks {
    @JvmStatic fun isBlank(text: CharSequence): Boolean = text.isBlank()
    @JvmStatic fun isBlankText(text: CharSequence): Boolean = text.isBlank()
}

object StringsJVM {
    @JvmStatic fun toDoubleOrNull(text: String): Double? = text.toDoubleOrNull()
}

/* Stand-in: androidx.profileinstaller's Encoding (read/write unsigned little-endian ints, bytes, deflate). */
object Encoding {
    @JvmStatic @Throws(java.io.IOException::class)
    fun read(input: java.io.InputStream, length: Int): ByteArray {
        val bytes = ByteArray(length)
        var offset = 0
        while (offset < length) {
            val n = input.read(bytes, offset, length - offset)
            if (n < 0) throw IllegalStateException("Not enough bytes to read: $length")
            offset += n
        }
        return bytes
    }

    @JvmStatic @Throws(java.io.IOException::class)
    fun readCompressed(input: java.io.InputStream, compressedLength: Int, uncompressedLength: Int): ByteArray {
        val inflater = java.util.zip.Inflater()
        try {
            val result = ByteArray(uncompressedLength)
            inflater.setInput(read(input, compressedLength))
            var total = 0
            while (!inflater.finished() && !inflater.needsDictionary() && total < uncompressedLength) {
                val n = inflater.inflate(result, total, uncompressedLength - total)
                if (n == 0 && inflater.needsInput()) break
                total += n
            }
            if (total != uncompressedLength) throw IllegalStateException("Didn't read enough bytes during decompression. expected=$uncompressedLength actual=$total")
            return result
        } finally {
            inflater.end()
        }
    }

    @JvmStatic @Throws(java.io.IOException::class)
    fun readUInt(input: java.io.InputStream, numberOfBytes: Int): Long {
        val bytes = read(input, numberOfBytes)
        var value = 0L
        for (i in 0 until numberOfBytes) value += (bytes[i].toLong() and 0xFF) shl (i * 8)
        return value
    }

    @JvmStatic @Throws(java.io.IOException::class)
    fun writeUInt(output: java.io.OutputStream, value: Long, numberOfBytes: Int) {
        val bytes = ByteArray(numberOfBytes) { i -> ((value shr (i * 8)) and 0xFF).toByte() }
        output.write(bytes)
    }

    @JvmStatic @Throws(java.io.IOException::class)
    fun writeUInt16(output: java.io.OutputStream, value: Int) = writeUInt(output, value.toLong(), 2)

    @JvmStatic @Throws(java.io.IOException::class)
    fun compress(data: ByteArray): ByteArray {
        val deflater = java.util.zip.Deflater(java.util.zip.Deflater.BEST_SPEED)
        val out = java.io.ByteArrayOutputStream()
        try {
            java.util.zip.DeflaterOutputStream(out, deflater).use { it.write(data) }
        } finally {
            deflater.end()
        }
        return out.toByteArray()
    }
}


/* Stand-in: androidx.profileinstaller's ProfileVersion bytes. */
object ProfileVersion {
    @JvmField val V015_S = byteArrayOf(48, 49, 53, 0)
    @JvmField val V010_P = byteArrayOf(48, 49, 48, 0)
    @JvmField val V009_O_MR1 = byteArrayOf(48, 48, 57, 0)
    @JvmField val V005_O = byteArrayOf(48, 48, 53, 0)
    @JvmField val V001_N = byteArrayOf(48, 48, 49, 0)
    @JvmField val METADATA_V001_N = byteArrayOf(48, 48, 49, 0)
    @JvmField val METADATA_V002 = byteArrayOf(48, 48, 50, 0)
}

/* Stand-in: LaunchedEffect(key, block). */
object LaunchedEffects {
    @JvmStatic fun launchedEffect(composer: Any, block: Any, key: Any?) = Effects.launchedEffect(composer, arrayOf(key), block)
}

/* Stand-in: kotlinx.coroutines' internal state markers (a reusable slot taken, a job active). */
object CoroutineSymbols {
    @JvmField val REUSABLE_CLAIMED = Symbol("REUSABLE_CLAIMED")
    @JvmField val ACTIVE: Any = Symbol("Active")
}
enum class IntrinsicSizeKind { Min, Max }
enum class Orientation { Vertical, Horizontal }
/* Stand-in: material3 tokens' ShapeKeyTokens and TypographyKeyTokens names. */
enum class ShapeKeyTokens { CornerExtraSmall, CornerFull }
enum class TypographyKeyTokens { BodySmall, LabelMedium }

/* Stand-in: the boxed Color (White) and Brush.verticalGradient. */
open class ComposeColor(value: Long) : ColorValue(value) {
    companion object {
        @JvmField val White = ColorValues.fromArgb(0xFFFFFFFFL)
    }
}
class VerticalGradientBrush(@JvmField val colors: List<Any?>) { companion object { @JvmStatic fun verticalGradient(colors: List<Any?>) = VerticalGradientBrush(colors) } }

/* Stand-in: collectAsState. */
object StateCollectors {
    @JvmStatic fun collectAsState(state: StateHolder, composer: Any) = Effects.collectAsState(state, state.value, composer)
}

/* Stand-in: Compose UI semantics: SemanticsPropertyKey, the properties' scatter map, SemanticsConfiguration, SemanticsProperties, Role, ToggleableState, ProgressBarRangeInfo. */
open class SemanticsPropertyKey(@JvmField val name: String) { override fun toString() = "AccessibilityKey: $name" }
open class SemanticsPropertyMap : java.util.LinkedHashMap<Any?, Any?>() {
    fun g(key: Any?): Any? = get(key)
    fun c(key: Any?): Boolean = containsKey(key)
}
open class SemanticsConfiguration {
    @JvmField val e = SemanticsPropertyMap()
    @JvmField var g = false
}
object SemanticsProperties {
    @JvmField val ContentDescription = SemanticsPropertyKey("ContentDescription")
    @JvmField val StateDescription = SemanticsPropertyKey("StateDescription")
    @JvmField val ProgressBarRangeInfo = SemanticsPropertyKey("ProgressBarRangeInfo")
    @JvmField val Focused = SemanticsPropertyKey("Focused")
    @JvmField val Role = SemanticsPropertyKey("Role")
    @JvmField val Selected = SemanticsPropertyKey("Selected")
    @JvmField val ToggleableState = SemanticsPropertyKey("ToggleableState")
    @JvmField val Text = SemanticsPropertyKey("Text")
    @JvmField val EditableText = SemanticsPropertyKey("EditableText")
    @JvmField val InvisibleToUser = SemanticsPropertyKey("InvisibleToUser")
}
open class Role(@JvmField val a: Int)
enum class ToggleableState { On, Off, Indeterminate }
open class ProgressBarRangeInfo(@JvmField val a: Float, @JvmField val b: Range, @JvmField val steps: Int) {
    /** The range 0..a the current value lies in. */
    open class Range(@JvmField val a: Float)
    companion object { @JvmField val c = ProgressBarRangeInfo(0f, Range(0f), 0) }
}

/*
 * Stand-in: Compose UI's Modifier.Node chain as the beyond-bounds focus search walks it: the node (LinkedModifierNode: e self,
 * i parent, j child, g kind set, h aggregate child kind set, r attached), DelegatingNode, the node chain
 * (ModifierNodeChain: e tail, f head), LayoutNode (LayoutNodeInfo: parent, collapsed semantics, chain, remeasure), NodeCoordinator,
 * MutableVector, kotlin's Ref.ObjectRef, and LazyLayoutBeyondBoundsModifierNode with its state, info and
 * interval (BeyondBoundsModifierNode, BeyondBoundsState, BeyondBoundsInfo, BeyondBoundsInterval, BeyondBoundsScope).
 */
open class LinkedModifierNode : ModifierNode() {
    @JvmField var e: LinkedModifierNode = this
    @JvmField var i: LinkedModifierNode? = null
    @JvmField var j: LinkedModifierNode? = null
    @JvmField var g = 0
    @JvmField var h = 0
    @JvmField var r = false
    /** The layout node this node is attached in. */
    @JvmField var layoutNode: LayoutNodeInfo? = null
}
open class DelegatingNode : LinkedModifierNode() { @JvmField var t: LinkedModifierNode? = null }
interface DelegatableNode
open class FocusTargetNode : LinkedModifierNode() {
    /** The beyond-bounds layout this node's lazy list gives, if any. */
    @JvmField var beyondBounds: BeyondBoundsModifierNode? = null
    fun T0(): BeyondBoundsModifierNode? = beyondBounds
}
open class ModifierNodeChain(@JvmField val f: LinkedModifierNode, @JvmField val e: LinkedModifierNode)
open class LayoutNodeInfo {
    @JvmField var parent: LayoutNodeInfo? = null
    @JvmField var J: ModifierNodeChain? = null
    @JvmField var semantics: SemanticsConfiguration? = null
    @JvmField var remeasureRequests = 0
    fun u(): LayoutNodeInfo? = parent
    fun w(): SemanticsConfiguration? = semantics
    fun k() { remeasureRequests++ }
    companion object { @JvmField val W = NodeKeys.FACTORY }
}
open class NodeCoordinator(@JvmField val node: LinkedModifierNode) {
    @JvmField var layerInvalidations = 0
    fun f1() { layerInvalidations++ }
}
open class MutableVector(items: Array<LinkedModifierNode?>) {
    private val items = ArrayList<Any?>(items.filterNotNull())
    fun b(item: Any?) { items.add(item) }
    fun j(item: Any?): Boolean = items.remove(item)
    fun pop(): Any? = if (items.isEmpty()) null else items.removeAt(items.size - 1)
}
open class BeyondBoundsInterval(@JvmField val a: Int, @JvmField val b: Int)
open class BeyondBoundsInfo { @JvmField val a = MutableVector(arrayOf()) }
interface BeyondBoundsState {
    fun a(): Int
    fun b(): Int
    fun c(): Boolean
    fun d(): Int
    fun e(): Int
}
abstract class BeyondBoundsModifierNode(@JvmField val s: BeyondBoundsState, @JvmField val t: BeyondBoundsInfo) : LinkedModifierNode() {
    abstract fun P0(interval: BeyondBoundsInterval, direction: Int): Boolean
    abstract fun Q0(direction: Int): Boolean
    companion object {
        /** The scope given when no extra layout can happen: no more content either way. */
        @JvmField val v: Any = Any()
    }
}
open class BeyondBoundsScope(@JvmField val modifier: BeyondBoundsModifierNode, @JvmField val interval: kotlin.jvm.internal.Ref.ObjectRef<Any?>, @JvmField val direction: Int) {
    fun hasMoreContent(): Boolean = modifier.P0(interval.element as BeyondBoundsInterval, direction)
}

/*
 * Stand-in: Compose UI's SemanticsNode (a: the semantics modifier node, merging enabled, c: layout node, d: unmerged
 * config): k() the config with the descendants' properties merged in when this node merges them (list values such
 * as Text and ContentDescription are joined, others keep the first), n() fake, j() the children, hidden when
 * transparent or InvisibleToUser.
 */
open class SemanticsNode(@JvmField val a: LinkedModifierNode?, @JvmField val mergingEnabled: Boolean, @JvmField val c: LayoutNodeInfo, @JvmField val d: SemanticsConfiguration) {
    @JvmField val children = ArrayList<SemanticsNode>()
    @JvmField var fake = false
    @JvmField var transparent = false
    fun n(): Boolean = fake
    fun isHidden(): Boolean = transparent || d.e.c(SemanticsProperties.InvisibleToUser)
    fun k(): SemanticsConfiguration {
        if (!mergingEnabled || !d.g) return d
        val merged = SemanticsConfiguration()
        merged.g = true
        merged.e.putAll(d.e)
        fun mergeFrom(node: SemanticsNode) {
            for (child in node.children) {
                if (child.d.g) continue
                for ((key, value) in child.d.e) {
                    val mine = merged.e[key]
                    merged.e[key] = if (mine is List<*> && value is List<*>) mine + value else mine ?: value
                }
                mergeFrom(child)
            }
        }
        mergeFrom(this)
        return merged
    }
    companion object { @JvmStatic fun j(flags: Int, node: SemanticsNode): List<SemanticsNode> = node.children }
}

/* Stand-in: kotlin's CoroutineSingletons (the suspended marker's enum). */
enum class CoroutineSingletons { COROUTINE_SUSPENDED, UNDECIDED, RESUMED }

/* Stand-in: androidx.collection's SparseArrayCompat storage (e garbage, f keys, g values, h size). */
open class SparseArrayCompat(capacity: Int) {
    @JvmField var e = false
    @JvmField var f = IntArray(capacity)
    @JvmField var g = arrayOfNulls<Any?>(capacity)
    @JvmField var h = 0
}

/*
 * Stand-in: kotlinx.coroutines internals getOrCreateCancellableContinuation works on: the Symbol, Unsafe (UnsafeAccess.UNSAFE),
 * Continuation, DispatchedContinuation with its reusable slot (offset l), CancellableContinuationImpl with
 * its decision and state fields (offsets j and l; r() detaches it; it suspends, resumes its delegate and cancels as
 * CancellableContinuationImpl does, for the channel iterator), CompletedContinuation and Active (CoroutineSymbols.ACTIVE); DispatchedContinuation resumes
 * through its context's dispatcher.
 */
open class Symbol(@JvmField val symbol: String) { override fun toString() = "<$symbol>" }
object UnsafeAccess {
    @JvmField val UNSAFE: sun.misc.Unsafe = sun.misc.Unsafe::class.java.getDeclaredField("theUnsafe").apply { isAccessible = true }.get(null) as sun.misc.Unsafe
}
open class DispatchedContinuation(@JvmField val continuation: Continuation<Any?>) : Continuation<Any?> {
    @Volatile @JvmField var reusableCancellableContinuation: Any? = null
    override val context: kotlin.coroutines.CoroutineContext get() = continuation.context
    /** Resumes through the context's dispatcher when it asks for a dispatch, in place otherwise. */
    override fun resumeWith(result: Result<Any?>) {
        val dispatcher = context[kotlin.coroutines.ContinuationInterceptor] as? kotlinx.coroutines.CoroutineDispatcher
        if (dispatcher != null && dispatcher.isDispatchNeeded(context)) dispatcher.dispatch(context, Runnable { continuation.resumeWith(result) })
        else continuation.resumeWith(result)
    }
    companion object { @JvmField val l: Long = UnsafeAccess.UNSAFE.objectFieldOffset(DispatchedContinuation::class.java.getDeclaredField("reusableCancellableContinuation")) }
}
/**
 * The decision (upper 3 bits: 0 undecided, 1 suspended, 2 resumed) and the index of a cancellation
 * segment (lower 29 bits) share decisionAndIndex; state is Active (CoroutineSymbols.ACTIVE) until resumed or cancelled.
 */
open class CancellableContinuationImpl(@JvmField val resumeMode: Int, @JvmField val delegate: Continuation<Any?>) : CancellableContinuation {
    @Volatile @JvmField var decisionAndIndex = 536870911
    @Volatile @JvmField var state: Any? = CoroutineSymbols.ACTIVE
    @JvmField var detached = false
    @Volatile private var cancelSegment: SegmentBase? = null
    fun r() { detached = true }

    private class Cancelled(cause: Throwable) : Failure(cause)

    override fun getResult(): Any? {
        while (true) {
            val cur = decisionAndIndex
            when (cur ushr 29) {
                0 -> if (UnsafeAccess.UNSAFE.compareAndSwapInt(this, j, cur, (1 shl 29) + (cur and 0x1FFFFFFF))) return kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
                2 -> break
                else -> throw IllegalStateException("Already suspended")
            }
        }
        val s = state
        if (s is Failure) throw s.exception
        return if (s is CompletedContinuation) s.result else s
    }

    override fun tryResume(value: Any?, idempotent: Any?): Any? {
        while (true) {
            if (state !== CoroutineSymbols.ACTIVE) return null
            if (UnsafeAccess.UNSAFE.compareAndSwapObject(this, l, CoroutineSymbols.ACTIVE, value)) {
                dispatchResume()
                return RESUME_TOKEN
            }
        }
    }

    override fun resume(value: Any?) {
        if (tryResume(value, null) == null && state !is Cancelled) throw IllegalStateException("Already resumed, but proposed with update $value")
    }

    override fun cancel(): Boolean {
        if (!UnsafeAccess.UNSAFE.compareAndSwapObject(this, l, CoroutineSymbols.ACTIVE, Cancelled(java.util.concurrent.CancellationException("Continuation was cancelled")))) return false
        cancelSegment?.let { (it as Segment).onCancellation(decisionAndIndex and 0x1FFFFFFF) }
        dispatchResume()
        return true
    }

    /** Remembers the segment and cell to clean when cancelled (at once if already cancelled). */
    override fun onCancellation(segment: SegmentBase, index: Int) {
        while (true) {
            val cur = decisionAndIndex
            if (UnsafeAccess.UNSAFE.compareAndSwapInt(this, j, cur, (cur and 0x1FFFFFFF.inv()) or index)) break
        }
        cancelSegment = segment
        if (state is Cancelled) (segment as Segment).onCancellation(index)
    }

    private fun dispatchResume() {
        while (true) {
            val cur = decisionAndIndex
            when (cur ushr 29) {
                0 -> if (UnsafeAccess.UNSAFE.compareAndSwapInt(this, j, cur, (2 shl 29) + (cur and 0x1FFFFFFF))) return
                1 -> {
                    val s = state
                    delegate.resumeWith(if (s is Failure) Result.failure(s.exception) else Result.success(if (s is CompletedContinuation) s.result else s))
                    return
                }
                else -> throw IllegalStateException("Already resumed")
            }
        }
    }
    companion object {
        @JvmField val j: Long = UnsafeAccess.UNSAFE.objectFieldOffset(CancellableContinuationImpl::class.java.getDeclaredField("decisionAndIndex"))
        @JvmField val l: Long = UnsafeAccess.UNSAFE.objectFieldOffset(CancellableContinuationImpl::class.java.getDeclaredField("state"))
        private val RESUME_TOKEN = Symbol("RESUME_TOKEN")
    }
}
open class CompletedContinuation(@JvmField val result: Any?, @JvmField val d: Throwable?)

/* Stand-in: Compose's Constraints (min/max width and height, 16 bits each here, 0xFFFF meaning no bound), Rect and the scroll check's error. */
object PackedConstraints {
    private fun part(c: Long, shift: Int): Int = ((c ushr shift) and 0xFFFF).toInt().let { if (it == 0xFFFF) Int.MAX_VALUE else it }
    @JvmStatic fun getMinWidth(c: Long): Int = part(c, 0)
    @JvmStatic fun getMaxWidth(c: Long): Int = part(c, 16)
    @JvmStatic fun getMinHeight(c: Long): Int = part(c, 32)
    @JvmStatic fun getMaxHeight(c: Long): Int = part(c, 48)
}
open class FloatRect(@JvmField val a: Float, @JvmField val b: Float, @JvmField val c: Float, @JvmField val d: Float)

/* Stand-in: androidx.profileinstaller's WritableFileSection (type, contents, needs compression). */
open class WritableFileSection(@JvmField val a: Int, @JvmField val b: ByteArray, @JvmField val c: Boolean)

/* Stand-in: kotlin's Result.Failure and exceptionOrNull. */
object Results { @JvmStatic fun exceptionOrNull(result: Any?): Throwable? = (result as? Failure)?.exception }

/* Stand-in: lifecycle-viewmodel's HasDefaultViewModelProviderFactory. */
interface HasDefaultViewModelProviderFactory { fun getDefaultViewModelCreationExtras(): CreationExtras }

/* Stand-in: Compose's Measurable.parentData (IntrinsicMeasurable), the layoutId element and node (LayoutIdElement, LayoutIdParentData), pointer onClick (OnClickElement), clipToBounds (ModifierElement). */
interface IntrinsicMeasurable { fun k(): Any? }
open class LayoutIdElement(@JvmField val layoutId: Any?) : ModifierElement()
open class LayoutIdParentData(@JvmField val s: Any?)
open class OnClickElement(@JvmField val action: Any?) : ClickElement({ Lambdas.call(action); Unit }, true)

/* Stand-in: Modifier.toggleable's elements (with and without an interaction source; tapping calls onValueChange(!value)) and Modifier.indication. */
open class ToggleableElement(@JvmField val value: Boolean, @JvmField val interactionSource: Any?, @JvmField val indication: Any?, enabled: Boolean, @JvmField val role: Role?, @JvmField val onValueChange: Any?) :
    ClickElement({ Lambdas.call(onValueChange, !value); Unit }, enabled)
open class TriStateToggleableElement(@JvmField val indication: Any?, @JvmField val value: Boolean, enabled: Boolean, @JvmField val role: Role?, @JvmField val onValueChange: Any?) :
    ClickElement({ Lambdas.call(onValueChange, !value); Unit }, enabled)
object Indications { @JvmStatic fun indication(m: Any?, interactionSource: Any?, indication: Any?) = Ui.same(m) }

/* Stand-ins: Compose text, image, progress and focus names the identify screen calls (see Widgets). */
/** FontStyle (1 = Italic). */
/** FontFamily.Serif. */
object FontFamilies { @JvmField val Serif: FontFamilyRef = object : FontFamilyRef { override fun toString() = "serif" } }
/** Text(text, fontSize, modifier, color, letterSpacing, lineHeight, maxLines, …). */
object StyledTexts {
    @JvmStatic fun text(text: String?, fontSize: Long, modifier: Any?, color: Long, letterSpacing: Long, lineHeight: Long, maxLines: Int,
                     composer: Any, changed: Int, mask: Int) =
        // Bit 3 of mask: the colour was left to its default (the caller's 0 is only a placeholder).
        Widgets.text(text, modifier, if (mask and 8 != 0) ColorValues.UNSPECIFIED else color, fontSize, false, null, false, maxLines, null, composer)
}
/** Coil's AsyncImage(model, modifier, contentScale, …) and the loading visual. */
object AsyncImages {
    @JvmStatic fun asyncImage(model: Any?, modifier: Any?, contentScale: Any?, fadeMillis: Int, placeholder: Any?, flag: Boolean,
                     composer: Any, changed: Int, mask: Int) = Widgets.image(model, null, modifier, composer)
    @JvmStatic fun loadingIndicator(modifier: Any?, composer: Any, changed: Int) = Widgets.progress(modifier, composer)
}
/** The default drawStopIndicator (the stand-in's progress draws no canvas). */
class DefaultStopIndicator(val variant: Int) : ActionCallback { override fun invoke(scope: Any?): Any? = EmptyValue.INSTANCE }
/** BoxScopeInstance. */
class BoxScopeInstance private constructor() {
    fun a(m: Any?, alignment: Any?): ModifierChain = Ui.align(m, alignment)
    companion object { @JvmField val a = BoxScopeInstance() }
}
/** viewModelFactory { initializer { … } } (see InitializerFactory). */
/** FocusRequester: counts the requests its field answers. */
class FocusRequester { @JvmField var requests = 0; fun requestFocus() { requests++ } }
/** SoftwareKeyboardController. */
interface SoftwareKeyboardController : SoftKeyboard { fun show() }
/** LocalSoftwareKeyboardController: no owner here provides one, so it reads null. */
object CompositionLocalsKt { @JvmField val LocalSoftwareKeyboardController = CompositionLocal { null } }
/** AnnotatedString (see AnnotatedText). */
/** MutableInteractionSource (see InteractionState). */
/** Indication (see PressIndication). */
/** The transition state FishingUiUtils.defaultTransition holds (built with false). */
open class MutableTransitionState(@JvmField val a: Boolean)
/*
 * Modifier elements FishingUiUtils chains on (withAlignmentOffset, withScrollState, withAnchor) and what they hold:
 * an offset (AlignmentOffset), a scroll state (ScrollableState), an anchor (LayoutAnchor). The stand-in's renderer reads none of them.
 */
interface AlignmentOffset
interface ScrollableState
interface LayoutAnchor
open class AlignmentOffsetElement(@JvmField val offset: AlignmentOffset) : ModifierElement()
open class ScrollStateElement(@JvmField val state: ScrollableState) : ModifierElement()
open class AnchorElement(@JvmField val anchor: LayoutAnchor) : ModifierElement()
