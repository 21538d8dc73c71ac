/*
 * The app's menu row: a label and a chevron across the width; tapping it runs onClick (CardComposable
 * kinds 1–5). remoteImage is Coil's AsyncImage under the same facade (PriceCard's photo).
 */
package unnamed

object KeyValuePair {
    @JvmStatic
    fun render(label: String, onClick: Content, modifier: Any?, composer: Any, changed: Int, defaults: Int) {
        Widgets.button(onClick, Ui.fillWidth(modifier), true, ColorValues.UNSPECIFIED, object : Function3<Any?, Any?, Any?, Any?> {
            override fun invoke(scope: Any?, c: Any?, flags: Any?): Any? {
                Widgets.text(label, Ui.weight(null, 1f, true), ColorValues.UNSPECIFIED, 0L, false, null, false, 1, null, c!!)
                Widgets.text("›", null, ColorValues.UNSPECIFIED, 0L, false, null, false, 1, null, c)
                return Unit
            }
        }, composer)
    }

    @JvmStatic
    fun remoteImage(model: Any?, modifier: Any?, description: String?, crossfade: Int, placeholder: Any?, x: Boolean, composer: Any, changed: Int, defaults: Int) =
        Widgets.image(model, description, modifier, composer)
}
