/*
 * Stand-in for small library pieces AppStateHolder's and CatchRepository's library roles use:
 * Kotlin's when/check failures (Errors), the thread id and regex range helpers (CoreUtils), the
 * monitor objects (LockObject), androidx.collection's ScatterMap/ObjectList/LongArray-empty
 * (ObjectMap, GrowableBuffer, EmptyArrays), Compose's Locale/LocaleList (LocaleValue,
 * LocaleListValue), MatcherMatchResult.groups (MatchGroupList) and the holders of the roles only
 * constructed there (LinkedStack, BitFlags, BoundAction, HostNode, Defaults, StateCell, Subscriber).
 */
package unnamed

import java.util.Locale

typealias IntRangeValue = kotlin.ranges.IntRange

object Errors {
    @JvmStatic fun noWhenBranch(): Nothing = throw NoWhenBranchMatchedException()
    @JvmStatic fun noWhenBranchMatched(): Nothing = noWhenBranch()
    @JvmStatic fun illegalState(message: String): Nothing = throw IllegalStateException(message)
    @JvmStatic fun fail(message: String): Nothing = throw IllegalArgumentException(message)
}

object CoreUtils {
    @JvmStatic fun currentThreadId(): Long = Thread.currentThread().id
    /** start until end (the range of a regex match). */
    @JvmStatic fun rangeOf(start: Int, end: Int): IntRangeValue = start until end
}

/** A plain monitor object (kind tells where it was made). */
class LockObject(@JvmField val kind: Int)

/** androidx.collection's MutableScatterMap under the names lookup/store. */
class ObjectMap : HashMap<Any?, Any?>() {
    fun lookup(key: Any?): Any? = get(key)
    fun store(key: Any?, value: Any?) { put(key, value) }
}

/** androidx.collection's MutableObjectList(initialCapacity). */
class GrowableBuffer(initialCapacity: Int) : ArrayList<Any?>(initialCapacity)

object EmptyArrays { @JvmField val longs = LongArray(0) }

/** A listener kept in an ObjectMap's lists (removeFromList). */
interface Subscriber

/** Compose's Locale and LocaleList (AndroidLocaleDelegate.getCurrent). */
class LocaleValue(@JvmField val platformLocale: Locale)

class LocaleListValue(@JvmField val localeList: List<LocaleValue>)

/** MatcherMatchResult.groups (kind 0), owned by the match. */
class MatchGroupList(@JvmField val kind: Int, @JvmField val owner: Any?)

/** Holders that AppStateHolder's kinds 6 and 11 only construct. */
class LinkedStack(@JvmField val kind: Int)

class BitFlags(@JvmField var bits: Int)

class BoundAction(@JvmField val kind: Int, @JvmField val holder: Any?, @JvmField val owner: Any?)

interface HostNode

class StateCell

object Defaults { @JvmField val EMPTY = Any() }
