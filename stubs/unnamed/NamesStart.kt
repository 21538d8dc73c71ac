/*
 * Stand-in for Material3's Scaffold, in the plain form: a full-size column with the content taking
 * the room left above the bottom bar. Also the library names ComposeLambda2 uses: Coil's
 * SubcomposeAsyncImage scope, painter state flow and states, SubcomposeAsyncImageContent;
 * Kotlin's Intrinsics.areEqual.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

object Scaffolds {
    /** Scaffold(modifier, bottomBar, containerColor) { padding -> content }. */
    @JvmStatic fun scaffold(modifier: Any?, bottomBar: Any?, containerColor: Long, content: Any?, composer: Any) {
        val c = composer as ComposeState
        c.emit("column", { n -> n.measurePolicy = ColumnMeasurePolicy(null, null); n.modifier = Ui.background(Ui.fillSize(modifier), containerColor, null) }) {
            c.emit("layout", { n -> n.measurePolicy = BoxMeasurePolicy(Alignments.TopStart, false)
                n.modifier = WeightModifierFactory.INSTANCE.withStyle(Ui.fillWidth(null), 1f, true) }) {
                Lambdas.callIf(content, 3, ColumnScopeInstance, c, 0)
            }
            Lambdas.callIf(bottomBar, 2, c, 0)
        }
    }
}

/** Material3's Card and Surface as Surfaces.card/surface (modifier, elevation, colour, content), and the loading placeholder block. */
object Surfaces {
    @JvmStatic fun card(modifier: Any?, elevation: Float, color: Any?, content: Any?, composer: Any, changed: Int, mask: Int) =
        Widgets.container(null, modifier, Ui.colorOf(color), CornerShape(12f, 0), content, composer)
    @JvmStatic fun surface(modifier: Any?, elevation: Float, color: Any?, content: Any?, composer: Any, changed: Int, mask: Int) =
        Widgets.container(null, modifier, Ui.colorOf(color), null, content, composer)
    @JvmStatic fun placeholder(modifier: Any?, corner: Float, composer: Any, changed: Int, mask: Int) =
        CommonWidgets.shimmerBlock(modifier, corner, composer, changed, mask)
}

/** Text(text, fontSize, modifier, color, …) as TitleText.show. */
object TitleText {
    @JvmStatic fun show(text: String, fontSize: Long, modifier: Any?, color: Long, a: Long, b: Long, c: Int, composer: Any, changed: Int, mask: Int) =
        Widgets.text(text, modifier, color, fontSize, false, null, false, 0, null, composer)
}

/** SubcomposeAsyncImageScope: the painter whose state the content follows. */
class ResultScope(@JvmField val holder: ResultHolder)

/** AsyncImagePainter: its state flow. */
class ResultHolder(@JvmField val flow: ResultFlow)

/** AsyncImagePainter's state flow; current holds the latest state. */
class ResultFlow(@JvmField val current: MutableStateFlow<Any?>) : Flow<Any?> by current

/** AsyncImagePainter.State.Loading, Error and Empty (Success is PainterSuccess). */
interface PendingResult : PainterState
interface EmptyResult : PainterState
interface IdleResult : PainterState

/** SubcomposeAsyncImageContent: the painter's image (the stand-in shows a placeholder). */
object FallbackUi {
    @JvmStatic fun renderFallback(scope: ResultScope, modifier: Any?, painter: Any?, description: Any?, alignment: Any?, scale: Any?,
                                  alpha: Float, clip: Boolean, composer: Any, changed: Int, defaults: Int) =
        Widgets.image(null, null, modifier, composer)
}

/** Kotlin's Intrinsics.areEqual. */
object ObjectUtils {
    @JvmStatic fun areEqual(a: Any?, b: Any?): Boolean = Intrinsics.areEqual(a, b)
}
