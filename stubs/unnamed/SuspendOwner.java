/* Stand-in: a library type whose owner is not known, with the suspend function that SuspendingContinuation is the frame of. */
package unnamed;

public interface SuspendOwner {
    Object awaitLongs(long first, long second, Continuation2 continuation);
}
