/*
 * Immutable pair of a key and a transition with value equality: keys compare by
 * ModularMath.isEqual, transitions by identity.
 */
package unnamed;

public final class FadeInFadeOutItem {
    public final Object key;
    public final Transition transition;

    /**
     * The constructor accepts only a Key, though the field is typed Object.
     */
    public FadeInFadeOutItem(Key key, Transition transition) {
        this.key = key;
        this.transition = transition;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o instanceof FadeInFadeOutItem) {
            FadeInFadeOutItem fadeItem = (FadeInFadeOutItem) o;
            if (!ModularMath.isEqual(this.key, fadeItem.key)) {
                return false;
            }
            if (this.transition != fadeItem.transition) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Transition hash plus 31 times the key hash, with a null key counting 0; a null
        // transition throws here.
        return this.transition.hashCode() + (this.key == null ? 0 : this.key.hashCode()) * 31;
    }

    @Override
    public final String toString() {
        return "FadeInFadeOutAnimationItem(key=" + this.key + ", transition=" + this.transition + ')';
    }
}
