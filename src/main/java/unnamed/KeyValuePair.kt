/* The app's menu row: a label and a chevron across the width; tapping it runs onClick (CardComposable kinds 1–5). */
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
}
