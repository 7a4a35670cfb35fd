package com.ralnoro.workflow.engine.services;

import com.ralnoro.workflow.engine.Constants;
import com.ralnoro.workflow.engine.WorkflowResponse;
import com.ralnoro.workflow.engine.requests.WorkflowRequest;

import org.apache.log4j.Logger;

/**
 * AbstractServiceImpl is the base for all workflow engine service
 * implementations. Each service implementation shares access to the
 * {@link #getEngine()} callback for the workflow engine core services.
 */
abstract public class AbstractServiceImpl implements AbstractServiceInterface
{
    /**
     * Created per instance from getClass(), so log output is attributed to the concrete subclass
     * rather than to this base class.
     */
    protected Logger logger = Logger.getLogger(getClass());

    protected EngineCallbackInterface engine;

    protected boolean bInit = false;

    /**
     * Non-null means initialization failed; the text is returned as the message of every later
     * request.
     */
    protected String initFailed;

	public EngineCallbackInterface getEngine() {
		return engine;
	}

	public void setEngine(EngineCallbackInterface engine) {
		this.engine = engine;
	}

    abstract public String getName();

    /** 
     * Logs the received {@link WorkflowRequest} and returns a failure
     * response if the service failed to initialize, otherwise null.
     */
    public WorkflowResponse handleRequest(WorkflowRequest request) throws ServiceRequestException {

        if (logger.isDebugEnabled())
            logger.debug("received request:" + Constants.LINESEP + request);

        // A null result tells the subclass it may go on handling the request itself.
        WorkflowResponse response = null;

        // fail if the service did not initialize correctly
        if (initFailed != null)
            response = new WorkflowResponse(502, initFailed);

        return response;
    }

}
