package com.ralnoro.util;

/**
 * A timer: once started, it goes off after a delay, then again every
 * interval, a given number of times (0 for until it is stopped), telling
 * its AlarmListener objects each time.
 */
public interface AlarmInterface
{
    public void addAlarmListener(AlarmListener listener);

    public void removeAlarmListener(AlarmListener listener);

    /**
     * Starts the alarm (again from the delay, if it was running).
     */
    public void start();

    /**
     * Stops the alarm; it does not go off any more until started again.
     */
    public void stop();

    /**
     * @return true from start() until stop() or the last firing
     */
    public boolean isRunning();

    /**
     * Starts or stops the alarm.
     * @param running true to start, false to stop
     */
    public void setRunning(boolean running);

    /**
     * @return the milliseconds from start() to the first firing
     */
    public long getDelay();

    /**
     * In milliseconds; with 0, the first firing comes at once on start().
     */
    public void setDelay(long delay);

    /**
     * @return the milliseconds between two firings
     */
    public long getInterval();

    /**
     * In milliseconds; with count 3 and interval 500, the last firing comes about 1000 ms after
     * the first.
     */
    public void setInterval(long interval);

    /**
     * @return how many times the alarm goes off once started, 0 for until it is stopped
     */
    public int getCount();

    public void setCount(int count);

    /**
     * @return the time (System.currentTimeMillis()) the alarm was last started, or 0
     */
    public long getStartTime();

    public void setStartTime(long startTime);

    /**
     * @return the time (System.currentTimeMillis()) the alarm last stopped, or 0
     */
    public long getStopTime();

    public void setStopTime(long stopTime);
}
