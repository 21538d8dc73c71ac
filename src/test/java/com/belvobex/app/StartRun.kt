package com.belvobex.app

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import server.ApiServer
import unnamed.ViewQueries
import java.io.File
import java.time.Duration

/**
 * The start runner (README "Start"): starts the stand-in API server, launches MainActivity and
 * follows the steps file named by -Dstart.steps. A step is one line: `tap TEXT`, `type LABEL=TEXT`,
 * `back`, `wait MILLIS` (looper time, with some real time for background work such as network
 * calls), `save SPECIES_ID CM GRAMS [photo]` (stores a catch through the app's CatchRepository, as the save
 * route would), `photo FILE` (the camera or album the app started answers with FILE), `server stop`
 * (the stand-in API server goes away), `server start` (a new one, empty, takes its place), `network off`,
 * `network on` (the device loses or gets back its network; its callbacks hear of it); `#` starts a comment; in `type`, `{sms}` stands for the last
 * SMS code the server printed. After the launch and after every step it prints the visible texts (a
 * WebView's too) and the activities the app started, and saves a screenshot to
 * target/start-run/NN.png. Not part of the default test run (pom.xml excludes it); run it with
 * -Dtest=StartRun.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartRun {
    @Test
    fun run() {
        val steps = File(System.getProperty("start.steps") ?: error("-Dstart.steps=FILE names the steps file")).readLines()
        val out = File("target/start-run").apply { deleteRecursively(); mkdirs() }
        var sms = ""
        fun startServer() = ApiServer.start(0, 0) {
            println("server: $it")
            Regex("SMS code for \\d+: (\\d+)").find(it)?.let { m -> sms = m.groupValues[1] }
        }.also { System.setProperty("http.stub.hosts", it.hostsSetting()) }
        var server = startServer()
        try {
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName(System.getProperty("start.activity", "com.belvobex.app.MainActivity")) as Class<Activity>
            val activity = Robolectric.buildActivity(type).setup().get()
            var n = 0
            show(activity, out, n++, "start")
            for (line in steps.map { it.trim() }.filter { it.isNotEmpty() && !it.startsWith("#") }) {
                val word = line.substringBefore(' ')
                val arg = line.substringAfter(' ', "")
                val root = activity.window.decorView
                val done = when (word) {
                    "tap" -> ViewQueries.tap(root, arg)
                    "type" -> ViewQueries.type(root, arg.substringBefore('='), arg.substringAfter('=').replace("{sms}", sms))
                    "back" -> { activity.onBackPressed(); true }
                    "wait" -> { waitFor(arg.toLong()); true }
                    "photo" -> answerPhoto(activity, File(arg))
                    "server" -> { if (arg == "start") server = startServer() else server.stop(); true }
                    "network" -> network(activity, arg == "on")
                    "save" -> { save(activity, arg.split(' ')); true }
                    else -> error("unknown step: $line")
                }
                if (!done) println("!! step had no effect: $line")
                show(activity, out, n++, line)
                if (activity.isFinishing) { println("== the activity finished"); break }
            }
        } finally {
            server.stop()
            System.clearProperty("http.stub.hosts")
        }
    }

    companion object {
        /** The device's network goes away or comes back; on its return the registered callbacks hear onAvailable. */
        @JvmStatic fun network(activity: Activity, on: Boolean): Boolean {
            val shadow = shadowOf(activity.getSystemService(android.net.ConnectivityManager::class.java))
            shadow.setDefaultNetworkActive(on)
            shadow.setActiveNetworkInfo(if (!on) null else org.robolectric.shadows.ShadowNetworkInfo.newInstance(android.net.NetworkInfo.DetailedState.CONNECTED,
                android.net.ConnectivityManager.TYPE_WIFI, 0, true, android.net.NetworkInfo.State.CONNECTED))
            if (on) shadow.networkCallbacks.forEach { it.onAvailable(org.robolectric.shadows.ShadowNetwork.newInstance(1)) }
            return true
        }

        /** Answers the activity the app started for a result: the camera gets file written to its output Uri, the album picks it. */
        @JvmStatic fun answerPhoto(activity: Activity, file: File): Boolean {
            val started = shadowOf(activity).nextStartedActivityForResult ?: return false
            val capture = started.intent.action == MediaStore.ACTION_IMAGE_CAPTURE
            if (capture) activity.contentResolver.openOutputStream(started.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT)!!)!!.use { file.inputStream().copyTo(it) }
            shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, if (capture) null else Intent().setData(Uri.fromFile(file)))
            return true
        }
    }

    /** Saves a catch of species (measured length, weight; a 4th word `photo` gives it a photo file) now, through the app's CatchRepository. */
    private fun save(activity: Activity, a: List<String>) = kotlinx.coroutines.runBlocking {
        val photo = if (a.getOrNull(3) == "photo") File(activity.filesDir, "photos/${java.util.UUID.randomUUID()}.jpg").apply {
            parentFile!!.mkdirs()
            outputStream().use { android.graphics.Bitmap.createBitmap(64, 48, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, it) }
        }.path else null
        (activity.application as YuhuoApp).container!!.catchRepository.save(unnamed.CatchRecord(java.util.UUID.randomUUID().toString(),
            a[0], "", a[1].toDouble(), true, a[2].toDouble(), false, null, null, "", java.time.Instant.now(), false, false, null, photo))
    }

    /** Moves the main looper's clock on by millis in steps, giving background work (network) real time as well. */
    private fun waitFor(millis: Long) {
        for (step in 0 until (millis / 50).coerceAtLeast(1)) {
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(minOf(50, millis)))
        }
    }

    private fun webViews(v: View): List<android.webkit.WebView> = when (v) {
        is android.webkit.WebView -> if (v.visibility == View.VISIBLE) listOf(v) else emptyList()
        is android.view.ViewGroup -> if (v.visibility == View.VISIBLE) (0 until v.childCount).flatMap { webViews(v.getChildAt(it)) } else emptyList()
        else -> emptyList()
    }

    private fun show(activity: Activity, out: File, n: Int, step: String) {
        shadowOf(Looper.getMainLooper()).idle()
        val root = activity.window.decorView
        println("== ${"%02d".format(n)} $step")
        for (text in ViewQueries.texts(root)) println("   $text")
        for (web in webViews(root)) {
            val html = shadowOf(web).lastLoadDataWithBaseURL?.data ?: shadowOf(web).lastLoadedUrl ?: continue
            for (text in html.split(Regex("<[^>]*>")).map { it.trim() }.filter { it.isNotEmpty() }) println("   [web] $text")
        }
        while (true) {
            val started = shadowOf(activity).nextStartedActivity ?: break
            val inner = started.getParcelableExtra<Intent>(Intent.EXTRA_INTENT) ?: started
            val stream = inner.getParcelableExtra<Uri>(Intent.EXTRA_STREAM) ?: inner.data ?: ""
            val title = started.getCharSequenceExtra(Intent.EXTRA_TITLE)?.let { " \"$it\"" } ?: ""
            println("   >> started ${started.action}$title: ${inner.action} ${inner.type ?: ""} $stream")
        }
        val metrics = activity.resources.displayMetrics
        val width = View.MeasureSpec.makeMeasureSpec(metrics.widthPixels, View.MeasureSpec.EXACTLY)
        // Nothing scrolls here: a screen whose content runs on below the fold is shot whole, so every printed text shows.
        root.measure(width, View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        val height = maxOf(metrics.heightPixels, root.measuredHeight)
        root.measure(width, View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, metrics.widthPixels, height)
        val bitmap = Bitmap.createBitmap(metrics.widthPixels, height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File(out, "%02d.png".format(n)).outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
