/*
 * Stand-in for OkHttp's Dispatcher pieces that CatchRepository's Dispatcher role uses: RealCall.AsyncCall
 * (AsyncCall, a Runnable with its per-host count), the coroutine callback that holds the waiting
 * continuation (ResponseCallback, ResponseContinuation) and Util.threadFactory (NamedThreadFactory).
 * The call's client names its dispatcher (a CatchRepository) in HttpClient.dispatcher.
 */
package unnamed

import java.io.IOException
import java.util.concurrent.ThreadFactory
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.Continuation

interface ResponseContinuation : Continuation<Any?>

class ResponseCallback(@JvmField val continuation: Any?)

class AsyncCall(@JvmField val call: HttpCall, @JvmField val responseCallback: ResponseCallback) : Runnable {
    @JvmField val callsPerHost = AtomicInteger(0)

    /** Runs the call and resumes the waiting continuation, then tells the dispatcher it finished. */
    override fun run() {
        val continuation = responseCallback.continuation as ResponseContinuation
        try {
            continuation.resumeWith(Result.success(call.execute()))
        } catch (e: IOException) {
            continuation.resumeWith(Result.failure(call.noMoreExchanges(e)))
        } finally {
            val dispatcher = call.client.dispatcher
            dispatcher?.javaClass?.getMethod("finished", AsyncCall::class.java)?.invoke(dispatcher, this)
        }
    }
}

class NamedThreadFactory(@JvmField val name: String, @JvmField val daemon: Boolean) : ThreadFactory {
    override fun newThread(runnable: Runnable): Thread = Thread(runnable, name).apply { isDaemon = daemon }
}
