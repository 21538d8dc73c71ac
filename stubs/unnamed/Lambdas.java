/*
 * Stand-in helper: calls a function object by arity with plain Java instanceof checks. Kotlin's own
 * function-type casts and checks count one arity per object, and the composable lambda (ComposableLambdaImpl) has
 * several; the stand-in's Kotlin code calls lambdas through here.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

public final class Lambdas {
    private Lambdas() {}

    public static boolean has(Object f, int arity) {
        if (f instanceof ComposableLambdaImpl) return ((ComposableLambdaImpl) f).takes(arity);
        switch (arity) {
            case 0: return f instanceof Function0;
            case 1: return f instanceof Function1;
            case 2: return f instanceof Function2;
            case 3: return f instanceof Function3;
            default: return f instanceof Function4;
        }
    }

    /** Calls f with the arguments if it takes that many, else answers null. */
    public static Object callIf(Object f, int arity, Object... args) {
        if (f == null || !has(f, arity)) return null;
        switch (arity) {
            case 0: return call(f);
            case 1: return call(f, args[0]);
            case 2: return call(f, args[0], args[1]);
            case 3: return call(f, args[0], args[1], args[2]);
            default: return call(f, args[0], args[1], args[2], args[3]);
        }
    }

    @SuppressWarnings("unchecked")
    public static Object call(Object f) { return ((Function0<Object>) f).invoke(); }

    @SuppressWarnings("unchecked")
    public static Object call(Object f, Object a) { return ((Function1<Object, Object>) f).invoke(a); }

    @SuppressWarnings("unchecked")
    public static Object call(Object f, Object a, Object b) { return ((Function2<Object, Object, Object>) f).invoke(a, b); }

    @SuppressWarnings("unchecked")
    public static Object call(Object f, Object a, Object b, Object c) { return ((Function3<Object, Object, Object, Object>) f).invoke(a, b, c); }

    @SuppressWarnings("unchecked")
    public static Object call(Object f, Object a, Object b, Object c, Object d) {
        return ((Function4<Object, Object, Object, Object, Object>) f).invoke(a, b, c, d);
    }
}
