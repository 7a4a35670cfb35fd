/*
 * Adapts an IEventsOperations delegate to the _IEventsImplBase skeleton, forwarding each
 * dispatched fire call and its result or GenericError unchanged.
 */
package com.ralnoro.iom.EBS;

/**
 * Tie implemenation
 */

public class _tie_IEvents
    extends _IEventsImplBase
{
    public _tie_IEvents(IEventsOperations delegate)
    {
        this._delegate = delegate;
    }

    public String fire(String evnt)
    throws com.ralnoro.iom.SASIOMDefs.GenericError
    {
        return _delegate.fire(evnt);
    }

    private com.ralnoro.iom.EBS.IEventsOperations _delegate = null;
}
