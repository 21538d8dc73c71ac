package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.serialization.json.JsonBuilder;

/**
 * The network code's Json builder lambdas, { ignoreUnknownKeys = true }: variants 19 (error
 * replies) and 20 (device login) in ApiClient, 27 in DeviceApiClient (as JsonOptions).
 */
public class JsonConfig implements Function1<JsonBuilder, Unit> {
    public final int variant;

    public JsonConfig(int variant) {
        this.variant = variant;
    }

    @Override
    public Unit invoke(JsonBuilder builder) {
        builder.setIgnoreUnknownKeys(true);
        return Unit.INSTANCE;
    }
}
