/*
 * Stand-ins for the library pieces in ScreenLambda: foundation's LazyLayout (kind 0: prefetch state,
 * item factory, SubcomposeLayout state, prefetch schedulers, the layout slot), the labelled slot of
 * kind 2, the text-field cursor of the default kind (cursor brush, focus gate, text and selection,
 * blink flag), the scope receivers the kinds are typed by, Color.Transparent, and the cards, logo and
 * loading view the screens draw with. LazyLayout itself is not laid out here (the lazy lists of the
 * Compose stand-in emit every item); its pieces only hold what the kind hands them.
 */
package unnamed

import android.view.View

/** Receivers: SaveableStateHolder (kind 0), the label slot's scope (kind 2), ColumnScope under the names kinds 4 and 8 use. */
interface ScopeHolder
interface Tag
interface RowScopeHolder
interface SettingsScope

/** LazyLayoutPrefetchState. */
open class PrefetchSource { @JvmField var runner: PrefetchRunner? = null }

/** The lazy layout's measure policy. */
open class OuterFrameSlot

/** rememberUpdatedState of the item provider lambda (variant 24). */
class ParamHolder(@JvmField val state: MutableValue, @JvmField val variant: Int)

/** LazyLayoutItemContentFactory: the saveable holder and the item provider. */
class ObserverHolder(@JvmField val scope: ScopeHolder, @JvmField val params: ParamHolder)

object RegistryDefaults { @JvmField val DEFAULT = StateRegistry() }

/** SubcomposeLayoutState over the reuse policy. */
class ScopeWrapper(@JvmField val provider: DelegatingProvider)

/** PrefetchScheduler: requests run in order on the main looper. */
open class PrefetchRunner {
    @JvmField val pending = ArrayDeque<Runnable>()
    open fun schedule(request: Runnable) { pending.add(request); android.os.Handler(android.os.Looper.getMainLooper()).post { pending.removeFirstOrNull()?.run() } }
}
class RobolectricScheduler : PrefetchRunner()
class ViewPrefetchScheduler(@JvmField val view: View) : PrefetchRunner()

object PrefetchDefaults { @JvmField val flags = 0 }

/** The lazy layout's prefetch modifier element. */
class Resolver(@JvmField val source: PrefetchSource) : ModifierElement()

object ContentSlots {
    /** SubcomposeLayout(state, modifier, measurePolicy): a plain layout node; nothing is subcomposed here. */
    @JvmStatic fun lazyLayout(state: ScopeWrapper, modifier: Any?, policy: Invocable, composer: Any, changed: Int) =
        Widgets.box(modifier, null, null, composer)

    @JvmField val labelSlot = LabelSlot()

    /** A clickable slot with its label as the content description; content is shown in it. */
    class LabelSlot {
        fun render(label: String, enabled: Boolean, scope: Tag, content: TriFunction, onClick: Stage, composer: Any, changed: Int) =
            Widgets.button(onClick, null, enabled, ColorValues.UNSPECIFIED, content, composer)
    }
}

/** The holder the label slot's caller keeps (kind 2). */
class ActionHolder

/** The cursor brush's colour value (16 is Unspecified). */
class SizeSpec(@JvmField val value: Long)

/** The field's focus state. */
open class Gate(@JvmField var open: Boolean) { fun isOpen(): Boolean = open }

/** The field's text and selection range. */
class PaintSpec(@JvmField val text: AnnotatedText, @JvmField val range: Long)

/** The offset mapping between the text and what is shown. */
open class Tracker { open fun originalToTransformed(offset: Int): Int = offset }

/** The cursor's blink state; the flag says whether it blinks. */
class ThemeFlag(@JvmField val blinks: Boolean) { @JvmField val visible = MutableStateBox(true) }

object Palette {
    @JvmField val transparent = ColorValues.fromArgb(0L)
    // The app's (FishPhotoContent): the membership card's gold and its light text on the dark
    // gradient, and the white rounded card holding a section's rows.
    @JvmField val ACCENT = ColorValues.fromArgb(0xFFE8C872L)
    @JvmField val LIGHT = ColorValues.fromArgb(0xFFFFFFFFL)
    @JvmStatic fun sectionCard(modifier: Any?, content: Any?, composer: Any, changed: Int) =
        Widgets.container(null, Ui.fillWidth(modifier), ColorValues.fromArgb(0xFFFFFFFFL), CornerShape(16f, 0), content, composer)
}

object Graphics {
    /** The app's logo: a plain image placeholder. */
    @JvmStatic fun logo(modifier: Any?, composer: Any, changed: Int) = Widgets.image(null, "logo", modifier, composer)
    @JvmStatic fun card(modifier: Any?, elevation: Float, color: Any?, content: Any?, composer: Any, changed: Int, mask: Int) =
        Surfaces.card(modifier, elevation, color, content, composer, changed, mask)
}

/** An empty list's placeholder: no rows. */
object Placeholders {
    @JvmStatic fun empty(changed: Int, composer: Any) = Widgets.spacer(null, composer)
    /** The value SwitchFunction 26 answers for every index (its library is not identified). */
    @JvmField val DEFAULT = Any()
}

/** The lazy layout's measure policy lambda (variant 22: item factory and policy); not measured here. */
class PairLambda(@JvmField val variant: Int, @JvmField val first: Any?, @JvmField val second: Any?) : Invocable {
    override fun invoke(scope: Any?, constraints: Any?): Any = Unit
}

/** The cursor's LaunchedEffect (variant 20): shows the cursor on each text or selection change. */
class ApplyEffect(@JvmField val flag: ThemeFlag, @JvmField val completion: Any?, @JvmField val variant: Int) : Invocable {
    override fun invoke(scope: Any?, continuation: Any?): Any { flag.visible.setValue(true); return Unit }
}
