/* Stand-in: OkHttp's HTTP/2 Settings (ten values, each present when its bit is set in mask), under the name that first-commit files use. */
package unnamed;

public final class Settings {
    public int mask;
    public final int[] values = new int[10];

    public Settings set(int id, int value) {
        if (id >= 0 && id < values.length) {
            mask |= 1 << id;
            values[id] = value;
        }
        return this;
    }

    public int initialWindowSize() {
        return (mask & (1 << 7)) != 0 ? values[7] : 65535;
    }
}
