/*
 * Singleton that validates a layout weight and chains it onto an owner as a DpSize flagged true.
 */
package unnamed;

public final class WeightModifierFactory implements ModifierStyle {
    public static final WeightModifierFactory INSTANCE = new WeightModifierFactory();

    @Override
    public final Owner withStyle(Owner ownerVar, float f, boolean z) {
        // Written as !(f > 0) so that NaN, zero and negatives all fail; infinity is then capped at
        // Float.MAX_VALUE.
        if (!(f > 0.0d)) {
            Checks.fail("invalid weight; must be greater than zero");
        }
        if (f > Float.MAX_VALUE) {
            f = Float.MAX_VALUE;
        }
        return ownerVar.then(new DpSize(f, true));
    }
}
