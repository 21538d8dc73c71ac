/*
 * Stand-in: androidx.lifecycle's ClassesInfoCache (which observer classes have OnLifecycleEvent
 * methods, and those methods), under a name that first-commit files use.
 */
package unnamed;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;

public final class CallbackInfoRegistry {
    public static final CallbackInfoRegistry INSTANCE = new CallbackInfoRegistry();
    public final HashMap lifecycleMethodFlags = new HashMap();
    public final HashMap callbackMap = new HashMap();

    public ArrayList createInfo(Class cls, Method[] declaredMethods) {
        ArrayList handlers = new ArrayList();
        // Unlike androidx.lifecycle's ClassesInfoCache, only cls's own methods count here: no
        // superclass or interface handlers, and no parameter-type or event checks.
        for (Method method : declaredMethods) {
            if (method.getAnnotation(OnLifecycleEvent.class) == null) {
                continue;
            }
            if (method.getParameterTypes().length > 2) {
                throw new IllegalArgumentException("cannot have more than 2 params");
            }
            method.setAccessible(true);
            handlers.add(method);
        }
        callbackMap.put(cls, handlers);
        lifecycleMethodFlags.put(cls, Boolean.valueOf(!handlers.isEmpty()));
        return handlers;
    }
}
