package unnamed;

/** DeviceApiClient's companion object; it has no members. */
public final class DeviceApiCompanion {
}
