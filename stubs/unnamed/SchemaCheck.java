/* Stand-in: Room's RoomOpenDelegate.ValidationResult (the expected/found message, and whether the schema is valid). */
package unnamed;

public final class SchemaCheck {
    public final String expectedFoundMsg;
    public final boolean isValid;

    public SchemaCheck(String expectedFoundMsg, boolean isValid) {
        this.expectedFoundMsg = expectedFoundMsg;
        this.isValid = isValid;
    }
}
