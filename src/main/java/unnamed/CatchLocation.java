package unnamed;

/**
 * The spot type of a catch; value is what the API and the database carry. Only what the network
 * code reads so far: the app core's CatchLocation replaces this file.
 */
public enum CatchLocation {
    WILD("wild"),
    POND("pond"),
    SEA("sea");

    public final String value;

    CatchLocation(String value) {
        this.value = value;
    }
}
