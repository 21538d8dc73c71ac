/*
 * Drives the login page through its rendered views: it types the phone, taps for a code and reads
 * the code from the server log. It then tries a wrong code and then the right one. The done
 * callback sets loggedIn, which the test waits on.
 */
package unnamed

import android.os.Looper
import com.belvobex.app.YuhuoApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** SMS login through the login page (LoginFormContent) against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class LoginScreenTest {
    @get:Rule val server = StandInServer()

    @Test
    fun logsInFromThePage() {
        val app = (RuntimeEnvironment.getApplication() as YuhuoApp).giveConsent()!!
        var loggedIn = false
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val none = object : Content { override fun invoke(): Any = Unit }
        val docs = object : ActionCallback { override fun invoke(p1: Any?): Any = Unit }
        val done = object : Content { override fun invoke(): Any { loggedIn = true; return Unit } }
        activity.setContent { c: Any?, _: Any? ->
            (c as ComposeState).provide(arrayOf(AppThemeLocals.colors.provides(AppTheme()))) { ProfileScreens.LoginScreen(app, none, docs, done, c, 0) }
        }
        val root = activity.window.decorView
        fun type(label: String, text: String) { idleUntil { ViewQueries.type(root, label, text) } }
        fun tap(text: String) { idleUntil { ViewQueries.tap(root, text) } }
        type("手机号", "1380013800")
        // Idles once, so the typed text is applied before the button is checked.
        shadowOf(Looper.getMainLooper()).idle()
        // With ten digits the button is shown, but tap returns false, so it is not yet enabled.
        assertTrue(ViewQueries.texts(root).contains("获取验证码"))
        assertFalse(ViewQueries.tap(root, "获取验证码"))
        // Dashes are accepted: the code is sent for the bare eleven digits, as the log pattern
        // shows.
        type("手机号", "138-0013-8000")
        tap("获取验证码")
        idleUntil { ViewQueries.texts(root).contains("60 秒") }
        val code = Regex("SMS code for 13800138000: (\\d{6})").find(server.log)!!.groupValues[1]
        type("验证码", if (code == "000000") "111111" else "000000")
        tap("checkbox")
        tap("登录")
        idleUntil { ViewQueries.texts(root).contains("验证码不对，请核对后再试") }
        type("验证码", code)
        tap("登录")
        idleUntil { loggedIn }
        // For this number maskedPhone keeps the first three and last four digits, while the page
        // still shows the full number.
        assertEquals("138****8000", LoginViewModel.maskedPhone(app))
        assertTrue(ViewQueries.texts(root).contains("13800138000"))
    }
}
