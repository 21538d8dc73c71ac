/*
 * Two-argument predicate that is true only when both ExitState arguments are PostExit and the
 * guard owner's machine has shouldLoadContent false; every other combination gives false.
 */
package unnamed;

public final class PostExitGuard extends Lambda implements Invocable {
    public final GuardOwner guardOwner;

    public PostExitGuard(GuardOwner guardOwner) {
        super(2);
        this.guardOwner = guardOwner;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ExitState exitState = (ExitState) obj;
        ExitState exitState2 = (ExitState) obj2;
        ExitState postExit = ExitState.PostExit;
        return Boolean.valueOf(exitState == postExit && exitState2 == postExit && !this.guardOwner.machine.shouldLoadContent);
    }
}
