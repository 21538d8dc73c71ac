/* Stand-in: library helpers under a merged name that first-commit files use; here only Kotlin's AutoCloseable.closeFinally, handing on to kotlin-stdlib. */
package unnamed;

public final class ElementDelegates {
    public static void closeFinally(AutoCloseable closeable, Throwable cause) {
        kotlin.jdk7.AutoCloseableKt.closeFinally(closeable, cause);
    }
}
