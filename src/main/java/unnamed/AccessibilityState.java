/*
 * Holds whether touch exploration and switch access are enabled, as observable values that both
 * start false. They change only when the system calls onAccessibilityServicesStateChanged, which
 * reads both states again from the AccessibilityManager.
 */
package unnamed;

import android.view.accessibility.AccessibilityManager;

public final class AccessibilityState implements AccessibilityManager.AccessibilityServicesStateChangeListener {
    public final MutableValue touchExplorationEnabled;
    public final MutableValue switchAccessEnabled;

    public AccessibilityState(AccessibilityChecks checks) {
        Boolean initial = Boolean.FALSE;
        this.touchExplorationEnabled = ComposeHelpers.mutableValueOf(initial);
        this.switchAccessEnabled = ComposeHelpers.mutableValueOf(initial);
    }

    public final void onAccessibilityServicesStateChanged(AccessibilityManager accessibilityManager) {
        // Both values are refreshed on every callback, even if only one service changed, so
        // readers always see the latest state of each.
        boolean touchExploration = AccessibilityChecks.touchExplorationEnabled(accessibilityManager);
        this.touchExplorationEnabled.setValue(touchExploration);
        boolean switchAccess = AccessibilityChecks.switchAccessEnabled(accessibilityManager);
        this.switchAccessEnabled.setValue(switchAccess);
    }
}
