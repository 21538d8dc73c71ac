/*
 * Stand-in for kotlinx.serialization's UnknownFieldException: a serializer met an element index it
 * does not know. UnknownIndexException and UnknownFieldError are the first commit's other names.
 */
package unnamed;

import kotlinx.serialization.SerializationException;

public class UnknownFieldException extends SerializationException {
    public UnknownFieldException(int index) {
        super("An unknown field for index " + index);
    }
}
