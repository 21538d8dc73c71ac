/*
 * Holds several unrelated roles in one class, and which role an instance plays depends on the
 * constructor that built it, because the four untyped fields are cast to different types by each
 * group of methods. As a catch store, it converts database rows to `CatchRecord` values, upserts
 * records while keeping their creation time, and deletes catches together with their
 * pending-identify rows and photos. As an emoji-metadata index, it fills a char table and a trie
 * from a `MetadataList`. Other method groups combine per-element vector animations, forward
 * pointer events as motion events, look up or create stored models under a lock, and queue and run
 * asynchronous calls. Each method works only when the fields hold the types that method casts them
 * to.
 */
package unnamed

import android.graphics.Typeface
import com.belvobex.app.data.db.CatchDao
import com.belvobex.app.data.db.CatchEntity
import com.belvobex.app.data.db.PendingIdentifyDao
import java.io.File
import java.io.InterruptedIOException
import java.nio.ByteBuffer
import java.time.Clock
import java.time.Instant
import java.util.ArrayDeque
import java.util.concurrent.Executor
import java.util.concurrent.RejectedExecutionException
import java.util.concurrent.SynchronousQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The meaning of `dao`, `dao2`, `photoDir` and `clock` depends on the constructor used, and
 * several methods also replace them lazily after construction.
 */
class CatchRepository(
    @JvmField var dao: Any?,
    @JvmField var dao2: Any?,
    @JvmField var photoDir: Any?,
    @JvmField var clock: Any?,
) : VectorizedAnimation {
    /**
     * Converts every list the DAO emits into records. Each record's location comes from its stored
     * spot type, and its catch time from epoch milliseconds.
     */
    fun observeAll(): Flow<List<CatchRecord>> =
        (dao as CatchDao).observeAll().map { list ->
            list.map { entity ->
                CatchRecord(
                    id = entity.id,
                    speciesId = entity.speciesId,
                    nickname = entity.nickname,
                    lengthCm = entity.lengthCm,
                    lengthMeasured = entity.lengthMeasured,
                    weightG = entity.weightG,
                    weightEstimated = entity.weightEstimated,
                    bait = entity.bait,
                    location = CatchLocation.fromSpotType(entity.spotType),
                    note = entity.note,
                    caughtAt = Instant.ofEpochMilli(entity.caughtAtEpochMs),
                    released = entity.released,
                    releasedKnown = entity.releasedKnown,
                    city = entity.city,
                    photoPath = entity.photoPath,
                )
            }
        }

    /**
     * Returns null when no row has this id. Otherwise it maps the row the same way `observeAll`
     * does.
     */
    suspend fun findById(id: String): CatchRecord? =
        (dao as CatchDao).getById(id)?.let { entity ->
            CatchRecord(
                id = entity.id,
                speciesId = entity.speciesId,
                nickname = entity.nickname,
                lengthCm = entity.lengthCm,
                lengthMeasured = entity.lengthMeasured,
                weightG = entity.weightG,
                weightEstimated = entity.weightEstimated,
                bait = entity.bait,
                location = CatchLocation.fromSpotType(entity.spotType),
                note = entity.note,
                caughtAt = Instant.ofEpochMilli(entity.caughtAtEpochMs),
                released = entity.released,
                releasedKnown = entity.releasedKnown,
                city = entity.city,
                photoPath = entity.photoPath,
            )
        }

    /**
     * Reads the table once instead of observing it. The mapping matches `observeAll`.
     */
    suspend fun getAllRecords(): List<CatchRecord> =
        (dao as CatchDao).getAllOnce().map { entity ->
            CatchRecord(
                id = entity.id,
                speciesId = entity.speciesId,
                nickname = entity.nickname,
                lengthCm = entity.lengthCm,
                lengthMeasured = entity.lengthMeasured,
                weightG = entity.weightG,
                weightEstimated = entity.weightEstimated,
                bait = entity.bait,
                location = CatchLocation.fromSpotType(entity.spotType),
                note = entity.note,
                caughtAt = Instant.ofEpochMilli(entity.caughtAtEpochMs),
                released = entity.released,
                releasedKnown = entity.releasedKnown,
                city = entity.city,
                photoPath = entity.photoPath,
            )
        }

    /**
     * Returns a one-time list of the rows matching this species, mapped the same way as in
     * `observeAll`.
     */
    suspend fun getBySpecies(species: String): List<CatchRecord> =
        (dao as CatchDao).getBySpeciesOnce(species).map { entity ->
            CatchRecord(
                id = entity.id,
                speciesId = entity.speciesId,
                nickname = entity.nickname,
                lengthCm = entity.lengthCm,
                lengthMeasured = entity.lengthMeasured,
                weightG = entity.weightG,
                weightEstimated = entity.weightEstimated,
                bait = entity.bait,
                location = CatchLocation.fromSpotType(entity.spotType),
                note = entity.note,
                caughtAt = Instant.ofEpochMilli(entity.caughtAtEpochMs),
                released = entity.released,
                releasedKnown = entity.releasedKnown,
                city = entity.city,
                photoPath = entity.photoPath,
            )
        }

    /**
     * Inserts or replaces the row with the same id. It returns the given record unchanged, not a
     * re-read of the stored row.
     */
    suspend fun save(record: CatchRecord): CatchRecord {
        val catchDao = dao as CatchDao
        val now = (clock as Clock).instant()
        // The existing row is read before the upsert because the new entity overwrites its
        // creation time.
        val existing = catchDao.getById(record.id)
        // Keep the original creation time when the record already exists.
        val createdAt = (if (existing != null) Instant.ofEpochMilli(existing.createdAtEpochMs) else null) ?: now
        val entity =
            CatchEntity(
                record.id,
                record.speciesId,
                record.nickname,
                record.lengthCm,
                record.lengthMeasured,
                record.weightG,
                record.weightEstimated,
                record.bait,
                record.location?.key,
                record.note,
                record.caughtAt.toEpochMilli(),
                record.released,
                record.releasedKnown,
                record.city,
                record.photoPath,
                createdAt.toEpochMilli(),
                now.toEpochMilli(),
            )
        catchDao.upsert(entity)
        return record
    }

    suspend fun deleteOne(id: String) {
        val catchDao = dao as CatchDao
        // The row is read before it is deleted so that its photo path is still known afterwards.
        val entity = catchDao.getById(id)
        catchDao.deleteById(id)
        (dao2 as PendingIdentifyDao).deleteByCatchId(id)
        entity?.photoPath?.let { path ->
            val storage = photoDir as AppStateHolder
            val f = File(path)
            // Only delete files that live inside the photo directory.
            val under =
                try {
                    // The separator is appended so that a sibling directory with the same name
                    // prefix does not match. With a directory of /p/photos, the file
                    // /p/photos2/a.jpg is rejected. Canonical paths resolve ".." segments before
                    // the comparison.
                    val prefix = (storage.primary as File).canonicalPath + File.separator
                    f.canonicalPath.startsWith(prefix)
                } catch (e: Throwable) {
                    // If either path cannot be resolved, the file is treated as outside the
                    // directory and kept.
                    false
                }
            if (under) f.delete()
        }
    }

    /**
     * Removes rows only, and photo files stay on disk. `clearAllData` also removes the files.
     */
    suspend fun clearAll() {
        (dao as CatchDao).deleteAll()
        (dao2 as PendingIdentifyDao).deleteAll()
    }

    /**
     * Removes only plain files at the top level of the photo directory, not subdirectories. It
     * notifies the listener last, after all deletions.
     */
    suspend fun clearAllData() {
        (dao as CatchRepository).clearAll()
        ((dao2 as PendingIdentifyRepository).dao as PendingIdentifyDao).deleteAll()
        ((photoDir as AppStateHolder).primary as File).listFiles()?.forEach { if (it.isFile) it.delete() }
        (clock as DataClearListener).onDataCleared()
    }

    /**
     * Builds the emoji index. `clock` holds the typeface, `dao` holds the metadata list,
     * `photoDir` holds the trie root, and `dao2` holds the char table of entry ids.
     */
    constructor(typeface: Typeface, metadataList: MetadataList) : this(null, null, null, null) {
        this.clock = typeface
        this.dao = metadataList
        this.photoDir = MetadataTrieNode(1024)
        // A field offset of 0 means the field is absent, and the vector length is then taken as 0.
        val listOffset = metadataList.fieldOffset(6)
        val listLength =
            if (listOffset != 0) {
                val vectorOffset = listOffset + metadataList.bufferPosition
                // The int at the field is a relative offset to the vector, and the vector's first
                // int is its length.
                val vectorStart = (metadataList.byteBuffer as ByteBuffer).getInt(vectorOffset) + vectorOffset
                (metadataList.byteBuffer as ByteBuffer).getInt(vectorStart)
            } else {
                0
            }
        // Two chars per entry, enough for any code point.
        dao2 = CharArray(listLength * 2)
        val countOffset = metadataList.fieldOffset(6)
        val count =
            if (countOffset != 0) {
                val vectorOffset = countOffset + metadataList.bufferPosition
                val vectorStart = (metadataList.byteBuffer as ByteBuffer).getInt(vectorOffset) + vectorOffset
                (metadataList.byteBuffer as ByteBuffer).getInt(vectorStart)
            } else {
                0
            }
        for (i in 0 until count) {
            val metadata = EmojiMetadata(this, i)
            val idItem = metadata.metadataItem()
            val idOffset = idItem.fieldOffset(4)
            // A code point in the Basic Multilingual Plane fills one char and leaves the second
            // slot unchanged. A supplementary code point fills both slots.
            Character.toChars(
                if (idOffset != 0) (idItem.byteBuffer as ByteBuffer).getInt(idOffset + idItem.bufferPosition) else 0,
                dao2 as CharArray,
                i * 2,
            )
            val lengthItem = metadata.metadataItem()
            val codepointsOffset = lengthItem.fieldOffset(16)
            val codepointsLength =
                if (codepointsOffset != 0) {
                    val vectorOffset = codepointsOffset + lengthItem.bufferPosition
                    val vectorStart = (lengthItem.byteBuffer as ByteBuffer).getInt(vectorOffset) + vectorOffset
                    (lengthItem.byteBuffer as ByteBuffer).getInt(vectorStart)
                } else {
                    0
                }
            // Throws `IllegalArgumentException` for an entry whose vector is absent or empty,
            // which stops construction.
            require(codepointsLength > 0) { "invalid metadata codepoint length" }
            val root = photoDir as MetadataTrieNode
            val rangeItem = metadata.metadataItem()
            val rangeOffset = rangeItem.fieldOffset(16)
            val rangeLength =
                if (rangeOffset != 0) {
                    val vectorOffset = rangeOffset + rangeItem.bufferPosition
                    val vectorStart = (rangeItem.byteBuffer as ByteBuffer).getInt(vectorOffset) + vectorOffset
                    (rangeItem.byteBuffer as ByteBuffer).getInt(vectorStart)
                } else {
                    0
                }
            // Inserts the entry into the trie covering indexes 0 through `rangeLength - 1` of the
            // entry.
            root.put(metadata, 0, rangeLength - 1)
        }
    }

    /**
     * Sets up the model-lookup role. `clock` holds the object that `getModel` synchronizes on.
     */
    constructor(store: ModelStore, factory: ModelFactory, extras: ModelExtras) : this(null, null, null, null) {
        this.dao = store
        this.dao2 = factory
        this.photoDir = extras
        this.clock = LockObject(22)
    }

    constructor(propertiesService: PropertiesService) : this(IndexedFunction(20, propertiesService))

    /**
     * Sets up the vector-animation role. The three output vectors stay null until first use.
     */
    constructor(listeners: EvaluatorList) : this(null, null, null, null) {
        this.dao = listeners
    }

    constructor() : this(null, null, null, null)

    /**
     * The same vector instance is returned and overwritten on every call, so callers must copy it
     * if they keep it across calls.
     */
    override fun getValueFromNanos(
        playTimeNanos: Long,
        initialValue: Vector,
        targetValue: Vector,
        initialVelocity: Vector,
    ): Vector {
        // Created lazily from the first initial value, which fixes its size for all later calls.
        if (dao2 == null) {
            dao2 = initialValue.newVector()
        }
        val valueVector = dao2 as Vector
        // Each element i is evaluated independently by the i-th evaluator.
        for (i in 0 until valueVector.size()) {
            valueVector.set(
                (dao as EvaluatorList).get(i)
                    .getValueFromNanos(playTimeNanos, initialValue.get(i), targetValue.get(i), initialVelocity.get(i)),
                i,
            )
        }
        return valueVector
    }

    override fun getVelocityFromNanos(
        playTimeNanos: Long,
        initialValue: Vector,
        targetValue: Vector,
        initialVelocity: Vector,
    ): Vector {
        // The velocity vector is lazily created and reused, separately from the value vector, so
        // the two results do not overwrite each other.
        if (photoDir == null) {
            photoDir = initialVelocity.newVector()
        }
        val velocityVector = photoDir as Vector
        for (i in 0 until velocityVector.size()) {
            velocityVector.set(
                (dao as EvaluatorList).get(i)
                    .getVelocityFromNanos(playTimeNanos, initialValue.get(i), targetValue.get(i), initialVelocity.get(i)),
                i,
            )
        }
        return velocityVector
    }

    /**
     * The longest element decides the total. For example, element durations of 100, 300 and 200 ns
     * give 300. An empty vector gives 0.
     */
    override fun getDurationNanos(initialValue: Vector, targetValue: Vector, initialVelocity: Vector): Long {
        var maxDuration = 0L
        for (i in 0 until initialValue.size()) {
            maxDuration =
                maxOf(
                    maxDuration,
                    (dao as EvaluatorList).get(i)
                        .getDurationNanos(initialValue.get(i), targetValue.get(i), initialVelocity.get(i)),
                )
        }
        return maxDuration
    }

    override fun getEndVelocity(initialValue: Vector, targetValue: Vector, initialVelocity: Vector): Vector {
        // The end-velocity vector is cached in its own field, the same way as the value and
        // velocity vectors.
        if (clock == null) {
            clock = initialVelocity.newVector()
        }
        val endVelocityVector = clock as Vector
        for (i in 0 until endVelocityVector.size()) {
            endVelocityVector.set(
                (dao as EvaluatorList).get(i)
                    .getEndVelocity(initialValue.get(i), targetValue.get(i), initialVelocity.get(i)),
                i,
            )
        }
        return endVelocityVector
    }

    /**
     * If any change was already consumed, the gesture is cancelled instead of forwarded, and the
     * method returns.
     */
    fun dispatchToView(event: PointerEventData, consumeChanges: Boolean) {
        val filter = clock as InteropFilter
        val changes = event.changes
        val size = changes.size
        for (i in 0 until size) {
            if ((changes.get(i) as PointerChange).hasBeenConsumed()) {
                sendCancel(event)
                return
            }
        }
        // The event is offset by the root position of the local origin before it is dispatched as
        // a motion event.
        val coordinates = dao as LayoutPosition? ?: error("layoutCoordinates not set")
        MotionEventBridge.dispatchAsMotionEvent(
            event,
            coordinates.localToRoot(0L),
            IndexedBiCallback(9, this, filter),
            false,
        )
        // The state is checked after the dispatch. Changes are consumed only while it is
        // Dispatching.
        if ((dao2 as DispatchState?) == DispatchState.Dispatching) {
            if (consumeChanges) {
                for (i in 0 until changes.size) {
                    (changes.get(i) as PointerChange).consume()
                }
            }
            val internalEvent = event.internalEvent
            if (internalEvent != null) {
                // Movement consumption is suppressed unless the filter has disallowed
                // interception.
                internalEvent.suppressMovementConsumption = !filter.disallowIntercept
            }
        }
    }

    /**
     * A cancel motion event is sent only while dispatching. The state is always reset to
     * NotDispatching, even when nothing was sent.
     */
    fun sendCancel(event: PointerEventData) {
        if ((dao2 as DispatchState?) == DispatchState.Dispatching) {
            val coordinates = dao as LayoutPosition? ?: error("layoutCoordinates not set")
            val offset = coordinates.localToRoot(0L)
            val filter = clock as InteropFilter
            MotionEventBridge.dispatchAsMotionEvent(event, offset, IndexedCallback(17, filter), true)
        }
        dao2 = DispatchState.NotDispatching
    }

    /**
     * The removal happens under the lock, and promotion happens after the lock is released.
     */
    fun finishCall(calls: ArrayDeque<Any?>, call: Any?) {
        synchronized(this) {
            if (!calls.remove(call)) {
                // An AssertionError means the call was finished twice or was never started.
                throw AssertionError("Call wasn't in-flight!")
            }
        }
        promoteAndExecute()
    }

    @Suppress("UNCHECKED_CAST")
    fun finished(call: AsyncCall) {
        // The per-host count is released before promotion runs, so a waiting call for the same
        // host can start in the same pass.
        call.callsPerHost.decrementAndGet()
        finishCall(photoDir as ArrayDeque<Any?>, call)
    }

    /**
     * The whole lookup runs under the lock held in `clock`, so two callers cannot create different
     * models for the same key.
     */
    fun getModel(modelClass: ModelClassRef, key: String): StoredModel =
        synchronized(clock as LockObject) {
            val store = dao as ModelStore
            val existing = store.map.get(key) as StoredModel?
            if (modelClass.isInstance(existing)) {
                val factory = dao2 as ModelFactory
                if (factory is SavedStateModelFactory) {
                    val lifecycle = factory.lifecycle
                    if (lifecycle != null) {
                        // A reused model gets its saved-state handle attached when the factory is
                        // saved-state aware and has a lifecycle.
                        SavedStateAttacher.attachHandleIfNeeded(existing!!, factory.registry, lifecycle)
                    }
                }
                existing!!
            } else {
                val extras = MutableModelExtras(photoDir as ModelExtras)
                extras.map.put(ModelKeys.VIEW_MODEL_KEY, key)
                val factory = dao2 as ModelFactory
                // Fall back to older factory methods when the newer ones are not implemented.
                val model =
                    try {
                        // `AbstractMethodError` leads to the next creation method in the chain:
                        // first the version with the class reference and extras, then the one with
                        // the Java class and extras, then the one with the Java class only.
                        factory.create(modelClass, extras)
                    } catch (e: AbstractMethodError) {
                        try {
                            factory.createForJavaClass(ClassMapping.javaClassOf(modelClass), extras)
                        } catch (e2: AbstractMethodError) {
                            factory.createDefault(ClassMapping.javaClassOf(modelClass))
                        }
                    }
                // Replaces any model under the key and clears the replaced one.
                val previous = (dao as ModelStore).map.put(key, model) as StoredModel?
                previous?.clear()
                model
            }
        }

    /** Moves ready calls to running while below the limits, then starts them. */
    @Suppress("UNCHECKED_CAST")
    fun promoteAndExecute() {
        val executableCalls = ArrayList<AsyncCall>()
        // The ready calls are kept in `dao2` and the running calls in `photoDir`.
        synchronized(this) {
            val iterator = (dao2 as ArrayDeque<Any?>).iterator()
            while (iterator.hasNext()) {
                val asyncCall = iterator.next() as AsyncCall
                // At most 64 running calls overall and 5 per host.
                if ((photoDir as ArrayDeque<Any?>).size >= 64) {
                    // A full running set stops the scan. A call whose host is at its limit is only
                    // skipped and stays queued.
                    break
                }
                if (asyncCall.callsPerHost.get() < 5) {
                    iterator.remove()
                    asyncCall.callsPerHost.incrementAndGet()
                    executableCalls.add(asyncCall)
                    (photoDir as ArrayDeque<Any?>).add(asyncCall)
                }
            }
            synchronized(this) {
                (photoDir as ArrayDeque<Any?>).size
                (clock as ArrayDeque<Any?>).size
            }
        }
        // Calls are handed to the executor outside the lock, so `execute` never runs while the
        // monitor is held.
        for (i in 0 until executableCalls.size) {
            val asyncCall = executableCalls[i]
            val executor: Executor =
                synchronized(this) {
                    if (dao == null) {
                        // The executor is created lazily. It has no core threads and no upper
                        // thread bound, idle threads live 60 seconds, and a `SynchronousQueue`
                        // hands each call directly to a thread, starting a new thread when none is
                        // idle.
                        dao =
                            ThreadPoolExecutor(
                                0,
                                Int.MAX_VALUE,
                                60L,
                                TimeUnit.SECONDS,
                                SynchronousQueue<Runnable>(),
                                NamedThreadFactory(HttpUtil.LIBRARY_NAME + " Dispatcher", false),
                            )
                    }
                    dao as ThreadPoolExecutor
                }
            val realCall = asyncCall.call
            var success = false
            try {
                executor.execute(asyncCall)
                success = true
            } catch (e: RejectedExecutionException) {
                // A rejected call fails with an `InterruptedIOException` that wraps the rejection.
                // Its waiting continuation is resumed with that failure.
                val ioException = InterruptedIOException("executor rejected")
                ioException.initCause(e)
                realCall.noMoreExchanges(ioException)
                (asyncCall.responseCallback.continuation as ResponseContinuation).resumeWith(Result.failure(ioException))
            } finally {
                if (!success) {
                    // A call that did not start is marked finished, which frees its running slot
                    // and per-host count and runs promotion again.
                    (realCall.client.dispatcher as CatchRepository).finished(asyncCall)
                }
            }
        }
    }
}
