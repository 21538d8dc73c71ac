/*
 * Stores three untyped slots whose meaning depends on kind, which each constructor fixes, so one
 * class can act as a startup-component initializer, a per-thread value cell, a cached locale list,
 * a regex match cursor, an emoji trie matcher, a photo store, a quota fetcher or an IME action
 * handler. Each method casts primary, secondary and tertiary to the types its matching constructor
 * stored there. Calling a method on a holder built by a different constructor therefore fails with
 * ClassCastException. Image helpers downscale and JPEG-encode bitmaps and pass the bytes through
 * ImageBytes.process before returning or saving them.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.net.Uri
import android.os.Bundle
import android.os.LocaleList
import android.os.Trace
import android.view.View
import com.belvobex.app.R
import com.belvobex.app.YuhuoApp
import com.belvobex.app.net.QuotaResponse
import com.belvobex.app.net.QuotaSourcesDto
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.nio.ByteBuffer
import java.time.Instant
import java.util.UUID
import java.util.WeakHashMap
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicReference
import java.util.regex.Matcher
import kotlin.math.max
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json

class AppStateHolder : ValueHolder {

    // Selects the role this holder plays; the three slots below are read according to it.
    @JvmField val kind: Int
    /**
     * The three slots below have no fixed type; each constructor chooses what goes in them, and
     * the methods for that kind cast them back.
     */
    @JvmField var tertiary: Any? = null
    @JvmField var primary: Any? = null
    @JvmField var secondary: Any? = null

    companion object {
        /**
         * Volatile so that the unlocked first null check in getInstance sees a fully constructed
         * holder published by another thread.
         */
        @Volatile
        @JvmField
        var instance: AppStateHolder? = null

        @JvmField
        val lock = Any()

        @JvmStatic
        fun getInstance(context: Context): AppStateHolder {
            if (instance == null) {
                synchronized(lock) {
                    if (instance == null) {
                        instance = AppStateHolder(context, 0)
                    }
                }
            }
            return instance!!
        }

        @JvmStatic
        @Throws(IOException::class)
        fun loadScaledImageBytes(holder: AppStateHolder, path: String): ByteArray? {
            val file = File(path)
            if (!file.isFile) return null
            // A bounds-only pass reads width and height without allocating pixels; decode errors
            // are swallowed, and the dimension check below then rejects the file.
            val bounds = BitmapFactory.Options().apply {
                inJustDecodeBounds = true
            }
            runCatching {
                FileInputStream(file).use { BitmapFactory.decodeStream(it, null, bounds) }
            }
            val size = bounds
                    .takeIf { it.outWidth > 0 && it.outHeight > 0 }
                    ?.let { Pair(it.outWidth, it.outHeight) }
                    ?: return null
            val maxDim = max(size.first, size.second)
            var sample = 1
            // Power-of-two sampling stops before the decoded long side drops under 1400: for 5000
            // px, 5000/2=2500 and then 5000/4=1250, so sample stays 2 and about 2500 px is
            // decoded.
            while (maxDim / (sample * 2) >= 1_400) sample *= 2
            val bitmap = runCatching {
                BitmapFactory.decodeFile(file.absolutePath, BitmapFactory.Options().apply {
                    inSampleSize = sample
                    inPreferredConfig = Bitmap.Config.ARGB_8888
                })
            }.getOrNull() ?: return file.readBytes()
            // Exact scaling finishes the job that sampling left: 2500 px gives 1400/2500=0.56, and
            // each side is clamped to at least 1 px.
            val scale = if (max(bitmap.width, bitmap.height) > 1_400) {
                1_400f / max(bitmap.width, bitmap.height)
            } else {
                1f
            }
            val resized = if (scale < 1f) {
                Bitmap.createScaledBitmap(
                    bitmap,
                    (bitmap.width * scale).toInt().coerceAtLeast(1),
                    (bitmap.height * scale).toInt().coerceAtLeast(1),
                    true,
                )
            } else {
                bitmap
            }
            val bytes = ByteArrayOutputStream().use { output ->
                resized.compress(Bitmap.CompressFormat.JPEG, 80, output)
                output.toByteArray()
            }
            // The scaled copy is recycled only when it is a distinct object, and the decoded
            // bitmap is always recycled after encoding.
            if (resized !== bitmap) resized.recycle()
            bitmap.recycle()
            if (bytes.isEmpty()) return null
            return ImageBytes.process(bytes)
        }
    }

    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            // Kind 2: a GrowableBuffer, an ObjectMap and a LockObject.
            2 -> {
                primary = GrowableBuffer(16)
                val emptyGroup = EmptyArrays.longs
                secondary = ObjectMap()
                tertiary = LockObject(25)
            }
            // Kind 4 creates the three containers that enqueueByPriority, isPending and
            // hasPendingItems read as queued, quick-processing and active sets.
            4 -> {
                primary = ItemContainer(15, 0.toByte())
                secondary = ItemContainer(15, 0.toByte())
                tertiary = ItemContainer(15, 0.toByte())
            }
            13 -> {
                val emptyGroup = EmptyArrays.longs
                primary = ObjectMap()
            }
            // Kind 16 is the per-thread cell: the map of non-main threads starts empty, and
            // secondary is the monitor that setThreadValue locks.
            16 -> {
                primary = AtomicReference<Any?>(ThreadMaps.EMPTY)
                secondary = Any()
            }
            18 -> {
                primary = WeakHashMap<Any?, Any?>()
                secondary = WeakHashMap<Any?, Any?>()
                tertiary = WeakHashMap<Any?, Any?>()
            }
            else -> tertiary = LockObject(25)
        }
    }

    /**
     * Kind 11 links a BoundAction to this holder and the given owner.
     */
    constructor(owner: HostNode) {
        kind = 11
        primary = LinkedStack(0)
        secondary = BitFlags(0)
        tertiary = BoundAction(5, this, owner)
    }

    /**
     * Kind 12 is the photo store. Both directories are created eagerly, and mkdirs is harmless
     * when they already exist; primary is the persistent photos folder and secondary is the camera
     * cache folder.
     */
    constructor(app: YuhuoApp) {
        kind = 12
        val applicationContext = app.applicationContext
        tertiary = applicationContext
        val photos = File(applicationContext.filesDir, "photos")
        photos.mkdirs()
        primary = photos
        val camera = File(applicationContext.cacheDir, "camera")
        camera.mkdirs()
        secondary = camera
    }

    /**
     * This constructor takes its kind from the caller; toString formats the slots as a deep-link
     * request only when that kind is 10.
     */
    constructor(kind: Int, uri: Any?, mimeType: Any?, action: String?) {
        this.kind = kind
        primary = uri
        secondary = action
        tertiary = mimeType
    }

    /**
     * Kind 14 fetches quota. The Json instance ignores unknown keys, so new server fields do not
     * break decoding in fetchQuota.
     */
    constructor(api: ApiProvider, store: QuotaStore) {
        kind = 14
        val json = Json { ignoreUnknownKeys = true }
        primary = api
        secondary = store
        tertiary = json
    }

    constructor(keyboard: SoftKeyboard?) {
        kind = 8
        primary = keyboard
    }

    constructor(view: View) {
        kind = 7
        primary = view
        // The input method service is looked up lazily and only once, without synchronization, so
        // it has to be accessed from a single thread.
        secondary = lazy(LazyThreadSafetyMode.NONE) {
            (primary as View).context.getSystemService(Context.INPUT_METHOD_SERVICE)
        }
        tertiary = KeyboardCompat(view)
    }

    constructor(state: DrawState) {
        kind = 3
        tertiary = state
        primary = ItemContainer(6, this)
    }

    /**
     * Kind 6 holds a StateCell. Every other kind gets the startup-initializer maps, and both
     * variants keep the application context rather than the given one.
     */
    constructor(context: Context, kind: Int) {
        this.kind = kind
        when (kind) {
            6 -> {
                tertiary = context.applicationContext
                primary = Defaults.EMPTY
                secondary = StateCell()
            }
            else -> {
                tertiary = context.applicationContext
                secondary = HashSet<Class<*>>()
                primary = HashMap<Class<*>, Any?>()
            }
        }
    }

    /**
     * Kind 5 matches emoji. Each code-point array in sequences is turned into a string and run
     * through segmentText once, with at most one match and replaceAll true, feeding a
     * MatchCollector.
     */
    constructor(index: CatchRepository, spans: SpanFactory, checker: GlyphChecker, sequences: Set<*>) {
        kind = 5
        primary = spans
        secondary = index
        tertiary = checker
        if (!sequences.isEmpty()) {
            for (codePoints in sequences) {
                codePoints as IntArray
                val sequence = String(codePoints, 0, codePoints.size)
                val collector = MatchCollector(sequence, 0)
                segmentText(sequence, 0, sequence.length, 1, true, collector)
            }
        }
    }

    constructor(source: ObservedValue, parent: AppStateHolder?) {
        kind = 17
        primary = source
        secondary = parent
        tertiary = source.getValue()
    }

    constructor(matcher: Matcher, input: CharSequence) {
        kind = 9
        primary = matcher
        secondary = input
        tertiary = MatchGroupList(0, this)
    }

    fun setDirection(value: DrawDirection) {
        (tertiary as DrawState).params.direction = value
    }

    fun setTimestamp(value: Long) {
        (tertiary as DrawState).params.extent = value
    }

    /**
     * Photos are capped at 1600 px on the long side and stored as JPEG at quality 85 under a
     * random UUID name in the photos folder. The method returns the absolute path, or null when
     * encoding yields nothing, the write fails or the rename fails.
     */
    fun saveOrientedPhoto(original: Bitmap, orientation: Int): String? {
        val dir = primary as File
        // The orientation code selects a rotation and a second ExifTransform argument; any value
        // outside 2..8 falls back to a zero-degree transform.
        val transform = when (orientation) {
            2 -> ExifTransform(0, 4)
            3 -> ExifTransform(180, 6)
            4 -> ExifTransform(0, 2)
            5 -> ExifTransform(90, 4)
            6 -> ExifTransform(90, 6)
            7 -> ExifTransform(270, 4)
            8 -> ExifTransform(270, 6)
            else -> ExifTransform(0, 6)
        }
        val maxDim = max(original.width, original.height)
        val scale = if (maxDim > 1_600) 1_600f / maxDim else 1f
        // The post-operations apply flips first, then scaling, then rotation. For example,
        // 4000x3000 with orientation 6 is scaled by 0.4 to 1600x1200 and rotated 90 degrees to
        // 1200x1600.
        val matrix = Matrix()
        if (transform.flipHorizontal) matrix.postScale(-1f, 1f)
        if (transform.flipVertical) matrix.postScale(1f, -1f)
        if (scale < 1f) matrix.postScale(scale, scale)
        if (transform.rotation != 0) matrix.postRotate(transform.rotation.toFloat())
        // When the matrix is the identity, the original is encoded as is, so it is never recycled
        // here; the caller keeps ownership of it.
        val bitmap = if (matrix.isIdentity) {
            original
        } else {
            Bitmap.createBitmap(original, 0, 0, original.width, original.height, matrix, true)
        }
        val bytes = ByteArrayOutputStream().use { output ->
            bitmap.compress(Bitmap.CompressFormat.JPEG, 85, output)
            output.toByteArray()
        }
        if (bitmap !== original) bitmap.recycle()
        if (bytes.isEmpty()) return null
        val processed = ImageBytes.process(bytes)
        val photoFile = File(dir, "${UUID.randomUUID()}.jpg")
        // The bytes are written to a dot-prefixed temporary name and then renamed, so the final
        // file name appears only once it is complete. If the rename fails, the temporary file is
        // deleted and null is returned.
        val temporaryFile = File(dir, ".tmp-${photoFile.name}")
        return runCatching {
            temporaryFile.outputStream().use { output -> output.write(processed) }
            if (!temporaryFile.renameTo(photoFile)) {
                temporaryFile.delete()
                null
            } else {
                photoFile.absolutePath
            }
        }.getOrNull()
    }

    @Suppress("UNCHECKED_CAST")
    fun removeFromList() {
        val map = primary as ObjectMap
        val key = secondary as String
        val list = map.lookup(key) as MutableList<Any?>?
        list?.remove(tertiary as Subscriber)
        if (list != null && list.isNotEmpty()) map.store(key, list)
    }

    /**
     * Priority ordinal 0 puts the item in the queued and active sets, and 1 in the quick and
     * active sets. For 2 and 3 a linked item goes only to active, while an unlinked one goes to
     * queued for 2 or to quick for 3.
     */
    fun enqueueByPriority(item: TrackedItem, priority: ScanningState) {
        val queuedData = primary as ItemContainer
        val quickProcessingKeys = secondary as ItemContainer
        val activeTags = tertiary as ItemContainer
        when (priority.ordinal) {
            0 -> { queuedData.add(item); activeTags.add(item) }
            1 -> { quickProcessingKeys.add(item); activeTags.add(item) }
            2 -> { if (item.link != null) activeTags.add(item) else queuedData.add(item) }
            3 -> { if (item.link != null) activeTags.add(item) else quickProcessingKeys.add(item) }
            else -> Errors.noWhenBranch()
        }
    }

    /**
     * Reads the last quota saved in the QuotaStore preferences. It returns null when no remaining
     * count was ever stored; usage is always zero, and an unparseable reset time becomes null.
     */
    fun readCachedQuota(): QuotaStatus? {
        val prefs = (secondary as QuotaStore).prefs
        if (!prefs.contains("server_quota_remaining")) return null
        val member = prefs.getBoolean("server_quota_member", false)
        val remaining = prefs.getInt("server_quota_remaining", 0)
        val reset = prefs.getString("server_quota_reset", null)
        val resetAt = if (reset != null) runCatching { Instant.parse(reset) }.getOrNull() else null
        return QuotaStatus(member, remaining, QuotaSourcesDto(), resetAt)
    }

    /**
     * An item is pending only when it has a link and sits in the queued or quick set; membership
     * in the active set alone does not count.
     */
    fun isPending(item: TrackedItem): Boolean {
        val isDetached = item.link == null
        val isQueued = ((primary as ItemContainer).items as SortedItemSet).contains(item) ||
                ((secondary as ItemContainer).items as SortedItemSet).contains(item)
        return !isDetached && isQueued
    }

    @Suppress("UNCHECKED_CAST")
    fun discoverAndInitialize(bundle: Bundle?) {
        val discovered = secondary as HashSet<Class<*>>
        val startup = (tertiary as Context).getString(R.string.androidx_startup)
        if (bundle != null) {
            try {
                val initializing = HashSet<Class<*>>()
                for (key in bundle.keySet()) {
                    if (startup == bundle.getString(key, null)) {
                        val component = Class.forName(key)
                        if (StartupInitializer::class.java.isAssignableFrom(component)) {
                            discovered.add(component)
                        }
                    }
                }
                for (component in discovered) {
                    doInitialize(component, initializing)
                }
            } catch (e: ClassNotFoundException) {
                throw StartupException(e)
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun doInitialize(component: Class<*>, initializing: HashSet<Class<*>>): Any? {
        val initialized = primary as HashMap<Class<*>, Any?>
        val tracing = Tracing.isEnabled()
        var result: Any?
        try {
            if (tracing) {
                Tracing.beginSection(component.simpleName)
            }
            // The initializing set holds the chain currently being built. If A depends on B and B
            // depends on A, B's recursive call finds A still in the set and throws.
            if (initializing.contains(component)) {
                throw IllegalStateException("Cannot initialize ${component.name}. Cycle detected.")
            }
            if (!initialized.containsKey(component)) {
                initializing.add(component)
                try {
                    val initializer = component.getDeclaredConstructor().newInstance() as StartupInitializer
                    val dependencies = initializer.dependencies() as List<*>
                    if (!dependencies.isEmpty()) {
                        for (dependency in dependencies) {
                            dependency as Class<*>
                            if (!initialized.containsKey(dependency)) {
                                doInitialize(dependency, initializing)
                            }
                        }
                    }
                    // The component leaves the in-progress set only after create succeeds. Any
                    // failure, including a detected cycle in a dependency, is wrapped in
                    // StartupException.
                    result = initializer.create(tertiary as Context)
                    initializing.remove(component)
                    initialized[component] = result
                } catch (e: Throwable) {
                    throw StartupException(e)
                }
            } else {
                result = initialized[component]
            }
        } finally {
            Trace.endSection()
        }
        return result
    }

    /**
     * The main thread's value is kept in tertiary and read without locking. Other threads look up
     * their id in the ThreadMap held by the AtomicReference, and a thread with no entry gets null.
     */
    fun getThreadValue(): Any? {
        val threadId = CoreUtils.currentThreadId()
        if (threadId == MainThread.id) return tertiary
        val map = (primary as AtomicReference<*>).get() as ThreadMap
        val index = map.indexOf(threadId)
        if (index >= 0) {
            return map.values[index]
        }
        return null
    }

    fun getCanvas(): DrawCanvas {
        return (tertiary as DrawState).params.canvas
    }

    /**
     * Rebuilds the wrapper only when LocaleList.getDefault returns a different object from the one
     * cached in primary. Repeated calls while the default is unchanged return the same
     * LocaleListValue, and the check and update happen under the LockObject.
     */
    fun getLocales(): LocaleListValue {
        val platformLocales = LocaleList.getDefault()
        synchronized(tertiary as LockObject) {
            val cached = secondary as LocaleListValue?
            if (cached == null || platformLocales !== primary as LocaleList?) {
                val size = platformLocales.size()
                val items = ArrayList<LocaleValue>(size)
                for (i in 0 until size) {
                    items.add(LocaleValue(platformLocales.get(i)))
                }
                val wrapper = LocaleListValue(items)
                primary = platformLocales
                secondary = wrapper
                return wrapper
            }
            return cached
        }
    }

    fun getDensity(): DrawDensity {
        return (tertiary as DrawState).params.density
    }

    /**
     * Throws through Checks.throwUninitialized when keyboardActions was never set; the
     * NullPointerException after it is reached only if that call returns.
     */
    fun getKeyboardActions(): KeyActions {
        val actions = secondary as KeyActions?
        if (actions == null) {
            Checks.throwUninitialized("keyboardActions")
            throw NullPointerException()
        }
        return actions
    }

    fun getDirection(): DrawDirection {
        return (tertiary as DrawState).params.direction
    }

    fun getMatchRange(): IntRangeValue {
        val matcher = primary as Matcher
        return CoreUtils.rangeOf(matcher.start(), matcher.end())
    }

    fun getTimestamp(): Long {
        return (tertiary as DrawState).params.extent
    }

    @Suppress("UNCHECKED_CAST")
    fun isGlyphSupported(text: CharSequence, start: Int, end: Int, entry: GlyphEntry): Boolean {
        if ((entry.flags and 3) == 0) {
            val checker = tertiary as GlyphChecker
            val metadata = entry.metadata()
            val offset = metadata.offsetOf(8)
            if (offset != 0) {
                (metadata.buffer as ByteBuffer).getShort(offset + metadata.position)
            }
            // The StringBuilder is reused per thread, which avoids allocating a new one for every
            // candidate sequence.
            val builders = GlyphChecker.builders as ThreadLocal<StringBuilder?>
            if (builders.get() == null) {
                builders.set(StringBuilder())
            }
            val builder = builders.get() as StringBuilder
            builder.setLength(0)
            for (i in start until end) {
                builder.append(text[i])
            }
            val hasGlyph = checker.paint.hasGlyph(builder.toString())
            val kept = entry.flags and 4
            entry.flags = if (hasGlyph) kept or 2 else kept or 1
        }
        return (entry.flags and 3) == 2
    }

    /**
     * True when at least one of the queued, quick or active sets is non-empty.
     */
    fun hasPendingItems(): Boolean {
        return !(((primary as ItemContainer).items as SortedItemSet).isEmpty() &&
                ((tertiary as ItemContainer).items as SortedItemSet).isEmpty() &&
                ((secondary as ItemContainer).items as SortedItemSet).isEmpty())
    }

    /**
     * Returns false only when the source still yields the value captured at construction, compared
     * by identity, and every parent up the chain is likewise unchanged.
     */
    fun hasUnresolvedParent(): Boolean {
        if ((primary as ValueSource).getValue() === tertiary) {
            val parent = secondary as AppStateHolder?
            if (parent == null || !parent.hasUnresolvedParent()) {
                return false
            }
        }
        return true
    }

    /**
     * Every read produces a new random file name in the camera cache folder, so the value has to
     * be saved if the same file is needed twice.
     */
    val cameraFile: File get() = File(secondary as File, "camera-${UUID.randomUUID()}.jpg")

    fun nextMatch(): AppStateHolder? {
        val input = secondary as CharSequence
        val matcher = primary as Matcher
        // After an empty match, the next search starts one position further on. Otherwise a
        // pattern such as "a*" would find the same empty match at the same index forever.
        val start = matcher.end() + if (matcher.end() == matcher.start()) 1 else 0
        if (start <= input.length) {
            val next = matcher.pattern().matcher(input)
            return if (next.find(start)) AppStateHolder(next, input) else null
        }
        return null
    }

    override fun toString(): String {
        return when (kind) {
            10 -> {
                val mimeType = tertiary as String?
                val action = secondary as String?
                val builder = StringBuilder("NavDeepLinkRequest{")
                val uri = primary as Uri?
                if (uri != null) {
                    builder.append(" uri=")
                    builder.append(uri.toString())
                }
                if (action != null) {
                    builder.append(" action=")
                    builder.append(action)
                }
                if (mimeType != null) {
                    builder.append(" mimetype=")
                    builder.append(mimeType)
                }
                builder.append(" }").toString()
            }
            else -> super.toString()
        }
    }

    // Walks the glyph trie over [start, end) and reports up to maxMatches matches to the callback.
    fun segmentText(
        text: CharSequence,
        start: Int,
        end: Int,
        maxMatches: Int,
        replaceAll: Boolean,
        callback: MatchCallback,
    ): Any? {
        // The walk has three outcomes. Action 1 drops the attempt and restarts one code point
        // after its start, action 2 consumes the code point and descends, and action 3 reports a
        // match ending at the current index.
        val state = MatchState((secondary as CatchRepository).photoDir as TrieNode)
        var index = start
        var codePoint = Character.codePointAt(text, index)
        var matches = 0
        var keepGoing = true
        // The outer loop repeats only through continue@outer. Leaving the inner loop, at end of
        // text, at maxMatches or when the callback stops, always checks for a trailing match and
        // returns.
        outer@ while (true) {
            val matchStart = index
            inner@ while (index < end && matches < maxMatches && keepGoing) {
                val next = state.current.children.get(codePoint) as TrieNode?
                val action: Int
                // Outside a match (mode not 2), a code point without a child restarts. A code
                // point with a child starts a match at depth 1.
                if (state.mode != 2) {
                    if (next == null) {
                        state.reset()
                        action = 1
                    } else {
                        state.mode = 2
                        state.current = next
                        state.depth = 1
                        action = 2
                    }
                } else if (next != null) {
                    state.current = next
                    state.depth++
                    action = 2
                } else if (codePoint == 65038) {
                    state.reset()
                    action = 1
                } else if (codePoint != 65039) {
                    val current = state.current
                    if (current.entry != null) {
                        // A depth-1 entry counts only if isValidSingle accepts it; a deeper entry
                        // always counts. In both cases the code point that stopped the descent is
                        // not consumed, so the next match attempt begins at it.
                        if (state.depth == 1) {
                            if (!state.isValidSingle()) {
                                state.reset()
                                action = 1
                            } else {
                                state.matched = state.current
                                state.reset()
                                action = 3
                            }
                        } else {
                            state.matched = current
                            state.reset()
                            action = 3
                        }
                    } else {
                        state.reset()
                        action = 1
                    }
                } else {
                    action = 2
                }
                state.lastCodePoint = codePoint
                when (action) {
                    1 -> {
                        // Restarting steps one whole code point past matchStart, so a surrogate
                        // pair advances by two chars.
                        index = Character.charCount(Character.codePointAt(text, matchStart)) + matchStart
                        if (index < end) {
                            codePoint = Character.codePointAt(text, index)
                        }
                        continue@outer
                    }
                    2 -> {
                        index = Character.charCount(codePoint) + index
                        if (index < end) {
                            codePoint = Character.codePointAt(text, index)
                        }
                        continue@inner
                    }
                    3 -> {
                        // Unless replaceAll is set, sequences the paint can already draw are
                        // skipped without using up the match budget.
                        if (!replaceAll && isGlyphSupported(text, matchStart, index, state.matched.entry)) {
                            continue@outer
                        }
                        keepGoing = callback.onMatch(text, matchStart, index, state.matched.entry)
                        matches++
                        continue@outer
                    }
                    else -> continue@inner
                }
            }
            // Handles a match still open when the text ends, with the same depth, limit and glyph
            // checks as action 3.
            if (state.mode == 2 && state.current.entry != null &&
                (state.depth > 1 || state.isValidSingle()) && matches < maxMatches && keepGoing &&
                (replaceAll || !isGlyphSupported(text, matchStart, index, state.current.entry))
            ) {
                callback.onMatch(text, matchStart, index, state.current.entry)
            }
            return callback.result()
        }
    }

    /**
     * Network, HTTP and decoding failures all yield null without touching the stored quota; only a
     * successful decode is saved. CancellationException is rethrown so that coroutine cancellation
     * still propagates.
     */
    suspend fun fetchQuota(): QuotaStatus? {
        val body: String = try {
            val client = (primary as ApiProvider).clients.create()
            // The blocking GET runs on the IO dispatcher, so it is safe to call this method from
            // the main dispatcher.
            withContext(Dispatchers.IO) { client.get("/api/quota", true, true) }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            return null
        }
        try {
            val status = QuotaMapper.toStatus(
                (tertiary as Json).decodeFromString(QuotaResponse.serializer(), body)
            )
            (secondary as QuotaStore).save(status)
            return status
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            return null
        }
    }

    fun performImeAction(action: Int): Boolean {
        // Actions 2 to 7 require keyboard actions to be set and throw otherwise. Actions 0 and 1
        // skip that check and return false. Any other value calls Errors.illegalState and returns
        // false.
        if (action == 7) {
            getKeyboardActions()
        } else if (action == 2) {
            getKeyboardActions()
        } else if (action == 6) {
            getKeyboardActions()
        } else if (action == 5) {
            getKeyboardActions()
        } else if (action == 3) {
            getKeyboardActions()
        } else if (action == 4) {
            getKeyboardActions()
        } else if (action != 1 && action != 0) {
            Errors.illegalState("invalid ImeAction")
            return false
        }
        // Action 6 moves focus with direction 1 and action 5 with direction 2. Both require a
        // focus handle in tertiary.
        if (action == 6) {
            val focus = tertiary as FocusHandle?
            if (focus == null) {
                Checks.throwUninitialized("focusManager")
                throw NullPointerException()
            }
            (focus as FocusHandleImpl).moveFocus(1, true)
            return true
        }
        if (action == 5) {
            val focus = tertiary as FocusHandle?
            if (focus == null) {
                Checks.throwUninitialized("focusManager")
                throw NullPointerException()
            }
            (focus as FocusHandleImpl).moveFocus(2, true)
            return true
        }
        // Action 7 returns true only when a soft keyboard is present to hide; otherwise it falls
        // through to false.
        if (action == 7) {
            val keyboard = primary as SoftKeyboard?
            if (keyboard != null) {
                (keyboard as SoftKeyboardImpl).hide()
                return true
            }
        }
        return false
    }

    @Suppress("UNCHECKED_CAST")
    fun setThreadValue(value: Any?) {
        val threadId = CoreUtils.currentThreadId()
        if (threadId == MainThread.id) {
            tertiary = value
            return
        }
        synchronized(secondary!!) {
            val reference = primary as AtomicReference<Any?>
            val map = reference.get() as ThreadMap
            val index = map.indexOf(threadId)
            if (index >= 0) {
                map.values[index] = value
                return
            }
            reference.set(map.with(threadId, value))
        }
    }

    fun setCanvas(value: DrawCanvas) {
        (tertiary as DrawState).params.canvas = value
    }

    fun setDensity(value: DrawDensity) {
        (tertiary as DrawState).params.density = value
    }
}
