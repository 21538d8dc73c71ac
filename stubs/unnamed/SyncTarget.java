/* Stand-in: where ProxyFactory.sync puts the value it waited for. */
package unnamed;

public interface SyncTarget {
    void write(Object value);
}
