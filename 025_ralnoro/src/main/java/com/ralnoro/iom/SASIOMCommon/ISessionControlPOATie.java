package com.ralnoro.iom.SASIOMCommon;

import com.ralnoro.iom.SASIOMDefs.GenericError;

import org.omg.PortableServer.POA;

/**
 * Server interface to a session that provides a mechanism to kill the session.
 */
public class ISessionControlPOATie extends com.ralnoro.iom.SASIOMCommon.ISessionControlPOA
{
    // Constructors

    /** Construct a new tie. */
    public ISessionControlPOATie(ISessionControlOperations _delegate)
    {
        // Without an explicit POA, _default_POA falls back to the superclass.
        this._delegate = _delegate;
    }
      
    /** Construct a new tie. */
    public ISessionControlPOATie(ISessionControlOperations _delegate, POA _poa)
    {
        this._delegate = _delegate;
        this._poa = _poa;
    }
      
    /** Get server delegate. */
    public ISessionControlOperations _delegate()
    {
        // Kill forwards to this delegate, so it must be set before a request arrives.
        return _delegate;
    }
      
    /** Set server delegate. */
    public void _delegate(ISessionControlOperations _delegate)
    {
        this._delegate = _delegate;
    }
      
    /** Use this root POA. */
    public POA _default_POA()
    {
        // A POA given at construction overrides the inherited default.
        if (_poa != null)
            return _poa;
        else
            return super._default_POA();
    }
    
    
    // Methods
    
    /**
     * Terminates the process that contains the session.
     */
    public void Kill(int extremeKillTimer) throws GenericError
    {
        // The timer value is passed through unchanged; its meaning and range are up to the
        // delegate.
        _delegate.Kill(extremeKillTimer);
    }
    
    
    // Class data

    /** Delegation server for this tie. */
    private ISessionControlOperations     _delegate = null;
    
    /** Root POA for this servant. */
    private POA                         _poa = null;
}
