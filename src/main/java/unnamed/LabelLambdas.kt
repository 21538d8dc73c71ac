/* The save form's text-field labels that LabelContent passes (its composable singletons): note, nickname, city. */
package unnamed

object LabelLambdas {
    private fun label(key: Int, text: String) = ComposableBlock(key, { composer: Any?, _: Any? ->
        TextNodeBuilder.build(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142)
    }, false)

    @JvmField val multilineLabel = label(-1201483207, "备注")
    @JvmField val firstSingleLineLabel = label(1466129450, "给它起个名（可不填）")
    @JvmField val secondSingleLineLabel = label(-628442295, "城市")
}
