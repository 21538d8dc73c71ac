package unnamed;

/**
 * Adds access to a StateRegistry on top of LifecycleHolder.
 */
public interface SavedStateOwner extends LifecycleHolder {
    StateRegistry getSavedStateRegistry();
}
