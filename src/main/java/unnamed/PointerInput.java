/*
 * Helpers that wrap a PointerInputEventHandler into a pointer-handling node or a keyed modifier
 * element. Also holds a shared pointer event whose change list is empty.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public abstract class PointerInput {
    public static final PointerEventData emptyEvent = new PointerEventData(EmptyLists.EMPTY, null);

    public static final PointerHandlerNode pointerInputNode(PointerInputEventHandler pointerInputEventHandler) {
        return new PointerHandlerNode(null, null, pointerInputEventHandler);
    }

    /**
     * The element is appended with then, so it follows whatever the given modifier already holds.
     * key is stored in the element next to the handler.
     */
    public static final UiModifier pointerInputKeyed(UiModifier modifier, Object key, PointerInputEventHandler pointerInputEventHandler) {
        return modifier.then(new PointerHandlerElement(key, null, pointerInputEventHandler, 6));
    }
}
