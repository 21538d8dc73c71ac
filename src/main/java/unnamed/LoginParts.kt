/*
 * The app pieces LoginFormContent and ComposeLambdaDispatch use: the page heading, the filled text
 * button and the coloured surface (SurfaceBlocks), the document links of the agreement row
 * (LinkAction), an action row (ActionItem, ActionRenderer), the theme name chip (ThemeHolder,
 * ContentSlot 29), the protected-fish card's state (DetailState, ItemHolder, ChildComposable), and
 * ApiCallContinuation's app targets.
 */
package unnamed

object SurfaceBlocks {
    /** A page heading: "返回" (when onBack is given) and the title. */
    @JvmStatic fun heading(title: String, onBack: Stage?, modifier: Any?, composer: Any, changed: Int, mask: Int) =
        Widgets.container(null, Ui.fillWidth(modifier), ColorValues.UNSPECIFIED, null, object : TriFunction {
            override fun invoke(scope: Any?, c: Any?, flags: Any?): Any? {
                if (onBack != null) {
                    Widgets.text("返回", Ui.clickable(onBack, Ui.paddingXY(null, 0f, 12f), true), ColorValues.UNSPECIFIED, 0L, false, null, false, 1, null, c!!)
                }
                sectionTitle(title, null, true, c!!, 0, 0)
                return Unit
            }
        }, composer)

    /** A full-width filled button labelled text, in the container and content colours. */
    @JvmStatic fun button(text: String, onClick: Stage, modifier: Any?, enabled: Boolean, container: HashSeeds?, content: HashSeeds?,
                          composer: Any, changed: Int, mask: Int) =
        Widgets.button(onClick, Ui.fillWidth(modifier), enabled, container?.value ?: ColorValues.UNSPECIFIED, object : TriFunction {
            override fun invoke(scope: Any?, c: Any?, flags: Any?): Any? {
                Widgets.text(text, null, content?.value ?: ColorValues.UNSPECIFIED, 0L, false, FontWeight(600), false, 1, null, c!!)
                return Unit
            }
        }, composer)

    /** Surface(modifier, color) { content }. */
    @JvmStatic fun surface(modifier: Any?, elevation: Float, color: HashSeeds?, content: Any?, composer: Any, changed: Int, mask: Int) =
        Widgets.container(null, modifier, color?.value ?: ColorValues.UNSPECIFIED, null, content, composer)
}

/** The agreement row's links: variant 6 opens the user agreement ("terms"), 7 the privacy policy. */
class LinkAction(@JvmField val onOpen: ActionCallback, @JvmField val variant: Int) : Stage {
    override fun invoke(): Any? {
        onOpen.invoke(if (variant == 7) "privacy" else "terms")
        return Unit
    }
}

/** A row's action: its label and what it does with the container. */
class ActionItem(@JvmField val label: String, @JvmField val run: ActionCallback)

object ActionRenderer {
    /** The action's label as a tappable row; a tap hands the action to onClick. */
    @JvmStatic fun render(action: ActionItem, modifier: Any?, icon: Any?, subtitle: Any?, trailing: Any?, colors: Any?, enabled: Any?,
                          onClick: ActionCallback, composer: Any, changed: Int) =
        Widgets.text(action.label, Ui.clickable({ onClick.invoke(action) }, Ui.paddingXY(Ui.fillWidth(modifier), 16f, 14f), true),
            ColorValues.UNSPECIFIED, 0L, false, null, false, 1, null, composer)
}

/** The name of the card skin in use. */
class ThemeHolder(@JvmField val name: String)

/** Slot content over two captures; variant 29 shows the skin's name in the theme's on-brand colour. */
class ContentSlot(@JvmField val variant: Int, @JvmField val first: Any?, @JvmField val second: Any?) : ThreeArgFunction, Invocable {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        Widgets.text((first as ThemeHolder).name, Ui.paddingXY(null, 10f, 4f), (second as AppTheme).onBrand, 0L, false, null, false, 1, null, composer!!)
        return Unit
    }
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? = invoke(composer, changed)
}

/** A fish as a card names it. */
class ItemHolder(@JvmField val fishName: String)

/** The identify result's protected-species state: the fish it is about. */
class DetailState(@JvmField val fish: ItemHolder)

/** Variant 1: the fish's name as a card's content. */
class ChildComposable(@JvmField val theme: AppTheme, @JvmField val item: ItemHolder, @JvmField val variant: Int) : ThreeArgFunction, Invocable {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        Widgets.text(item.fishName, Ui.paddingAll(null, 12f), theme.titleColor, 0L, false, FontWeight(600), false, 1, null, composer!!)
        return Unit
    }
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? = invoke(composer, changed)
}

/* ApiCallContinuation's app targets. */

/** Something whose session can be closed (ApiCallContinuation 1). */
interface SessionCloser {
    fun closeSession()
}

/** A weight estimate from a species and a length in cm (ApiCallContinuation 4). */
class Estimator(@JvmField val primary: com.belvobex.app.core.species.Species?, @JvmField val secondary: Double?) {
    @JvmField var estimate: Double? = null
}

object WeightFormula {
    /** Grams from the species' length-weight factors, or null without both. */
    @JvmStatic fun compute(species: com.belvobex.app.core.species.Species?, lengthCm: Double?): Double? =
        if (species == null || lengthCm == null) null else species.lwA * Math.pow(lengthCm, species.lwB)
}

/** Refreshes the server's identify quota into the stored one (ApiCallContinuation 3 launches its SyncJob). */
class SyncViewModel(@JvmField val container: AppContainer) : ViewModel() {
    suspend fun sync(): Any? = container.tokenProvider.fetchQuota()
}
