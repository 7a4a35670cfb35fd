package com.ralnoro.iom.SASIOMCommon;

import com.ralnoro.iom.SASIOMDefs.GenericError;

import org.omg.PortableServer.POA;

/**
 * The server session-administration interface enables a client to end its session, reset the session's performance counters, and select categories.
 */
public class ISessionAdministrationPOATie extends com.ralnoro.iom.SASIOMCommon.ISessionAdministrationPOA
{
    // Constructors

    /** Construct a new tie. */
    public ISessionAdministrationPOATie(ISessionAdministrationOperations _delegate)
    {
        // The single-argument constructor leaves _poa null, so the inherited default POA is used.
        this._delegate = _delegate;
    }
      
    /** Construct a new tie. */
    public ISessionAdministrationPOATie(ISessionAdministrationOperations _delegate, POA _poa)
    {
        this._delegate = _delegate;
        this._poa = _poa;
    }
      
    /** Get server delegate. */
    public ISessionAdministrationOperations _delegate()
    {
        // All four operations forward to this delegate, which must not be null when requests
        // arrive.
        return _delegate;
    }
      
    /** Set server delegate. */
    public void _delegate(ISessionAdministrationOperations _delegate)
    {
        this._delegate = _delegate;
    }
      
    /** Use this root POA. */
    public POA _default_POA()
    {
        // A POA supplied at construction wins over the superclass default.
        if (_poa != null)
            return _poa;
        else
            return super._default_POA();
    }
    
    
    // Methods
    
    /**
     * Ends the client's session on the server.
     */
    public void EndSession() throws GenericError
    {
        _delegate.EndSession();
    }
      
    /** Resets the session's performance counters. */
    public void ResetPerformanceCounters() throws GenericError
    {
        _delegate.ResetPerformanceCounters();
    }
      
    /**
     * Returns the names of all available categories.
     */
    public String[] ListCategories() throws GenericError
    {
        return _delegate.ListCategories();
    }
      
    /**
     * Requests to use the specified category with the given filter.
     */
    public IFilteredList UseCategory(String category, String filter) throws GenericError
    {
        // Both arguments are passed through unchanged; any checks are left to the delegate.
        return _delegate.UseCategory(category,filter);
    }
    
    
    // Class data

    /** Delegation server for this tie. */
    private ISessionAdministrationOperations     _delegate = null;
    
    /** Root POA for this servant. */
    private POA                         _poa = null;
}
