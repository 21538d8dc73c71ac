/*
 * Shows the paywall and share screens in one activity per test, with native graphics so the shared
 * card can be drawn and decoded. The paywall test logs in through netClient and orders through the
 * chosen payment channel. It checks the order and entitlement requests and that membership stays
 * free. The share test saves two catches and switches the shown one through a MutableStateBox. The
 * first catch yields a PNG card through the chooser; the second is a protected species and offers
 * no share.
 */
package unnamed

import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Looper
import com.belvobex.app.YuhuoApp
import java.time.Instant
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/** The paywall and share routes' screens against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PaywallShareTest {
    @get:Rule val server = StandInServer()
    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
    private val root get() = activity.window.decorView

    /**
     * Runs up to 500 rounds of idling and 10 ms sleeps, about five seconds, then fails listing
     * every text on screen.
     */
    private fun until(text: String) {
        repeat(500) { shadowOf(Looper.getMainLooper()).idle(); if (text in ViewQueries.texts(root)) return; Thread.sleep(10) }
        throw AssertionError("no \"$text\" in ${ViewQueries.texts(root)}")
    }

    private fun show(screen: (Any) -> Unit) = activity.setContent { c: Any?, _: Any? ->
        (c as ComposeState).provide(arrayOf(AppThemeLocals.colors.provides(AppTheme()))) { screen(c) }
    }

    private fun app(): AppContainer {
        return (RuntimeEnvironment.getApplication() as YuhuoApp).giveConsent()!!
    }

    @Test
    fun anOrderThroughTheChosenChannelEndsUnpaid() = runBlocking {
        val app = app()
        app.netClient.sendSmsCode("13800138000")
        // Logs in without the UI: the sent code is read back from the server log, and the returned
        // token is stored.
        app.appStorage.setAuthToken(app.netClient.verifySmsCode("13800138000", Regex("SMS code for \\d+: (\\d{6})").find(server.log)!!.groupValues[1]).token)
        val billing = (RuntimeEnvironment.getApplication() as YuhuoApp).billing!!
        show { c -> DexScreens.Paywall(billing, AppNavController(), "quota", c) }
        until("华为支付")
        assertTrue(ViewQueries.tap(root, "华为支付"))
        assertTrue(ViewQueries.tap(root, "立即开通 · 年卡 ¥68"))
        until("华为支付：还没有完成支付，会员仍是免费版")
        // The order POST is followed directly by the entitlement GET in the log.
        assertTrue(server.log.contains("POST /api/billing/orders -> 200\nGET /api/entitlement -> 200"))
        assertTrue(server.log.contains("HUAWEI"))
        assertSame(FreeMembership, Membership.policy)
    }

    @Test
    fun theFreeCardIsSharedAndAProtectedCatchIsNot() {
        val app = app()
        fun record(id: String, species: String) = CatchRecord(id, species, "", 42.0, true, 1250.0, false, null, null, "", Instant.now(),
            false, false, "苏州", null)
        runBlocking { app.catchRepository.save(record("c1", "common_carp")); app.catchRepository.save(record("c2", "chinese_sturgeon")) }
        val catchId = MutableStateBox("c1")
        show { c -> DexScreens.Share(app, AppNavController(), catchId.getValue() as String, c) }
        until("免费版用经典纸卡，左下角带小水印。开钓王卡可用全部模板、去水印。")
        // The paid template cannot be tapped on the free plan.
        assertFalse(ViewQueries.tap(root, "海报 · 钓王卡"))
        var tries = 0
        // Retries the share tap, idling between tries, until it goes through or 500 tries pass.
        while (!ViewQueries.tap(root, "分享") && tries++ < 500) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }
        val chooser = shadowOf(activity).nextStartedActivity
        // The started activity is a chooser wrapping the send intent, which carries a PNG stream.
        val send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(listOf(Intent.ACTION_SEND, "image/png"), listOf(send.action, send.type))
        val uri = send.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)!!
        val bytes = activity.contentResolver.openInputStream(uri)!!.readBytes()
        val card = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
        assertEquals(720, card.width)

        // Changing the box switches the screen to the protected catch without a new setContent.
        catchId.setValue("c2")
        until("保护鱼种不能分享")
        assertFalse("分享" in ViewQueries.texts(root))
    }
}
