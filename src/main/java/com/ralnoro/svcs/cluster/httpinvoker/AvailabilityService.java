package com.ralnoro.svcs.cluster.httpinvoker;

/**
 * The served side of {@link AvailabilityInterface}: a call that reaches it shows the application
 * is serving, so it answers true.
 */
public class AvailabilityService implements AvailabilityInterface
{
    public boolean check()
    {
        // A call that reaches this line is itself the check, so no other condition is tested.
        return true;
    }
}
