package com.ralnoro.svcs.job.client;

/**
 * String constants shared between JES related service artifacts.
 *
 */
public interface JobConstants {

    /**
     * Attribute naming the identity that the job should run as.
     */
    public final static String ATTRIBUTE_RUN_AS_USER = "Run-as user";
    
    /**
     * Action to determine whether the current user has run permission for a given Resource.
     */
    public final static String ACTION_RUN = "run";
    
}
