/* Stand-in: OkHttp's Platform logging (log(message, level, throwable), level 5 is a warning), under a name that first-commit files use. */
package unnamed;

import java.util.logging.Level;
import java.util.logging.Logger;

public final class LogSink {
    public static final LogSink INSTANCE = new LogSink();
    private static final Logger logger = Logger.getLogger("okhttp3.OkHttpClient");

    public static void log(String message, int level, Throwable thrown) {
        logger.log(level == 5 ? Level.WARNING : Level.INFO, message, thrown);
    }
}
