/* Stand-in: a library type whose owner is not known; first-commit files only name it (OwnerContinuation keeps one across a suspension). */
package unnamed;

public interface ByteWriter {
}
