package com.ralnoro.svcs.jobexecution.client;

import java.util.List;

/**
 * The job execution service as its administration sees it: the servers it runs jobs on.
 */
public interface JobExecutionServiceInterface {

    /** Reads the service's server configuration again. */
    void reload();

    /** The names of the servers jobs can run on. */
    List<String> getServerNames();
}
