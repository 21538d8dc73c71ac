/* Stand-in: kotlinx.coroutines' CoroutineExceptionHandler under a name that first-commit files use. */
package unnamed;

import kotlinx.coroutines.CoroutineExceptionHandler;

public interface ExceptionHandlerElement extends CoroutineExceptionHandler {
}
