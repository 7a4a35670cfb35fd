package com.ralnoro.workflow.engine.services;

import com.ralnoro.workflow.engine.WorkflowResponse;
import com.ralnoro.workflow.engine.requests.WorkflowRequest;

/**
 * Interface definition required of all service implementations
 */
public interface AbstractServiceInterface
{
    String getName();

    /**
     * Sets the engine callback so that each service can have direct
     * access to the other services provided by the engine core.
     */
    void setEngine(EngineCallbackInterface engine);
    /**
     * Returns whatever was last passed to setEngine, or null if it was never set.
     */
    EngineCallbackInterface getEngine();
    WorkflowResponse handleRequest(WorkflowRequest request) throws ServiceRequestException;
}
