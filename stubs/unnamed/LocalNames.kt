/*
 * Stand-in: the first commit's other names of Compose's CompositionLocalMap and CompositionLocal
 * (see StateAndEffects.kt), each a subclass in one chain so one object is every name.
 */
package unnamed

open class CompositionState(values: Map<CompositionLocal, Any?>) : CompositionLocalMap(values)
open class LocalMap(values: Map<CompositionLocal, Any?>) : CompositionState(values)
open class LocalsMap(values: Map<CompositionLocal, Any?>) : LocalMap(values)
class LocalValues(values: Map<CompositionLocal, Any?>) : LocalsMap(values)

open class LocalKey(defaultFactory: (() -> Any?)?) : CompositionLocal(defaultFactory)
