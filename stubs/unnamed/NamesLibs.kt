/*
 * Stand-ins for the library names that the remaining library-internal first-commit files use
 * (ChunkBuffer, LayoutListener, DefaultStyleProvider, ResultCallback2, ClickableLinkSpan,
 * SavedStateOwner, FadeInFadeOutItem, ...): Compose's node capability marker and link annotation,
 * the coroutines BufferedChannel's close, androidx.savedstate's owner/registry, the snackbar host's
 * item key and transition. Nothing here measures or draws.
 */
package unnamed

import kotlinx.coroutines.channels.Channel
import java.util.concurrent.CancellationException

/** Compose UI's Modifier.Node capability marker (DelegatableNode); implementers add the capability. */
interface Listener

/** The default text style a DefaultStyleProvider hands back. */
object StyleDefaults {
    @JvmField val DEFAULT = Compose2()
}

/** The callback a pending chunk waits on; ChunkBuffer only holds it. */
interface PendingCallback

/** kotlinx.coroutines' BufferedChannel: update(cause, cancel) is closeOrCancelImpl. */
open class Dispatcher2(@JvmField val channel: Channel<Any?> = Channel(Channel.UNLIMITED)) {
    fun update(cause: Any?, cancel: Boolean): Boolean =
        if (cancel) { channel.cancel(cause as? CancellationException); true } else channel.close(cause as Throwable?)
}

/** Compose's LinkAnnotation: the target a link span stands for. */
abstract class LinkTarget

/** androidx.lifecycle's LifecycleOwner (SavedStateOwner's super; no caller reads it here). */
interface LifecycleHolder

/** androidx.savedstate's SavedStateRegistry, as SavedStateOwner hands it out (no caller reads it here). */
open class StateRegistry

/** The key a snackbar host animates each item by (its SnackbarData). */
interface Key

/** Material3's FadeInFadeOutTransition: a composable (content, composer, changed) lambda. */
interface Transition : ThreeArgFunction
