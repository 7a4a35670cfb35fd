/*
 * Runs a repeating timer as a bean: start() records the start time and launches a daemon thread
 * that runs runAlarm. Each round, runAlarm sleeps, then under the object's lock checks that it is
 * still the current runner, counts the firing and copies the listeners, and tells them outside the
 * lock. The thread field is the state every method shares: stop() and a second start() clear or
 * replace it and interrupt the old runner. Changes of delay, interval and count are reported as
 * property changes after the lock is released.
 */
package com.ralnoro.util;

import com.ralnoro.Component;

import java.util.Vector;

/**
 * A timer component. Once started, it goes off after delay milliseconds,
 * then every interval milliseconds, count times (0 for until stopped; an
 * alarm with no interval goes off once). Each time it tells its
 * AlarmListener objects, on its own daemon thread. Changes of its
 * properties are told to its property change listeners.
 */
public class Alarm extends Component implements AlarmInterface
{
    static final long serialVersionUID = 1L;

    private long delay;
    private long interval;
    private int count;
    private long startTime;
    private long stopTime;
    /**
     * Created on the first add and never set back to null; null and empty both mean no one is
     * told.
     */
    private transient Vector listeners;
    /**
     * The current runner, or null when stopped; a runner keeps firing only while this still refers
     * to it.
     */
    private transient Thread thread;

    /**
     * Creates a stopped alarm with no delay, no interval and no count.
     */
    public Alarm()
    {
    }

    /**
     * Creates a stopped alarm.
     * @param listener told each time the alarm goes off, may be null
     * @param delay milliseconds from start() to the first firing
     * @param interval milliseconds between two firings
     * @param count how many times it goes off, 0 for until stopped
     */
    public Alarm(AlarmListener listener, long delay, long interval, int count)
    {
        if (listener != null)
            addAlarmListener(listener);
        this.delay = delay;
        this.interval = interval;
        this.count = count;
    }

    public synchronized void addAlarmListener(AlarmListener listener)
    {
        if (listeners == null)
            listeners = new Vector();
        // A null listener, or one already present by equals, is ignored, so each listener is told
        // once per firing.
        if (listener != null && !listeners.contains(listener))
            listeners.addElement(listener);
    }

    public synchronized void removeAlarmListener(AlarmListener listener)
    {
        if (listeners != null)
            listeners.removeElement(listener);
    }

    public synchronized void start()
    {
        // A restart cuts off the old runner: if it is asleep it returns, and otherwise it fails
        // the identity check before its next firing or at its end.
        if (thread != null)
            thread.interrupt();
        startTime = System.currentTimeMillis();
        final Thread runner = new Thread("Alarm")
        {
            public void run()
            {
                runAlarm(this);
            }
        };
        runner.setDaemon(true);
        // Set before the thread starts, so the runner's first check finds itself current.
        thread = runner;
        runner.start();
        firePropertyChange("running", false, true);
    }

    public synchronized void stop()
    {
        if (thread != null)
        {
            thread.interrupt();
            thread = null;
            stopTime = System.currentTimeMillis();
            firePropertyChange("running", true, false);
        }
    }

    public synchronized boolean isRunning()
    {
        return thread != null;
    }

    public void setRunning(boolean running)
    {
        if (running)
            start();
        else
            stop();
    }

    private void runAlarm(Thread runner)
    {
        int fired = 0;
        // The delay is read once per run, so setDelay on a running alarm only affects the next
        // start; zero or a negative delay fires at once.
        long wait = getDelay();
        try
        {
            while (true)
            {
                if (wait > 0)
                    Thread.sleep(wait);
                AlarmListener[] toTell;
                synchronized (this)
                {
                    if (thread != runner)
                        return;
                    fired++;
                    // Listeners are copied under the lock and told outside it, so other threads
                    // are not blocked while they run, and changes to the list take effect from the
                    // next firing.
                    toTell = new AlarmListener[listeners == null ? 0 : listeners.size()];
                    if (listeners != null)
                        listeners.copyInto(toTell);
                }
                AlarmEvent event = new AlarmEvent(this, fired);
                for (int i = 0; i < toTell.length; i++)
                    toTell[i].fireAlarm(event);
                wait = getInterval();
                int n = getCount();
                // Interval and count are reread after every firing. With count 3 the loop breaks
                // after fired reaches 3. A count of 0 or below never ends the loop, and an
                // interval of 0 or below ends it after the current firing.
                if ((n > 0 && fired >= n) || wait <= 0)
                    break;
            }
        }
        catch (InterruptedException e)
        {
            // stop() or start() has already replaced the thread field and reported running, so
            // nothing is left to do.
            return;
        }
        synchronized (this)
        {
            // A start() after the last firing may have installed a new runner, which must not be
            // cleared.
            if (thread != runner)
                return;
            thread = null;
            stopTime = System.currentTimeMillis();
        }
        firePropertyChange("running", true, false);
    }

    public synchronized long getDelay()
    {
        return delay;
    }

    public void setDelay(long delay)
    {
        long old;
        synchronized (this)
        {
            old = this.delay;
            this.delay = delay;
        }
        firePropertyChange("delay", old, delay);
    }

    public synchronized long getInterval()
    {
        return interval;
    }

    public void setInterval(long interval)
    {
        long old;
        synchronized (this)
        {
            old = this.interval;
            this.interval = interval;
        }
        firePropertyChange("interval", old, interval);
    }

    public synchronized int getCount()
    {
        return count;
    }

    public void setCount(int count)
    {
        int old;
        synchronized (this)
        {
            old = this.count;
            this.count = count;
        }
        firePropertyChange("count", old, count);
    }

    public synchronized long getStartTime()
    {
        return startTime;
    }

    public synchronized void setStartTime(long startTime)
    {
        this.startTime = startTime;
    }

    public synchronized long getStopTime()
    {
        return stopTime;
    }

    public synchronized void setStopTime(long stopTime)
    {
        this.stopTime = stopTime;
    }

    public Object clone() throws CloneNotSupportedException
    {
        // The copy keeps the timing values but starts stopped and without listeners.
        Alarm clone = (Alarm) super.clone();
        clone.listeners = null;
        clone.thread = null;
        return clone;
    }
}
