/*
 * Stand-in names the save form's first-commit files (ComposeLambda, CatchCardContent) use for library
 * things: Compose's MutableState as a click target (ClickCallback, joined in ObservableState's chain),
 * a composable () -> Unit (ContentLambda), Material3's Checkbox (RatingIndicator), AsyncImage
 * (ImageViewer, as DetailRows.photo), Card's colours and padding (StyleDescriptor, Metrics), and
 * string building (CommonHelpers.joinParts is in ComposeNames4.kt).
 */
package unnamed

/** Compose's MutableState under the name the save form's lambdas capture it by. */
interface ClickCallback : MutableValue

/** Checkbox(checked, onCheckedChange, modifier, enabled, colors). */
object RatingIndicator {
    @JvmStatic fun show(checked: Boolean, onCheckedChange: Any?, modifier: Any?, unused: Boolean, colors: Any?, composer: Any, changed: Int) =
        ModularMath.render(checked, onCheckedChange, modifier, unused, colors, composer, changed)
}

/** AsyncImage(model, modifier, contentScale, size, contentDescription, …): the photo at its path. */
object ImageViewer {
    @JvmStatic fun showPhoto(path: String?, modifier: Any?, scale: Any?, size: Int, description: String?, crossfade: Boolean, composer: Any, changed: Int, defaults: Int) =
        DetailRows.photo(path, modifier, description, size, null, crossfade, composer, changed, defaults)
}

/** Card's colours (CardColors): the container colour. */
open class StyleDescriptor(@JvmField val container: Long)

/** Card's inner padding (PaddingValues, all sides). */
open class Metrics(@JvmField val padding: Float)
