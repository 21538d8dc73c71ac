/*
 * Checks that AppContainer refuses to build from a species file that breaks a catalog rule, and
 * that it reports the rule's message. Each case takes the shipped assets file and changes one
 * snippet. It serves the result as the app's only species_cn.json by swapping the base context's
 * resources, then builds a new container.
 */
package unnamed

import android.content.res.AssetManager
import android.content.res.Resources
import com.belvobex.app.YuhuoApp
import java.io.File
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.util.ReflectionHelpers

/** The container refuses a species file that breaks the catalog's rules (the shipped file with one change). */
@RunWith(RobolectricTestRunner::class)
class SpeciesFileTest {
    private val app = (RuntimeEnvironment.getApplication() as YuhuoApp).also { it.giveConsent() }
    /**
     * The path is read relative to the working directory, so the test needs one where
     * src/main/assets exists.
     */
    private val shipped = File("src/main/assets/species_cn.json").readText()

    /** What building the container says of the file: its asset manager reads the given text as species_cn.json. */
    private fun refusal(json: String): String? {
        val apk = File.createTempFile("species", ".apk", app.cacheDir)
        ZipOutputStream(apk.outputStream()).use { it.putNextEntry(ZipEntry("assets/species_cn.json")); it.write(json.toByteArray()) }
        // A fresh AssetManager is made and filled through reflection, since its constructor and
        // addAssetPath are not public API.
        val assets = AssetManager::class.java.getDeclaredConstructor().newInstance()
        AssetManager::class.java.getMethod("addAssetPath", String::class.java).invoke(assets, apk.path)
        ReflectionHelpers.setField(app.baseContext, "mResources", Resources(assets, app.resources.displayMetrics, app.resources.configuration))
        // Gives the failure message of building a container, or null when it builds.
        return runCatching { AppContainer(app) }.exceptionOrNull()?.message
    }

    @Test
    fun refusesAFileBreakingTheCatalogRules() {
        assertEquals(null, refusal(shipped))
        val broken = mapOf(
            "\"version\": 1" to "\"version\": 0" to "鱼种库版本号不合法：0",
            "\"id\": \"common_carp\"" to "\"id\": \"crucian_carp\"" to "鱼种 id 重复：crucian_carp",
            "\"pinyin\": [\"jy\", \"jgz\"]" to "\"pinyin\": [\"j\", \"jgz\"]" to "crucian_carp 的名称“鲫鱼”有 2 个字，拼音却是 j",
            "\"aliases\": [\"鲤拐子\"]" to "\"aliases\": [\"鲫瓜子\"]" to "俗名“鲫瓜子”同时属于 crucian_carp 和 common_carp",
            "\"waterType\": \"fresh\"" to "\"waterType\": \"lake\"" to "未知水域类型：lake",
        )
        // replaceFirst changes only the first match. For example, pinyin j for the two-character
        // 鲫鱼 breaks the one-initial-per-character rule.
        for ((change, message) in broken) assertEquals(message, refusal(shipped.replaceFirst(change.first, change.second)))
    }
}
