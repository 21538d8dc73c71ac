/*
 * Menu click listener that sends the PendingIntent of its RemoteAction through
 * NodeUpdater.sendIntent whenever the menu item is clicked.
 */
package unnamed;

import android.app.RemoteAction;
import android.view.MenuItem;

public final class RemoteActionClickListener implements MenuItem.OnMenuItemClickListener {
    public final RemoteAction action;

    public RemoteActionClickListener(RemoteAction action) {
        this.action = action;
    }

    @Override // android.view.MenuItem.OnMenuItemClickListener
    public final boolean onMenuItemClick(MenuItem menuItem) {
        NodeUpdater.sendIntent(this.action.getActionIntent());
        // Returning true marks the click as handled, so the menu does no further processing for
        // this item.
        return true;
    }
}
