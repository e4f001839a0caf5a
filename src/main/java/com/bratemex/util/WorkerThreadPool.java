/*
 * A lazily created, shared pool in which each task goes straight to a thread. With no core threads
 * and a SynchronousQueue, nothing waits in a queue. Idle threads end after 30 ms, and once 100
 * threads are busy further submissions are rejected.
 */
package com.bratemex.util;

import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class WorkerThreadPool extends ThreadPoolExecutor {

    private static volatile WorkerThreadPool instance;

    public static WorkerThreadPool get() {
        if (instance == null) {
            synchronized (WorkerThreadPool.class) {
                if (instance == null) {
                    instance = new WorkerThreadPool();
                }
            }
        }
        return instance;
    }

    private WorkerThreadPool() {
        super(0, 100,
                30L, TimeUnit.MILLISECONDS,
                new SynchronousQueue<>());
    }
}
