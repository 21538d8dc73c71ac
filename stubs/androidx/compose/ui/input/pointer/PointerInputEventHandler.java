/*
 * Stand-in for Compose UI's PointerInputEventHandler (suspend PointerInputScope.() -> Unit) in its
 * compiled form: the scope and the continuation.
 */
package androidx.compose.ui.input.pointer;

import kotlin.coroutines.Continuation;

public interface PointerInputEventHandler {
    Object invoke(Object scope, Continuation<? super kotlin.Unit> continuation);
}
