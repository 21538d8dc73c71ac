/* Stand-in: the source FetchOps.fetch waits on (a suspend read of up to byteCount, compiled form). */
package unnamed;

public interface FetchSource {
    Object fetch(long byteCount, CoroutineStep continuation);
}
