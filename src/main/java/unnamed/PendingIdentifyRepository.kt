/* The pending-identify queue's store as CatchRepository.clearAllData reads it: its DAO. DelegatingProvider is it. */
package unnamed

interface PendingIdentifyRepository {
    val dao: Any?
}
