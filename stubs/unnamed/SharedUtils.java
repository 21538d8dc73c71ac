/*
 * Stand-in: library helpers under a name that first-commit files use: kotlinx.serialization's
 * EMPTY_SERIALIZER_ARRAY, Room's getColumnIndex, Kotlin's Closeable.closeFinally (handing on to
 * kotlin-stdlib), Compose's mutableStateOf and collectAsState (handing on to Effects).
 */
package unnamed;

import java.io.Closeable;
import java.io.IOException;

import kotlin.io.CloseableKt;
import kotlinx.serialization.KSerializer;

public final class SharedUtils {
    public static final KSerializer[] EMPTY_SERIALIZERS = SerializerArrays.EMPTY;

    public static int columnIndex(SqlCursor cursor, String name) {
        return StatementColumns.indexOf(cursor, name);
    }

    public static void closeFinally(Closeable closeable, Throwable cause) throws IOException {
        CloseableKt.closeFinally(closeable, cause);
    }

    public static MutableStateBox stateOf(Object value) {
        return Effects.mutableStateOf(value);
    }

    public static MutableStateBox collectState(Object flow, Object composer) {
        return Effects.collectAsState(flow, null, composer);
    }

    /** KeyEvent.key: the key code in the upper 32 bits. */
    public static long keyOf(android.view.KeyEvent event) {
        return ((long) event.getKeyCode()) << 32;
    }

    /** The context's MonotonicFrameClock. */
    public static FrameClock frameClockOf(kotlin.coroutines.CoroutineContext context) {
        return TimedFrameClock.INSTANCE;
    }
}
