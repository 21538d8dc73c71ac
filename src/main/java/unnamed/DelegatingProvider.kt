/*
 * A two-slot holder that several roles share. AppContainer fills source and provider (which other
 * files read as first and second, or as dao): the pending-identify queue over its DAO and the
 * clock, or the user store over the preferences and a ClockWrapper, or the consent gate. The lazy
 * prefetch state uses target and registry.
 */
package unnamed

import com.belvobex.app.data.db.PendingIdentifyDao
import com.belvobex.app.data.db.PendingIdentifyEntity

class DelegatingProvider() : PendingIdentifyRepository {
    @JvmField var source: Any? = null
    @JvmField var provider: Any? = null
    @JvmField var target: Any? = null
    @JvmField var registry: Any? = null

    constructor(source: Any?, provider: Any?) : this() {
        this.source = source
        this.provider = provider
    }

    var first: Any?
        get() = source
        set(value) {
            source = value
        }

    var second: Any?
        get() = provider
        set(value) {
            provider = value
        }

    override val dao: Any? get() = source

    /** The next queued photos to identify: oldest first, at most [limit], each tried fewer than five times. */
    suspend fun loadPending(limit: Int): List<PendingIdentifyEntity> = (dao as PendingIdentifyDao).nextBatch(limit, 5)

    /** Counts the try before the photo goes out, so a try that never comes back still counts. */
    suspend fun prepare(todo: PendingIdentifyEntity) {
        (dao as PendingIdentifyDao).update(todo.copy(retryCount = todo.retryCount + 1))
    }

    /** Leaves the photo queued for a later run (no quota or no network now). */
    suspend fun markRetry(todo: PendingIdentifyEntity, reason: String?) {
        (dao as PendingIdentifyDao).update(todo.copy(retryCount = todo.retryCount + 1, lastError = reason))
    }

    /** Takes the photo off the queue for good. */
    suspend fun markFailed(todo: PendingIdentifyEntity, message: String?) {
        (dao as PendingIdentifyDao).update(
            todo.copy(retryCount = todo.retryCount + 1, status = PendingIdentifyStatus.FAILED, lastError = message)
        )
    }
}
