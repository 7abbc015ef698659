/*
 * Wraps the default thread factory so each thread it creates is named from a fixed prefix, the
 * pool name and a counter starting at 0, keeping the default factory's other settings.
 */
package com.app.base;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Names each thread after the pool and a running counter.
 */
public class NamedThreadFactory implements ThreadFactory{

    private final String poolName;

    private final AtomicInteger threadCounter;

    private final ThreadFactory defaultFactory;

    public NamedThreadFactory (String poolName) {
        this.poolName = poolName;
        threadCounter = new AtomicInteger(0);
        defaultFactory = Executors.defaultThreadFactory();
    }

    @Override
    public Thread newThread(Runnable r) {
        Thread t = defaultFactory.newThread(r);
        // getAndIncrement keeps numbers unique when threads are created concurrently.
        t.setName("com.yf.Accelerator " + poolName + " pool thread id " + threadCounter.getAndIncrement());
        return t;
    }
}
