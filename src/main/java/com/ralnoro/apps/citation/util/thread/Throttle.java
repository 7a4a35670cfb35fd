package com.ralnoro.apps.citation.util.thread;

import com.ralnoro.apps.citation.util.PropertyHelper;

import java.util.HashMap;
import java.util.Map;

/**
 * Lets only a set number of threads at a time (default 1, property
 * "wrs.throttle.maxConcurrent") work on what it guards: {@link #register()} waits until a place
 * is free, {@link #deregister()} frees it. A thread already registered may register again
 * (it then deregisters as often) without waiting for itself.
 */
public class Throttle {

    private final int _maxConcurrent;
    /**
     * Thread mapped to how often it registered. The map's size is the number of places in use.
     */
    private final Map<Thread, Integer> _holders = new HashMap<Thread, Integer>();

    public Throttle() {
        // The property is bounded to at least 1.
        this(PropertyHelper.getPropertyAsInt("wrs.throttle.maxConcurrent", 1, 1, Integer.MAX_VALUE));
    }

    public Throttle(int maxConcurrent) {
        if (maxConcurrent < 1) {
            throw new IllegalArgumentException("maxConcurrent must be at least 1: " + maxConcurrent);
        }
        _maxConcurrent = maxConcurrent;
    }

    /** Waits for a free place and takes it. */
    public synchronized void register() {
        Thread me = Thread.currentThread();
        Integer held = _holders.get(me);
        // Re-entry never waits, even when every place is taken.
        if (held != null) {
            _holders.put(me, held + 1);
            return;
        }
        boolean interrupted = false;
        // A loop, since notifyAll wakes every waiter and only some can get in; wakeups can also be
        // spurious.
        while (_holders.size() >= _maxConcurrent) {
            try {
                wait();
            } catch (InterruptedException e) {
                // An interrupt does not abandon the wait. It is remembered and set again once the
                // place is taken, so the caller still sees it.
                interrupted = true;
            }
        }
        _holders.put(me, 1);
        if (interrupted) {
            me.interrupt();
        }
    }

    /**
     * Gives back the place the thread took.
     *
     * @throws IllegalStateException when the thread is not registered
     */
    public synchronized void deregister() {
        Thread me = Thread.currentThread();
        Integer held = _holders.get(me);
        if (held == null) {
            throw new IllegalStateException("Thread not registered with the throttle: " + me.getName());
        }
        if (held > 1) {
            _holders.put(me, held - 1);
        } else {
            _holders.remove(me);
            // notifyAll because several threads may be waiting; each one rechecks the count.
            notifyAll();
        }
    }

    /** @return how many threads hold a place now */
    public synchronized int getActiveCount() {
        return _holders.size();
    }

    public int getMaxConcurrent() {
        return _maxConcurrent;
    }
}
