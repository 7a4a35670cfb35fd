package com.ralnoro.services.events.broker.monitor;

import com.ralnoro.codepolicy.SASScope;

import java.io.Serializable;

/**
 *  The <code>ResponseAgent</code> interface defines the methods
 *  implemented by the SAS Event Broker Response Agents.
 *  <p>
 *  These Response Agents are used by SAS Event Broker Monitors
 *  to send responses.
 */

@SASScope
public interface ResponseAgent extends Serializable {
    /**
     *  Initialize the state of the Response Agent.
     *
     *  @exception ResponseException thrown if the state of the Response
     *    Agent cannot be initialized.
     */
    public void init() throws ResponseException;

    /**
     *  Sends the specified response to the appropriate destination.
     *
     *  @param response the <code>String</code> version of the response
     *    to send
     *
     *  @exception ResponseException thrown if the response cannot be sent
     *    to a destination or if the <code>init</code> method has not
     *    been called
     */
    public void sendResponse(String response) throws ResponseException;

    /**
     *  Performs work necessary to cleanly terminate the state of the
     *  Response Agent.
     */
    public void term();
}
