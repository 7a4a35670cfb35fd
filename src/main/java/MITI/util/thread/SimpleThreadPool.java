/*
 * Runs tasks first in, first out on a fixed number of daemon threads. Each thread is named after
 * the pool and numbered.
 */
package MITI.util.thread;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * A fixed pool of daemon threads named after the pool, running tasks in the order they come.
 */
public class SimpleThreadPool extends ThreadPoolExecutor
{
    public SimpleThreadPool(final String name, int threads)
    {
        // Asking for zero or fewer threads still gives one thread. With core equal to maximum and
        // an unbounded queue, extra tasks wait in the queue.
        super(Math.max(1, threads), Math.max(1, threads), 60L, TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>(),
            new ThreadFactory()
            {
                private final AtomicInteger count = new AtomicInteger();

                @Override
                public Thread newThread(Runnable r)
                {
                    Thread t = new Thread(r, name + " " + count.incrementAndGet());
                    // Daemon threads do not keep the JVM alive once other threads end.
                    t.setDaemon(true);
                    return t;
                }
            });
    }
}
