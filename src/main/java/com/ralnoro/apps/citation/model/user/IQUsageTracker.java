package com.ralnoro.apps.citation.model.user;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Whether a session may have queries running: counts the data acquisitions under way, and
 * remembers when a cancellation raced with one (its queries may then outlive it), after which the
 * session always counts as having queries to cancel.
 */
public class IQUsageTracker
{
    private final AtomicInteger _activeUsages = new AtomicInteger();
    private final AtomicBoolean _raceConditionAlert = new AtomicBoolean();

    /** A data acquisition starts. */
    public void registerUsage()
    {
        // Every registration needs one deregistration, on every ending path, or the session keeps
        // counting as active.
        _activeUsages.incrementAndGet();
    }

    /** A data acquisition ended (normally or not). */
    public void deregisterUsage()
    {
        // Clamped at zero so that a surplus deregistration cannot hide a later start: unclamped,
        // -1 followed by one start would read 0 and count as idle.
        if (_activeUsages.decrementAndGet() < 0)
        {
            _activeUsages.set(0);
        }
    }

    /** A data acquisition was cancelled while running; its queries may still run. */
    public void setRaceConditionAlert()
    {
        // Never reset: once set, hasActiveUsage stays true for the rest of the tracker's life.
        _raceConditionAlert.set(true);
    }

    /** True when queries of the session may be running, so cancelling them is worth it. */
    public boolean hasActiveUsage()
    {
        return _activeUsages.get() > 0 || _raceConditionAlert.get();
    }

    public String toString()
    {
        return "IQUsageTracker(" + _activeUsages.get() + " active" + (_raceConditionAlert.get() ? ", race alert)" : ")");
    }
}
