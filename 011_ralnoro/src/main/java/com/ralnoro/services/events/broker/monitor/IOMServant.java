package com.ralnoro.services.events.broker.monitor;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.iom.EBS.IEventsPOA;
import com.ralnoro.iom.SASIOMDefs.GenericError;

/**
 * 
 * IOMServant is the implementation of the IOM server that lives inside the IOMMonitor.
 * 
 */
@SASScope
public class IOMServant extends IEventsPOA {

    /**
     * The handler is fixed when the servant is built; every fire call goes to it.
     */
    IOMEventHandlerInterface handler = null;

    /**
     * Constructor for IOMServant
     */
    public IOMServant(IOMEventHandlerInterface handler) {
        this.handler = handler;
    }
    
    /**
     * Implementation of IOM FIRE method call.
     * 
     * @param event Event received from IOM
     * 
     * @return The results of fireing the event
     */
    public String fire(String event) throws GenericError {
        String results = "";
        
        // This call blocks until the event has been processed, and its result is what the IOM
        // client receives.
        results = handler.handleEvent(event);
        
        return results;
    }
}
