/*
 * Stand-in for the Compose runtime's state, CompositionLocals and effects, in a plain form:
 * a MutableState write that changes the value (structural or the given policy) schedules a
 * recomposition on the main looper; CompositionLocals resolve through the composer's local map or
 * their default; LaunchedEffect runs its block in a coroutine on the main thread and is cancelled
 * when it leaves; DisposableEffect, SideEffect and rememberCoroutineScope work as in Compose.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/** Compose's SnapshotMutationPolicy: when a new value counts as a change. */
open class SnapshotMutationPolicy(private val referential: Boolean) {
    open fun equivalent(a: Any?, b: Any?): Boolean = if (referential) a === b else a == b

    companion object {
        @JvmField val structural = SnapshotMutationPolicy(false)
        @JvmField val referential = SnapshotMutationPolicy(true)
    }
}

/** Compose's SnapshotMutableStateImpl: mutableStateOf's value holder. */
open class MutableStateBox @JvmOverloads constructor(value: Any?, @JvmField val policy: Any? = null) : MutableLiveState<Any?>, ObservableState {
    @Volatile private var current: Any? = value

    override fun getValue(): Any? = current

    override fun setValue(value: Any?) {
        val p = policy as? SnapshotMutationPolicy ?: SnapshotMutationPolicy.structural
        if (p.equivalent(current, value)) return
        current = value
        Composition.invalidateAll()
    }

    override fun toString() = "MutableState(value=$current)"
}

/** Compose's CompositionLocal: a key whose value a composition provides, or its default. */
open class CompositionLocal(private val defaultFactory: (() -> Any?)?) {
    constructor() : this(null)

    open val defaultValue: Any?
        get() = if (defaultFactory != null) defaultFactory.invoke() else error("CompositionLocal not present")

    /** ProvidableCompositionLocal.provides. */
    fun provides(value: Any?) = ProvidedValue(this, value)
    fun b(value: Any?) = provides(value)
}

/** Compose's ProvidedValue: a local with the value it is given. */
class ProvidedValue(@JvmField val local: CompositionLocal, @JvmField val value: Any?)

/** Compose's PersistentCompositionLocalMap: the locals in force at one place of the composition. */
open class CompositionLocalMap(@JvmField val values: Map<CompositionLocal, Any?>) {
    fun read(key: CompositionLocal): Any? = if (values.containsKey(key)) values[key] else key.defaultValue

    fun plus(provided: Array<out ProvidedValue>): CompositionLocalMap {
        val m = HashMap(values)
        for (p in provided) m[p.local] = p.value
        return LocalValues(m)
    }
}

/** What DisposableEffect's block returns: its dispose runs when the effect leaves or restarts. */
interface DisposableEffectResult {
    fun dispose()
}

/** Compose's DisposableEffectScope: builds the result from onDispose. */
open class DisposableEffectScope : Receiver {
    fun onDispose(block: () -> Unit): DisposableEffectResult = object : DisposableEffectResult {
        override fun dispose() = block()
    }
}

/** The remembered object of a DisposableEffect. */
open class DisposableEffectImpl(private val effect: (DisposableEffectScope) -> Any?) : RememberObserver {
    private var result: Any? = null
    override fun onRemembered() { result = effect(DisposableEffectScope()) }
    override fun onForgotten() { Effects.dispose(result); result = null }
}

/** The remembered object of a LaunchedEffect: a main-thread coroutine running block. */
class LaunchedEffectImpl(private val block: Any) : RememberObserver {
    private var job: Job? = null

    override fun onRemembered() {
        job?.cancel()
        job = CoroutineScope(MainLooperDispatcher).launch { Effects.runSuspend(block, this) }
    }

    override fun onForgotten() { job?.cancel(); job = null }
}

/** rememberCoroutineScope's scope: main thread, cancelled when it leaves the composition. */
class CompositionScopedCoroutineScope : RememberObserver, CoroutineScope, LaunchScope, Invocable2 {
    override val coroutineContext = SupervisorJob() + MainLooperDispatcher
    override fun onRemembered() {}
    override fun onForgotten() = cancel()
}

object Effects {
    private val unit = Unit

    /** Calls a suspend block given as a Function1 (continuation) or Function2 (receiver, continuation). */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic suspend fun runSuspend(block: Any, receiver: Any?): Any? = suspendCoroutineUninterceptedOrReturn { c: Continuation<Any?> ->
        if (Lambdas.has(block, 2)) Lambdas.call(block, receiver, c) else Lambdas.call(block, c)
    }

    @JvmStatic fun dispose(result: Any?) {
        when (result) {
            is DisposableEffectResult -> result.dispose()
            else -> if (Lambdas.has(result, 0)) Lambdas.call(result)
        }
    }

    /** LaunchedEffect(keys) { block }: restarted when a key changes. */
    @JvmStatic fun launchedEffect(composer: Any, keys: Array<out Any?>, block: Any) {
        val c = composer as ComposeState
        var changed = false
        for (k in keys) changed = c.changed(k) or changed
        val slot = c.rememberedValue()
        if (changed || slot === EmptyMarker.EMPTY) c.updateRememberedValue(LaunchedEffectImpl(block))
    }

    /** DisposableEffect(keys) { effect }: disposed and run again when a key changes. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun disposableEffect(composer: Any, keys: Array<out Any?>, effect: Any) {
        val c = composer as ComposeState
        var changed = false
        for (k in keys) changed = c.changed(k) or changed
        val slot = c.rememberedValue()
        if (changed || slot === EmptyMarker.EMPTY) c.updateRememberedValue(DisposableEffectImpl(effect as (DisposableEffectScope) -> Any?))
    }

    /** SideEffect { effect }: runs after every composition. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun sideEffect(composer: Any, effect: Any) {
        val c = composer as ComposeState
        c.rememberedValue()
        c.updateRememberedValue(object : RememberObserver {
            override fun onRemembered() { Lambdas.call(effect) }
            override fun onForgotten() {}
        })
    }

    @JvmStatic fun rememberCoroutineScope(composer: Any): CompositionScopedCoroutineScope {
        val c = composer as ComposeState
        var slot = c.rememberedValue()
        if (slot === EmptyMarker.EMPTY) { slot = CompositionScopedCoroutineScope(); c.updateRememberedValue(slot) }
        return slot as CompositionScopedCoroutineScope
    }

    /** remember { calculation }. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun remember(composer: Any, keys: Array<out Any?>, calculation: () -> Any?): Any? {
        val c = composer as ComposeState
        var changed = false
        for (k in keys) changed = c.changed(k) or changed
        var slot = c.rememberedValue()
        if (changed || slot === EmptyMarker.EMPTY) { slot = calculation(); c.updateRememberedValue(slot) }
        return slot
    }

    @JvmStatic fun mutableStateOf(value: Any?): MutableStateBox = MutableStateBox(value)
    @JvmStatic fun create(value: Any?): MutableStateBox = MutableStateBox(value)

    /** rememberUpdatedState(value). */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun rememberUpdatedState(value: Any?, composer: Any): MutableStateBox {
        val state = remember(composer, emptyArray()) { MutableStateBox(value) } as MutableStateBox
        state.setValue(value)
        return state
    }

    /** collectAsState: the flow's latest value, collected on the main thread while in the composition. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun collectAsState(flow: Any, initial: Any?, composer: Any): MutableStateBox {
        val c = composer as ComposeState
        val start = if (flow is StateFlow<*>) flow.value else initial
        val state = remember(c, arrayOf(flow)) { MutableStateBox(start) } as MutableStateBox
        launchedEffect(c, arrayOf(flow), object : Function2<Any?, Any?, Any?> {
            override fun invoke(scope: Any?, cont: Any?): Any? {
                val collect: suspend () -> Unit = { (flow as Flow<Any?>).collect { state.setValue(it) } }
                return Lambdas.call(collect, cont)
            }
        })
        return state
    }

    /** derivedStateOf: a state computed from others (read again on every composition). */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun derivedStateOf(calculation: Any): State<Any?> = object : StateRef<Any?> {
        override fun getValue(): Any? = Lambdas.call(calculation)
    }

    /** CompositionLocalProvider(values) { content }. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun provide(values: Array<out ProvidedValue>, content: Any, composer: Any) {
        val c = composer as ComposeState
        c.provide(values) { Lambdas.call(content, c, 1) }
    }
}
