/* Stand-in: arch-core's IO thread executor (ArchTaskExecutor.getIOThreadExecutor): a fixed pool of daemon threads. */
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class IoExecutor implements Executor {
    private final ExecutorService pool;

    public IoExecutor(int threads) {
        pool = Executors.newFixedThreadPool(threads, runnable -> {
            Thread thread = new Thread(runnable, "arch_disk_io");
            thread.setDaemon(true);
            return thread;
        });
    }

    @Override
    public void execute(Runnable command) {
        pool.execute(command);
    }
}
