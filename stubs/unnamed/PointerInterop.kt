/*
 * Stand-in for Compose UI's pointer-interop pieces that CatchRepository's PointerInteropFilter role
 * uses: PointerEvent (PointerEventData) with its InternalPointerEvent, PointerInputChange
 * (PointerChange), LayoutCoordinates (LayoutPosition), PointerInteropFilter (InteropFilter), its
 * DispatchToViewState (DispatchState), the MotionEvent conversion (MotionEventBridge) and the two
 * lambda classes it passes (IndexedBiCallback kind 9, IndexedCallback kind 17).
 */
package unnamed

import android.view.MotionEvent

class InternalPointerEvent(@JvmField val motionEvent: MotionEvent?) {
    @JvmField var suppressMovementConsumption = false
}

class PointerEventData(changes: List<*>, internalEvent: Any?) {
    @JvmField val changes: List<Any?> = changes
    @JvmField val internalEvent: InternalPointerEvent? = internalEvent as InternalPointerEvent?
}

class PointerChange {
    private var consumed = false

    fun hasBeenConsumed(): Boolean = consumed

    fun consume() {
        consumed = true
    }
}

interface LayoutPosition {
    /** The root position of a local position (offsets packed as two floats in a long). */
    fun localToRoot(relativeToLocal: Long): Long
}

enum class DispatchState { Unknown, Dispatching, NotDispatching }

class InteropFilter {
    @JvmField var disallowIntercept = false
    /** The view's touch handler: (MotionEvent) -> Boolean. */
    @JvmField var onTouchEvent: ActionCallback? = null

    fun touch(event: MotionEvent): Boolean = onTouchEvent!!.invoke(event) as Boolean
}

object MotionEventBridge {
    /** Runs block with the event's MotionEvent moved by -offset (a cancel copy when cancel is set). */
    @JvmStatic
    fun dispatchAsMotionEvent(event: PointerEventData, offset: Long, block: ActionCallback, cancel: Boolean) {
        var motionEvent = event.internalEvent?.motionEvent
            ?: throw IllegalArgumentException("The PointerEvent receiver cannot have a null MotionEvent.")
        val x = java.lang.Float.intBitsToFloat((offset shr 32).toInt())
        val y = java.lang.Float.intBitsToFloat((offset and 0xffffffffL).toInt())
        if (cancel) {
            motionEvent = MotionEvent.obtain(motionEvent)
            motionEvent.action = MotionEvent.ACTION_CANCEL
        }
        motionEvent.offsetLocation(-x, -y)
        block.invoke(motionEvent)
        motionEvent.offsetLocation(x, y)
        if (cancel) motionEvent.recycle()
    }
}

/** Kind 17: hands the event to the filter's view. */
class IndexedCallback(@JvmField val kind: Int, @JvmField val filter: Any?) : ActionCallback {
    override fun invoke(value: Any?): Any? = when (kind) {
        17 -> (filter as InteropFilter).touch(value as MotionEvent)
        else -> throw IllegalArgumentException("IndexedCallback kind $kind")
    }
}

/**
 * Kind 9: hands the event to the filter's view; on a down event, the view's answer sets the
 * interop owner's (CatchRepository's) dispatch state in its dao2 slot.
 */
class IndexedBiCallback(@JvmField val kind: Int, @JvmField val owner: Any?, @JvmField val filter: Any?) : ActionCallback {
    override fun invoke(value: Any?): Any? = when (kind) {
        9 -> {
            val motionEvent = value as MotionEvent
            if (motionEvent.actionMasked == MotionEvent.ACTION_DOWN) {
                val handled = (filter as InteropFilter).touch(motionEvent)
                Slots.set(owner!!, "dao2", if (handled) DispatchState.Dispatching else DispatchState.NotDispatching)
            } else {
                (filter as InteropFilter).touch(motionEvent)
            }
            Unit
        }
        else -> throw IllegalArgumentException("IndexedBiCallback kind $kind")
    }
}
