/*
 * Mutable measurement state for one ServiceHost; constraints start as BoundsMath.create(0, 0, 0,
 * 0, 15), scale starts at 0 and layoutResult at null.
 */
package unnamed;

public final class MeasureState {
    public float scale;
    public DelegatingProvider layoutResult;
    public final ServiceHost owner;
    public long constraints;

    public MeasureState(ServiceHost serviceHost) {
        this.owner = serviceHost;
        this.constraints = BoundsMath.create(0, 0, 0, 0, 15);
    }
}
