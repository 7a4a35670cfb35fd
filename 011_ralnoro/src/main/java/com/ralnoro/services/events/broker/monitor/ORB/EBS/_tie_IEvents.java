/*
 * Adapter that serves IEvents through _IEventsImplBase by forwarding fire to an IEventsOperations
 * delegate fixed at construction.
 */
package com.ralnoro.services.events.broker.monitor.ORB.EBS;

import com.ralnoro.iom.SASIOMDefs.GenericError;

public class _tie_IEvents extends _IEventsImplBase {
    public _tie_IEvents(IEventsOperations delegate) {
        this._delegate = delegate;
    }

    public String fire(String evnt) throws GenericError {
        return _delegate.fire(evnt);
    }

    private IEventsOperations _delegate = null;
}
