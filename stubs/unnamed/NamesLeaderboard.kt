/*
 * Stand-in: the library names ComposeUiHelpers.kt still needed: animation-core's run state, target
 * and animations (AnimationScope, AnimationState, Animation, TargetRun, DecayRun, the frame callbacks), Constraints packing, the
 * FlowRow pieces, the semantics node walk, lifecycle's ViewModelProvider, navigationevent/activity
 * back handling, Coil's request and composition-local reads, okio's path, Kotlin's class holders.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.delay

/** animation-core's AnimationVector: a float per dimension. */
open class ValueVector(@JvmField val values: FloatArray) {
    fun size() = values.size
    fun get(i: Int) = values[i]
    fun set(v: Float, i: Int) { values[i] = v }
    fun blank() = ValueVector(FloatArray(values.size))
}

/** TwoWayConverter: value to vector and back. */
open class TypeConverter(@JvmField val toVector: ActionCallback, @JvmField val fromVector: ActionCallback)

object Converters {
    @JvmField val floatConverter = TypeConverter(
        object : ActionCallback { override fun invoke(v: Any?): Any? = ValueVector(floatArrayOf((v as Number).toFloat())) },
        object : ActionCallback { override fun invoke(v: Any?): Any? = (v as ValueVector).get(0) })
}

/** AnimationSpec (and SpringSpec): a duration and its easing are linear here. */
open class AnimationSpecHolder(@JvmField val durationNanos: Long)

/** DecayAnimationSpec: exponential decay with a friction multiplier. */
open class Decay(@JvmField val friction: Float)

/** Animation: a (a: infinite), b (value at), c (duration), d (converter), e (target), f (velocity at), g (finished at). */
interface Animation {
    fun a(): Boolean
    fun b(playTimeNanos: Long): Any?
    fun c(): Long
    fun d(): TypeConverter
    fun e(): Any?
    fun f(playTimeNanos: Long): ValueVector
    fun g(playTimeNanos: Long) = playTimeNanos >= c()
}

/** TargetBasedAnimation of floats from initial to target over the spec's duration. */
open class TargetRun(spec: AnimationSpecHolder?, private val converter: TypeConverter, initial: Any?, target: Any?, private val velocity: ValueVector) : Animation {
    private val from = (initial as Number).toFloat()
    private val to = (target as Number?)?.toFloat() ?: from
    private val duration = spec?.durationNanos ?: 300_000_000L
    override fun a() = false
    override fun b(playTimeNanos: Long): Any? = if (playTimeNanos >= duration) to else from + (to - from) * playTimeNanos / duration
    override fun c() = duration
    override fun d() = converter
    override fun e(): Any? = to
    override fun f(playTimeNanos: Long) = if (playTimeNanos >= duration) velocity.blank() else ValueVector(floatArrayOf((to - from) * 1e9f / duration))
}

/** DecayAnimation: v(t) = v0 * e^(-friction t); ends when the speed is under one unit a second. */
open class DecayRun(private val decay: Decay, private val converter: TypeConverter, initial: Any?, private val velocity: ValueVector) : Animation {
    private val from = (initial as Number).toFloat()
    private val v0 = velocity.get(0)
    private val k = decay.friction * 4.2f
    private val duration = if (v0 == 0f) 0L else (Math.log(Math.abs(v0).toDouble()) / k * 1e9).toLong().coerceAtLeast(0L)
    override fun a() = false
    override fun b(playTimeNanos: Long): Any? = from + v0 / k * (1 - Math.exp(-k * Math.min(playTimeNanos, duration) / 1e9).toFloat())
    override fun c() = duration
    override fun d() = converter
    override fun e(): Any? = b(duration)
    override fun f(playTimeNanos: Long) = ValueVector(floatArrayOf(if (playTimeNanos >= duration) 0f else v0 * Math.exp(-k * playTimeNanos / 1e9).toFloat()))
}

/** AnimationScope: one run's state (c start, e value, f velocity, g last frame, h finished, i running). */
open class AnimationScope(value: Any?, @JvmField val converter: TypeConverter, @JvmField var f: ValueVector, @JvmField var g: Long,
              @JvmField val target: Any?, @JvmField val c: Long, @JvmField val onCancel: Content) {
    @JvmField val e = MutableStateBox(value)
    @JvmField var h = Long.MIN_VALUE
    @JvmField val i = MutableStateBox(true)
}

/** AnimationState: e converter, f value, g velocity, h last frame, i finished, j running. */
open class AnimationState(@JvmField val e: TypeConverter, value: Any?, velocity: ValueVector?, mask: Int) {
    @JvmField val f = MutableStateBox(value)
    @JvmField val g: ValueVector = velocity ?: (e.toVector.invoke(value) as ValueVector).blank()
    @JvmField var h = Long.MIN_VALUE
    @JvmField var i = Long.MIN_VALUE
    @JvmField var j = false
}

/** The run's cancel action: marks the target stopped (variant 0). */
class CancelHook(private val variant: Int, private val target: AnimationState) : Content {
    override fun invoke(): Any? { target.j = false; return Unit }
}

/** MotionDurationScale, a coroutine context element. */
interface DurationScale : CoroutineContext.Element {
    fun scaleFactor(): Float
    override val key: CoroutineContext.Key<*> get() = LayoutKeys.durationScaleKey
}

/** MonotonicFrameClock: here a frame every 16 ms, handed the frame time in nanoseconds. */
interface FrameClock {
    suspend fun awaitFrame(onFrame: ActionCallback): Any?
}

object TimedFrameClock : FrameClock {
    override suspend fun awaitFrame(onFrame: ActionCallback): Any? {
        delay(16)
        return onFrame.invoke(System.nanoTime())
    }
}

/** The first frame of a run: builds the state at that frame's time and updates it (animateTo's first frame). */
class FirstFrameCallback(private val latest: ElementState, private val value: Any?, private val animation: Animation, private val velocity: ValueVector,
                         private val target: AnimationState, private val scale: Float, private val onFrame: ActionCallback) : ActionCallback {
    override fun invoke(v: Any?): Any? {
        val time = v as Long
        val state = AnimationScope(value, animation.d(), velocity, time, animation.e(), time, CancelHook(0, target))
        ComposeUiHelpers.updateAnimationState(state, time, scale, animation, target, onFrame)
        latest.element = state
        return Unit
    }
}

/** Every later frame of a run. */
class NextFrameCallback(private val latest: ElementState, private val scale: Float, private val animation: Animation,
                        private val target: AnimationState, private val onFrame: ActionCallback) : ActionCallback {
    override fun invoke(v: Any?): Any? {
        ComposeUiHelpers.updateAnimationState(latest.element as AnimationScope, v as Long, scale, animation, target, onFrame)
        return Unit
    }
}

/** withFrameMillis' adapter: hands the callback the frame time (variant 2: as it comes). */
class FrameAdapter(private val callback: ActionCallback, private val variant: Int) : ActionCallback {
    override fun invoke(v: Any?): Any? = callback.invoke(v)
}

/** Ref.ObjectRef under the name runAnimation uses. */
class ElementState { @JvmField var element: Any? = null }

/** A callback that does nothing per frame (variant 24). */
class IdleFrameLambda(private val variant: Int) : ActionCallback { override fun invoke(v: Any?): Any? = Unit }

/** TextMeasurer's width of a string (variant 0) or an animation frame to an (value, velocity) callback (variant 9). */
class FrameOrMeasureCallback(private val variant: Int, private val target: Any?) : ActionCallback {
    override fun invoke(v: Any?): Any? = when (variant) {
        9 -> (v as AnimationScope).let { (target as Invocable).invoke(it.e.value, it.f.get(0)) }
        else -> android.graphics.Paint().apply { textSize = (target as Number).toFloat() }.measureText(v as String)
    }
}

/** Constraints packed into a Long: four 16-bit fields, minWidth lowest. */
object PackedBounds {
    @JvmStatic fun pack(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int): Long =
        (minWidth.toLong() and 0xffff) or ((maxWidth.toLong() and 0xffff) shl 16) or
            ((minHeight.toLong() and 0xffff) shl 32) or ((maxHeight.toLong() and 0xffff) shl 48)
}

object BoundsFields {
    @JvmStatic fun minWidth(l: Long) = (l and 0xffff).toInt()
    @JvmStatic fun maxWidth(l: Long) = ((l shr 16) and 0xffff).toInt()
    @JvmStatic fun minHeight(l: Long) = ((l shr 32) and 0xffff).toInt()
    @JvmStatic fun maxHeight(l: Long) = ((l shr 48) and 0xffff).toInt()
}

/** Color.White, as the leaderboard's badge reads it from Palette. */
val Palette.white: Long get() = ColorValues.fromArgb(0xFFFFFFFFL)

/** The node setter keys under the name CatchDetailScreen types them with. */
interface LayoutKey

/** Orientation. */
enum class LayoutOrientation { Horizontal, Vertical }

/** IntRect. */
data class IntRectHolder(@JvmField val left: Int, @JvmField val top: Int, @JvmField val right: Int, @JvmField val bottom: Int)

/** Two hex digits per byte value, packed high byte first. */
object HexDigits {
    @JvmField val pairs = IntArray(256) { "0123456789abcdef"[it shr 4].code shl 8 or "0123456789abcdef"[it and 15].code }
}

/** FlowRow's pieces: its spacing (SpacingArrangement: main axis, Border: cross axis), state, cache and measure policy (shown as a row). */
interface SpacingArrangement { fun a(): Float }
interface Border { fun spacing(): Float }
class LazyPanelState
class SpacingCache
class RangeHolder(@JvmField val main: SpacingArrangement?, @JvmField val cross: Border?, @JvmField val mainSpacing: Float, @JvmField val cache: SpacingCache?,
                  @JvmField val crossSpacing: Float, @JvmField val state: LazyPanelState?)
class PanelMeasurePolicy(@JvmField val range: RangeHolder) : RowMeasurePolicy(range.main, null)

/** FlowRow's item content: the one item calls the caller's content (Function3 of the row scope). */
class ItemContent(private val content: Content2) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? = Lambdas.call(content, scope, composer, changed)
}
class ItemList(private val items: List<*>) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        for (item in items) Lambdas.call(item, null, composer, 0)
        return Unit
    }
}

/** Semantics node chain (Modifier.Node links with kind sets). */
open class NodeLink {
    @JvmField var kinds = 0
    @JvmField var childKinds = 0
    @JvmField var next: NodeLink? = null
    @JvmField var owner: Any? = null
}
open class DelegateNode : NodeLink() { @JvmField var firstDelegate: NodeLink? = null }
interface SemanticsNodeMarker
class NodeStack(private var items: Array<NodeLink?>) {
    @JvmField var size = 0
    fun push(n: NodeLink) { if (size == items.size) items = items.copyOf(size * 2); items[size++] = n }
    fun pop(): NodeLink? = if (size == 0) null else items[--size]
}
class NodeLinkChain { @JvmField var head: NodeLink? = null }
class SemanticsSet { @JvmField val entries = LinkedHashMap<Any, Any?>() }
class NodeResult(@JvmField val owner: Any?, @JvmField val merged: Boolean, @JvmField val node: LayoutNodeHolder, @JvmField val config: SemanticsSet)

/** The layout node as ComposeUiHelpers names it: its node chain and semantics; the factory emits the stand-in's node. */
open class LayoutNodeHolder {
    @JvmField val nodes = NodeLinkChain()
    @JvmField var config: SemanticsSet? = null
    fun semanticsConfig() = config

    companion object { @JvmField val factory = NodeFactories.LAYOUT_NODE }
}

/** A job handle whose node is refreshed when its work is cancelled. */
interface WorkHandle { fun refresh() }
object NodeUtils {
    @JvmStatic fun resolve(n: WorkHandle) = n
    @JvmStatic fun popOrNull(stack: NodeStack?) = stack?.pop()
}

/** okio's Path. */
class PathEntry(private val path: String) {
    fun fileName() = path.substringAfterLast('/')
    override fun toString() = path
}

/** Coil's image request: data, options, memory-cache key and its type. */
class ImageConfig
class TypeHolder
class RequestHolder(@JvmField val data: PathEntry, @JvmField val config: ImageConfig, @JvmField val key: String?, @JvmField val type: TypeHolder?)

/** A composition-local lookup scope and Coil's request options, each holding a locals map. */
class LocalsMapHolder(@JvmField val map: Map<Any?, Any?>)
class LocalsScope(@JvmField val ownLocals: LocalsMapHolder, @JvmField val parent: FetchOptions)
class FetchOptions(@JvmField val locals: LocalsMapHolder)

/** Kotlin's KClass as a Java class holder. */
interface JavaClassHolder
interface ClassBacked { fun backingClass(): Class<*> }

/** A suspend function chained to a result callback (variant 2), and its first step (variant 19). */
class ChainStep(private val variant: Int, @JvmField val block: Invocable)
class ChainedCall(private val variant: Int, @JvmField val step: ChainStep, @JvmField val then: ActionCallback)

/** A track of representations (bandwidths) placed at a time. */
class TrackComposition { fun commit() {} fun finish() {} }
class TrackHolder(@JvmField val bandwidths: FloatArray) {
    @JvmField var range: Int = Int.MAX_VALUE
    fun place(time: Long) = TrackComposition()
    fun limit(max: Int) = max
    fun apply(range: Int) { this.range = range }
}

/** The pointer/focus node entry and the layout direction (Stage) a render callback reads. */
class NodeEntry
object FocusLocals { @JvmField val nodeEntry = LocalKey { NodeEntry() } }
object LtrStage : Stage { override fun invoke(): Any? = Unit }
object PlatformLocals { @JvmField val stage = LocalKey { LtrStage } }
class RenderCallbackState(@JvmField val onRender: Content, @JvmField val stage: Stage, @JvmField val enabled: Boolean, @JvmField val entry: NodeEntry)

/** ViewModelProvider over a store holder. */
interface ViewModelStoreHolder { fun store(): MutableMap<String, Any?> }
object RegistryFactories { @JvmField val defaultFactory: ViewModelFactory = RegistryHolder.registry }
class ViewModelProvider(private val owner: ViewModelStoreHolder, private val factory: ViewModelFactory, private val extras: CreationExtras) {
    fun n(modelClass: kotlin.reflect.KClass<*>, key: String): Any? = owner.store().getOrPut(key) { factory.create(modelClass.java, extras) }
}

/** A recompose scope's anchor and the restart scope it finds in a slot. */
class RecomposeRef(@JvmField val group: Int)
open class RestartScope { @JvmField var owner: RecomposeScopeOwner? = null }
class RecomposeScopeOwner

object ComposeErrors { @JvmStatic fun report(message: String) = System.err.println(message) }

/** androidx.navigationevent's and activity's back handling. */
class NavigationEventDispatcher { @JvmField val handlers = ArrayList<BackHandlerState>() }
interface NavigationEventDispatcherOwner { val navigationEventDispatcher: NavigationEventDispatcher }
object NavigationLocals { @JvmField val owner = LocalKey { null } }
object BackPressLocals { @JvmField val owner = LocalKey { null } }
val OnBackPressedDispatcherOwner.onBackPressedDispatcher: OnBackPressedDispatcher get() = getOnBackPressedDispatcher()
class BackEventData(@JvmField val swipeEdge: Int, @JvmField val progress: Float, @JvmField val touchX: Float, @JvmField val touchY: Float, @JvmField val frameTimeMillis: Long)
/** BackEvent.getFrameTimeMillis (API 36; android-all 35 lacks it). */
val android.window.BackEvent.frameTimeMillis: Long get() = 0L

class OwnerKey(@JvmField val key: Long, @JvmField val owner: Any?)
class BackHandlerState(@JvmField val scope: Invocable2, @JvmField val key: OwnerKey) {
    @JvmField var onBack: Invocable? = null
    @JvmField var enabled = true
}
class BackEventBridge(@JvmField val navigation: NavigationEventDispatcher?, @JvmField val backPressed: OnBackPressedDispatcher?)
/** Keeps the handler's callback current (variant 10). */
class HandlerUpdate(private val variant: Int, private val handler: BackHandlerState, private val onBack: Invocable) : Content {
    override fun invoke(): Any? { handler.onBack = onBack; return Unit }
}
/** Keeps the handler's enabled flag (variant 2). */
class EnabledUpdate(private val variant: Int, private val handler: BackHandlerState, private val enabled: Boolean) : ActionCallback {
    override fun invoke(v: Any?): Any? { handler.enabled = enabled; return (v as DisposableEffectScope).onDispose {} }
}
/** Registers the handler with the bridge's dispatcher while in the composition (variant 10). */
class HandlerRegistration(private val variant: Int, private val bridge: BackEventBridge, private val handler: BackHandlerState) : ActionCallback {
    override fun invoke(v: Any?): Any? {
        bridge.navigation?.handlers?.add(handler)
        return (v as DisposableEffectScope).onDispose { bridge.navigation?.handlers?.remove(handler) }
    }
}
