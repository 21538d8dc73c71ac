/*
 * Applies edge-to-edge system bar styling to a window. Content is laid out behind the bars, both
 * bars become transparent, and the icon appearance of each bar follows its dark flag through a
 * version-specific insets controller.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import java.util.List;

public final class StatusBarStyler extends BaseStyler {
    @Override
    public void applyStyle(RangedFunction statusBarStyle, RangedFunction navigationBarStyle, Window window, View rootView, boolean statusBarDark, boolean navigationBarDark) {
        // The getClass calls only force a NullPointerException on null arguments; the two style
        // functions are not used further.
        statusBarStyle.getClass();
        navigationBarStyle.getClass();
        window.getClass();
        rootView.getClass();
        WindowUtils.setDecorFitsSystemWindows(window, false);
        window.setStatusBarColor(0);
        window.setNavigationBarColor(0);
        // Only a ViewGroup root is scanned. The loop stops at the first child whose tag is a
        // four-element List starting with a StyleTag.
        ViewGroup viewGroup = rootView instanceof ViewGroup ? (ViewGroup) rootView : null;
        if (viewGroup != null) {
            int i = 0;
            while (true) {
                if (!(i < viewGroup.getChildCount())) {
                    break;
                }
                int i2 = i + 1;
                View at = viewGroup.getChildAt(i);
                if (at == null) {
                    throw new IndexOutOfBoundsException();
                }
                Object tag = at.getTag();
                if (tag instanceof List) {
                    List list = (List) tag;
                    if (list.size() == 4 && (list.get(0) instanceof StyleTag)) {
                        // the stored entries are only traversed
                        for (Object entry : (Iterable) tag) {}
                        break;
                    }
                }
                i = i2;
            }
        }
        WindowHelper.enableEdgeToEdge(window);
        // The controller follows the SDK level: one variant for 35 and up, one for 30 to 34, and
        // the API 23 variant below 30. SDK 33, for example, gets InsetsControllerApi30.
        InsetsController insetsControllerApi23 = Build.VERSION.SDK_INT >= 35 ? new InsetsControllerApi35(window) : Build.VERSION.SDK_INT >= 30 ? new InsetsControllerApi30(window) : new InsetsControllerApi23(window);
        // Light bar appearance is requested exactly when the matching dark flag is false.
        insetsControllerApi23.setLightStatusBars(!statusBarDark);
        insetsControllerApi23.setLightNavigationBars(!navigationBarDark);
    }
}
