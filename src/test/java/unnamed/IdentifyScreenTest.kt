package unnamed

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.ExifInterface
import android.os.Looper
import com.belvobex.app.StartRun
import com.belvobex.app.YuhuoApp
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

/**
 * The identify screen against the stand-in server, photo by photo (the server's answer follows the
 * photo's bytes): an unsure fish and a picked candidate, a protected one released, not a fish (a new
 * photo from the camera; a species searched), the quota used up, then the error with the server gone,
 * whose "save locally" leaves for the save route.
 */
@RunWith(RobolectricTestRunner::class)
class IdentifyScreenTest {
    @get:Rule val server = StandInServer()
    private lateinit var container: AppContainer

    @Before
    fun start() {
        container = (RuntimeEnvironment.getApplication() as YuhuoApp).giveConsent()!!
    }

    private fun photo(name: String) = File(RuntimeEnvironment.getApplication().filesDir, "$name.jpg").apply { writeText(name) }.path

    @Test
    fun walksEveryPanel() {
        val photo = MutableStateBox(photo("photo-9"))
        val saved = ArrayList<String>()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { c: Any?, _: Any? ->
            (c as ComposeState).provide(arrayOf(AppThemeLocals.colors.provides(AppColors()))) {
                FishingUiUtils.IdentifyScreen(container, photo.getValue() as String, object : Content { override fun invoke(): Any? = Unit },
                    object : ActionCallback { override fun invoke(p: Any?): Any? = photo.setValue(p) },
                    object : ActionCallback { override fun invoke(s: Any?): Any? = saved.add(IdentifyRoute.saveRoute(s as ResultState)) },
                    object : Content { override fun invoke(): Any? = Unit }, null, c as ComposeState, 0)
            }
        }
        val root = activity.window.decorView
        fun texts() = ViewQueries.texts(root)
        fun until(done: () -> Boolean): Boolean {
            repeat(500) { shadowOf(Looper.getMainLooper()).idle(); if (done()) return true; Thread.sleep(10) }
            return false
        }
        fun until(text: String) = assertTrue("no \"$text\" in ${texts()}", until { text in texts() })
        fun tap(text: String) { until(text); assertTrue(ViewQueries.tap(root, text)) }

        // photo-9: common carp at 46 %, so the three candidates to pick from; the second picked, a length typed, saved.
        until("拿不准，你挑一个")
        tap("翘嘴")
        until("No.006 · 少见")
        assertTrue(ViewQueries.type(root, "体长（厘米）", "30"))
        until("实测体长 30 cm")
        tap("存下这条")
        assertTrue(saved.last(), saved.last().contains("species=topmouth_culter&length=30&measured=1&released="))

        photo.setValue(photo("photo-38"))   // Chinese sturgeon, first class
        until("请立即放流")
        tap("放流并记录")
        assertTrue(saved.last(), saved.last().contains("species=chinese_sturgeon") && saved.last().endsWith("released=1"))

        photo.setValue(photo("photo-13"))
        until("这好像不是鱼")
        // A new photo from the camera: written into camera/, stored oriented in photos/, then identified.
        tap("换张照片")
        tap("拍照")
        val jpeg = File(RuntimeEnvironment.getApplication().filesDir, "shot.jpg")
        jpeg.outputStream().use { Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        assertTrue(StartRun.answerPhoto(activity, jpeg))
        assertTrue(photo.getValue() as String, until { "/photos/" in photo.getValue() as String })
        assertEquals(0, File(RuntimeEnvironment.getApplication().cacheDir, "camera").list()!!.size)

        // Not a fish, yet it is one: searched and picked by hand.
        photo.setValue(photo("photo-18"))
        tap("是鱼，我自己选")
        until("搜鱼种")
        assertTrue(ViewQueries.type(root, "搜鱼种", "鲫"))
        tap("鲫鱼")
        until("手动选的鱼种，不是 AI 判断，没有把握度")

        runBlocking { repeat(3) { container.identifyPipeline.identify(photo("photo-2")) } }
        photo.setValue(photo("photo-10"))
        until("识鱼次数用完了")
        assertTrue("看看钓王卡" in texts())

        server.stop()
        photo.setValue(photo("photo-11"))
        until("信号不好，先存着")
        tap("先存着，回头再认")
        assertEquals("save?photo=" + android.net.Uri.encode(photo.getValue() as String) + "&species=unknown&length=&measured=0&released=", saved.last())
    }

    @Test
    fun storesAPickedPhotoUprightAndAtMost1600Pixels() {
        val app = RuntimeEnvironment.getApplication()
        val shot = File(app.cacheDir, "wide.jpg")
        shot.outputStream().use { Bitmap.createBitmap(2000, 1000, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 80, it) }
        ExifInterface(shot.path).apply { setAttribute(ExifInterface.TAG_ORIENTATION, "6"); saveAttributes() }
        val stored = container.pickerDependencies.importPhoto(app, android.net.Uri.fromFile(shot))!!
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(stored, bounds)
        assertEquals(listOf(800, 1600), listOf(bounds.outWidth, bounds.outHeight))
        assertEquals(File(app.filesDir, "photos").path, File(stored).parent)
    }
}
