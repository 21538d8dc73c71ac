/*
 * Merged lambda class of the app, one variant per int. Variant 26 makes the serializer of
 * IdentifyResponse.candidates, a list of IdentifyCandidateDto.
 */
package unnamed;

import com.belvobex.app.net.IdentifyCandidateDto;
import kotlin.jvm.functions.Function0;

public final class CandidateListSerializerFactory implements Function0<Object> {
    private final int variant;

    public CandidateListSerializerFactory(int variant) {
        this.variant = variant;
    }

    @Override
    public Object invoke() {
        switch (variant) {
            case 26:
                return new ListCodec(IdentifyCandidateDto.$serializer.INSTANCE);
            default:
                throw new IllegalStateException("CandidateListSerializerFactory variant " + variant);
        }
    }
}
