/*
 * Stateless serializable singleton, shared through INSTANCE.
 */
package unnamed;

import java.io.Serializable;

public final class EmptyHolder implements Serializable {
    public static final EmptyHolder INSTANCE = new EmptyHolder();
}
