/*
 * Stand-in for the Compose runtime's SnapshotThreadLocalMap (thread id -> value, ids sorted, copied
 * on insert), its empty map (ThreadMaps.EMPTY) and MainThreadId (MainThread.id), which
 * SnapshotThreadLocal (AppStateHolder kind 16) reads.
 */
package unnamed

import android.os.Looper

class ThreadMap(@JvmField val size: Int, @JvmField val keys: LongArray, @JvmField val values: Array<Any?>) {
    /** The index of the thread id, or -1. */
    fun indexOf(key: Long): Int {
        var low = 0
        var high = size - 1
        while (low <= high) {
            val mid = (low + high) ushr 1
            val k = keys[mid]
            if (k < key) low = mid + 1 else if (k > key) high = mid - 1 else return mid
        }
        return -1
    }

    /** A copy with the value of the thread id added (or replaced). */
    fun with(key: Long, value: Any?): ThreadMap {
        val found = indexOf(key)
        if (found >= 0) {
            val v = values.copyOf()
            v[found] = value
            return ThreadMap(size, keys.copyOf(), v)
        }
        var at = 0
        while (at < size && keys[at] < key) at++
        val k = LongArray(size + 1)
        val v = arrayOfNulls<Any?>(size + 1)
        keys.copyInto(k, 0, 0, at)
        values.copyInto(v, 0, 0, at)
        k[at] = key
        v[at] = value
        keys.copyInto(k, at + 1, at, size)
        values.copyInto(v, at + 1, at, size)
        return ThreadMap(size + 1, k, v)
    }
}

object ThreadMaps { @JvmField val EMPTY = ThreadMap(0, LongArray(0), arrayOfNulls(0)) }

object MainThread {
    @JvmField val id: Long = try { Looper.getMainLooper().thread.id } catch (e: Exception) { -1L }
}
