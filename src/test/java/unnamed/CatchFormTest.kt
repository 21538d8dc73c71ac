/*
 * Drives the catch save form in a Robolectric activity by tapping and typing on visible texts.
 * Results are checked both on screen and in the catch repository. Every step waits on the main
 * looper through until, so each action starts only after its target text is composed. save builds
 * the activity, hosts the nav graph and then navigates to a save route whose photo file is written
 * first. The second test cuts the network before saving and restores it with a local ApiServer
 * afterwards.
 */
package unnamed

import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.net.Uri
import android.os.Looper
import com.belvobex.app.YuhuoApp
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import server.ApiServer
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkInfo
import java.io.File

/**
 * The catch routes from the save form: every field set, saved, read back on the detail and from the
 * repository, edited, deleted; and one saved "for later", waiting in the queue until the server answers.
 */
@RunWith(RobolectricTestRunner::class)
class CatchFormTest {
    /**
     * giveConsent returns the container whose repositories the tests read. The !! fails if it
     * returns null.
     */
    private val app = RuntimeEnvironment.getApplication() as YuhuoApp
    private val container = app.giveConsent()!!
    /**
     * Assigned inside the composition in save, so it is non-null only after setContent has
     * composed.
     */
    private var nav: AppNavController? = null
    private lateinit var root: android.view.View

    private fun texts() = ViewQueries.texts(root)
    private fun until(text: String) {
        // A text counts as shown when it equals the wanted one or ends with two spaces plus it,
        // which matches label-value rows on the detail. After 300 tries with 10 ms sleeps it fails
        // and lists what was visible.
        repeat(300) { shadowOf(Looper.getMainLooper()).idle(); if (texts().any { it == text || it.endsWith("  $text") }) return; Thread.sleep(10) }
        throw AssertionError("no \"$text\" in ${texts()}")
    }
    /**
     * Both helpers wait for their target, assert it was found, then idle the looper once so the
     * next step sees the change.
     */
    private fun tap(text: String) { until(text); assertTrue(text, ViewQueries.tap(root, text)); shadowOf(Looper.getMainLooper()).idle() }
    private fun type(label: String, text: String) { until(label); assertTrue(label, ViewQueries.type(root, label, text)); shadowOf(Looper.getMainLooper()).idle() }

    /** The app's nav graph (SwitchLambda 5) on a save route with this photo. */
    private fun save(photo: String, args: String) {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { c: Any?, _: Any? ->
            (c as ComposeState).provide(arrayOf(AppThemeLocals.colors.provides(AppColors()))) {
                nav = NavHosts.rememberNavController(c) as AppNavController
                NavHosts.navHost(nav!!, "home", null, SwitchLambda(5, container, nav), c)
            }
        }
        root = activity.window.decorView
        // The photo file holds only its own name as text. Its path is URI-encoded so it stays a
        // single query parameter ahead of the given args.
        nav!!.navigate("save?photo=${Uri.encode(File(app.filesDir, "$photo.jpg").apply { writeText(photo) }.path)}&$args")
    }

    @Test
    fun savesEditsAndDeletesThroughTheForm() {
        save("c1", "species=unknown&length=25&measured=1&released=0")
        tap("改鱼种")
        type("搜鱼种", "鲫")
        tap("鲫鱼")
        until("Carassius auratus")
        tap("看大图")
        until("点任意处关闭")
        tap("关闭")
        assertTrue("点任意处关闭" !in texts())
        // The length field is found by its current value 25. Typing 45 brings up the over-long
        // warning for crucian carp.
        type("25", "45")
        until("这个长度超过该鱼种常见上限，核对一下")
        tap("红虫")
        tap("+ 自定义")
        type("自定义鱼饵", "鸡肝")
        tap("加上")
        until("自己加的")
        until("鸡肝")
        tap("黑坑")
        // The time field starts at the current time, so it is found by its yyyy-MM-dd HH:mm
        // pattern rather than a fixed text.
        val shownTime = texts().first { Regex("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d").matches(it) }
        tap(shownTime)
        type(shownTime, "2026-05-01 06:30")
        tap("确定")
        until("2026-05-01 06:30")
        type("城市", "武汉")
        type("给它起个名（可不填）", "大鲫")
        type("备注", "晚上")
        tap("收进图鉴")
        until("带走了")
        val record = runBlocking { container.catchRepository.getAllRecords() }.single()
        // The bait is the custom one added last, not the red worm tapped before it. released=0 in
        // the route gives released false with releasedKnown true.
        assertEquals(listOf("crucian_carp", 45.0, true, "鸡肝", CatchLocation.PAY_POND, "武汉", "大鲫", "晚上", false, true),
            listOf(record.speciesId, record.lengthCm, record.lengthMeasured, record.bait, record.location, record.city, record.nickname, record.note, record.released, record.releasedKnown))
        assertTrue(texts().toString(), texts().containsAll(listOf("体长  45 cm · 实测", "鱼饵  鸡肝", "在哪钓  黑坑", "城市  武汉", "名字  大鲫", "时间  2026-05-01 06:30")))

        tap("编辑")
        until("改一条")
        // The edit form opens filled in, so the city field is found by its saved value.
        type("武汉", "荆州")
        tap("保存修改")
        until("荆州")
        assertEquals("荆州", runBlocking { container.catchRepository.findById(record.id) }!!.city)

        tap("删除")
        until("删除这条？照片也会一起删掉。")
        // This second tap hits the button in the confirmation dialog.
        tap("删除")
        // Deletion completes off the test thread, so the looper is idled for about a second before
        // the repository is read.
        repeat(100) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }
        assertNull(runBlocking { container.catchRepository.findById(record.id) })
    }

    @Test
    fun aCatchSavedForLaterWaitsThenGetsItsSpecies() {
        val notice = "这条还在“待识别”队列里，有网时会自动补认。"
        val network = shadowOf(app.getSystemService(ConnectivityManager::class.java))
        // Both the default-network flag and the active network info are cleared, so the app sees
        // no connection when the catch is saved.
        network.setDefaultNetworkActive(false)
        network.setActiveNetworkInfo(null)
        save("c3", "species=unknown&length=&measured=0&released=")
        tap("先存下，回头再认")
        until(notice)
        val server = ApiServer.start(0, 0) {}
        try {
            // The server starts only after the catch is queued, and the http.stub.hosts property
            // is set from its hostsSetting.
            System.setProperty("http.stub.hosts", server.hostsSetting())
            network.setDefaultNetworkActive(true)
            network.setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED))
            app.runPendingIdentify()
            // Keeps idling while the queue notice is still shown, for up to 300 rounds.
            repeat(300) { if (notice in texts()) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) } }
            val record = runBlocking { container.catchRepository.getAllRecords() }.single()
            // The species is whatever the server chose, so the expected text is built from the
            // saved record's species name.
            until("鱼种  " + container.speciesCatalog.find(record.speciesId)!!.name)
        } finally {
            // Runs even if an assertion fails, so later tests get neither this server nor the
            // property.
            server.stop()
            System.clearProperty("http.stub.hosts")
        }
    }
}
