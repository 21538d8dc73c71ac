/*
 * Temporary stand-in for the first commit's unnamed/FishingUiUtils.java, which does not compile yet
 * (see left-out.txt): only its kotlinx.serialization member wrapNullable, as that file writes it.
 * Delete this file when that file comes into the build.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class FishingUiUtils {
    public static final KSerializer wrapNullable(KSerializer serializer) {
        if (serializer.getDescriptor().h()) {
            return serializer;
        }
        return new xq1(serializer);
    }
}
