/*
 * Stand-in: Kotlin's read-only AbstractList (List by get and size; changing operations throw) under
 * a name that first-commit files use. The int is the variant of the merged class; callers pass 0.
 */
package unnamed;

import java.util.AbstractList;

public abstract class ReadOnlyListBase extends AbstractList {
    public ReadOnlyListBase(int variant) {
    }
}
