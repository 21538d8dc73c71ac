/* Stand-in: the annotation that kotlinx.serialization's plugin puts on a generated $serializer. */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface GeneratedSerializerMarker {
}
