package unnamed

import android.net.Uri
import android.os.Looper
import com.belvobex.app.YuhuoApp
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

/** The save route's form: every field set, saved, read back on the detail and from the repository; edited; deleted. */
@RunWith(RobolectricTestRunner::class)
class CatchFormTest {
    @Test
    fun savesEditsAndDeletesThroughTheForm() {
        val app = RuntimeEnvironment.getApplication() as YuhuoApp
        val container = app.giveConsent()!!
        val photo = File(app.filesDir, "c1.jpg").apply { writeText("c1") }.path
        var nav: AppNavController? = null
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { c: Any?, _: Any? ->
            (c as ComposeState).provide(arrayOf(AppThemeLocals.colors.provides(AppColors()))) {
                nav = NavHosts.rememberNavController(c) as AppNavController
                NavHosts.navHost(nav!!, "home", null, SwitchLambda(5, container, nav), c)
            }
        }
        val root = activity.window.decorView
        fun texts() = ViewQueries.texts(root)
        fun until(text: String) {
            repeat(300) { shadowOf(Looper.getMainLooper()).idle(); if (texts().any { it == text || it.endsWith("  $text") }) return; Thread.sleep(10) }
            throw AssertionError("no \"$text\" in ${texts()}")
        }
        fun tap(text: String) { until(text); assertTrue(text, ViewQueries.tap(root, text)); shadowOf(Looper.getMainLooper()).idle() }
        fun type(label: String, text: String) { until(label); assertTrue(label, ViewQueries.type(root, label, text)); shadowOf(Looper.getMainLooper()).idle() }

        nav!!.navigate("save?photo=${Uri.encode(photo)}&species=crucian_carp&length=25&measured=1&released=0")
        until("鲫鱼")
        type("25", "45")
        until("这个长度超过该鱼种常见上限，核对一下")
        tap("红虫")
        tap("+ 自定义")
        type("自定义鱼饵", "鸡肝")
        tap("加上")
        until("自己加的")
        until("鸡肝")
        tap("黑坑")
        type("城市", "武汉")
        type("给它起个名（可不填）", "大鲫")
        type("备注", "晚上")
        tap("收进图鉴")
        until("带走了")
        val record = runBlocking { container.catchRepository.getAllRecords() }.single()
        assertEquals(listOf("crucian_carp", 45.0, true, "鸡肝", CatchLocation.PAY_POND, "武汉", "大鲫", "晚上", false, true),
            listOf(record.speciesId, record.lengthCm, record.lengthMeasured, record.bait, record.location, record.city, record.nickname, record.note, record.released, record.releasedKnown))
        assertTrue(texts().toString(), texts().containsAll(listOf("体长  45 cm · 实测", "鱼饵  鸡肝", "在哪钓  黑坑", "城市  武汉", "名字  大鲫")))

        tap("编辑")
        until("改一条")
        type("武汉", "荆州")
        tap("保存修改")
        until("荆州")
        assertEquals("荆州", runBlocking { container.catchRepository.findById(record.id) }!!.city)

        tap("删除")
        until("删除这条？照片也会一起删掉。")
        tap("删除")
        repeat(100) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }
        assertNull(runBlocking { container.catchRepository.findById(record.id) })
    }
}
