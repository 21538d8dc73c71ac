/*
 * The two small pickers whose inputs StateUpdateTask handles (cases 1, 19, 20). No first-commit screen
 * shows them, so only what those cases read and write is here.
 */
package unnamed

/** A value the selection picker stores (case 1). */
interface SelectionValue

class SelectionViewModel(initial: SelectionValue?) : ViewModel() {
    @JvmField val state = StateHolder(initial)
}

/** A kind of condition; choosing one resets the chosen item's dependants (case 19). */
interface ConditionType

/** An item offered for the current condition type (case 20). */
interface ConditionItem

data class ConditionsState(
    @JvmField val type: ConditionType? = null,
    @JvmField val loading: Boolean = false,
    @JvmField val item: ConditionItem? = null,
    @JvmField val confirmed: Boolean = false,
    @JvmField val result: Any? = null,
    @JvmField val error: Any? = null,
    @JvmField val saved: Boolean = false,
) {
    companion object {
        /** StateUpdateTask's copy: arguments by position, a set mask bit keeps the old value; bit 1 is never passed. */
        @JvmStatic
        fun copy(s: ConditionsState, type: ConditionType?, item: ConditionItem?, confirmed: Boolean, result: Any?, error: Any?, saved: Boolean, mask: Int) =
            ConditionsState(
                if (mask and 1 != 0) s.type else type, s.loading,
                if (mask and 4 != 0) s.item else item,
                if (mask and 8 != 0) s.confirmed else confirmed,
                if (mask and 16 != 0) s.result else result,
                if (mask and 32 != 0) s.error else error,
                if (mask and 64 != 0) s.saved else saved,
            )
    }
}

class ConditionsViewModel(@JvmField val availableItems: Collection<ConditionItem>) : ViewModel() {
    @JvmField val uiState = StateHolder(ConditionsState())
}
