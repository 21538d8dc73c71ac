/* Stand-in: a library type whose owner is not known, with the suspend function that OwnerContinuation is the frame of. */
package unnamed;

public interface PageSource {
    Object fetch(Object input, ContinuationBase continuation);
}
