/*
 * The state of a queued identification; stored as its name.
 */
package unnamed;

public enum PendingIdentifyStatus {
    PENDING,
    FAILED
}
