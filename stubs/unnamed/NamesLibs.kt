/*
 * Stand-ins for the library names that the remaining library-internal first-commit files use
 * (ChunkBuffer, LayoutListener, DefaultStyleProvider, ResultCallback2, ClickableLinkSpan,
 * SavedStateOwner, FadeInFadeOutItem, ...): Compose's node capability marker and link annotation,
 * androidx.savedstate's owner/registry, the snackbar host's
 * item key and transition. Nothing here measures or draws.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.math.roundToInt
import kotlinx.coroutines.sync.withLock

/** Compose UI's Modifier.Node capability marker (DelegatableNode); implementers add the capability. */
interface Listener

/** The default text style a DefaultStyleProvider hands back. */
object StyleDefaults {
    @JvmField val DEFAULT = Compose2()
}

/** The callback a pending chunk waits on; ChunkBuffer only holds it. */
interface PendingCallback

/** Compose's LinkAnnotation: the target a link span stands for. */
abstract class LinkTarget

/** androidx.lifecycle's LifecycleOwner (SavedStateOwner's super; no caller reads it here). */
interface LifecycleHolder

/** androidx.savedstate's SavedStateRegistry, as SavedStateOwner hands it out (no caller reads it here). */
open class StateRegistry

/** The key a snackbar host animates each item by (its SnackbarData). */
interface Key

/** Material3's FadeInFadeOutTransition: a composable (content, composer, changed) lambda. */
interface Transition : ThreeArgFunction

/** Coil's Image: the decoded image an ExecuteResult carries. */
interface DecodedImage

/** A start/end index range holder (library unidentified); SortState keeps one at -1/-1. */
class LayoutState(@JvmField val kind: Int) {
    @JvmField var startIndex = 0
    @JvmField var endIndex = 0
}

/** A list item that can tell whether its list still holds it. */
interface ListMember {
    fun isInList(): Boolean
}

/** A point a list entry's start or end is anchored to. */
interface AnchorPoint

/** Compose foundation's Handle: which selection handle. */
enum class HandleKind { Cursor, SelectionStart, SelectionEnd }

/** Compose foundation's SelectionHandleAnchor: which side of the handle points at the text. */
enum class Anchor { Left, Middle, Right }

/** androidx.lifecycle's Lifecycle.State, in order. */
enum class StateLevel { DESTROYED, INITIALIZED, CREATED, STARTED, RESUMED }

/** androidx.lifecycle's Lifecycle.Event; targetLevel is the state it leads to. */
enum class StateEvent {
    ON_CREATE, ON_START, ON_RESUME, ON_PAUSE, ON_STOP, ON_DESTROY, ON_ANY;

    fun targetLevel(): StateLevel = when (this) {
        ON_CREATE, ON_STOP -> StateLevel.CREATED
        ON_START, ON_PAUSE -> StateLevel.STARTED
        ON_RESUME -> StateLevel.RESUMED
        ON_DESTROY -> StateLevel.DESTROYED
        ON_ANY -> throw IllegalArgumentException("$this has no target state")
    }
}

/** androidx.lifecycle's LifecycleEventObserver. */
interface StateObserver {
    fun onStateChanged(owner: StateOwner, event: StateEvent)
}

/** LifecycleOwner as RangeTracker names it. */
interface StateOwner : LifecycleHolder

/** The event a ChangeTarget is told of (library unidentified). */
interface ChangeEvent

/** The receiver of ChangeHandler's bound reference: onChange(event). */
interface ChangeTarget {
    fun onChange(event: ChangeEvent)
}

/* Compose graphics' Path, ImageBitmap, Canvas and CanvasDrawScope as BorderCache holds them; the stand-in draws nothing. */
interface Path
interface ImageBitmap
interface Canvas : DrawCanvas
open class CanvasDrawScope(params: DrawParams) : DrawState(params)

/** Two floats packed in one long (x in the upper 32 bits), as Compose packs offsets and sizes. */
object FloatPacking {
    @JvmStatic fun pack(first: Float, second: Float): Long =
        (java.lang.Float.floatToRawIntBits(first).toLong() shl 32) or (java.lang.Float.floatToRawIntBits(second).toLong() and 0xFFFFFFFFL)
}

/** The two floats of a FloatPacking long. */
object PackedFloats {
    @JvmStatic fun first(packed: Long): Float = java.lang.Float.intBitsToFloat((packed ushr 32).toInt())
    @JvmStatic fun second(packed: Long): Float = java.lang.Float.intBitsToFloat(packed.toInt())
}

/** A kind, an amount and a marker (library unidentified); Offsets keeps two of them. */
class OffsetValue(@JvmField val kind: Int, @JvmField val amount: Int, @JvmField val marker: Any?)

/** Kotlin's Lambda base (kotlin.jvm.internal.Lambda) under a first-commit name. */
abstract class Lambda(arity: Int) : kotlin.jvm.internal.Lambda<Any?>(arity)

/** Compose animation's EnterExitState. */
enum class ExitState { PreEnter, Visible, PostExit }

/** The owner PostExitGuard asks whether its content is still to load. */
class GuardOwner(@JvmField val machine: ContentMachine)

/** The state machine behind a GuardOwner. */
class ContentMachine {
    @JvmField var shouldLoadContent = false
}

/** Compose foundation's Orientation, as EdgeEffects names it. */
enum class Axis { Vertical, Horizontal }

/** Compose foundation's EdgeEffectCompat API 31 calls. */
object EdgeEffectApi31 {
    @JvmStatic fun create(context: android.content.Context): android.widget.EdgeEffect = android.widget.EdgeEffect(context, null)
    @JvmStatic fun getDistance(effect: android.widget.EdgeEffect): Float = effect.distance
}

/** Compose foundation's GlowEdgeEffectCompat: the platform glow effect before API 31. */
class GlowEdgeEffect(context: android.content.Context) : android.widget.EdgeEffect(context)

/** Compose's IntSize packed in a long. */
object PackedSize {
    @JvmStatic fun isEqual(size: Long, other: Long): Boolean = size == other
}

/** Compose foundation's PlatformMagnifierFactory. */
interface MagnifierProvider {
    fun supportsZoomUpdate(): Boolean
    fun create(view: android.view.View, useTextDefault: Boolean, size: Long, cornerRadius: Float, elevation: Float,
               clippingEnabled: Boolean, density: PixelDensity, zoom: Float): MagnifierHandle
}

/** Compose foundation's PlatformMagnifier. */
interface MagnifierHandle

/** PlatformMagnifierImpl: the android.widget.Magnifier it wraps. */
open class MagnifierWrapper(@JvmField val magnifier: android.widget.Magnifier) : MagnifierHandle

/** Compose's Density: dp to pixels, and a packed DpSize to a packed pixel Size (unspecified stays unspecified). */
open class PixelDensity(@JvmField val density: Float) : DrawDensity {
    fun toPixels(dp: Float): Float = dp * density

    fun toPixelSize(size: Long): Long =
        if (size == 0x7FC000007FC00000L) size else FloatPacking.pack(toPixels(PackedFloats.first(size)), toPixels(PackedFloats.second(size)))
}

/** Kotlin's roundToInt. */
object MathHelpers {
    @JvmStatic fun roundToInt(value: Float): Int = value.roundToInt()
}

/** Coil's Painter, as AsyncImagePainter's states hold it; the stand-in draws nothing. */
interface ContentPainter

/** Coil's SuccessResult. */
interface LoadResult

/** Coil's AsyncImagePainter.State (ResultPainter is its other name). */
interface PainterState : ResultPainter {
    fun getPainter(): ContentPainter?
}

/** Compose's mutableStateOf under the holder name DismissState calls it by. */
object StandaloneTextFieldManager {
    @JvmStatic fun mutableStateOf(value: Any?): MutableStateBox = Effects.mutableStateOf(value)
}

/** Compose animation's TwoWayConverter, as DismissState keeps it. */
interface ScopeHandle

/** Compose animation's AnimationVector. */
interface AnimationValue {
    fun copy(): AnimationValue
}

/** Compose animation's AnimationVector copy. */
object AnimationValues {
    @JvmStatic fun remember(value: AnimationValue): AnimationValue = value.copy()
}

/** Accompanist's DrawablePainter state: the drawable, its invalidation tick and its intrinsic size. */
class DrawableAnimationState(@JvmField val source: android.graphics.drawable.Drawable) {
    @JvmField val frameCount = MutableStateBox(0)
    @JvmField val frameTime = MutableStateBox(SizeComparator(DrawableTimer.nowMillis(source)))
}

/** Compose's Size as a boxed value (the packed long). */
data class SizeComparator(@JvmField val packedValue: Long) {
    /** Size's equality on packed values. */
    companion object { @JvmStatic fun equal(first: Long, second: Long): Boolean = first == second }
}

/** DrawablePainter's helpers: the shared main-thread Handler, and a drawable's intrinsic size packed (unspecified when unknown). */
object DrawableTimer {
    @JvmField val handler: kotlin.Lazy<android.os.Handler> = lazy { android.os.Handler(android.os.Looper.getMainLooper()) }

    @JvmStatic fun nowMillis(drawable: android.graphics.drawable.Drawable): Long =
        if (drawable.intrinsicWidth >= 0 && drawable.intrinsicHeight >= 0)
            FloatPacking.pack(drawable.intrinsicWidth.toFloat(), drawable.intrinsicHeight.toFloat())
        else 0x7FC000007FC00000L
}

/** androidx.activity's EdgeToEdgeImpl: lays a window out behind transparent system bars. */
abstract class BaseStyler {
    abstract fun applyStyle(statusBarStyle: RangedFunction, navigationBarStyle: RangedFunction, window: android.view.Window,
                            rootView: android.view.View, statusBarDark: Boolean, navigationBarDark: Boolean)
}

/** The tag Compose leaves on its root child views (StatusBarStyler only looks for it). */
interface StyleTag

/** androidx.core's WindowCompat.setDecorFitsSystemWindows. */
object WindowUtils {
    @Suppress("DEPRECATION")
    @JvmStatic fun setDecorFitsSystemWindows(window: android.view.Window, fits: Boolean) {
        if (android.os.Build.VERSION.SDK_INT >= 30) { window.setDecorFitsSystemWindows(fits); return }
        val decor = window.decorView
        val layoutFlags = android.view.View.SYSTEM_UI_FLAG_LAYOUT_STABLE or android.view.View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
        decor.systemUiVisibility = if (fits) decor.systemUiVisibility and layoutFlags.inv() else decor.systemUiVisibility or layoutFlags
    }
}

/** androidx.activity's EdgeToEdgeApi28/30 cut-out step: content may draw into the display cut-out. */
object WindowHelper {
    @JvmStatic fun enableEdgeToEdge(window: android.view.Window) {
        val sdk = android.os.Build.VERSION.SDK_INT
        if (sdk < 28) return
        window.attributes.layoutInDisplayCutoutMode = if (sdk >= 30)
            android.view.WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_ALWAYS
        else android.view.WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
        window.attributes = window.attributes
    }
}

/** androidx.core's WindowInsetsControllerCompat.Impl: light or dark system-bar icons. */
abstract class InsetsController(@JvmField val window: android.view.Window) {
    abstract fun setLightStatusBars(light: Boolean)
    abstract fun setLightNavigationBars(light: Boolean)
}

/** WindowInsetsControllerCompat.Impl23/26: the light-bar flags of the decor view's systemUiVisibility. */
@Suppress("DEPRECATION")
open class InsetsControllerApi23(window: android.view.Window) : InsetsController(window) {
    private fun flag(flag: Int, on: Boolean) {
        val decor = window.decorView
        decor.systemUiVisibility = if (on) decor.systemUiVisibility or flag else decor.systemUiVisibility and flag.inv()
    }

    override fun setLightStatusBars(light: Boolean) = flag(android.view.View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, light)

    override fun setLightNavigationBars(light: Boolean) {
        if (android.os.Build.VERSION.SDK_INT >= 26) flag(android.view.View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR, light)
    }
}

/** WindowInsetsControllerCompat.Impl30: the platform WindowInsetsController's appearance bits. */
open class InsetsControllerApi30(window: android.view.Window) : InsetsController(window) {
    private fun appearance(bit: Int, on: Boolean) {
        window.insetsController?.setSystemBarsAppearance(if (on) bit else 0, bit)
    }

    override fun setLightStatusBars(light: Boolean) = appearance(android.view.WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS, light)

    override fun setLightNavigationBars(light: Boolean) = appearance(android.view.WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS, light)
}

/** WindowInsetsControllerCompat.Impl35: as Impl30. */
open class InsetsControllerApi35(window: android.view.Window) : InsetsControllerApi30(window)

/** Room's IMultiInstanceInvalidationCallback. */
interface InvalidationCallback : android.os.IInterface

/** Room's IMultiInstanceInvalidationService (the AIDL interface, registerCallback only). */
interface InvalidationService : android.os.IInterface {
    @Throws(android.os.RemoteException::class)
    fun registerCallback(callback: InvalidationCallback?, name: String?): Int

    @Throws(android.os.RemoteException::class)
    fun broadcastInvalidation(clientId: Int, tables: Array<String>)

    companion object {
        const val DESCRIPTOR = "androidx.room.IMultiInstanceInvalidationService"
    }
}

/** IMultiInstanceInvalidationService.Stub: the transaction code of registerCallback. */
object InvalidationServiceStub {
    @JvmField val marker = 1
}

/** IMultiInstanceInvalidationService.Stub.Proxy: registerCallback over the remote binder. */
class InvalidationServiceProxy : InvalidationService {
    @JvmField var remote: android.os.IBinder? = null

    override fun asBinder(): android.os.IBinder? = remote

    override fun registerCallback(callback: InvalidationCallback?, name: String?): Int {
        val data = android.os.Parcel.obtain()
        val reply = android.os.Parcel.obtain()
        try {
            data.writeInterfaceToken(InvalidationService.DESCRIPTOR)
            data.writeStrongInterface(callback)
            data.writeString(name)
            remote!!.transact(InvalidationServiceStub.marker, data, reply, 0)
            reply.readException()
            return reply.readInt()
        } finally {
            reply.recycle()
            data.recycle()
        }
    }

    /** The AIDL's oneway broadcastInvalidation (transaction 3). */
    override fun broadcastInvalidation(clientId: Int, tables: Array<String>) {
        val data = android.os.Parcel.obtain()
        try {
            data.writeInterfaceToken(InvalidationService.DESCRIPTOR)
            data.writeInt(clientId)
            data.writeStringArray(tables)
            remote!!.transact(3, data, null, android.os.IBinder.FLAG_ONEWAY)
        } finally {
            data.recycle()
        }
    }
}

/** Room's MultiInstanceInvalidationClient: its service, id, callback and name. */
open class InvalidationClient(@JvmField val name: String, @JvmField val client: InvalidationCallback?) {
    @JvmField var service: InvalidationService? = null
    @JvmField var clientId = 0
}

/** Compose UI's Modifier.Node. The stand-in renders modifiers itself, so no node is attached, measured or drawn. */
abstract class ModifierNode

/** Compose UI's ModifierNodeElement: makes its node and updates a reused one. */
abstract class ModifierNodeElement : ModifierElement() {
    abstract fun create(): ModifierNode
    abstract fun update(node: ModifierNode)
}

/** Modifier.Node under its other name. */
abstract class ElementNode : ModifierNode()

/** ModifierNodeElement under its other name; update(ModifierNode) hands an ElementNode on to update(ElementNode). */
abstract class NodeElement : ModifierNodeElement() {
    open fun update(node: ElementNode) {}
    override fun update(node: ModifierNode) = update(node as ElementNode)
}

/** The node SingletonNodeElement makes (which Compose node is unknown); it holds nothing. */
class SingletonNode : ModifierNode()

/** Compose UI's OnSizeChangedNode: the callback and the last size told (never told here: nothing is measured). */
class LayerCallbackNode : ElementNode() {
    @JvmField var callback: ActionCallback? = null
    @JvmField var lastPosition = 0L
}

/** lifecycle-viewmodel's ViewModelProvider.Factory under the name RegistryHolder keeps it by. */
interface Registry : ViewModelFactory

/** lifecycle-viewmodel's InitializerViewModelFactoryBuilder: initializers by class, built into a factory. */
class MigrationSet(size: Int) {
    private val initializers = LinkedHashMap<Class<*>, ActionCallback>(maxOf(size, 1))

    fun add(modelClass: kotlin.reflect.KClass<*>, initializer: ActionCallback) {
        initializers[ClassMapping.toJavaClass(modelClass)] = initializer
    }

    fun build(): Registry {
        val found = LinkedHashMap(initializers)
        return object : Registry {
            override fun create(modelClass: Class<*>, extras: Any?): Any =
                found[modelClass]?.invoke(extras) ?: throw IllegalArgumentException("No initializer set for given class ${modelClass.name}")
        }
    }
}

/** Kotlin's class reference of a Java class, as RegistryHolder asks for it. */
object ClassKeys {
    @JvmStatic fun of(jClass: Class<*>): KotlinClassRef = KotlinClasses.of(jClass)
}

/** lifecycle-viewmodel-savedstate's SavedStateHandlesVM: the view model holding an owner's SavedStateHandles. */
open class TargetType : ViewModel()

/** lifecycle-viewmodel-savedstate's initializer lambdas, by variant; 18 makes the SavedStateHandlesVM. */
class TypeHandler(@JvmField val variant: Int) : ActionCallback {
    override fun invoke(extras: Any?): Any = when (variant) {
        18 -> TargetType()
        else -> throw IllegalStateException("TypeHandler variant $variant")
    }
}

/** Compose UI's Modifier.Element as NodeChain's lists hold it (ModifierElement is one). */
interface NodeItem

/** Compose UI's NodeChain, the owner of a modifier diff. */
open class MatcherOwner

/** Compose runtime's MutableVector of modifier elements, as the NodeChain diff reads it. */
class NodeList(@JvmField val vector: MutableList<Any?>) {
    fun get(index: Int): Any? = vector[index]
}

/** Compose UI's SuspendingPointerInputModifierNodeImpl: its keys and handler (no pointer events reach it in the stand-in). */
class PointerHandlerNode(@JvmField var key1: Any?, @JvmField var key2: Any?,
                         @JvmField var handler: androidx.compose.ui.input.pointer.PointerInputEventHandler) : ModifierNode()

/** Compose UI's SuspendPointerInputElement (Modifier.pointerInput(key) { }); mask 6 leaves key2 unset. */
class PointerHandlerElement(@JvmField val key1: Any?, key2: Any?,
                            @JvmField val handler: androidx.compose.ui.input.pointer.PointerInputEventHandler, mask: Int) : ModifierNodeElement() {
    @JvmField val key2: Any? = if (mask and 2 != 0) null else key2

    override fun create(): ModifierNode = PointerHandlerNode(key1, key2, handler)

    override fun update(node: ModifierNode) {
        node as PointerHandlerNode
        node.key1 = key1
        node.key2 = key2
        node.handler = handler
    }

    override fun equals(other: Any?) =
        other is PointerHandlerElement && other.key1 == key1 && other.key2 == key2 && other.handler === handler

    override fun hashCode() = ((key1?.hashCode() ?: 0) * 31 + (key2?.hashCode() ?: 0)) * 31 + handler.hashCode()
}

/** The intrinsic-size argument of an IntrinsicMeasurer's height queries. */
interface IntrinsicSize

/** Compose UI's intrinsic measure queries, as DelegatingIntrinsicMeasurer forwards them. */
interface IntrinsicMeasurer {
    fun maxIntrinsicHeight(scope: MeasureScope, size: IntrinsicSize): Int
    fun maxIntrinsicWidth(scope: MeasureScope): Int
    fun minIntrinsicHeight(scope: MeasureScope, size: IntrinsicSize): Int
    fun minIntrinsicWidth(scope: MeasureScope): Int
}

/** Kotlin's lazyOf: a Lazy already holding its value. */
object CoroutineUtils {
    /** Continuation.intercepted: the continuation wrapped to resume through its context's dispatcher. */
    @JvmStatic fun intercepted(continuation: ContinuationBase): Continuation<Any?> = DispatchedContinuation(continuation)

    @JvmStatic fun <T> lazy(value: T): Lazy<T> = object : Lazy<T> {
        override val value: T get() = value
        override fun isInitialized() = true
    }
}

/** Attached or not: the state a FocusStateHolder reports for its node. */
enum class FocusStateValue { Attached, Detached }

/** The holder FocusNodeElement links to its FocusNode (Compose focus/text-input; the exact class is unknown). */
class FocusStateHolder {
    @JvmField var node: FocusNode? = null
    @JvmField var state = FocusStateValue.Detached
}

/* The three other collaborators a FocusNode keeps (unidentified; only held). */
interface FocusManagerType
interface FocusRegistryType
interface FocusOwnerType

/** The node FocusNodeElement makes: its holder, collaborators and whether it is attached (never attached here). */
class FocusNode(@JvmField var target: FocusStateHolder, @JvmField var focusManager: FocusManagerType,
                @JvmField var focusRegistry: FocusRegistryType, @JvmField var focusOwner: FocusOwnerType) : ModifierNode() {
    @JvmField var attached = false
}

/** The key of a LayoutMeasureDelegate weight (Compose's AlignmentLine role; unidentified). */
interface WeightKey

/** Parallel arrays of keys, weights and change states (0 kept, 1 changed, 2 stale, 3 new); size slots in use. */
class WeightTable {
    @JvmField var keys: Array<WeightKey?> = arrayOfNulls(4)
    @JvmField var values = FloatArray(4)
    @JvmField var states = ByteArray(4)
    @JvmField var size = 0
}

/** A measured layout: its size (two floats packed) under given constraints, and its baseline. */
interface MeasuredContent {
    fun sizeAt(constraints: Long): Long
    fun baseline(): Long
}

/** The placement a MeasureOwner updates after each measurement (nothing is placed in the stand-in). */
open class MeasurePlacement {
    open fun update() {}
}

/** The layout-node state a MeasureOwner exposes. */
class MeasureNodeState(@JvmField val placement: MeasurePlacement)

/** The layout a LayoutMeasureDelegate measures (Compose's lookahead-capable node; unidentified): its content, node state, weights and density. */
abstract class MeasureOwner {
    @JvmField var weights: WeightTable? = null
    abstract fun measureContent(): MeasuredContent
    abstract fun nodeState(): MeasureNodeState
    abstract fun scale(): Float
    abstract fun textScale(): Float
}

/** IntSize and Size packings compared (PackedSize's other name) and converted. */
object PackedSizes {
    @JvmStatic fun equal(size: Long, other: Long): Boolean = PackedSize.isEqual(size, other)
}

object SizeConversions {
    /** A Size (two floats) rounded to an IntSize (two ints). */
    @JvmStatic fun toPackedSize(size: Long): Long =
        (PackedFloats.first(size).roundToInt().toLong() shl 32) or (PackedFloats.second(size).roundToInt().toLong() and 0xFFFFFFFFL)
}

/** Kotlin's (A) -> R under another first-commit name (see ActionCallback). */
interface UnaryFunction : ActionCallback

/** Room's connection pool as RoomDatabase.useConnection reaches it: runs a task on a (read-only or writable) connection. */
interface ConnectionProvider {
    suspend fun useConnection(isReadOnly: Boolean, task: ConnectionTask): Any?
}

/** The block Room runs on a pooled connection: the caller's block applied to the connection. */
class ConnectionTask(
    completion: kotlin.coroutines.Continuation<Any?>?,
    @JvmField val block: UnaryFunction,
    @JvmField val provider: ConnectionProvider,
    @JvmField val retryOnFailure: Boolean,
    @JvmField val forceReconnect: Boolean,
) : ActionCallback {
    override fun invoke(connection: Any?): Any? = block.invoke(connection)
}

/** kotlinx.coroutines' Flow as DispatchCoroutine collects it. */
interface EventStream : kotlinx.coroutines.flow.Flow<Any?>

/** The FlowCollector a DispatchCoroutine forwards items into. */
interface StreamTarget : kotlinx.coroutines.flow.FlowCollector<Any?>

/** A collector that hands every item on to its target (mode: which DispatchCoroutine variant made it). */
class StreamCollector(@JvmField val target: StreamTarget, @JvmField val mode: Int) : kotlinx.coroutines.flow.FlowCollector<Any?> {
    override suspend fun emit(value: Any?) = target.emit(value)
}

/** androidx.collection's open-addressing storage (ScatterMap/ScatterSet): control words and parallel key and value slots. */
open class HashStorage<T>(@JvmField var control: LongArray, @JvmField var keys: Array<Any?>, @JvmField var values: Array<T>)

/** A ScatterMap as its entry/key iterators reach it. */
class MapHolder(@JvmField val storage: HashStorage<Any?>)

/** A ScatterSet-backed cache as its value iterator reaches it. */
class CacheHolder(@JvmField val table: HashStorage<Any?>)

/** A collection whose storage is a HashStorage. */
class EntryHolder(@JvmField val storage: Any?)

/** androidx.collection's MapEntry (kind: which iterator made it). */
class EmittedPair(@JvmField val kind: Int, override val key: Any?, override val value: Any?) : Map.Entry<Any?, Any?>

/** Compose text's AnnotatedString under another name (see AnnotatedText). */
open class StyledText(text: String) : AnnotatedText(text)

/** Compose foundation's TextFieldValue under another name (see TextFieldValue). */
open class EditValue(text: String, selection: Long) : TextFieldValue(text, selection)

/** TextRange reads (start in the upper 32 bits, end in the lower; Selection holds isCollapsed). */
object RangeUtils {
    @JvmStatic fun isCollapsed(range: Long): Boolean = Selection.isCollapsed(range)
    @JvmStatic fun end(range: Long): Int = range.toInt()
}

/** TextRange(start, end) packed. */
object RangeFactory {
    @JvmStatic fun of(start: Int, end: Int): Long = (start.toLong() shl 32) or (end.toLong() and 0xFFFFFFFFL)
}

/** TextFieldValue.getSelectedText. */
object TextValueUtils {
    @JvmStatic fun selectedText(value: EditValue): StyledText {
        val start = (value.selection ushr 32).toInt()
        val end = value.selection.toInt()
        return StyledText(value.text.substring(minOf(start, end), maxOf(start, end)))
    }
}

/** Compose foundation's HandleState. */
enum class HandleMode { None, Selection, Cursor }

/** Compose UI's ClipboardManager. */
interface ClipboardAccess

/** AndroidClipboardManager: the platform clipboard. */
class PlatformClipboard(@JvmField val manager: android.content.ClipboardManager) : ClipboardAccess {
    fun setEntry(clip: android.content.ClipData) = manager.setPrimaryClip(clip)
}

/** AnnotatedString to a plain-text clip. */
object ClipConversions {
    @JvmStatic fun toClipContent(text: StyledText): android.content.ClipData = android.content.ClipData.newPlainText("plain text", text.text)
}

/** Compose foundation's TextFieldSelectionManager: the field's value, its change callback, handle state and clipboard. */
class SelectionController(@JvmField var value: EditValue, @JvmField var onValueChange: ActionCallback, @JvmField var clipboard: ClipboardAccess?) {
    @JvmField var handleMode = HandleMode.None

    fun currentValue(): EditValue = value

    fun setHandleMode(mode: HandleMode) { handleMode = mode }

    companion object {
        @JvmStatic fun createValue(text: String, selection: Long): EditValue = EditValue(text, selection)
    }
}

/** Compose runtime's Operation (a change-list entry): how many int and object arguments it takes; execute applies it. */
abstract class LayoutAppender(@JvmField val intCount: Int, @JvmField val objectCount: Int, @JvmField val flags: Int) {
    abstract fun execute(args: OperationArgs, writer: NodeWriter, slots: SlotEditor, tracker: RememberTracker, context: OperationContext)
}

/** The object arguments of one queued operation. */
class OperationArgs(@JvmField val objects: Array<Any?>) {
    fun get(index: Int): Any? = objects[index]

    fun getObject(index: Int): Any? = get(index)
}

/** Compose runtime's Applier: the current node, a block applied to it, and child insertion top-down (insert) and bottom-up (place). */
abstract class NodeWriter {
    abstract fun current(): Any?

    fun set(block: Invocable, value: Any?) {
        block.invoke(current(), value)
    }

    abstract fun insert(index: Int, instance: Any?)

    abstract fun place(index: Int, instance: Any?)
}

/* Compose runtime's SlotWriter (SlotEditor; SlotWriter its other name) and the operation's error context: passed through unread. */
interface SlotEditor
interface SlotWriter : SlotEditor
interface OperationContext

/** Compose runtime's RememberManager role that ChildrenMergeRule fills: the observed set, its pending wrappers by key, and the queued changes. */
open class RememberTracker {
    @JvmField var observerSet: Set<Any?>? = null
    @JvmField var pendingMap: LinkedMap? = null
    @JvmField val changeList = ArrayList<Any?>()
}

/** Applier under the name ChildrenMergeRule takes it by. */
abstract class NodeApplier : NodeWriter()

/** Operation under the name ChildrenMergeRule extends: apply is its execute. */
abstract class ChangeOperation(intCount: Int, objectCount: Int, flags: Int) : LayoutAppender(intCount, objectCount, flags) {
    abstract fun apply(args: OperationArgs, applier: NodeApplier, slots: SlotWriter, tracker: RememberTracker, context: OperationContext)

    override fun execute(args: OperationArgs, writer: NodeWriter, slots: SlotEditor, tracker: RememberTracker, context: OperationContext) =
        apply(args, writer as NodeApplier, slots as SlotWriter, tracker, context)
}

/** The key ChildrenMergeRule stores a wrapper under. */
interface StoredValue

/** A read-only view over a set of observers. */
class SetWrapper(@JvmField val set: Set<Any?>) : Set<Any?> by set

/** androidx.collection's MutableScatterMap, as an insertion-ordered map. */
class LinkedMap : LinkedHashMap<Any?, Any?>()

/** androidx.collection's ScatterMap EmptyGroup control word. */
object ScatterDefaults {
    @JvmField val EMPTY_GROUP = longArrayOf(-0x7f7f7f7f7f7f7f01L, -0x7f7f7f7f7f7f7f80L)
}

/** A queued change: the value and its index (-1: none). */
class PendingEntry(@JvmField val value: Any?, @JvmField val index: Int)

/** Kotlin's Ref.IntRef. */
class IntHolder(@JvmField var value: Int)

/** A node a traversal visits (Compose UI's TraversableNode role). */
interface PressState

/** The visited node of the kind asked for, holding the node handed to the visitor. */
open class GestureNode(@JvmField val node: Any?) : PressState

/** Compose runtime's snapshot invalid set handed to a new snapshot's maker. */
interface GestureInput

/** A snapshot made from a GestureInput: value() is its id. */
interface GestureResult {
    fun value(): Long
}

/** Compose runtime's SnapshotIdSet, as an immutable set of ids. */
class SnapshotIds(@JvmField val ids: Set<Long>) {
    fun withValue(id: Long): SnapshotIds = SnapshotIds(ids + id)
}

/** Compose runtime's global snapshot bookkeeping: the lock and the ids of open snapshots. */
object GestureRegistry {
    @JvmField val lock = Any()
    @JvmField var state = SnapshotIds(emptySet())
}

/** Compose foundation's ScrollableState, as ProgressState (ScrollState) implements it. */
interface ScrollableTarget {
    fun canMoveBack(): Boolean
    fun isInProgress(): Boolean
    fun canMoveForward(): Boolean
    fun perform(priority: MotionPriority, block: Invocable, continuation: CoroutineStepImpl): Any?
    fun dispatchDelta(delta: Float): Float
}

/** Compose foundation's MutatePriority. */
enum class MotionPriority { Default, UserInput, PreventUserInput }

/** Compose runtime's mutableIntStateOf. */
open class IntCell(value: Int) : MutableStateBox(value) {
    val intValue: Int get() = getValue() as Int
}

/** Compose foundation's MutableInteractionSource (no interactions are emitted in the stand-in). */
open class InteractionTracker

/** Compose runtime's derivedStateOf: the value computed from the state it reads. */
class DerivedValue(private val calculation: kotlin.jvm.functions.Function0<Any?>) {
    fun getValue(): Any? = calculation.invoke()
}

object DerivedStates {
    @JvmStatic fun derive(calculation: kotlin.jvm.functions.Function0<Any?>): DerivedValue = DerivedValue(calculation)
}

/** Kotlin's COROUTINE_SUSPENDED marker. */
object SuspendMarker {
    @JvmField val COROUTINE_SUSPENDED: Any = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
}

/** Compose foundation's ScrollScope: scrollBy hands a delta to the state and answers what it consumed. */
class DragScope(private val onDelta: ActionCallback) {
    fun scrollBy(pixels: Float): Float = (onDelta.invoke(pixels) as Number).toFloat()
}

/**
 * Compose foundation's DefaultScrollableState: deltas go to onDelta; perform runs one scroll block
 * at a time (a later block waits for the running one instead of cancelling it) and reports it as in progress.
 */
class ScrollDelegate(private val onDelta: ActionCallback) {
    private val mutex = kotlinx.coroutines.sync.Mutex()
    private val scrolling = MutableStateBox(false)
    private val scope = DragScope(onDelta)

    fun isInProgress(): Boolean = scrolling.getValue() as Boolean

    fun dispatchDelta(delta: Float): Float = (onDelta.invoke(delta) as Number).toFloat()

    suspend fun perform(priority: MotionPriority, block: Invocable): Any? = mutex.withLock {
        scrolling.setValue(true)
        try {
            kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn<Any?> { c -> block.invoke(scope, c) }
        } finally {
            scrolling.setValue(false)
        }
    }
}

/** ScrollState's canScrollForward (variant 0: value below max) and canScrollBackward (variant 1: value above 0). */
class ProgressFlagLambda(@JvmField val state: ProgressState, @JvmField val variant: Int) : kotlin.jvm.functions.Function0<Any?> {
    override fun invoke(): Any? =
        if (variant == 0) state.dragFlow.intValue < state.maxValue.intValue else state.dragFlow.intValue > 0
}

/** ScrollState's delta consumer (variant 26): moves the value within 0..max, keeping the fraction; answers the consumed delta. */
class StateLambda(@JvmField val variant: Int, @JvmField val owner: Any?) : ActionCallback {
    override fun invoke(value: Any?): Any? {
        val state = owner as ProgressState
        val delta = (value as Number).toFloat()
        val absolute = state.dragFlow.intValue + delta + state.idProgressBar
        val newValue = absolute.coerceIn(0f, state.maxValue.intValue.toFloat())
        val consumed = newValue - state.dragFlow.intValue
        val consumedInt = consumed.roundToInt()
        state.dragFlow.setValue(state.dragFlow.intValue + consumedInt)
        state.idProgressBar = consumed - consumedInt
        return if (absolute != newValue) consumed else delta
    }
}

/** ScrollState.Saver's save (variant 11): the scroll value. */
class SaveLambda(@JvmField val variant: Int) : Invocable {
    override fun invoke(scope: Any?, state: Any?): Any? = (state as ProgressState).dragFlow.intValue
}

/** ScrollState.Saver's restore (variant 12): a ScrollState at the saved value. */
class RestoreLambda(@JvmField val variant: Int) : ActionCallback {
    override fun invoke(value: Any?): Any? = ProgressState((value as Number).toInt())
}

/** Compose runtime's Saver(save, restore). */
class StateSaver(@JvmField val kind: Int, @JvmField val save: Invocable, @JvmField val restore: ActionCallback)

/** The owner a MeasureState caches measurements for (Compose UI text; unidentified, only held). */
interface ServiceHost
