/* Stand-in: library helpers under a merged name that first-commit files use: Kotlin's AutoCloseable.closeFinally and CoroutineContext.Element's default members, handing on to kotlin-stdlib. */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class ElementDelegates {
    public static void closeFinally(AutoCloseable closeable, Throwable cause) {
        kotlin.jdk7.AutoCloseableKt.closeFinally(closeable, cause);
    }

    public static CoroutineContext minusKeyOf(CoroutineContext.Element element, CoroutineContext.Key<?> key) {
        return CoroutineContext.Element.DefaultImpls.minusKey(element, key);
    }

    public static <E extends CoroutineContext.Element> E getOf(CoroutineContext.Element element, CoroutineContext.Key<E> key) {
        return CoroutineContext.Element.DefaultImpls.get(element, key);
    }

    public static CoroutineContext plusOf(CoroutineContext.Element element, CoroutineContext context) {
        return CoroutineContext.Element.DefaultImpls.plus(element, context);
    }
}
