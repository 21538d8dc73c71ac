/*
 * Exercises the app's HTTP clients end to end against the StandInServer rule and reads the
 * server's text log to learn what it saw. The SMS test takes the six-digit code from that log. The
 * identify test checks the logged order of requests to show that a refused token was renewed once
 * before the quota ran out. The leaderboard test covers a submission, filtered listings and
 * reports. The clients share one MapTokenStore, so a token stored by one call is the one the next
 * call reads.
 */
package com.belvobex.app.net

import unnamed.StandInServer
import com.belvobex.app.data.leaderboard.LeaderboardRepository
import com.belvobex.app.data.leaderboard.Period
import com.belvobex.app.data.leaderboard.Scope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.CatchLocation
import unnamed.RetryableException
import unnamed.SessionStore
import unnamed.TokenStore
import java.time.Clock

/**
 * The network code against the stand-in API server, started in-process on a free port. Under
 * Robolectric, as the app runs: on a plain JVM, kotlinx.coroutines' Android probe would initialise
 * android-all's android.os.Build and break it for the Robolectric tests that follow.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class NetworkTest {
    /**
     * As a JUnit rule the server wraps each test method. Its log is searched for codes and request
     * lines.
     */
    @get:Rule val server = StandInServer()
    /**
     * JUnit builds a new test instance for each method, so each test starts with an empty store.
     */
    private val store = MapTokenStore()

    /**
     * Keeps the token and the device id in a plain map under the keys token and device. The device
     * id is set to device-1 on first read and then kept, so every request reports the same device.
     */
    class MapTokenStore : TokenStore {
        val map = HashMap<String, String?>()
        override fun getAuthToken() = map["token"]
        override fun setAuthToken(token: String?) { map["token"] = token }
        override fun getDeviceId() = map.getOrPut("device") { "device-1" }
    }

    @Before
    fun start() {
    }

    @Test
    fun logsInBySms() = runBlocking {
        val auth = AuthApi(ApiClient(store, Clock.systemUTC()))
        auth.sendSmsCode("13800138000")
        // The code is read from the server log, not from the client. The !! fails the test if no
        // log line matched.
        val code = Regex("SMS code for 13800138000: (\\d{6})").find(server.log)!!.groupValues[1]
        val wrong = assertThrows(ApiException::class.java) {
            // The wrong code is picked to differ from the real one: 111111 if the real code is
            // 000000, else 000000. So this verify is always refused.
            runBlocking { auth.verifySmsCode("13800138000", if (code == "000000") "111111" else "000000") }
        }
        assertEquals("验证码不对，请核对后再试", wrong.message)
        val result = auth.verifySmsCode("13800138000", code)
        assertEquals("138****8000", result.phoneMasked)
        // The returned token is not what the store holds, so the test puts it in the store itself
        // before logout, which reads it from there.
        assertNotEquals(store.authToken, result.token)
        // logout ends the stored token's session: a second logout is refused
        store.authToken = result.token
        auth.logout()
        // The second logout sends the same token, whose session the first logout ended.
        val out = assertThrows(ApiException::class.java) { runBlocking { auth.logout() } }
        assertEquals("登录状态失效了，请重新登录", out.message)
    }

    @Test
    fun identifyRetriesA401OnceAndEndsInTheQuotaError() {
        val client = DeviceApiClient(SessionStore(store), Clock.systemUTC())
        // The server does not know this token, so the first identify gets a 401. The log regex
        // then requires a device login and a repeated identify, both 200, in that order.
        store.authToken = "stale"
        identify(client, byteArrayOf(1))
        assertTrue(Regex("identify -> 401\\nPOST /api/auth/device -> 200\\nPOST /api/identify -> 200").containsMatchIn(server.log))
        assertNotEquals("stale", store.authToken)
        // trial 5, then 3 a day: the 9th is refused
        for (i in 2..8) identify(client, byteArrayOf(i.toByte()))
        val refused = assertThrows(RetryableException::class.java) { identify(client, byteArrayOf(9)) }
        assertEquals("免费识鱼次数用完了，开通钓王卡每天能识别 100 次", refused.message)
        // resetAt tells the caller when the quota opens again.
        assertTrue(refused.resetAt != null)
    }

    /**
     * IdentifyCall runs as the withContext block on the IO dispatcher through an unchecked cast to
     * a suspend lambda type. A RetryableException it throws is rethrown by runBlocking, so
     * assertThrows sees it.
     */
    @Suppress("UNCHECKED_CAST")
    private fun identify(client: DeviceApiClient, photo: ByteArray) = runBlocking {
        withContext(Dispatchers.IO, IdentifyCall(photo, client, null) as suspend CoroutineScope.() -> Any?) as IdentifyResponse
    }

    @Test
    fun leaderboardSubmitListAndReport() = runBlocking {
        val board = LeaderboardRepository(ApiClient(store, Clock.systemUTC()))
        val sent = board.submitResult("crucian_carp", 32.5, byteArrayOf(7, 7), "image/jpeg", "老王", CatchLocation.WILD, null)
        assertEquals("pending", sent.status)
        // The listing filters by species, WILD location, national scope and the month period, with
        // a limit of 20. The new entry is the only result.
        val items = board.fetchLeaderboard("crucian_carp", CatchLocation.WILD, Scope.NATIONAL, null, Period.MONTH, 20)
        assertEquals(listOf(sent.id to "老王"), items.map { it.id to it.userNickname })
        assertEquals("https://api.example.invalid/photos/${sent.id}", items[0].photoUrl)
        // The same species at SEA over all time returns nothing, so the location filter applies
        // even to a fresh entry.
        assertEquals(0, board.fetchLeaderboard("crucian_carp", CatchLocation.SEA, Scope.NATIONAL, null, Period.ALL, 20).size)
        board.reportResult(sent.id, "长度造假")
        assertTrue(server.log.contains("report on ${sent.id} by "))
        // An id the server does not hold is refused with the not-found-or-removed message.
        val gone = assertThrows(ApiException::class.java) { runBlocking { board.reportResult("nope", "长度造假") } }
        assertEquals("这条记录不存在或已下榜", gone.message)
    }
}
