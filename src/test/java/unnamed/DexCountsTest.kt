/*
 * Checks the dex against catches saved straight into the repository. The first test polls
 * DexViewModel until loading ends, then reads the per-group counts, the tally and the per-species
 * records. The second starts MainActivity at the consent screen and reads the dex, a species,
 * stats, the annual report and home as visible texts after each tap.
 */
package unnamed

import android.os.Looper
import com.belvobex.app.YuhuoApp
import java.time.Instant
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DexCountsTest {
    /**
     * Builds a measured catch with the given length and weight, at a fixed instant unless one is
     * passed. The other fields are empty, null or false.
     */
    private fun catch(id: String, species: String, cm: Double, g: Double, at: Instant = Instant.ofEpochSecond(1_700_000_000)) = CatchRecord(
        id, species, "", cm, true, g, false, null, null, "", at, false, false, null, null,
    )

    @Test
    fun dexCountsFollowSavedCatches() {
        val container = (RuntimeEnvironment.getApplication() as YuhuoApp).giveConsent()!!
        runBlocking {
            container.catchRepository.save(catch("a", "crucian_carp", 21.0, 300.0))
            container.catchRepository.save(catch("b", "crucian_carp", 18.0, 420.0))
            container.catchRepository.save(catch("c", "sea_bass", 40.0, 900.0))
            container.catchRepository.save(catch("d", "grouper", 35.0, 1200.0))
            container.catchRepository.save(catch("e", "chinese_sturgeon", 80.0, 5000.0))
        }
        val vm = DexViewModel(container).start() as DexViewModel
        var state = vm.state.value
        // Polls up to 100 times, 20 ms apart, idling the main looper so the loading result can
        // land. If loading never ends, counts stays null and !! fails.
        for (i in 0 until 100) {
            if (!state.loading) break
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
            state = vm.state.value
        }
        val counts = state.counts!!
        // The protected sturgeon is not counted; crucian carp twice counts once.
        assertEquals(listOf(1, 9, 2, 6), listOf(counts.firstCount, counts.firstTotal, counts.secondCount, counts.secondTotal))
        assertEquals(3, state.tally!!.count)
        val crucian = state.entries.first { it.species.id == "crucian_carp" }.record
        // Longest and heaviest are taken separately across the two crucian carp catches: 21 cm
        // from catch a and 420 g from catch b.
        assertEquals(listOf(2, 21.0, 420.0), listOf(crucian.catchCount, crucian.longestCm, crucian.heaviestG))
        vm.selectTab(Tab.SEA)
        assertEquals(6, vm.state.value.visible().size)
    }

    /** From the start: saves of three species (one twice), then the dex, a species, stats, the annual upsell and home's 又一条 on screen. */
    @Test
    fun screensFollowSavedCatches() {
        val activity = Robolectric.buildActivity(com.belvobex.app.MainActivity::class.java).setup().get()
        val root = activity.window.decorView
        // Taps a text, idles the looper 20 times with 10 ms sleeps, and returns every text on
        // screen.
        fun step(text: String): List<String> {
            assertTrue(text, ViewQueries.tap(root, text))
            for (i in 0 until 20) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }
            return ViewQueries.texts(root)
        }
        step("同意并开始")
        // The container exists only after the consent step, so it is read here.
        val container = (activity.application as YuhuoApp).container!!
        runBlocking {
            container.catchRepository.save(catch("a", "crucian_carp", 21.0, 300.0))
            container.catchRepository.save(catch("b", "crucian_carp", 18.0, 420.0))
            container.catchRepository.save(catch("c", "sea_bass", 40.0, 900.0))
            container.catchRepository.save(catch("d", "grouper", 35.0, 1200.0))
        }
        val dex = step("图鉴")
        assertTrue(dex.containsAll(listOf(" 1/9", " 2/6", "3", "收了 2 条")))
        // Sea bass and grouper were each caught once.
        assertEquals(2, dex.count { it == "收了 1 条" })
        assertTrue(step("海水").let { "鲈鱼" in it && "鲫鱼" !in it })
        assertTrue(step("淡水").let { "鲫鱼" in it && "鲈鱼" !in it })
        // The heaviest crucian carp, 420 g, is 0.84 by dividing by 500, shown as about 0.8.
        assertTrue(step("鲫鱼").containsAll(listOf("21", "最长一条 · 最重 约0.8斤")))
        activity.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        val stats = step("统计")
        assertTrue(stats.containsAll(listOf("4", "条渔获", "3", "种鱼", "鲈鱼 40.0厘米")))
        assertTrue("开通钓王卡" in step("年度报告"))
        // Home's "又一条" lists the species caught today (not the older ones) and records one again through the save form.
        runBlocking { container.catchRepository.save(catch("f", "crucian_carp", 20.0, 280.0, Instant.now())) }
        activity.onBackPressed()
        for (i in 0 until 20) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }
        val home = step("首页")
        assertTrue("鲫鱼" in home && "鲈鱼" !in home)
        // Tapping the species on home opens the save form, recognised by its save button.
        assertTrue("收进图鉴" in step("鲫鱼"))
    }
}
