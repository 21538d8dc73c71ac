/*
 * Renders ProfileScreen with an open callback that records each route it is given. It picks a
 * province and checks both appStorage and the page, then taps the plan card and three rows.
 */
package unnamed

import android.os.Looper
import com.belvobex.app.YuhuoApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The profile page (FishPhotoContent): the province picker stores the choice; the card and rows lead to their routes. */
@RunWith(RobolectricTestRunner::class)
class ProfileScreenTest {
    @Test
    fun setsTheProvinceAndOpensRoutes() {
        val app = (RuntimeEnvironment.getApplication() as YuhuoApp).giveConsent()!!
        val opened = ArrayList<Any?>()
        val open = object : ActionCallback { override fun invoke(p1: Any?): Any { opened.add(p1); return Unit } }
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { c: Any?, _: Any? ->
            (c as ComposeState).provide(arrayOf(AppThemeLocals.colors.provides(AppTheme()))) { ProfileScreens.ProfileScreen(app, open, c, 0) }
        }
        val root = activity.window.decorView
        // Idles, then fails naming the text if the tap does not go through.
        fun tap(text: String) { shadowOf(Looper.getMainLooper()).idle(); assertTrue(text, ViewQueries.tap(root, text)) }
        tap("省份")
        tap("广东")
        shadowOf(Looper.getMainLooper()).idle()
        // The choice is stored at once, not only shown.
        assertEquals("广东", app.appStorage.province)
        assertTrue(ViewQueries.texts(root).contains("广东"))
        tap("免费版")
        tap("登录")
        tap("排行榜")
        tap("设置")
        // The plan card opens the paywall with profile as its reason, and the rows open login,
        // leaderboard and settings, in tap order.
        assertEquals(listOf("paywall?reason=profile", "login", "leaderboard", "settings"), opened)
    }
}
