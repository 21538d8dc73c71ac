/*
 * Stand-in: library factory functions under one name that first-commit files use: OkHttp's
 * String.toMediaType() and String.toRequestBody(MediaType), and kotlinx.serialization's
 * Json { } builder.
 */
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonBuilder;
import kotlinx.serialization.json.JsonKt;

public final class Factories {
    private static final Pattern MEDIA_TYPE = Pattern.compile("([a-zA-Z0-9-!#$%&'*+.^_`{|}~]+)/([a-zA-Z0-9-!#$%&'*+.^_`{|}~]+)\\s*(;.*)?");
    private static final Pattern CHARSET = Pattern.compile(";\\s*charset=\"?([^\";\\s]+)\"?", Pattern.CASE_INSENSITIVE);

    public static ContentType parseMediaType(String text) {
        if (!MEDIA_TYPE.matcher(text.trim()).matches()) {
            throw new IllegalArgumentException("No subtype found for: \"" + text + "\"");
        }
        return new ContentType(text.trim());
    }

    /**
     * Unlike OkHttp, a content type with no charset stays unchanged instead of gaining ";
     * charset=utf-8", and an unknown charset name throws rather than falling back to UTF-8.
     */
    public static HttpRequestBody createRequestBody(String content, ContentType contentType) {
        Charset charset = StandardCharsets.UTF_8;
        Matcher m = contentType == null ? null : CHARSET.matcher(contentType.value);
        if (m != null && m.find()) {
            charset = Charset.forName(m.group(1).toUpperCase(Locale.ROOT));
        }
        return new HttpRequestBody(content.getBytes(charset), contentType);
    }

    public static JsonCodecImpl createJson(Function1<? super JsonBuilder, Unit> builderAction) {
        return JsonKt.Json(Json.Default, builderAction);
    }
}
