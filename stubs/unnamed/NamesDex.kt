/* Stand-in: library names the dex area's files use (Kotlin data-class hash steps under the name `primitives`). */
package unnamed

object primitives {
    @JvmStatic fun hashStep(accumulated: Int, multiplier: Int, value: Boolean) = HashUtils.mixString(accumulated, multiplier, value)
}
