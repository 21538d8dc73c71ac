/*
 * Stand-in: Kotlin's FunctionReferenceImpl (a bound function reference) with its arguments in the order
 * first-commit files pass them; built on CallableReference so that subclasses can be FunctionN.
 */
package unnamed;

import kotlin.jvm.internal.CallableReference;
import kotlin.reflect.KCallable;

public abstract class BoundReference extends CallableReference {
    public final int arity;

    public BoundReference(int arity, int flags, Class owner, Object receiver, String name, String signature) {
        super(receiver, owner, name, signature, (flags & 1) == 1);
        this.arity = arity;
    }

    @Override
    protected KCallable computeReflected() {
        return this;
    }
}
