/*
 * Stand-in: OkHttp's TaskQueue, under a name that first-commit files use: runs its TimedItems (OkHttp's
 * Task) one at a time on its own daemon thread, again after the delay that runOnce returns, until -1.
 */
package unnamed;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class ItemQueue {
    private final ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor(runnable -> {
        Thread thread = new Thread(runnable, "ItemQueue");
        thread.setDaemon(true);
        return thread;
    });

    public void schedule(TimedItem task, long delayNanos) {
        task.owner = this;
        task.lastUpdated = System.nanoTime() + delayNanos;
        executor.schedule(() -> {
            long next = task.computeDuration();
            if (next != -1L) {
                schedule(task, next);
            }
        }, delayNanos, TimeUnit.NANOSECONDS);
    }
}
