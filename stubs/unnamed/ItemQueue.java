/* Stand-in: OkHttp's TaskQueue, under a name that first-commit files use; TimedItem (OkHttp's Task) names its queue. */
package unnamed;

public final class ItemQueue {
}
