/*
 * Stand-in for Compose animation-core's VectorizedAnimationSpec (VectorizedAnimation, which
 * CatchRepository's VectorizedFloatAnimationSpec role implements), AnimationVector (Vector),
 * FloatAnimationSpec (PropertiesService), Animations (EvaluatorList: the float spec per vector
 * element) and the lambda class IndexedFunction (kind 20: the same spec for every element).
 */
package unnamed

/** An animation vector of floats. */
class Vector(size: Int) {
    @JvmField val values = FloatArray(size)

    fun newVector(): Vector = Vector(values.size)

    fun size(): Int = values.size

    fun get(index: Int): Float = values[index]

    fun set(value: Float, index: Int) {
        values[index] = value
    }
}

interface VectorizedAnimation {
    fun getValueFromNanos(playTimeNanos: Long, initialValue: Vector, targetValue: Vector, initialVelocity: Vector): Vector

    fun getVelocityFromNanos(playTimeNanos: Long, initialValue: Vector, targetValue: Vector, initialVelocity: Vector): Vector

    fun getDurationNanos(initialValue: Vector, targetValue: Vector, initialVelocity: Vector): Long

    fun getEndVelocity(initialValue: Vector, targetValue: Vector, initialVelocity: Vector): Vector
}

interface PropertiesService {
    fun getValueFromNanos(playTimeNanos: Long, initialValue: Float, targetValue: Float, initialVelocity: Float): Float

    fun getVelocityFromNanos(playTimeNanos: Long, initialValue: Float, targetValue: Float, initialVelocity: Float): Float

    fun getDurationNanos(initialValue: Float, targetValue: Float, initialVelocity: Float): Long

    fun getEndVelocity(initialValue: Float, targetValue: Float, initialVelocity: Float): Float
}

interface EvaluatorList {
    fun get(index: Int): PropertiesService
}

class IndexedFunction(@JvmField val kind: Int, @JvmField val captured: Any?) : EvaluatorList {
    override fun get(index: Int): PropertiesService = when (kind) {
        20 -> captured as PropertiesService
        else -> throw IllegalArgumentException("IndexedFunction kind $kind")
    }
}
