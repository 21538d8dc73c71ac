/* Stand-in: a library type whose owner is not known, with the suspend function that ContinuationStep is the frame of. */
package unnamed;

public interface Resumer {
    Object continueWith(ContinuationStep continuation);
}
