package unnamed;

/** ApiClient's companion object; it has no members. */
public final class ApiCompanion {
}
