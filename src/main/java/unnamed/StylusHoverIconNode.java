/*
 * Hover-icon node that reacts only to pointer types 3 and 4, and hands a new icon to the holder
 * found through the delegate lookup.
 */
package unnamed;

public final class StylusHoverIconNode extends DelegatingNodeBase {
    @Override
    public final void setModifierLocalFocus(HoverIcon icon) {
        // A null lookup result leaves everything unchanged; a non-null holder is cast to
        // HoverIconModifier, so any other holder type fails with ClassCastException.
        HoverIconHolder holder = (HoverIconHolder) UiHelpers.delegate(this, PointerKeys.HoverIconKey);
        if (holder != null) {
            ((HoverIconModifier) holder).icon = icon;
        }
    }

    public StylusHoverIconNode(LayoutNodeBase node, NodeMeta meta) {
        super(node, meta);
    }

    @Override
    public final boolean isSupportedPointerType(int pointerType) {
        if (pointerType == 3) {
            return true;
        }
        return pointerType == 4;
    }

    @Override
    public final Object inspectableName() {
        return "androidx.compose.ui.input.pointer.StylusHoverIcon";
    }
}
