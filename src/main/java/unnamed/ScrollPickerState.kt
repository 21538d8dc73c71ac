/*
 * Holds the state of a snapping picker: anchors mapping keys to positions, an offset that stays
 * NaN until set, and the selected and pending values. animateTo and scrollToKey run their drag
 * blocks through MutateBlock with the shared phaseQueue. Whether those blocks finish or are
 * cancelled, the selection then settles on the anchor the offset rests within half a pixel of.
 * snapOffset chooses the anchor a released drag should head for from its velocity and a distance
 * threshold.
 */
package unnamed

import kotlin.math.abs

class ScrollPickerState(
    initialValue: PickerValue,
    val animationSpec: DistanceThreshold,
    val lowerBoundProvider: ValueProvider,
    val snapSpec: SnapSettings,
    val pickerLock: UnaryFunction
) {

    /**
     * Both animateTo and scrollToKey pass this to MutateBlock along with their priority.
     */
    val phaseQueue: DragMutex = DragMutex()
    val stateHolder: DelegatingProvider = DelegatingProvider().apply {
        second = this@ScrollPickerState
        first = OffsetUpdater(this@ScrollPickerState)
    }
    val selectedValue: MutableValue = MutableValues.create(initialValue)
    val offsetAnimation: DerivedValue = DerivedValues.create(StateReader(this, 0))

    init {
        DerivedValues.create(StateReader(this, 1))
    }

    /**
     * requireOffset rejects the NaN start value, while clampOffset treats it as 0.
     */
    val offset: FloatCell = FloatCell(Float.NaN)

    init {
        IntCell(0)
        SnapshotMarker(SnapshotRegistry.current().id())
    }

    val velocity: FloatCell = FloatCell(0f)
    val pendingValue: MutableValue = MutableValues.create(null)
    val pickerStateValue: MutableValue = MutableValues.create(AnchorSet(emptyMap()))
    val scrollCallbacks: DragHandler = DragHandler(this)

    val pickerState: AnchorSet get() = pickerStateValue.getValue() as AnchorSet

    fun requireOffset(): Float {
        check(!offset.read().isNaN()) {
            "The offset was read before being initialized. Did you access the offset in a phase before layout, like effects or composition?"
        }
        return offset.read()
    }

    fun setSelected(value: Any?) {
        selectedValue.setValue(value)
    }

    fun setPending(value: Any?) {
        pendingValue.setValue(value)
    }

    fun clampOffset(delta: Float): Float {
        val initial = if (offset.read().isNaN()) 0f else offset.read()
        // The result stays between the lowest and highest anchor positions. For example, with
        // anchors at 0 and 300, an offset of 250 and a delta of 80 give 300.
        return (initial + delta).coerceIn(pickerState.minPosition(), pickerState.positions.values.maxOrNull() ?: Float.NaN)
    }

    /**
     * current is kept if it has no position or sits exactly at offset. A fling at least as fast as
     * the bound in the drag direction takes the nearest anchor that way. Otherwise animationSpec
     * turns the distance to that anchor into a threshold. For example, current at 0, next at 100
     * and a threshold of 50: offset 60 picks next, and offset 40 keeps current.
     */
    fun snapOffset(offset: Float, velocity: Float, current: Any?): Any? {
        val anchors = pickerState
        val init = anchors.positionOf(current)
        val bound = (lowerBoundProvider.invoke() as Number).toFloat()
        if (init != offset && !init.isNaN()) {
            if (init < offset) {
                if (velocity >= bound) {
                    return anchors.closestInDirection(offset, true)!!
                }
                val next = anchors.closestInDirection(offset, true)!!
                val animOffset = abs(abs((animationSpec.invoke(abs(anchors.positionOf(next) - init)) as Number).toFloat()) + init)
                if (!(offset < animOffset)) {
                    return next
                }
            } else {
                if (velocity <= -bound) {
                    return anchors.closestInDirection(offset, false)!!
                }
                val next = anchors.closestInDirection(offset, false)!!
                val animOffset = abs(init - abs((animationSpec.invoke(abs(init - anchors.positionOf(next))) as Number).toFloat()))
                if (if (offset < 0f) !(abs(offset) < animOffset) else !(offset > animOffset)) {
                    return next
                }
            }
        }
        return current
    }

    suspend fun animateTo(onPreStart: MutatePriority, onPreEnd: DragAction) {
        try {
            ScopeCalls.runScoped(MutateBlock(onPreStart, phaseQueue, DragBlock(this, onPreEnd, null, 0), null, 2))
        } finally {
            // Settle on the closest anchor once the offset is within half a pixel of it.
            val key = pickerState.closest(offset.read())
            if (key != null && abs(offset.read() - pickerState.positionOf(key)) <= 0.5f) {
                // pickerLock can refuse a key, which leaves the previous selection in place.
                if (pickerLock.invoke(key) as Boolean) {
                    setSelected(key)
                }
            }
        }
    }

    suspend fun scrollToKey(key: Any?, onPreStart: MutatePriority, onPreEnd: TargetDragAction) {
        // A key without an anchor is selected directly, with no scroll.
        if (!pickerState.positions.containsKey(key)) {
            setSelected(key)
            return
        }

        try {
            ScopeCalls.runScoped(MutateBlock(onPreStart, phaseQueue, TargetDragBlock(this, key, onPreEnd, null, 0), null, 2))
        } finally {
            // The pending value is cleared even on cancellation, so it never outlives this scroll.
            setPending(null)

            val closest = pickerState.closest(offset.read())
            if (closest != null && abs(offset.read() - pickerState.positionOf(closest)) <= 0.5f) {
                if (pickerLock.invoke(closest) as Boolean) {
                    setSelected(closest)
                }
            }
        }
    }
}
