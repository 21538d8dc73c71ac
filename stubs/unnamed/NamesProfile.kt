/* Stand-in: Compose UI's AndroidView(factory, modifier) for the profile area's WebView page. */
package unnamed

import android.content.Context
import android.view.View

object AndroidViews {
    @JvmStatic fun androidView(factory: Any, modifier: Any?, composer: Any) {
        (composer as ComposeState).emit("view", { n -> n.modifier = modifier; n.factory = { c: Context -> Lambdas.call(factory, c) as View } }, null)
    }
}

/* Compose's BoxScope.matchParentSize() under the name FishPhotoContent uses. */
object SurfaceHelpers { fun matchParent() = Ui.fillSize(null) }

/* ComposeLambdaDispatch's library cases. */

/** Case 1: a scope that collects composable slots from a builder callback, then shows them in order. */
class ClickSink {
    @JvmField val items = ArrayList<Any?>()
    fun render(receiver: Any?, composer: Any, changed: Int) {
        for (item in items) Lambdas.call(item, composer, 0)
    }
}

/* Case 4, foundation's animated magnifier position: the stand-in does not animate, the position follows its target. */
object FlowHelpers { @JvmStatic fun toState(calculation: Any): StateRef<Any?> = Effects.derivedStateOf(calculation) as StateRef<Any?> }
class TransitionSpec(@JvmField val durationMillis: Int)
object Clock2 {
    @JvmField val startTimer = TransitionSpec(0)
    /** The visibility threshold: an offset of 0.01 px in both axes, packed. */
    @JvmField val duration = (java.lang.Float.floatToRawIntBits(0.01f).toLong() shl 32) or (java.lang.Float.floatToRawIntBits(0.01f).toLong() and 0xFFFFFFFFL)
}
/** Animatable(initial, spec, threshold): its current value is segment's. */
class OffsetTween(initial: PackedOffset, @JvmField val spec: TransitionSpec, @JvmField val threshold: PackedOffset, mask: Int) {
    @JvmField val segment = TweenValue(initial)
}
class TweenValue(initial: Any?) : MutableStateBox(initial)
/** The LaunchedEffect that moves the tween to the target (at once: nothing is animated). */
class TransitionAction(@JvmField val target: StateRef<*>, @JvmField val tween: OffsetTween, completion: Any?, @JvmField val variant: Int) : Invocable {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        tween.segment.setValue(target.value)
        return Unit
    }
}
/** A Stage reading a state's value (variant 3). */
class StateValueSupplier(@JvmField val state: State<*>, @JvmField val variant: Int) : Stage {
    override fun invoke(): Any? = state.value
}

/* Case 6, Compose UI text's font spans: resolve the span's family and set a TypefaceSpan. */
class FamilySpec(@JvmField val name: String?)
class StyleSpec(@JvmField val value: Int)
class SpanAttrs(@JvmField val family: FamilySpec?, @JvmField val brush: EmptyBrush?, @JvmField val size: SizeSpec?, @JvmField val style: StyleSpec?)
class SpanContext(@JvmField val registry: Any)
class FontRegistry(@JvmField val loader: Any) { @JvmField var cachedTypeface: AppStateHolder? = null }
/** A resolved typeface; FontLoaded when it is final. */
open class FontResult(@JvmField val typeface: Any?) : ObservedValue { override fun getValue(): Any? = typeface }
class FontLoaded(typeface: Any?) : FontResult(typeface)
/** Resolves a family, weight and style to a platform typeface (italic when the style is 1). */
class TypefaceLoader {
    fun load(family: FamilySpec?, weight: EmptyBrush, size: Int, style: Int): FontResult {
        val base = android.graphics.Typeface.create(family?.name, android.graphics.Typeface.NORMAL)
        return FontLoaded(android.graphics.Typeface.create(base, weight.value.coerceIn(1, 1000), style == 1))
    }
}
class TypefaceStyleSpan(@JvmField val variant: Int, @JvmField val typeface: android.graphics.Typeface) : android.text.style.MetricAffectingSpan() {
    override fun updateMeasureState(paint: android.text.TextPaint) { paint.typeface = typeface }
    override fun updateDrawState(paint: android.text.TextPaint) { paint.typeface = typeface }
}

/* The default case, foundation's clickable pointer input: its handler, interaction source and pointer block. */
interface ClickHandler
/** MutableInteractionSource: the interactions emitted so far. */
class ClickTarget { @JvmField val interactions = ArrayList<Any?>(); fun tryEmit(interaction: Any?): Boolean = interactions.add(interaction) }
/** The pointer-input block: no pointer events reach modifier nodes in the stand-in, so it ends at once. */
class PointerHandler(@JvmField val scope: LaunchScope, @JvmField val pressed: MutableLiveState<*>, @JvmField val target: ClickTarget,
                     @JvmField val handler: MutableLiveState<*>) : androidx.compose.ui.input.pointer.PointerInputEventHandler {
    override suspend fun invoke(scope: Any?) {}
}

/* ApiCallContinuation's library bodies: Coil's DiskLruCache journal (case 2) and kotlinx.coroutines' launch (case 3). */
/** The journal writer of a disk cache: lines appended to a file; rotate rewrites it with the latest line per key. */
class Recorder(@JvmField val journal: java.io.File) {
    @JvmField val lock = Any()
    @JvmField var active = true
    @JvmField var closed = false
    @JvmField var flushFailed = false
    @JvmField var rotateFailed = false
    @JvmField var pendingOperations = 0
    @JvmField var writer: java.io.OutputStream = BufferedOutput(java.io.FileOutputStream(journal, true))
    fun flush() = writer.flush()
    fun rotate() {
        writer.close()
        val latest = LinkedHashMap<String, String>()
        journal.readLines().forEach { latest[it.substringBefore(' ')] = it }
        journal.writeText(latest.values.joinToString("") { "$it\n" })
        writer = BufferedOutput(java.io.FileOutputStream(journal, true))
        pendingOperations = 0
    }
}
class BufferedOutput(out: java.io.OutputStream) : java.io.BufferedOutputStream(out)
class DiscardingOutput : java.io.OutputStream() { override fun write(b: Int) {} }
object ScopeLauncher {
    @JvmStatic fun viewModelScope(model: ViewModel) = model.viewModelScope
    @JvmStatic fun launch(scope: kotlinx.coroutines.CoroutineScope, context: kotlin.coroutines.CoroutineContext?, block: Any, mask: Int) =
        CoroutineLauncher.launch(scope, context, block, mask)
}
