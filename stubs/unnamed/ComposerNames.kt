/*
 * Stand-in: the first commit's other names of the Compose composer (see ComposeState), one chain of
 * subclasses so that the one composer object (a DefaultComposer) is each of them.
 */
package unnamed

open class ComposerImpl(composition: Composition) : ComposeState(composition)
open class UiComposer(composition: Composition) : ComposerImpl(composition)
open class ComposeStateImpl(composition: Composition) : UiComposer(composition)
open class UiComposerImpl(composition: Composition) : ComposeStateImpl(composition)
open class ComposeScopeImpl(composition: Composition) : UiComposerImpl(composition)
class DefaultComposer(composition: Composition) : ComposeScopeImpl(composition)

/** Compose's Composer.Empty: what rememberedValue returns for a slot not yet written. */
class EmptyMarker private constructor() : SlotMarker, SavedSnapshot {
    override fun toString() = "Empty"

    companion object {
        @JvmField val EMPTY = EmptyMarker()
    }
}
