/*
 * Stand-in: the first commit's names for small Compose UI/foundation/material3 helpers used by
 * library files now in the build (hash steps of data classes, Dp/Offset formatting, text toolbar
 * intents, accessibility checks, invalid-argument reports).
 */
package unnamed

import android.accessibilityservice.AccessibilityServiceInfo
import android.app.PendingIntent
import android.view.accessibility.AccessibilityManager

object HashHelpers {
    @JvmStatic fun spacedLocal(m: Any?, h: Float, composer: Any?, key: Any?) = Ui.spacerThenConsume(m, h, composer, key)
    /** A data class hash step: (accumulated + hash of value) times the multiplier. */
    @JvmStatic fun mixFloat(value: Float, accumulated: Int, multiplier: Int) = (accumulated + value.hashCode()) * multiplier
    @JvmStatic fun mixInt(value: Int, accumulated: Int, multiplier: Int) = (accumulated + value) * multiplier
}

/** Dp.toString's number: one decimal. */
object DimensionFormat { @JvmStatic fun format(dp: Float): String = if (dp.isNaN()) "Dp.Unspecified" else "$dp.dp" }

/** Offset.toString's numbers: one decimal place. */
object GeometryUtils {
    /** IntSize.toSize: the packed ints as packed floats. */
    @JvmStatic fun toSize(size: Long): Long = FloatPacking.pack((size shr 32).toInt().toFloat(), size.toInt().toFloat())
    @JvmStatic fun formatDecimal(value: Float): String {
        val scaled = Math.round(value * 10f) / 10f
        return if (scaled == scaled.toInt().toFloat()) "${scaled.toInt()}.0" else scaled.toString()
    }
}
object TextJoin { @JvmStatic fun join(a: Any?, b: Any?, c: Any?, d: Any?, e: Any?) = "$a$b$c$d$e" }

/** Material3's accessibility checks (touch exploration, switch access). */
open class AccessibilityChecks {
    companion object {
        @JvmStatic fun touchExplorationEnabled(am: AccessibilityManager): Boolean = am.isTouchExplorationEnabled
        @JvmStatic fun switchAccessEnabled(am: AccessibilityManager): Boolean =
            am.getEnabledAccessibilityServiceList(AccessibilityServiceInfo.FEEDBACK_GENERIC).any { it.settingsActivityName?.contains("SwitchAccess") == true }
    }
}

/** Compose text's error reports under this name. */
object CoroutineLog {
    @JvmStatic fun warn(message: String) { android.util.Log.w("Compose", message) }
}

/** Compose text's InlineTextContent placeholder type. */
interface Placeholder
