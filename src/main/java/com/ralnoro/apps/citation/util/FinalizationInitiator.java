package com.ralnoro.apps.citation.util;

/**
 * Runs the finalizers of unreachable objects, which release the handles that keep temporary
 * files from being deleted on some platforms. Asking often is cheap: a normal request runs them
 * at most once a minute, an urgent one (many files could not be deleted) at most every ten
 * seconds and collects garbage first.
 */
public final class FinalizationInitiator
{
    /** How badly finalization is needed. */
    public enum Urgency
    {
        NORMAL(PropertyHelper.getPropertyAsInt("wrs.finalization.normalIntervalMsec", 60000)),
        URGENT(PropertyHelper.getPropertyAsInt("wrs.finalization.urgentIntervalMsec", 10000));

        private final long _minIntervalMsec;

        Urgency(long minIntervalMsec)
        {
            _minIntervalMsec = minIntervalMsec;
        }
    }

    private static long _lastRun;

    private FinalizationInitiator()
    {
    }

    /**
     * Runs the finalizations unless they ran less than the urgency's interval ago.
     * @return true when they ran
     */
    public static boolean considerRunningFinalizations(Urgency urgency)
    {
        // The check and the update of _lastRun share one lock, so of two callers arriving together
        // only one runs; the slow work below runs outside the lock, so the other caller returns
        // false at once instead of waiting.
        synchronized (FinalizationInitiator.class)
        {
            long now = System.currentTimeMillis();
            // A zero _lastRun means never run, so the first call always runs. With NORMAL at
            // 60000, a call 30000 msec after the last run returns false.
            if (_lastRun != 0 && now - _lastRun < urgency._minIntervalMsec)
            {
                return false;
            }
            _lastRun = now;
        }
        if (urgency == Urgency.URGENT)
        {
            System.gc();
        }
        System.runFinalization();
        return true;
    }
}
