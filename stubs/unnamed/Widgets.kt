/*
 * Stand-in for the Compose foundation and Material3 composables the app calls (Text, Button and
 * its variants, OutlinedTextField, Checkbox, Switch, Image/AsyncImage, Icon, Spacer, Surface/Card,
 * Dialog, AlertDialog, ModalBottomSheet, LazyColumn/LazyRow/LazyVerticalGrid, progress indicators),
 * plus TextStyle, FontWeight and Typography, in the plain form the renderer shows: each emits one
 * node; content lambdas run inside it in order.
 */
package unnamed

import android.graphics.BitmapFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Compose UI text's FontWeight. */
open class FontWeight(@JvmField val weight: Int) {
    /** The same weight under the name callers read. */
    @JvmField val value = weight
}

/** Compose UI text's TextStyle (the parts the renderer shows). */
open class TextStyle @JvmOverloads constructor(
    @JvmField val color: Long = ColorValues.UNSPECIFIED,
    @JvmField val fontSize: Long = 0L,
    @JvmField val fontWeight: FontWeight? = null,
    @JvmField val italic: Boolean = false,
    @JvmField val centered: Boolean = false
) {
    fun merge(other: TextStyle?): TextStyle = if (other == null) this else TypeStyle(
        if (other.color != ColorValues.UNSPECIFIED) other.color else color,
        if (other.fontSize != 0L) other.fontSize else fontSize,
        other.fontWeight ?: fontWeight, other.italic || italic, other.centered || centered)
}

/** Material3's Typography, with the first commit's field names for its styles kept equal. */
open class Typography {
    // Material3's default type scale.
    @JvmField val displayLarge: TypeStyle = TypeStyle(fontSize = TextUnitValues.sp(57f))
    @JvmField val displayMedium: TypeStyle = TypeStyle(fontSize = TextUnitValues.sp(45f))
    @JvmField val displaySmall: TypeStyle = TypeStyle(fontSize = TextUnitValues.sp(36f))
    @JvmField val headlineLarge: TypeStyle = TypeStyle(fontSize = TextUnitValues.sp(32f))
    @JvmField val headlineMedium: TypeStyle = TypeStyle(fontSize = TextUnitValues.sp(28f))
    @JvmField val headlineSmall: TypeStyle = TypeStyle(fontSize = TextUnitValues.sp(24f))
    @JvmField val titleLarge: TypeStyle = TypeStyle(fontSize = TextUnitValues.sp(22f))
    @JvmField val titleMedium: TypeStyle = TypeStyle(fontSize = TextUnitValues.sp(16f), fontWeight = EmptyBrush.medium)
    @JvmField val titleSmall: TypeStyle = TypeStyle(fontSize = TextUnitValues.sp(14f), fontWeight = EmptyBrush.medium)
    @JvmField val bodyLarge: TypeStyle = TypeStyle(fontSize = TextUnitValues.sp(16f))
    @JvmField val bodyMedium: TypeStyle = TypeStyle(fontSize = TextUnitValues.sp(14f))
    @JvmField val bodySmall: TypeStyle = TypeStyle(fontSize = TextUnitValues.sp(12f))
    @JvmField val labelLarge: TypeStyle = TypeStyle(fontSize = TextUnitValues.sp(14f), fontWeight = EmptyBrush.medium)
    @JvmField val labelMedium: TypeStyle = TypeStyle(fontSize = TextUnitValues.sp(12f), fontWeight = EmptyBrush.medium)
    @JvmField val labelSmall: TypeStyle = TypeStyle(fontSize = TextUnitValues.sp(11f), fontWeight = EmptyBrush.medium)

    // The same styles under the first commit's names.
    @JvmField val g = titleLarge
    @JvmField val h = titleMedium
    @JvmField val j = bodyLarge
    @JvmField val k = bodyMedium
    @JvmField val n = labelMedium
    @JvmField val o = labelSmall
    @JvmField val title = titleLarge
    @JvmField val heading = headlineSmall
    @JvmField val body = bodyMedium
    @JvmField val caption = bodySmall
    @JvmField val label = labelMedium
    @JvmField val cell = bodySmall
    @JvmField val titleStyle = titleLarge
    @JvmField val bodyStyle = bodyMedium
    @JvmField val labelStyle = labelMedium
    @JvmField val captionStyle = bodySmall
}

/** Material3's LocalContentColor: what a text or icon whose colour is unspecified takes. */
object ContentColors { @JvmField val local = LocalKey { ColorValues.UNSPECIFIED } }

object Widgets {
    private fun c(composer: Any) = composer as ComposeState

    @Suppress("UNCHECKED_CAST")
    private fun run(content: Any?, scope: Any?, composer: ComposeState) {
        when {
            content == null -> {}
            Lambdas.has(content, 3) -> Lambdas.call(content, scope, composer, 0)
            Lambdas.has(content, 2) -> Lambdas.call(content, composer, 0)
            else -> if (Lambdas.has(content, 0)) Lambdas.call(content)
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun callback(f: Any?): (() -> Unit)? = f?.takeIf { Lambdas.has(it, 0) }?.let { { Lambdas.call(it); Unit } }

    @Suppress("UNCHECKED_CAST")
    private fun callback1(f: Any?): ((Any?) -> Unit)? = f?.takeIf { Lambdas.has(it, 1) }?.let { { v -> Lambdas.call(it, v); Unit } }

    /** Text(text, modifier, color, fontSize, …, fontWeight, …, textAlign, …, maxLines, …, style). */
    @JvmStatic fun text(text: Any?, modifier: Any?, color: Long, fontSize: Long, italic: Boolean, fontWeight: Any?, centered: Boolean,
                        maxLines: Int, style: Any?, composer: Any) {
        val s = (style as? TextStyle ?: TextStyle()).merge(TextStyle(color, fontSize, fontWeight as? FontWeight, italic, centered))
        val shown = if (s.color == ColorValues.UNSPECIFIED) c(composer).consume(ContentColors.local) as Long else s.color
        c(composer).emit("text", { n ->
            n.text = text?.toString(); n.modifier = modifier; n.color = shown; n.fontSize = s.fontSize
            n.bold = (s.fontWeight?.weight ?: 400) >= 600; n.italic = s.italic; n.centered = s.centered
            n.maxLines = if (maxLines <= 0) Int.MAX_VALUE else maxLines
        }, null)
    }

    /** Button, TextButton, OutlinedButton, Card, Surface with onClick: a clickable row holding content, which takes contentColor when given. */
    @JvmStatic @JvmOverloads fun button(onClick: Any?, modifier: Any?, enabled: Boolean, container: Long, content: Any?, composer: Any,
                                        contentColor: Long = ColorValues.UNSPECIFIED) {
        val cc = c(composer)
        val click = callback(onClick)
        val m = ModifierElements.then(modifier, if (click != null) ClickElement(click, enabled) else EmptyModifier.INSTANCE)
            .then(if (ColorValues.toArgb(container) != null) BackgroundElement(container, CornerShape(0f, 50)) else EmptyModifier.INSTANCE)
            .then(PaddingElement(12f, 8f, 12f, 8f))
        val inner = if (contentColor == ColorValues.UNSPECIFIED) cc.consume(ContentColors.local) else contentColor
        cc.emit("layout", { n -> n.measurePolicy = RowMeasurePolicy(null, Alignments.CenterVertically); n.modifier = m; n.enabled = enabled }) {
            cc.provide(arrayOf(ContentColors.local.provides(inner))) { run(content, WeightModifierFactory.INSTANCE, cc) }
        }
    }

    /** Surface/Card/Column-like container: content in a vertical layout. */
    @JvmStatic fun container(onClick: Any?, modifier: Any?, color: Long, shape: Any?, content: Any?, composer: Any) {
        val cc = c(composer)
        val click = callback(onClick)
        var m = ModifierElements.then(modifier, if (click != null) ClickElement(click, true) else EmptyModifier.INSTANCE)
        if (ColorValues.toArgb(color) != null) m = m.then(BackgroundElement(color, shape))
        cc.emit("column", { n -> n.measurePolicy = ColumnMeasurePolicy(null, null); n.modifier = m }) { run(content, ColumnScopeInstance, cc) }
    }

    /** OutlinedTextField/TextField: an EditText whose edits call onValueChange; label or placeholder become its hint. */
    @JvmStatic fun textField(value: Any?, onValueChange: Any?, modifier: Any?, enabled: Boolean, label: Any?, placeholder: Any?,
                             singleLine: Boolean, composer: Any) {
        val cc = c(composer)
        val onChange = callback1(onValueChange)
        cc.emit("textfield", { n ->
            n.text = value?.toString(); n.modifier = modifier; n.enabled = enabled; n.singleLine = singleLine
            n.onValueChange = onChange
        }) { run(label ?: placeholder, null, cc) }
    }

    /** Checkbox (kind "checkbox") and Switch (kind "switch"). */
    @JvmStatic fun toggle(kind: String, checked: Boolean, onCheckedChange: Any?, modifier: Any?, enabled: Boolean, composer: Any) {
        val onChange = callback1(onCheckedChange)
        c(composer).emit(kind, { n -> n.checked = checked; n.onValueChange = onChange; n.modifier = modifier; n.enabled = enabled }, null)
    }

    /** Image / AsyncImage: the picture at a file path if it decodes, else a plain placeholder. */
    @JvmStatic fun image(model: Any?, description: String?, modifier: Any?, composer: Any) {
        val cc = c(composer)
        // Coil's job for an http(s) model: fetched off the main thread through the HTTP stand-in; a failed load keeps the placeholder.
        val url = (model as? String)?.takeIf { it.startsWith("http://") || it.startsWith("https://") }
        val loaded = Effects.remember(cc, arrayOf(model)) {
            val path = (model as? java.io.File)?.path ?: (model as? String)?.takeIf { url == null }?.removePrefix("file://") ?: (model as? android.net.Uri)?.path
            MutableStateBox(path?.let { runCatching { BitmapFactory.decodeFile(it) }.getOrNull() } ?: (model as? android.graphics.Bitmap))
        } as MutableStateBox
        Effects.launchedEffect(cc, arrayOf(model), object : Function2<Any?, Any?, Any?> {
            override fun invoke(scope: Any?, cont: Any?): Any? = Lambdas.call(suspend {
                if (url != null) loaded.setValue(withContext(Dispatchers.IO) { fetch(url) })
            }, cont)
        })
        val bitmap = loaded.getValue() as android.graphics.Bitmap?
        cc.emit("image", { n -> n.bitmap = bitmap; n.description = description; n.modifier = modifier }, null)
    }

    /** Icon(painterResource(resource), description): the resource's picture, 24 dp, tinted with the content colour. */
    @JvmStatic fun icon(resource: Int, description: String?, composer: Any) {
        val cc = c(composer)
        val context = cc.consume(AndroidLocals.context) as android.content.Context
        val bitmap = Effects.remember(cc, arrayOf(resource)) { BitmapFactory.decodeResource(context.resources, resource) }
        val tint = cc.consume(ContentColors.local) as Long
        cc.emit("image", { n -> n.bitmap = bitmap as android.graphics.Bitmap?; n.description = description; n.color = tint; n.modifier = Ui.size(null, 24f, 24f) }, null)
    }

    private fun fetch(url: String) = runCatching {
        HttpCall(HttpClient(HttpClientBuilder()), RequestBuilder(0).url(url).build()).execute().use { response ->
            response.body?.bytes()?.takeIf { response.code == 200 }?.let { BitmapFactory.decodeByteArray(it, 0, it.size) }
        }
    }.getOrNull()

    /** Spacer(modifier). */
    @JvmStatic fun spacer(modifier: Any?, composer: Any) {
        c(composer).emit("layout", { n -> n.modifier = modifier; n.measurePolicy = BoxMeasurePolicy(Alignments.TopStart, false) }, null)
    }

    /** Box(modifier, contentAlignment) { content }. */
    @JvmStatic fun box(modifier: Any?, alignment: Any?, content: Any?, composer: Any) {
        val cc = c(composer)
        cc.emit("layout", { n -> n.modifier = modifier; n.measurePolicy = BoxMeasurePolicy(alignment as? Alignment ?: Alignments.TopStart, false) }) {
            run(content, LayoutModifierFactory.INSTANCE, cc)
        }
    }

    /** Dialog, ModalBottomSheet, Popup: an overlay above the content; a tap outside dismisses. */
    @JvmStatic fun overlay(onDismiss: Any?, content: Any?, composer: Any) {
        val cc = c(composer)
        val dismiss = callback(onDismiss)
        cc.emit("overlay", { n -> n.onDismiss = dismiss; n.measurePolicy = BoxMeasurePolicy(Alignments.Center, false) }) {
            cc.emit("column", { n -> n.measurePolicy = ColumnMeasurePolicy(null, null)
                n.modifier = BackgroundElement(ColorValues.fromArgb(0xFFFFFFFFL), CornerShape(16f, 0)).then(PaddingElement(16f, 16f, 16f, 16f))
                n.onClick = {} }) { run(content, ColumnScopeInstance, cc) }
        }
    }

    /** AlertDialog(onDismiss, confirmButton, dismissButton, icon, title, text). */
    @JvmStatic fun alertDialog(onDismiss: Any?, confirm: Any?, dismiss: Any?, title: Any?, text: Any?, composer: Any) {
        val cc = c(composer)
        overlay(onDismiss, object : Function2<Any?, Any?, Any?> {
            override fun invoke(p1: Any?, p2: Any?): Any? {
                run(title, null, cc); run(text, null, cc)
                cc.emit("row", { n -> n.measurePolicy = RowMeasurePolicy(null, null) }) { run(dismiss, WeightModifierFactory.INSTANCE, cc); run(confirm, WeightModifierFactory.INSTANCE, cc) }
                return Unit
            }
        }, cc)
    }

    /** The constraints the lazy grid gives the item being composed (BoxWithConstraints reads them); unbounded elsewhere. */
    @JvmStatic var itemBounds = LayoutBounds.create(0, LayoutBounds.INFINITY, 0, LayoutBounds.INFINITY)

    /**
     * LazyColumn/LazyRow (kind "column"/"row") and LazyVerticalGrid (columns > 1, spaced by the
     * vertical and horizontal arrangements): every item, in order.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun lazy(horizontal: Boolean, columns: Int, modifier: Any?, content: Any?, composer: Any, arrangements: List<Arrangement> = emptyList()) {
        val cc = c(composer)
        val scope = LazyListScopeImpl()
        Lambdas.callIf(content, 1, scope)
        val kind = if (columns > 1) "grid" else if (horizontal) "row" else "column"
        var grid: LayoutNode? = null
        cc.emit(kind, { n -> n.modifier = modifier; n.columns = columns; grid = n
            n.rowGap = arrangements.getOrNull(0)?.spacing ?: 0f; n.cellGap = arrangements.getOrNull(1)?.spacing ?: 0f
            n.measurePolicy = if (horizontal) RowMeasurePolicy(null, null) else ColumnMeasurePolicy(null, null) }) {
            for (item in scope.items) {
                cc.startGroup(item.key ?: item.index, false)
                if (columns > 1) gridItem(grid!!, item, cc) else Lambdas.call(item.content, LazyItemScopeInstance, item.index, cc, 0)
                cc.endGroup()
            }
        }
    }

    /** A grid item: a box its span's cells wide (the line's for a full-line item), composed with that width as its constraints. */
    private fun gridItem(grid: LayoutNode, item: LazyListScopeImpl.Item, cc: ComposeState) {
        val span = (item.span?.invoke(grid.columns) ?: 1).coerceIn(1, grid.columns)
        val metrics = android.content.res.Resources.getSystem().displayMetrics
        // Until the grid is measured, its width is the screen's less its padding.
        val available = if (grid.gridWidth > 0) grid.gridWidth else metrics.widthPixels -
            ModifierElements.flatten(grid.modifier).filterIsInstance<PaddingElement>().sumOf { (it.start + it.end) * metrics.density.toDouble() }.toInt()
        val gap = (grid.cellGap * metrics.density).toInt()
        val cell = LazyGridView.cellWidth(available, grid.columns, gap)
        val width = span * cell + (span - 1) * gap
        val outer = itemBounds
        itemBounds = LayoutBounds.create(width, width, 0, LayoutBounds.INFINITY)
        try {
            cc.emit("layout", { n -> n.span = span; n.measurePolicy = BoxMeasurePolicy(Alignments.TopStart, false) }) {
                Lambdas.call(item.content, LazyItemScopeInstance, item.index, cc, 0)
            }
        } finally {
            itemBounds = outer
        }
    }

    /** CircularProgressIndicator / LinearProgressIndicator: the platform's progress spinner. */
    @JvmStatic fun progress(modifier: Any?, composer: Any) {
        c(composer).emit("view", { n -> n.factory = { context -> android.widget.ProgressBar(context) }; n.modifier = modifier }, null)
    }
}

/** LazyListScope/LazyGridScope: the items a lazy layout's builder adds. */
open class LazyListScopeImpl {
    /** span: a grid item's span from the line's span (maxLineSpan); null is one cell. */
    class Item(@JvmField val key: Any?, @JvmField val index: Int, @JvmField val content: Any, @JvmField val span: ((Int) -> Int)? = null)

    @JvmField val items = ArrayList<Item>()

    /** item(key) { content } (content: (LazyItemScope, composer, changed)). */
    fun item(key: Any?, content: Any) = item(key, null, null, content)

    /** LazyGridScope.item(key, span, contentType) { content }: span { maxLineSpan } is a full-line item. */
    fun item(key: Any?, span: ((Int) -> Int)?, contentType: Any?, content: Any) {
        @Suppress("UNCHECKED_CAST")
        items.add(Item(key, items.size, object : Function4<Any?, Any?, Any?, Any?, Any?> {
            override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?) = Lambdas.call(content, p1, p3, p4)
        }, span))
    }

    /** item(key, contentType) { content }. */
    fun item(key: Any?, contentType: Any?, content: Any) = item(key, content)

    /** items(count, key, contentType) { index -> content }. */
    fun items(count: Int, key: Any?, contentType: Any?, content: Any) = items(count, key, content)

    /** items(count, key) { index -> content } (content: (LazyItemScope, index, composer, changed)). */
    @Suppress("UNCHECKED_CAST")
    fun items(count: Int, key: Any?, content: Any) {
        for (i in 0 until count) {
            val k = Lambdas.callIf(key, 1, i)
            items.add(Item(k, items.size, object : Function4<Any?, Any?, Any?, Any?, Any?> {
                override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?) = Lambdas.call(content, p1, i, p3, p4)
            }))
        }
    }
}

/** ColumnScope and LazyItemScope receivers (the first commit's names for them are interfaces they implement). */
object ColumnScopeInstance : LayoutScope, ScaffoldPadding, ParamScope, Receiver, Section, Panel, RowScopeHolder, SettingsScope
object LazyItemScopeInstance : ListItemScope, ItemScope, Section, Panel
