/*
 * ClickableSpan that keeps the LinkTarget passed to its constructor; onClick only touches that
 * target and takes no other action.
 */
package unnamed;

import android.text.style.ClickableSpan;
import android.view.View;

public final class ClickableLinkSpan extends ClickableSpan {
    public final LinkTarget target;

    public ClickableLinkSpan(LinkTarget target) {
        this.target = target;
    }

    @Override
    public void onClick(View widget) {
        target.getClass();
    }
}
