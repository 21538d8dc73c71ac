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
