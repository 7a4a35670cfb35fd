package com.ralnoro.svcs.job.client;

/**
 * Helper class for managing Job definition resources.
 * 
 * 
 */
public class JobHelper {

}
