package com.ralnoro.services.events.broker.monitor;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.services.events.broker.EventResponseHandlerInterface;

import java.rmi.RemoteException;
import java.util.ResourceBundle;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 *  The <code>RMIResponseAgent</code> class implements the
 *  <code>ResponseAgent</code> interface. This provides a way for SAS
 *  Event Broker Monitors to send responses using the Event
 *  Broker RMI <code>EventResponseHandler</code> that corresponds to the
 *  originating event registration for the Monitor.
 */
@SASScope
public class RMIResponseAgent implements ResponseAgent {
    // Serialization version for RMIResponseAgent objects.
    static final long serialVersionUID = -1505753039981910197L;

    private EventResponseHandlerInterface responseHandler;
    /**
     * Cleared by term, so calls after term reach a null logger.
     */
    private Logger logger = null;

    /* The prefix for the resource strings for this class. */
    private static final String RB_KEY = "RMIResponseAgent.";

    /* Segmented ResourceBundle object. */
    private static ResourceBundle rb = RB.getResources();

    /**
     *  Initializes an instance of the <code>RMIResponseAgent</code> class
     *  and creates a <code>Logger</code> object for
     *  status and error logging.
     *
     *  @param responseHandler the <code>EventResponseHandlerInterface</code>
     *    that will handle the responses associated with the Monitor
     */
    public RMIResponseAgent(EventResponseHandlerInterface responseHandler) {
        this.responseHandler = responseHandler;
        // Unlike the other agents, this one creates its own logger instead of taking one from the
        // caller.
        this.logger = LogManager.getLogger(getClass().getName());
    }

    /**
     *  Initialize the state of the Response Agent. For this agent,
     *  there is nothing to do.
     *
     *  @exception ResponseException thrown if the state of the Response
     *  Agent cannot be initialized.
     */
    @Override
    public void init() throws ResponseException {
    }

    /**
     *  Sends the specified response to the appropriate destination. The
     *  response is a structured XML <code>String</code>.
     *
     *  @param response the <code>String</code> version of the response
     *    to send
     *
     *  @exception ResponseException thrown if the response cannot be sent
     *    to a destination
     */
    @Override
    public void sendResponse(String response) throws ResponseException {
        /* Use the RMI Event Response Agent to send the response. */
        if (responseHandler != null) {
            // Any RemoteException is logged and rethrown as a ResponseException without its cause.
            try {
                responseHandler.handleResponse(response);
            }
            catch (RemoteException re) {
                // Called without a null check, so sending after term throws a NullPointerException
                // if the handler call fails.
                logger.error(rb.getString(RB_KEY + "sendResponseRemoteException.ex.txt"), re);
                throw new ResponseException(rb.getString(RB_KEY + "sendResponseRemoteException.ex.txt"));
            }
        }
        else {
            // A missing handler is only logged and the response is dropped; no exception reaches
            // the caller, unlike the other agents.
            if (logger != null) {
                logger.error(rb.getString(RB_KEY + "notInitialized.ex.txt"));
            }
        }
    }

    /**
     *  Performs work necessary to cleanly terminate the Response Agent.
     */
    @Override
    public void term() {
        // Releases only the logger; the handler reference is kept.
        logger = null;
    }
}
