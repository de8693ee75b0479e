/*
 * Lazily created singleton holding two executors: an elastic pool for write tasks and a
 * single-thread executor for read tasks, which therefore run one after another. getInstance uses
 * double-checked locking on a volatile field. Both execute methods detect a shut-down executor,
 * drop the singleton, drain the old queue and resubmit those tasks plus the new one to a fresh
 * instance.
 */
package com.evvatro.nebulaapi.utils;

import com.evvatro.superapi.log.Logger;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * 通用上传线程池
 */
public final class ThreadPoolUtils {

    private static String TAG = "ThreadPoolUtils";

    private final ThreadPoolExecutor threadPool;
    private static volatile ThreadPoolUtils instance;

    private final ExecutorService singleThreadPool;

    private ThreadPoolUtils() {
        // The queue is unbounded, so the pool never starts threads beyond core size on its own;
        // the thread count grows only when executeWrite raises the core size.
        LinkedBlockingQueue blockingQueue = new LinkedBlockingQueue<Runnable>();
        threadPool = new ThreadPoolExecutor(5, 9,
                6, TimeUnit.SECONDS,
                blockingQueue);
        // Core threads also expire after six idle seconds, so an idle pool holds no threads.
        threadPool.allowCoreThreadTimeOut(true);
        singleThreadPool = Executors.newSingleThreadExecutor();
    }

    public static ThreadPoolUtils getInstance() {
        if (instance == null) {
            synchronized (ThreadPoolUtils.class) {
                if (instance == null) {
                    instance = new ThreadPoolUtils();
                }
            }
        }
        return instance;
    }

    /**
     * 在写线程池中执行，并按活跃线程数调整线程池大小
     */
    public void executeWrite(Runnable runnable) {
        synchronized (ThreadPoolUtils.class) {
            try {
                int corePoolSize = threadPool.getCorePoolSize();
                int activeCount = threadPool.getActiveCount();
                int maximumPoolSize = threadPool.getMaximumPoolSize();
                // When all core threads are busy, both sizes grow by 2 (5/9 becomes 7/11). When
                // fewer than half are active, both are halved (7/11 becomes 3/5). Max is raised
                // before core when growing, and core is lowered before max when shrinking, which
                // keeps core at or below max.
                if (activeCount >= corePoolSize && maximumPoolSize < Integer.MAX_VALUE) {
                    threadPool.setMaximumPoolSize(maximumPoolSize + 2);
                    threadPool.setCorePoolSize(corePoolSize + 2);
                } else if (activeCount < (corePoolSize / 2)) {
                    threadPool.setCorePoolSize(corePoolSize / 2);
                    threadPool.setMaximumPoolSize(maximumPoolSize / 2);
                }

                if (threadPool.isShutdown()) {
                    // Clearing instance first makes the getInstance calls below build a new
                    // object. Drained write tasks are resubmitted as writes and drained read tasks
                    // as reads.
                    instance=null;
                    List<Runnable> runnables = threadPool.shutdownNow();
                    List<Runnable> rr = singleThreadPool.shutdownNow();
                    if (runnables != null && runnables.size() > 0) {
                        for (Runnable r : runnables) {
                            getInstance().executeWrite(r);
                        }
                    }
                    if (rr != null && rr.size() > 0) {
                        for (Runnable r : rr) {
                            getInstance().executeRead(r);
                        }
                    }
                    getInstance().executeWrite(runnable);
                } else {
                    threadPool.execute(runnable);
                }
            } catch (Exception e) {
                Logger.t(TAG).e("写线程池 execute:" + e.getMessage());
            }
        }
    }

    /**
     * Unlike executeWrite, this method takes the class lock only when rebuilding the singleton.
     */
    public void executeRead(Runnable runnable) {
        try {
            if (singleThreadPool.isShutdown()) {
                synchronized (ThreadPoolUtils.class) {
                    // The singleton is cleared only if it is still this object, so a replacement
                    // built by another caller is kept.
                    if (instance == this) {
                        instance=null;
                    }
                    // Tasks drained from the write pool are resubmitted through executeRead, so
                    // they run on the new instance's single read thread.
                    List<Runnable> runnables = threadPool.shutdownNow();
                    if (runnables != null && runnables.size() > 0) {
                        for (Runnable r : runnables) {
                            getInstance().executeRead(r);
                        }
                    }
                    getInstance().executeRead(runnable);
                }
            } else {
                singleThreadPool.execute(runnable);
            }
        } catch (Exception e) {
            Logger.t(TAG).e("读线程池 execute:" + e.getMessage());
        }
    }

    public void shutdown(){
        // shutdownNow interrupts running tasks and the tasks it drains are not kept. The next
        // executeWrite or executeRead on this object then rebuilds the singleton.
        threadPool.shutdownNow();
        singleThreadPool.shutdownNow();
    }


}
