/*
 * The species picker sheet (the save form's "改鱼种"): a query field over the catalog search; a tap on a
 * result picks it, "就用这个名字" hands on a name the catalog does not know.
 */
package unnamed

object SpeciesPicker {
    @JvmStatic fun sheet(deps: PickerDependencies, onClose: aq0, onPicked: lq0, onPendingName: lq0, composer: Any) {
        val cc = composer as ComposeState
        val query = Effects.remember(cc, arrayOf()) { SnapshotState.mutableStateOf("") } as MutableStateBox
        Widgets.overlay(onClose, object : Function2<Any?, Any?, Any?> {
            override fun invoke(c: Any?, f: Any?): Any? {
                val text = query.getValue() as String
                Widgets.text("选鱼种", null, ColorValues.UNSPECIFIED, 0L, false, null, false, 0, null, c!!)
                Widgets.textField(text, { v: Any? -> query.setValue(v) }, Ui.fillWidth(null), true, null, o6.o, true, c)
                for (result in deps.search(text)) {
                    val item = (result as? SpeciesSearchResult)?.entry ?: result
                    val name = (item as? SpeciesEntry)?.name ?: item.toString()
                    Widgets.button({ onPicked.invoke(item) }, Ui.fillWidth(null), true, ColorValues.UNSPECIFIED, object : TriFunction {
                        override fun invoke(s: Any?, cc2: Any?, fl: Any?): Any? {
                            Widgets.text(name, null, ColorValues.UNSPECIFIED, 0L, false, null, false, 1, null, cc2!!); return EmptyValue.INSTANCE
                        }
                    }, c)
                }
                if (text.isNotBlank()) Widgets.button({ onPendingName.invoke(text.trim()) }, Ui.fillWidth(null), true, ColorValues.UNSPECIFIED, object : TriFunction {
                    override fun invoke(s: Any?, cc2: Any?, fl: Any?): Any? {
                        Widgets.text("就用“${text.trim()}”", null, ColorValues.UNSPECIFIED, 0L, false, null, false, 1, null, cc2!!); return EmptyValue.INSTANCE
                    }
                }, c)
                return EmptyValue.INSTANCE
            }
        }, cc)
    }
}
