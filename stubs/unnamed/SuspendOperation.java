/* Stand-in: a library type whose owner is not known, with the suspend function that ResumableContinuation is the frame of. */
package unnamed;

public interface SuspendOperation {
    Object execute(Object input, Continuation2 continuation);
}
