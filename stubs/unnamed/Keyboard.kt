/*
 * Stand-in for Compose UI's keyboard and focus pieces that InputMethodManagerImpl (AppStateHolder
 * kind 7) and KeyboardActionRunner (kind 8) use: SoftwareKeyboardControllerCompat (KeyboardCompat,
 * handing on to InputMethodManager), SoftwareKeyboardController (SoftKeyboard, SoftKeyboardImpl),
 * KeyboardActions (KeyActions) and FocusManager (FocusHandle, FocusHandleImpl: moves Android view
 * focus).
 */
package unnamed

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

class KeyboardCompat(@JvmField val view: View) {
    fun hide() {
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }
}

interface SoftKeyboard {
    fun hide()
}

open class SoftKeyboardImpl(@JvmField val compat: KeyboardCompat) : SoftKeyboard {
    override fun hide() = compat.hide()
}

/** KeyboardActions: the callbacks per IME action (none is read here). */
open class KeyActions

interface FocusHandle

open class FocusHandleImpl(@JvmField val root: View) : FocusHandle {
    /** Direction 1 is Next, 2 is Previous; true when another view took focus. */
    fun moveFocus(direction: Int, force: Boolean): Boolean {
        val focused = root.findFocus() ?: return false
        val next = focused.focusSearch(if (direction == 2) View.FOCUS_BACKWARD else View.FOCUS_FORWARD)
        return next != null && next !== focused && next.requestFocus()
    }
}
