/* Stand-in: Kotlin's Continuation under the name ApiCallContinuation gives its completion. */
package unnamed;

import kotlin.coroutines.Continuation;

public interface Resumable extends Continuation<Object> {
}
