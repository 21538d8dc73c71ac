/* Stand-in: a library queue type whose owner is not known; SessionState makes one and no file calls it. */
package unnamed;

public final class PendingQueue {
}
