package unnamed

import android.os.Looper
import org.junit.rules.ExternalResource
import org.robolectric.Shadows.shadowOf
import server.ApiServer

/** The stand-in API server for one test: on a free port, the HTTP stand-in pointed at it, its log kept; stopped after. */
class StandInServer : ExternalResource() {
    val log = StringBuffer()
    private lateinit var server: ApiServer

    override fun before() {
        server = ApiServer.start(0, 0) { log.append(it).append('\n') }
        System.setProperty("http.stub.hosts", server.hostsSetting())
    }

    override fun after() {
        stop()
        System.clearProperty("http.stub.hosts")
    }

    fun stop() = server.stop()
}

/** Runs the main looper (and gives background work real time) until done holds. */
fun idleUntil(done: () -> Boolean) {
    repeat(500) {
        shadowOf(Looper.getMainLooper()).idle()
        if (done()) return
        Thread.sleep(10)
    }
    throw AssertionError("timed out")
}
