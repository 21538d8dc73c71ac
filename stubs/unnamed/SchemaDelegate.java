/* Stand-in: Room's RoomOpenDelegate under the name the open callback extends (see RoomOpenDelegate). */
package unnamed;

public abstract class SchemaDelegate extends RoomOpenDelegate {
    public SchemaDelegate(int version, String identityHash, String legacyIdentityHash) {
        super(version, identityHash, legacyIdentityHash);
    }
}
