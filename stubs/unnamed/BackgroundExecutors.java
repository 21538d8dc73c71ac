/* Stand-in: arch-core's shared IO executor. */
package unnamed;

public final class BackgroundExecutors {
    public static final IoExecutor IO = new IoExecutor(4);
}
