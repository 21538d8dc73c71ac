/* Stand-in: Kotlin's Continuation under the name FetchContinuation and SyncContinuation use (see StateHolder2). */
package unnamed;

public interface CoroutineStep extends StateHolder2 {
}
