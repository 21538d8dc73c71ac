/* Stand-in: the cursor DataLoader.load waits on (next is a suspend call, compiled form). */
package unnamed;

public interface CursorState {
    Object next(StateHolder2 continuation);
}
