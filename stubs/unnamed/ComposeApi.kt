/*
 * Stand-in for the Compose UI/foundation/material3 calls as the decompiled callers make them
 * (positional arguments, then the composer, changed flags and the default mask): modifiers, layout
 * nodes emitted inline (Updater.set with the node setters), Text, buttons, text fields, dialogs and
 * the rest, handing on to Widgets and the modifier elements. The first commit's many names for
 * these (holders in ComposeNames*.kt) delegate here in one line.
 */
package unnamed

object Ui {
    private fun f(v: Any?): Float = (v as? Number)?.toFloat() ?: 0f
    private fun l(v: Any?): Long = (v as? Number)?.toLong() ?: 0L
    private fun i(v: Any?): Int = (v as? Number)?.toInt() ?: 0
    private fun mod(m: Any?): ModifierChain = (m as? ModifierChain) ?: EmptyModifier.INSTANCE
    private fun bit(mask: Int, index: Int) = (mask shr index) and 1 != 0

    // Modifiers.
    @JvmStatic fun padding(m: Any?, start: Any?, top: Any?, end: Any?, bottom: Any?): ModifierChain = mod(m).then(PaddingElement(f(start), f(top), f(end), f(bottom)))
    @JvmStatic fun paddingAll(m: Any?, all: Any?): ModifierChain = padding(m, all, all, all, all)
    @JvmStatic fun paddingXY(m: Any?, h: Any?, v: Any?): ModifierChain = padding(m, h, v, h, v)
    @JvmStatic fun padding(m: Any?, insets: Any?): ModifierChain = (insets as? PaddingProvider)?.let {
        padding(m, it.calculateLeftPadding(WritingDirection.Ltr), it.calculateTopPadding(), it.calculateRightPadding(WritingDirection.Ltr), it.calculateBottomPadding())
    } ?: mod(m)
    @JvmStatic fun size(m: Any?, w: Any?, h: Any?): ModifierChain = mod(m).then(SizeElement(width = f(w), height = f(h)))
    @JvmStatic fun width(m: Any?, w: Any?): ModifierChain = mod(m).then(SizeElement(width = f(w)))
    @JvmStatic fun height(m: Any?, h: Any?): ModifierChain = mod(m).then(SizeElement(height = f(h)))
    @JvmStatic fun fillWidth(m: Any?): ModifierChain = mod(m).then(SizeElement(fillWidth = true))
    @JvmStatic fun fillHeight(m: Any?): ModifierChain = mod(m).then(SizeElement(fillHeight = true))
    @JvmStatic fun fillSize(m: Any?): ModifierChain = mod(m).then(SizeElement(fillWidth = true, fillHeight = true))
    @JvmStatic fun minHeight(m: Any?, h: Any?): ModifierChain = mod(m).then(SizeElement(minHeight = f(h)))
    @JvmStatic fun minSize(m: Any?, w: Any?, h: Any?, mask: Int): ModifierChain =
        mod(m).then(SizeElement(minWidth = if (bit(mask, 0)) Float.NaN else f(w), minHeight = if (bit(mask, 1)) Float.NaN else f(h)))
    @JvmStatic fun clickable(onClick: Any?, m: Any?, enabled: Boolean): ModifierChain {
        return mod(m).then(ClickElement({ Lambdas.call(onClick); Unit }, enabled))
    }
    @JvmStatic fun background(m: Any?, color: Any?, shape: Any?): ModifierChain = mod(m).then(BackgroundElement(colorOf(color), shape))
    @JvmStatic fun alpha(m: Any?, a: Any?): ModifierChain = mod(m).then(AlphaElement(f(a)))
    @JvmStatic fun weight(m: Any?, w: Any?, fill: Boolean): ModifierChain = mod(m).then(LayoutWeightElement(f(w), fill))
    @JvmStatic fun align(m: Any?, alignment: Any?): ModifierChain = mod(m).then(LayoutModifierElement(alignment as LayoutSpec, false))
    @JvmStatic fun describe(m: Any?, text: String?): ModifierChain = mod(m).then(SemanticsTextElement(text))
    /** Modifiers drawn only (clip, border, shadow, draw callbacks, semantics): kept as they are. */
    @JvmStatic fun same(m: Any?): ModifierChain = mod(m)

    @JvmStatic fun colorOf(v: Any?): Long = when (v) { is ColorValue -> v.value; is Number -> v.toLong(); else -> ColorValues.UNSPECIFIED }

    // Inline layout nodes.
    /** Expands composed modifiers (Modifier.composed) by running their factories in the composition. */
    @JvmStatic fun materialize(composer: Any?, m: Any?): ModifierChain {
        val elements = ModifierElements.flatten(m)
        if (elements.none { it is ComposedModifier }) return mod(m)
        val c = composer as ComposeState
        var out: ModifierChain = EmptyModifier.INSTANCE
        for (e in elements) {
            out = if (e is ComposedModifier) {
                c.startGroup(0x48ae8da7, false)
                val made = materialize(c, Lambdas.call(e.factory, EmptyModifier.INSTANCE, c, 0))
                c.endGroup()
                out.then(made)
            } else out.then(e)
        }
        return out
    }
    /** Modifier.composed { factory }. */
    @JvmStatic fun composed(m: Any?, factory: Any): ModifierChain = mod(m).then(ComposedModifier(factory))
    @JvmStatic fun set(composer: Any?, setter: Any?, value: Any?) {
        @Suppress("UNCHECKED_CAST")
        Lambdas.call(setter, (composer as ComposeState).currentNode(), value)
    }
    @JvmStatic fun setKeyHash(hash: Any?, composer: Any?, setter: Any?, composer2: Any?) = set(composer, setter, i(hash))
    @JvmStatic fun settle(composer: Any?) {}
    /** Spacer(modifier) followed by reading a local (the callers' next style). */
    @JvmStatic fun spacerThenConsume(m: Any?, height: Any?, composer: Any?, key: Any?): Any? {
        Widgets.spacer(this.height(m, height), composer!!)
        return (composer as ComposeState).consume(key as CompositionLocal)
    }

    // Text: (text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing,
    // decoration, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, style, composer,
    // changed, changed1, mask).
    @JvmStatic fun text(a: Array<out Any?>) {
        val mask = i(a[19])
        val maxLines = if (bit(mask, 13)) Int.MAX_VALUE else i(a[13])
        val italic = (a[4] as? FontStyleSpec)?.value == 1
        val centered = (a[9] as? TextAlignment)?.value == 3
        val color = if (bit(mask, 2)) ColorValues.UNSPECIFIED else colorOf(a[2])
        Widgets.text(a[0], a[1], color, l(a[3]), italic, a[5], centered, maxLines, a[15], a[16]!!)
    }

    /** Button-like calls: onClick at 0, content (a composable) before the composer. */
    @JvmStatic fun button(a: Array<out Any?>, enabledIndex: Int, container: Long) {
        val ci = a.indexOfFirst { it is ComposeState }
        val mask = i(a[a.size - 1])
        val enabled = if (enabledIndex < 0 || bit(mask, enabledIndex)) true else (a[enabledIndex] as? Boolean ?: true)
        val colors = a.firstOrNull { it is ColorQuad } as ColorQuad?
        // ButtonColors: container and content colours, enabled or disabled.
        Widgets.button(a[0], a[1], enabled, colors?.let { if (enabled) it.topColor else it.bottomColor } ?: container, a[ci - 1], a[ci]!!,
            colors?.let { if (enabled) it.rightColor else it.leftColor } ?: ColorValues.UNSPECIFIED)
    }

    /** Button with a text label: (label, onClick, modifier, enabled, …, composer, changed, mask). */
    @JvmStatic fun labelButton(a: Array<out Any?>) {
        val ci = a.indexOfFirst { it is ComposeState }
        val c = a[ci] as ComposeState
        val mask = i(a[a.size - 1])
        val enabled = if (bit(mask, 3)) true else (a[3] as? Boolean ?: true)
        Widgets.button(a[1], a[2], enabled, ColorValues.UNSPECIFIED, object : Function3<Any?, Any?, Any?, Any?> {
            override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? { Widgets.text(a[0], null, ColorValues.UNSPECIFIED, 0L, false, null, false, 0, null, c); return Unit }
        }, c)
    }

    /**
     * OutlinedTextField as the callers make it: (value, onValueChange, modifier, enabled, …, label and
     * placeholder lambdas among the next four, …, singleLine at 11, maxLines, minLines, …, composer,
     * changed flags, default mask).
     */
    @JvmStatic fun textField(a: Array<out Any?>) {
        val ci = a.indexOfFirst { it is ComposeState }
        val mask = i(a[a.size - 1])
        val value = a[0].let { (it as? TextFieldValue)?.text ?: it }
        val enabled = if (bit(mask, 3)) true else (a[3] as? Boolean ?: true)
        val label = (4..7).map { a[it] }.firstOrNull { Lambdas.has(it, 2) || Lambdas.has(it, 3) }
        val singleLine = if (bit(mask, 11)) false else (a[11] as? Boolean ?: false)
        Widgets.textField(value, a[1], a[2], enabled, label, null, singleLine, a[ci]!!)
    }
}

/** Compose foundation's PaddingValues (start, top, end, bottom in dp). */
open class PaddingValues(@JvmField val start: Float, @JvmField val top: Float, @JvmField val end: Float, @JvmField val bottom: Float) : PaddingProvider {
    override fun calculateLeftPadding(layoutDirection: WritingDirection) = if (layoutDirection == WritingDirection.Ltr) start else end
    override fun calculateRightPadding(layoutDirection: WritingDirection) = if (layoutDirection == WritingDirection.Ltr) end else start
    override fun calculateTopPadding() = top
    override fun calculateBottomPadding() = bottom
}

/** PaddingValues' interface (the values a padding gives per side) and LayoutDirection. */
interface PaddingProvider {
    fun calculateLeftPadding(layoutDirection: WritingDirection): Float
    fun calculateRightPadding(layoutDirection: WritingDirection): Float
    fun calculateTopPadding(): Float
    fun calculateBottomPadding(): Float
}
enum class WritingDirection { Ltr, Rtl }
open class FixedPadding(start: Float, top: Float, end: Float, bottom: Float) : PaddingValues(start, top, end, bottom)
object SnapshotState { @JvmStatic fun mutableStateOf(value: Any?) = MutableStateBox(value) }

/** Compose UI's boxed Color. */
open class ColorValue(@JvmField val value: Long) {
    companion object {
        @JvmField val BASE_COLOR = ColorValues.fromArgb(0xFF000000L)
        @JvmStatic fun withAlpha(alpha: Float, color: Long): Long = ColorValues.withAlpha(alpha, color)
    }
}

/** Compose UI text's FontStyle (1 = Italic) and TextAlign (3 = Center), boxed. */
open class FontStyleSpec(@JvmField val value: Int)
open class TextAlignment(@JvmField val value: Int)

/** Compose foundation text's TextFieldValue (text and selection). */
open class TextFieldValue(@JvmField val text: String, @JvmField val selection: Long)
