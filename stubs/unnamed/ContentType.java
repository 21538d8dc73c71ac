/* Stand-in: OkHttp's MediaType, under a name that first-commit files use. */
package unnamed;

public final class ContentType {
    public final String value;

    ContentType(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return value;
    }
}
