/*
 * Runs submitted tasks on a thread pool whose threads come from a PriorityThreadFactory at the
 * priority given to the constructor. Callers submit tasks or take the executor directly.
 */
package com.selrelor.cameraphotolibrary.Inner.util;

import com.facebook.imagepipeline.core.PriorityThreadFactory;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class CPLThreadPool {
    private final Executor mExecutor;
    private final static int POOL_SIZE = 6;
    private final static int MAX_POOL_SIZE = 8;
    private final static int KEEP_ALIVE_TIME = 2;
    private int priority;
    BlockingQueue<Runnable> workQueue;

    public CPLThreadPool(int threadPriority) {
        priority = threadPriority;
        ThreadFactory threadFactory = new PriorityThreadFactory(threadPriority);
        workQueue = new LinkedBlockingDeque<>();
        // ThreadPoolExecutor adds threads beyond the core size only when the queue refuses a task.
        // The LinkedBlockingDeque has no capacity bound, so tasks wait in the queue once POOL_SIZE
        // threads are busy.
        mExecutor = new ThreadPoolExecutor(POOL_SIZE, MAX_POOL_SIZE, KEEP_ALIVE_TIME, TimeUnit.SECONDS, workQueue, threadFactory);
    }

    public void submit(Runnable runnable) {
        mExecutor.execute(runnable);
    }

    public Executor getExecutor() {
        return mExecutor;
    }
}
