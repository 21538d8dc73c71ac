/* Stand-in: kotlinx.serialization's throwMissingFieldException and Kotlin's Result.throwOnFailure under a name that first-commit files use. */
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;

public final class ResultUnwrapper {
    public static void throwMissingFields(int seen, int required, SerialDescriptor descriptor) {
        SerializationErrors.throwMissingFieldException(seen, required, descriptor);
    }

    public static void throwOnFailure(Object result) {
        RuntimeChecks.throwOnFailure(result);
    }
}
