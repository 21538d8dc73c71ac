/*
 * Suspends while every item of the source stream is forwarded into the target through a
 * StreamCollector, whose mode depends only on variant.
 */
package unnamed

/**
 * Collects [source] into [target]. Variant 0 uses collector mode 1, any other variant mode 3.
 */
class DispatchCoroutine(
    val source: EventStream,
    val target: StreamTarget,
    val variant: Int,
) {
    suspend fun invoke(scope: LaunchScope) {
        when (variant) {
            0 -> source.collect(StreamCollector(target, 1))
            else -> source.collect(StreamCollector(target, 3))
        }
    }
}
