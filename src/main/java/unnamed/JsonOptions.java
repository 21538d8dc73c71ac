package unnamed;

/** JsonConfig under the name DeviceApiClient uses. */
public final class JsonOptions extends JsonConfig {
    public JsonOptions(int variant) {
        super(variant);
    }
}
