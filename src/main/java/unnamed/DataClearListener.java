/* Told by CatchRepository.clearAllData once the catches, the queue and the photos are gone. */
package unnamed;

public interface DataClearListener {
    void onDataCleared();
}
