/*
 * Stand-in: library helpers under a name that first-commit files use: kotlinx.serialization's
 * throwMissingFieldException and Kotlin's Result.throwOnFailure (handing on to kotlin-stdlib).
 */
package unnamed;

import kotlin.ResultKt;
import kotlinx.serialization.descriptors.SerialDescriptor;

public final class RuntimeChecks {
    public static void throwMissingFields(int seen, int required, SerialDescriptor descriptor) {
        SerializationErrors.throwMissingFieldException(seen, required, descriptor);
    }

    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
