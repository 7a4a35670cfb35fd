package com.ralnoro.svcs.cluster.httpinvoker;

/**
 * Remote check that a deployed application answers HTTP invoker calls.
 */
public interface AvailabilityInterface
{
    /**
     * @return true once the application is reachable and serving calls.
     */
    boolean check();
}
