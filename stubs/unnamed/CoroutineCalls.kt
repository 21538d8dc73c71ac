/* Stand-in: kotlinx.coroutines' withContext under the name FishIdentifier uses; the block is a suspend lambda object. */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

object CoroutineCalls {
    @Suppress("UNCHECKED_CAST")
    suspend fun switchContext(context: CoroutineContext, block: Any): Any? =
        withContext(context, block as suspend CoroutineScope.() -> Any?)
}

/* Stand-in: kotlinx.coroutines' Dispatchers.IO under the name FishIdentifier uses. */
object DispatcherPool {
    val io = kotlinx.coroutines.Dispatchers.IO
}
