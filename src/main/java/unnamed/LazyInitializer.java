/*
 * Merged lambda class of the app, one variant per int. Variant 10 makes the serializer of
 * LeaderboardListResponse.items, a list of LeaderboardItemDto.
 */
package unnamed;

import com.belvobex.app.data.leaderboard.LeaderboardItemDto;
import kotlin.jvm.functions.Function0;

public final class LazyInitializer implements Function0<Object> {
    private final int variant;

    public LazyInitializer(int variant) {
        this.variant = variant;
    }

    @Override
    public Object invoke() {
        switch (variant) {
            case 10:
                return new ListCodec(LeaderboardItemDto.$serializer.INSTANCE);
            default:
                throw new IllegalStateException("LazyInitializer variant " + variant);
        }
    }
}
