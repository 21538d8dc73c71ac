/*
 * Runs SMS login, logout, the settings page and a leaderboard submission against a StandInServer
 * started for each test, checking model state, rendered texts and the server's request log. The
 * login helper writes LoginViewModel's uiState directly and reads the sent code back from
 * server.log, so it needs the server rule running. Screens sit in a bare activity through
 * setContent and are driven with ViewQueries, each step retried by idleUntil.
 */
package unnamed

import android.graphics.Bitmap
import com.belvobex.app.YuhuoApp
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Instant

/** SMS login and a leaderboard submission against the stand-in server, through the app's models. */
@RunWith(RobolectricTestRunner::class)
class LoginLeaderboardTest {
    @get:Rule val server = StandInServer()
    private lateinit var app: AppContainer

    @Before
    fun start() {
        app = (RuntimeEnvironment.getApplication() as YuhuoApp).giveConsent()!!
    }

    /**
     * Logs in on a fresh LoginViewModel and returns once the success callback has run. With
     * wrongFirst it first submits a wrong code and waits for the error, so the right code must
     * still work after a failed try.
     */
    private fun login(wrongFirst: Boolean = false) {
        val model = LoginViewModel(app)
        // A ten-digit number comes first: sendCode must leave sending false, so nothing goes out
        // for it.
        model.uiState.value = LoginState(phone = "1380013800", agreed = true)
        model.sendCode()
        assertFalse((model.uiState.value as LoginState).sending)
        model.uiState.value = LoginState(phone = "13800138000", agreed = true)
        model.sendCode()
        // The countdown reaching 60 is taken as the sign that the send succeeded, and the code is
        // read from the log only after it.
        idleUntil { (model.uiState.value as LoginState).countdown == 60 }
        val code = Regex("SMS code for 13800138000: (\\d{6})").find(server.log)!!.groupValues[1]
        if (wrongFirst) {
            // Any six-digit code unlike the real one: 000000, or 111111 when the real code happens
            // to be 000000.
            model.uiState.value = (model.uiState.value as LoginState).copy(code = if (code == "000000") "111111" else "000000")
            model.login {}
            idleUntil { (model.uiState.value as LoginState).errorMessage == "验证码不对，请核对后再试" }
        }
        model.uiState.value = (model.uiState.value as LoginState).copy(code = code)
        var loggedIn = false
        model.login { loggedIn = true }
        idleUntil { loggedIn }
    }

    @Test
    fun logsInAndOut() {
        val profile = ProfileViewModel(app)
        assertEquals(false, (profile.uiState.value as UiState).loggedIn)
        login(wrongFirst = true)
        profile.refresh()
        assertEquals("138****8000", (profile.uiState.value as UiState).displayName)
        // A paid year plan and a stored entitlement payload are set up, so the checks after logout
        // show that it resets the policy to FreeMembership and removes the payload.
        Membership.policy = PaidMembership(PlanCatalog.YEAR, Instant.now().plusSeconds(3600))
        app.appStorage.prefs.edit().putString("entitlement_payload", "{}").apply()
        runBlocking { profile.logout() }
        assertEquals(false, (profile.uiState.value as UiState).loggedIn)
        assertEquals(FreeMembership, Membership.policy)
        assertEquals(null, app.appStorage.prefs.getString("entitlement_payload", null))
    }

    @Test
    fun settingsPageExportsClearsAndDeletesTheAccount() {
        login()
        runBlocking { for (id in listOf("a", "b")) app.catchRepository.save(record(id, null)) }
        // A bare activity hosts SettingsScreen, and the first argument that setContent gives is
        // passed on as is.
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { c: Any?, _: Any? -> ProfileScreens.SettingsScreen(app, none, docs, none, c!!, 0) }
        val root = activity.window.decorView
        // Retries until ViewQueries.tap returns true, that is, until the text is on screen and the
        // tap goes through.
        fun tap(text: String) { idleUntil { ViewQueries.tap(root, text) } }
        tap("导出记录（CSV）")
        idleUntil { shadowOf(activity).nextStartedActivity != null }
        tap("清空本机数据"); tap("确定")
        idleUntil { ViewQueries.texts(root).contains("本机数据已清空") }
        assertEquals(0, runBlocking { app.catchRepository.getAllRecords().size })
        tap("注销账号"); tap("确定")
        idleUntil { ViewQueries.texts(root).contains("账号已注销") }
        assertTrue(server.log.contains("DELETE /api/account -> 200"))
        // After deletion the logout entry is gone, so the page no longer treats the user as logged
        // in.
        assertFalse(ViewQueries.texts(root).contains("退出登录"))
    }

    private val none = object : Content { override fun invoke(): Any = Unit }
    private val docs = object : ActionCallback { override fun invoke(p1: Any?): Any = Unit }

    /**
     * A wild crucian_carp catch of 31.5, caught now, with photo as its last argument; the
     * leaderboard later shows it as 31.5 cm.
     */
    private fun record(id: String, photo: String?) = CatchRecord(id, "crucian_carp", "", 31.5, true, null, false, null,
        CatchLocation.WILD, "", Instant.now(), false, false, null, photo)

    @Test
    fun submitsACatchFromTheScreenThatIsListedAfterReview() {
        login()
        app.appStorage.setProvince("浙江")
        val photo = File(RuntimeEnvironment.getApplication().filesDir, "p.jpg")
        // A real 40 by 30 JPEG, so the catch with a photo has a readable file behind it.
        photo.outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        val withPhoto = record("c1", photo.path).copy(caughtAt = Instant.parse("2026-05-01T00:00:00Z"))
        // The two catches have different times, so the picker row of the photo-less catch can be
        // found by its formatted time.
        val without = record("c0", null).copy(caughtAt = Instant.parse("2026-06-01T00:00:00Z"))
        runBlocking { app.catchRepository.save(withPhoto); app.catchRepository.save(without) }
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { c: Any?, _: Any? ->
            (c as ComposeState).provide(arrayOf(ThemeLocals.appTheme.provides(AppTheme()))) {
                ComposeUiHelpers.LeaderboardScreen(app, none, none, none, null, c, 2)
            }
        }
        val root = activity.window.decorView
        fun tap(text: String) { idleUntil { ViewQueries.tap(root, text) } }
        fun shows(text: String) = idleUntil { ViewQueries.texts(root).contains(text) }
        tap("鱼种：" + app.speciesCatalog.entries[0].name)
        idleUntil { ViewQueries.type(root, "搜鱼种", "鲫") }
        tap(app.speciesCatalog.find("crucian_carp").name)
        tap("我要上榜"); tap("野钓 · 未称重 · " + TimeZones.format(without.caughtAt))
        idleUntil { ViewQueries.type(root, "榜上昵称", "老王") }
        tap("提交审核")
        shows("这条没有照片，不能上榜")
        tap("取消")
        // A catch handed over as its detail does opens the submit dialog without picking, once.
        app.submissionStore.updates.value = PendingSubmission(withPhoto, app.speciesCatalog.find("crucian_carp"))
        idleUntil { ViewQueries.type(root, "榜上昵称", "老王") }
        // The screen sets updates back to null once it has taken the pending submission.
        assertEquals(null, app.submissionStore.updates.value)
        tap("提交审核")
        shows("审核中，通过后上榜")
        tap("取消")
        tap("刷新")
        // The entry carries the stored province, and its photo is fetched from the server.
        shows("老王"); shows("31.5 cm"); shows("鲫鱼 · 浙江")
        idleUntil { server.log.contains("GET /photos/") }
        // Report asks for confirmation, then for a reason; the chosen reason reaches the server
        // log after a colon.
        tap("举报"); shows("举报 老王 的这条成绩？"); tap("举报")
        tap("鱼种不对")
        shows("已举报，我们会尽快核实")
        assertTrue(server.log.contains(": 鱼种不对"))
        tap("规则"); shows("排行榜规则")
    }
}
