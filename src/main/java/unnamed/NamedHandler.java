/*
 * Contract for an object that reports a label and accepts change listeners.
 */
package unnamed;

public interface NamedHandler {
    String getLabel();

    void addListener(ChangeListener listener);
}
