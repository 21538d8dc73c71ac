/*
 * Mutable record of sort settings; position and the layout state's start and end indexes begin at
 * -1 rather than 0.
 */
package unnamed;

public final class SortState {
    public String label;
    public final LayoutState layoutState;
    public boolean enabled;
    public boolean ascending;
    public boolean hasPrimary;
    public boolean hasSecondary;
    public int position = -1;

    public SortState() {
        LayoutState layoutState = new LayoutState(0);
        layoutState.startIndex = -1;
        layoutState.endIndex = -1;
        this.layoutState = layoutState;
    }
}
