/* Stand-in: the function type (E) -> Boolean that PersistentListBase's filter takes. */
package unnamed;

import kotlin.jvm.functions.Function1;

public interface ElementPredicate extends Function1<Object, Boolean> {
}
