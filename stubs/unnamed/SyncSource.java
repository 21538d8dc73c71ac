/* Stand-in: the source ProxyFactory.sync waits on (read is a suspend call, compiled form), and its target. */
package unnamed;

public interface SyncSource {
    SyncTarget target();

    Object read(CoroutineStep continuation);
}
