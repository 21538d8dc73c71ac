/* Stand-in for kotlinx.serialization's MissingFieldException: required fields absent from the input. */
package kotlinx.serialization;

import java.util.List;

public class MissingFieldException extends SerializationException {
    /**
     * The library offers this list through getMissingFields(); this stub exposes a public field.
     */
    public final List<String> missingFields;

    public MissingFieldException(List<String> missingFields, String serialName) {
        super(missingFields.size() == 1
                ? "Field '" + missingFields.get(0) + "' is required for type with serial name '" + serialName + "', but it was missing"
                : "Fields " + missingFields + " are required for type with serial name '" + serialName + "', but they were missing");
        this.missingFields = missingFields;
    }
}
