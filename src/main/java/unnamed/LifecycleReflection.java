/*
 * Decides for each observer class whether lifecycle callbacks go through reflection (type 1) or
 * generated adapters (type 2). The answer is cached in callbackTypeCache, and adapter data in
 * callbackInfoCache. resolveCallbackType first looks for a generated adapter class named after the
 * observer. Failing that, it scans for OnLifecycleEvent methods, then recurses into
 * LifecycleObserver superclasses and interfaces and merges their adapter lists.
 */
package unnamed;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

public abstract class LifecycleReflection {
    public static final HashMap callbackTypeCache = new HashMap();
    public static final HashMap callbackInfoCache = new HashMap();

    public static void instantiateAdapter(Constructor constructor, LifecycleObserver lifecycleObserver) {
        try {
            constructor.newInstance(lifecycleObserver).getClass();
            throw new ClassCastException();
        } catch (IllegalAccessException e) {
            throw new RuntimeException((Throwable) e);
        } catch (InstantiationException e2) {
            throw new RuntimeException((Throwable) e2);
        } catch (InvocationTargetException e3) {
            throw new RuntimeException((Throwable) e3);
        }
    }

    // Returns 1 for reflective callbacks, 2 when generated adapters are available.
    public static int resolveCallbackType(Class cls) {
        HashMap map = callbackTypeCache;
        Integer num = (Integer) map.get(cls);
        if (num != null) {
            return num.intValue();
        }
        int callbackType = 1;
        // Anonymous and local classes have no canonical name, so they skip every lookup and are
        // cached as type 1.
        if (cls.getCanonicalName() != null) {
            List adapters = null;
            Constructor declaredConstructor;
            try {
                Package pkg = cls.getPackage();
                String canonicalName = cls.getCanonicalName();
                String name = pkg != null ? pkg.getName() : "";
                if (name.length() != 0) {
                    // Strips the package prefix and its dot. For example, a.b.Outer.Inner becomes
                    // Outer.Inner, then Outer_Inner_LifecycleAdapter, which is looked up in
                    // package a.b.
                    canonicalName = canonicalName.substring(name.length() + 1);
                }
                String adapterName = StringUtils.replace(canonicalName, ".", "_").concat("_LifecycleAdapter");
                // A missing adapter class only means no generated adapter. An adapter class
                // without a constructor taking the observer class is an error.
                declaredConstructor = Class.forName(name.length() != 0 ? name + "." + adapterName : adapterName).getDeclaredConstructor(cls);
                // Made accessible so a non-public adapter constructor can be invoked later.
                if (!declaredConstructor.isAccessible()) {
                    declaredConstructor.setAccessible(true);
                }
            } catch (ClassNotFoundException unused) {
                declaredConstructor = null;
            } catch (NoSuchMethodException e) {
                throw new RuntimeException((Throwable) e);
            }
            HashMap map2 = callbackInfoCache;
            if (declaredConstructor == null) {
                CallbackInfoRegistry registry = CallbackInfoRegistry.INSTANCE;
                HashMap lifecycleMethodFlags = registry.lifecycleMethodFlags;
                Boolean cachedFlag = (Boolean) lifecycleMethodFlags.get(cls);
                boolean hasLifecycleMethods;
                // Only a false result is stored in lifecycleMethodFlags here; the true case is
                // handed to createInfo.
                if (cachedFlag == null) {
                    Method[] declaredMethods;
                    try {
                        declaredMethods = cls.getDeclaredMethods();
                    } catch (NoClassDefFoundError e) {
                        throw new IllegalArgumentException("The observer class has some methods that use newer APIs which are not available in the current OS version. Lifecycles cannot access even other methods so you should make sure that your observer classes only access framework classes that are available in your min API level OR use lifecycle:compiler annotation processor.",
                                e);
                    }
                    hasLifecycleMethods = false;
                    // The first annotated method is enough: createInfo receives all declared
                    // methods, and the class stays type 1.
                    for (Method method : declaredMethods) {
                        if (method.getAnnotation(OnLifecycleEvent.class) != null) {
                            registry.createInfo(cls, declaredMethods);
                            hasLifecycleMethods = true;
                            break;
                        }
                    }
                    if (!hasLifecycleMethods) {
                        lifecycleMethodFlags.put(cls, Boolean.FALSE);
                    }
                } else {
                    hasLifecycleMethods = cachedFlag;
                }
                // Without annotated methods, the supertypes decide. Any reflective
                // LifecycleObserver supertype forces type 1 on this class; otherwise the adapter
                // lists of all observer supertypes are concatenated.
                if (!hasLifecycleMethods) {
                    Class superclass = cls.getSuperclass();
                    if (superclass != null && LifecycleObserver.class.isAssignableFrom(superclass)) {
                        if (resolveCallbackType(superclass) == 1) {
                            map.put(cls, Integer.valueOf(callbackType));
                            return callbackType;
                        }
                        Object value = map2.get(superclass);
                        // The superclass has just resolved to type 2, so it has an entry. That
                        // entry is copied so that the interface additions below do not change its
                        // cached list.
                        adapters = new ArrayList((Collection) value);
                    }
                    ArrayIterator interfaces = ModifierBuilders.iterator(cls.getInterfaces());
                    while (interfaces.hasNext()) {
                        Class cls2 = (Class) interfaces.next();
                        if (cls2 != null && LifecycleObserver.class.isAssignableFrom(cls2)) {
                            if (resolveCallbackType(cls2) == 1) {
                                map.put(cls, Integer.valueOf(callbackType));
                                return callbackType;
                            }
                            if (adapters == null) {
                                adapters = new ArrayList();
                            }
                            Object value2 = map2.get(cls2);
                            adapters.addAll((Collection) value2);
                        }
                    }
                    // If no supertype is an observer, adapters stays null, and the class remains
                    // type 1 with no info entry.
                    if (adapters != null) {
                        map2.put(cls, adapters);
                        callbackType = 2;
                    }
                }
            } else {
                // Stores what ImageDefaults.fromConstructor builds from the adapter constructor as
                // this class's adapter data.
                map2.put(cls, ImageDefaults.fromConstructor(declaredConstructor));
                callbackType = 2;
            }
        }
        // Caching here and before each early return means every class is resolved only once.
        map.put(cls, Integer.valueOf(callbackType));
        return callbackType;
    }
}
