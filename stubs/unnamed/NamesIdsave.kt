/* Stand-in: kotlin-stdlib's String.isBlank and String.toDoubleOrNull under the names SaveUiState uses, handing on to kotlin-stdlib. */
package unnamed

object TextChecks {
    @JvmStatic fun isBlank(text: CharSequence): Boolean = text.isBlank()
}

object StringsJVM {
    @JvmStatic fun toDoubleOrNull(text: String): Double? = text.toDoubleOrNull()
}
