/* Stand-in: kotlinx.coroutines' withContext under a name that first-commit files use, handing on to kotlinx.coroutines. */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

public final class CoroutineBuilders {
    public static Object withContext(CoroutineContext context,
            Function2<? super CoroutineScope, ? super Continuation<Object>, ?> block, Continuation<Object> continuation) {
        return BuildersKt.withContext(context, block, continuation);
    }
}
