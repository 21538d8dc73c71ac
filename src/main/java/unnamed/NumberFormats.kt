package unnamed

/** A length and a weight as the app shows them: one decimal, no trailing ".0". */
object NumberFormats {
    @JvmStatic fun formatLength(cm: Double): String = String.format(java.util.Locale.ROOT, "%.1f", cm).removeSuffix(".0") + " cm"
    @JvmStatic fun formatWeight(grams: Double): String = WeightText.format(grams)
}
