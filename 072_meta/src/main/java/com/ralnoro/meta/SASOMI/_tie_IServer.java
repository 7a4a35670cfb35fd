/*
 * Forwards each server control call and its options string to the IServerOperations delegate given
 * at construction, returns the delegate's int result, and lets GenericError propagate unchanged.
 */
package com.ralnoro.meta.SASOMI;

import com.ralnoro.iom.SASIOMDefs.GenericError;

import org.omg.CORBA.StringHolder;

public class _tie_IServer
    extends _IServerImplBase
{

    public _tie_IServer(IServerOperations delegate)
    {
        _delegate = delegate;
    }

    public int Stop(String options) throws GenericError
    {
        return _delegate.Stop(options);
    }

    public int Pause(String options) throws GenericError
    {
        return _delegate.Pause(options);
    }

    public int Resume(String options) throws GenericError
    {
        return _delegate.Resume(options);
    }

    /**
     * outStatus is the only output holder, and the int return still comes straight from the
     * delegate.
     */
    public int Status(String inStatus, StringHolder outStatus, String options) throws GenericError
    {
        return _delegate.Status(inStatus, outStatus, options);
    }

    public int Refresh(String options) throws GenericError
    {
        return _delegate.Refresh(options);
    }

    private IServerOperations _delegate;
}
