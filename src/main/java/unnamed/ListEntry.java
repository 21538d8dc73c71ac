package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * List member that keeps its index and the list it belongs to; offsets and anchor points start
 * null until assigned.
 */
public final class ListEntry implements ListMember {
	public final int index;
	public final List items;
	public Float startOffset;
	public Float endOffset;
	public AnchorPoint startPoint;
	public AnchorPoint endPoint;

	public ListEntry(int index, ArrayList items) {
		this.index = index;
		this.items = items;
		this.startOffset = null;
		this.endOffset = null;
		this.startPoint = null;
		this.endPoint = null;
	}

	@Override
	public final boolean isInList() {
		// equals is not overridden, so contains succeeds only when this exact instance is in
		// items.
		return this.items.contains(this);
	}

}
