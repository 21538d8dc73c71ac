/*
 * Stand-in: the supertype the minifier gave AppStateHolder (whose roles are library holders such as
 * androidx.startup's AppInitializer), and a holder whose value SwitchFunction 11 reads.
 */
package unnamed;

public abstract class ValueHolder {
    public Object value;
}
