/*
 * The navArgument builders of the routes' arguments that AppActionHandler does not set up: the
 * optional photo (identify 28, save 29) and paywall reason (25) query arguments are nullable
 * strings with no value by default; the path arguments (catch edit 22, species 23, collection 24,
 * share 26, legal doc 27) only get the string type.
 */
package unnamed;

public final class RouteArgSetup implements ActionCallback {
    public final int variant;

    public RouteArgSetup(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object obj) {
        ArgumentBuilder builder = (ArgumentBuilder) obj;
        builder.applyType();
        switch (variant) {
            case 25:
            case 28:
            case 29:
                builder.setNullable(true);
                break;
            default:
                break;
        }
        return VoidResult.INSTANCE;
    }
}
