/*
 * Stand-in for androidx.startup's Initializer (StartupInitializer) and StartupException, and
 * androidx.tracing's Trace (Tracing, handing on to android.os.Trace), which AppInitializer
 * (AppStateHolder kind 0) uses.
 */
package unnamed

import android.content.Context
import android.os.Trace

interface StartupInitializer {
    fun create(context: Context): Any?

    /** The initializer classes this one needs first. */
    fun dependencies(): List<*>
}

class StartupException(cause: Throwable) : RuntimeException(cause)

object Tracing {
    @JvmStatic fun isEnabled(): Boolean = Trace.isEnabled()
    @JvmStatic fun beginSection(name: String) = Trace.beginSection(name)
}
