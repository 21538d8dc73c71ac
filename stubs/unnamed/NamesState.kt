/*
 * Stand-ins for the library names StateUpdateTask uses: Kotlin's FunctionReferenceImpl, EmptyList/EmptySet,
 * startsWith, SetBuilder/buildSet; Compose foundation's hoverable/focusable node (interactions ended when
 * disabled) and its ScatterSet; Room's multi-instance invalidation observer; and two function types.
 */
package unnamed

import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.locks.ReentrantLock
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Kotlin's FunctionReferenceImpl under the name StateUpdateTask extends. */
abstract class BoundFunctionReference(arity: Int, flags: Int, owner: Class<*>?, receiver: Any?, name: String?, signature: String?) :
    BoundReference(arity, flags, owner, receiver, name, signature)

object EmptyReadOnlyList { @JvmField val INSTANCE: List<Any?> = EmptyList.INSTANCE }

object EmptyReadOnlySet { @JvmField val INSTANCE: Set<Any?> = emptySet() }

object StringPrefixes {
    @JvmStatic fun startsWith(text: String, prefix: String, ignoreCase: Boolean) = text.startsWith(prefix, ignoreCase)
}

/** Kotlin's SetBuilder (buildSet's receiver); SetHelpers.build ends it. */
class MutableSetBuilder : LinkedHashSet<Any?>()

object SetHelpers { @JvmStatic fun build(builder: MutableSetBuilder): Set<Any?> = java.util.Collections.unmodifiableSet(builder) }

/** kotlinx.coroutines' launch(scope, context, start, block) with the defaults mask. */
object CoroutineLauncher {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun launch(scope: CoroutineScope, context: kotlin.coroutines.CoroutineContext?, block: Any, mask: Int) =
        scope.launch(context ?: kotlin.coroutines.EmptyCoroutineContext, block = block as suspend CoroutineScope.() -> Unit)
}

/**
 * androidx.collection's MutableScatterSet, the members StateUpdateTask reads: elements, and metadata with one
 * tag byte per slot (below 128 = full, 0x80 = empty) in groups of eight, one cloned group at the end.
 */
class SlotHashSet {
    @JvmField var elements: Array<Any?> = arrayOfNulls(7)
    @JvmField var metadata: LongArray = longArrayOf(EMPTY_GROUP or (0xFFL shl 56), EMPTY_GROUP)

    fun clear() {
        elements.fill(null)
        metadata.fill(EMPTY_GROUP)
        metadata[metadata.size - 2] = (metadata[metadata.size - 2] and 0x00FFFFFFFFFFFFFFL) or (0xFFL shl 56)
    }

    private companion object { const val EMPTY_GROUP = -9187201950435737472L }
}

/** An interaction (press, hover, focus) the node tracks. */
interface InteractionEvent

/** The foundation node that tracks interactions; when disabled it ends them through InteractionTask. */
abstract class InteractionNode {
    @JvmField val activeInteractions = SlotHashSet()
    @JvmField var interactionSource: InteractionSink? = null
    @JvmField var pendingInteraction: InteractionEvent? = null
    abstract fun onEnabled()
    abstract fun getScope(): CoroutineScope
}

/** MutableInteractionSource: emit. */
interface InteractionSink { suspend fun emit(interaction: InteractionEvent) }

/** The interaction that ends another (Cancel/Exit/Unfocus) of MutableInteractionSource. */
class EndInteraction(@JvmField val start: InteractionEvent, @JvmField val pending: Boolean) : InteractionEvent

/** Emits the end of an active interaction (variant 0) or of the pending press (1). */
class InteractionTask(
    private val node: InteractionNode,
    private val interaction: InteractionEvent,
    private val cont: Any?,
    private val variant: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        node.interactionSource?.emit(EndInteraction(interaction, variant == 1))
    }
}

/** Room's InvalidationTracker.ObserverMap with its lock. */
class TableObserverRegistry {
    @JvmField val lock = ReentrantLock()
    @JvmField val observers = LinkedHashMap<Any?, ObserverEntry>()
}

/** Room's ObserverWrapper: the observer with its table ids and names. */
class ObserverEntry(@JvmField val observer: InvalidationObserver, @JvmField val tableIds: IntArray, @JvmField val tableNames: Array<String>) {
    @JvmField val singleTableNames: Set<String> = if (tableNames.isEmpty()) emptySet() else setOf(tableNames[0])
}

/** The multi-instance client's observer (which broadcasts local changes to the other instances). */
class InvalidationObserver(@JvmField val client: Any?)

/** MultiInstanceInvalidationClient with its stopped flag. */
class MultiInstanceClient(name: String, client: InvalidationCallback?) : InvalidationClient(name, client) {
    @JvmField val stopped = AtomicBoolean(false)
}

interface FailureHandler { fun onFailure(error: Throwable) }

interface InputTransformer { fun transform(text: String): Any? }
