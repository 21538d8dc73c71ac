/* Stand-in: kotlinx.serialization's throwMissingFieldException under a name that first-commit files use. */
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;

public final class RuntimeChecks {
    public static void throwMissingFields(int seen, int required, SerialDescriptor descriptor) {
        SerializationErrors.throwMissingFieldException(seen, required, descriptor);
    }
}
