/*
 * Stand-ins: Kotlin-stdlib and kotlinx.coroutines helpers under the names AppContainer uses,
 * handing on to the real ones: preconditions (check/require failures), string and collection
 * helpers, closeFinally, the default charset, and the application scope's pieces.
 */
package unnamed

import java.io.Closeable
import java.nio.charset.Charset
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob

object CheckHelpers {
    @JvmStatic fun checkFailed(message: String): Nothing = throw IllegalStateException(message)

    @JvmStatic fun requireFailed(message: String): Nothing = throw IllegalArgumentException(message)
}

/** The failures of AppContainer's species checks: an id with what is wrong, or every offending key. */
object ValidationHelpers {
    @JvmStatic fun failFor(id: String, problem: String): Nothing = throw IllegalArgumentException(id + problem)

    @JvmStatic fun failKeys(keys: Set<*>, prefix: String): Nothing = throw IllegalArgumentException(prefix + keys.joinToString())
}

object ConcatHelpers {
    @JvmStatic fun concat(text: String, value: Any?): String = text + value

    @JvmStatic fun append(builder: StringBuilder, text: String, value: Any?): String = builder.append(text).append(value).toString()

    @JvmStatic fun builder(vararg parts: Any?): StringBuilder = StringBuilder().apply { parts.forEach { append(it) } }
}

object IterableHelpers {
    @JvmStatic fun sizeOrDefault(items: Iterable<*>, default: Int): Int = if (items is Collection<*>) items.size else default
}

object CollectionHelpers {
    @JvmStatic fun plus(items: Collection<Any?>, more: Iterable<Any?>): ArrayList<Any?> = ArrayList<Any?>(items).apply { addAll(more) }
    @JvmStatic fun plus(items: Collection<Any?>, item: Any?): List<Any?> = items + item
    @JvmStatic fun distinct(items: Iterable<Any?>): List<Any?> = items.distinct()
    @JvmStatic fun toMutableList(items: Collection<Any?>): MutableList<Any?> = items.toMutableList()
    @JvmStatic fun toList(items: Iterable<Any?>): List<Any?> = items.toList()
    @JvmStatic fun take(items: Iterable<Any?>, n: Int): List<Any?> = items.take(n)
}

object ListHelpers {
    @JvmStatic fun of(item: Any?): List<Any?> = listOf(item)

    @JvmStatic fun throwIndexOverflow(): Nothing = throw ArithmeticException("Index overflow has happened.")
}

object CloseHelpers {
    @JvmStatic fun closeFinally(closeable: Closeable, cause: Throwable?) = SharedUtils.closeFinally(closeable, cause)
}

object CharsetHelpers {
    @JvmField val DEFAULT: Charset = Charsets.UTF_8
}

/** The application's coroutine scope. */
interface AppScope : CoroutineScope

object ScopeFactory {
    @JvmStatic fun create(context: CoroutineContext): AppScope = object : AppScope {
        override val coroutineContext: CoroutineContext = context
    }
}

object CoroutineContexts {
    @JvmStatic fun plus(first: CoroutineContext, second: CoroutineContext): CoroutineContext = first + second
}

object CoroutineJobs {
    @JvmStatic fun supervisorJob(): Job = SupervisorJob()
}

object CoroutineDispatchers {
    @JvmField val DEFAULT: CoroutineDispatcher = Dispatchers.Default
}
