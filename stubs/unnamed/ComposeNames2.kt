/*
 * Stand-in: more of the first commit's names for Compose's static helpers (node setters and
 * alignments under SizeModifier, RowScope weight, spacers, icons, the typography local under
 * LocalContentColor, the ComposeUiNode companion). Each points at the one implementation.
 */
package unnamed

object SizeModifier {
    @JvmField val setPolicy = NodeKeys.SET_POLICY
    @JvmField val setLocals = NodeKeys.SET_LOCALS
    @JvmField val setKeyHash = NodeKeys.SET_HASH
    @JvmField val setModifier = NodeKeys.SET_MODIFIER
    @JvmField val centerHorizontally = Alignments.CenterHorizontally
    @JvmField val centerVertically = Alignments.CenterVertically
    @JvmField val start = Alignments.Start
    @JvmField val top = Alignments.Top
}

/** The typography local under this name. */
object LocalContentColor { @JvmField val key = TypeScaleLocals.LOCAL }

/** ComposeUiNode.Companion (read only for its class). */
class DebugSupport private constructor() {
    companion object {
        @JvmField val INSTANCE = DebugSupport()
        @JvmField val instance = INSTANCE
    }
}
object UiNodes { @JvmField val COMPANION = DebugSupport.INSTANCE }

/** RowScopeInstance.weight. */
class RowWeights private constructor() {
    fun weight(m: Owner, weight: Float, fill: Boolean): ModifierChain = WeightModifierFactory.INSTANCE.withStyle(m, weight, fill) as ModifierChain
    companion object { @JvmField val INSTANCE = RowWeights() }
}
class RowScopeImpl private constructor() {
    fun weight(m: Owner, weight: Float, fill: Boolean): ModifierChain = WeightModifierFactory.INSTANCE.withStyle(m, weight, fill) as ModifierChain
    companion object { @JvmField val INSTANCE = RowScopeImpl() }
}

object SpacerDefaults {
    @JvmStatic fun spacer(composer: Any, m: Any?) = Widgets.spacer(m, composer)
    @JvmStatic fun Spacer(composer: Any, m: Any?) = Widgets.spacer(m, composer)
    /** ComposeLambda kind 11's screen (the app's): no caller builds it. */
    @JvmStatic fun renderSummary(container: AppContainer, a: Content, b: ActionCallback, m: Any?, composer: Any, changed: Int): Nothing =
        error("ComposeLambda kind 11: no caller builds it")
}

object Paddings {
    @JvmStatic fun padding(m: Any?, h: Float, v: Float, mask: Int) = Ui.paddingXY(m, h, v)
}

/** Icons.AutoMirrored.Filled.ArrowBack and the other vectors: a name the icon carries. */
open class ImageVector(@JvmField val name: String)
object UiText { @JvmStatic fun backIcon() = ImageVector("ArrowBack") }

/** Icon(imageVector, contentDescription, modifier, tint): an image with its description. */
object ButtonHelper {
    /**
     * Material3's Icon paints the given vector tinted with tint; this stub draws an image with
     * null in place of vector and ignores tint, so only the description, modifier and composer
     * reach the widget.
     */
    @JvmStatic fun icon(vector: Any?, description: String?, m: Any?, tint: Long, composer: Any, changed: Int, mask: Int) =
        Widgets.image(null, description, m, composer)
}

object Checks {
    @JvmStatic fun fail(message: String): Nothing = throw IllegalArgumentException(message)
    @JvmStatic fun compare(a: Int, b: Int): Int = a.compareTo(b)
    @JvmStatic fun areEqual(a: Any?, b: Any?): Boolean = a == b
    /** Kotlin's lateinit check failure. */
    @JvmStatic fun throwUninitialized(name: String): Nothing =
        throw UninitializedPropertyAccessException("lateinit property $name has not been initialized")
}

/** Node setters, alignments and the structural policy under the holder name LayoutKeys. */
object LayoutKeys {
    @JvmField val setMeasurePolicy = NodeKeys.SET_POLICY
    @JvmField val setPolicy = NodeKeys.SET_POLICY
    @JvmField val painterKey = NodeKeys.SET_POLICY
    @JvmField val painter = NodeKeys.SET_POLICY
    @JvmField val NodeValue = NodeKeys.SET_POLICY
    @JvmField val PAINTER_KEY = NodeKeys.SET_POLICY
    @JvmField val SET_IMAGE = NodeKeys.SET_POLICY
    @JvmField val setLocalMap = NodeKeys.SET_LOCALS
    @JvmField val setLocals = NodeKeys.SET_LOCALS
    @JvmField val setCompositionLocalMap = NodeKeys.SET_LOCALS
    @JvmField val compositionKey = NodeKeys.SET_LOCALS
    @JvmField val compositionState = NodeKeys.SET_LOCALS
    @JvmField val CompositionScope = NodeKeys.SET_LOCALS
    @JvmField val COMPOSITION_STATE_KEY = NodeKeys.SET_LOCALS
    @JvmField val SET_STATE = NodeKeys.SET_LOCALS
    @JvmField val setCompositeKey = NodeKeys.SET_HASH
    @JvmField val setCompositeKeyHash = NodeKeys.SET_HASH
    @JvmField val setKeyHash = NodeKeys.SET_HASH
    @JvmField val setHash = NodeKeys.SET_HASH
    @JvmField val hashKey = NodeKeys.SET_HASH
    @JvmField val hash = NodeKeys.SET_HASH
    @JvmField val HashCode = NodeKeys.SET_HASH
    @JvmField val HASH_KEY = NodeKeys.SET_HASH
    @JvmField val SET_HASH = NodeKeys.SET_HASH
    @JvmField val setModifier = NodeKeys.SET_MODIFIER
    @JvmField val modifierKey = NodeKeys.SET_MODIFIER
    @JvmField val modifier = NodeKeys.SET_MODIFIER
    @JvmField val ModifierValue = NodeKeys.SET_MODIFIER
    @JvmField val MODIFIER_KEY = NodeKeys.SET_MODIFIER
    @JvmField val SET_MODIFIER = NodeKeys.SET_MODIFIER

    @JvmField val center = Alignments.Center
    @JvmField val centerAlign = Alignments.Center
    @JvmField val contentKey = Alignments.Center
    @JvmField val overlayAlignment = Alignments.Center
    @JvmField val viewerAlignment = Alignments.Center
    @JvmField val captionAlignment = Alignments.BottomCenter
    @JvmField val closeButtonAlignment = Alignments.TopEnd
    @JvmField val ICON = Alignments.TopEnd
    @JvmField val topStart = Alignments.TopStart
    @JvmField val SCROLL_KEY = Alignments.TopStart
    @JvmField val centerAlignment = Alignments.CenterHorizontally
    @JvmField val centerHorizontally = Alignments.CenterHorizontally
    @JvmField val fontFamily = Alignments.CenterHorizontally
    @JvmField val captionColumnAlignment = Alignments.CenterHorizontally
    @JvmField val columnAlignment = Alignments.CenterHorizontally
    @JvmField val start = Alignments.Start
    @JvmField val startAlign = Alignments.Start
    @JvmField val alignStart = Alignments.Start
    @JvmField val placeholderKey = Alignments.Start
    @JvmField val PAINTER_SOURCE = Alignments.Start
    @JvmField val fontRef = Alignments.Start
    @JvmField val alignEnd = Alignments.End
    @JvmField val centerVertically = Alignments.CenterVertically
    @JvmField val sourceKey = Alignments.CenterVertically
    @JvmField val imageSource = Alignments.CenterVertically
    @JvmField val IMAGE_SOURCE = Alignments.CenterVertically
    @JvmField val rowAlignment = Alignments.CenterVertically
    @JvmField val contentSource = Alignments.CenterVertically
    @JvmField val topAlign = Alignments.Top
    @JvmField val shapeKey = Alignments.Top
    @JvmField val rowBottom = Alignments.Bottom

    @JvmField val defaultPolicy = SnapshotMutationPolicy.structural

    /** The keys of MotionDurationScale and InfiniteAnimationPolicy in a coroutine context. */
    @JvmField val durationScaleKey = object : kotlin.coroutines.CoroutineContext.Key<DurationScale> {}
    @JvmField val infiniteKey = object : kotlin.coroutines.CoroutineContext.Key<kotlin.coroutines.CoroutineContext.Element> {}
    /** FlowRow's default overflow, passed as this object. */
    val defaultLayout: LayoutKeys get() = this
}
