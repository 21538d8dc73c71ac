/* Stand-in: kotlinx.serialization's builtin serializers under the name AppPreferences uses (STRING: String.serializer()). */
package unnamed;

public final class Serializers {
    public static final StringSerializer STRING = StringSerializer.INSTANCE;
}
