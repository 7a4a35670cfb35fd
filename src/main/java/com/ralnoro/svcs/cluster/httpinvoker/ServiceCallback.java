package com.ralnoro.svcs.cluster.httpinvoker;

import java.io.IOException;

/**
 * One call to a service, made by a ServiceExecutor against the base URL of
 * the service instance it chose.
 */
public interface ServiceCallback {

    /**
     * @throws RetryableException if the call may be tried again on another instance.
     */
    void callService(String url) throws RetryableException, IOException;
}
