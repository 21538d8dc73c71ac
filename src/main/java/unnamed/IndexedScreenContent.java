/*
 * Route content built from the nav controller alone; variant 1 is the legal document screen
 * (route legal/{doc}): ProfileScreens.LegalScreen with the doc argument; back pops the route.
 */
package unnamed;

import kotlin.jvm.functions.Function4;

public final class IndexedScreenContent implements Function4<Object, Object, Object, Object, Object> {
    public final int variant;
    public final AppNavController navController;

    public IndexedScreenContent(int variant, AppNavController navController) {
        this.variant = variant;
        this.navController = navController;
    }

    @Override
    public final Object invoke(Object scope, Object entry, Object composer, Object changed) {
        if (variant == 1) {
            String doc = ((NavBackStackEntry) entry).arguments.getString("doc");
            ProfileScreens.LegalScreen(doc, new Content() {
                @Override
                public Object invoke() {
                    return navController.popBackStack();
                }
            }, composer, 0);
        }
        return EmptyValue.INSTANCE;
    }
}
