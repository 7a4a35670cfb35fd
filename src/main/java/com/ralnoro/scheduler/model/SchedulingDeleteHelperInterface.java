package com.ralnoro.scheduler.model;

/**
 * Removes what the scheduler keeps for a repository object (its jobs and flows) when the object
 * is deleted; the report repository is given one at startup.
 */
public interface SchedulingDeleteHelperInterface {
}
