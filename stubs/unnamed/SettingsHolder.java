/* Stand-in: Kotlin's Ref.ObjectRef (a mutable holder a lambda writes through), under a name that first-commit files use. */
package unnamed;

public final class SettingsHolder {
    public Object element;
    /** The same role under the name SuggestionSearch reads and writes. */
    public Object value;
}
