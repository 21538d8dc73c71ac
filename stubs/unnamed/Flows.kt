/*
 * Stand-in: kotlinx.coroutines' MutableStateFlow/StateFlow under the names first-commit files use,
 * handing on to kotlinx.coroutines: StateHolder and MutableValueFlow (with updateState(expected,
 * new), StateFlowImpl's setter: a null expected sets unconditionally), ValueFlow (read-only), and
 * FlowUtils' asStateFlow and lazy (the Json { } builder).
 */
package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonBuilder

open class StateHolder(initial: Any?) : MutableStateFlow<Any?> by MutableStateFlow(initial) {
    fun updateState(expected: Any?, newState: Any?): Boolean =
        if (expected == null) {
            value = newState
            true
        } else {
            compareAndSet(expected, newState)
        }
}

class MutableValueFlow(initial: Any?) : StateHolder(initial)

interface ValueFlow : StateFlow<Any?>

object FlowUtils {
    @JvmStatic
    fun asStateFlow(flow: MutableStateFlow<Any?>): ValueFlow = object : ValueFlow, StateFlow<Any?> by flow {}

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun lazy(builderAction: Function1<*, *>): JsonCodec = Json { (builderAction as (JsonBuilder) -> Any?)(this) }
}
