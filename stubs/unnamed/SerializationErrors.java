/*
 * Stand-in for kotlinx.serialization's throwMissingFieldException: names the required elements whose
 * bits are set in the required mask but not in the seen mask, and throws. ResultUnwrapper,
 * RuntimeChecks and Compose hold the first commit's other names for it.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlinx.serialization.MissingFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;

public final class SerializationErrors {
    public static void throwMissingFieldException(int seen, int required, SerialDescriptor descriptor) {
        List<String> missing = new ArrayList<>();
        int absent = required & ~seen;
        for (int i = 0; i < 32; i++) {
            if ((absent & (1 << i)) != 0) {
                missing.add(descriptor.getElementName(i));
            }
        }
        throw new MissingFieldException(missing, descriptor.getSerialName());
    }

    public static void throwMissingFields(int seen, int required, SerialDescriptor descriptor) {
        throwMissingFieldException(seen, required, descriptor);
    }
}
