package com.ralnoro.iom.SASIOMCommon;

import com.ralnoro.iom.SASIOMDefs.GenericError;
import com.ralnoro.iom.SASIOMDefs.LongSeqHolder;
import com.ralnoro.iom.SASIOMDefs.StringSeqHolder;
import com.ralnoro.iom.SASIOMDefs.UUID;
import com.ralnoro.iom.SASIOMDefs.UUIDSeqHolder;

import org.omg.PortableServer.POA;

/**
 * Server interface to obtain information about, and control, all of the sessions that are connected to the server.
 */
public class ISessionAdminPOATie extends com.ralnoro.iom.SASIOMCommon.ISessionAdminPOA
{
    // Constructors

    /** Construct a new tie. */
    public ISessionAdminPOATie(ISessionAdminOperations _delegate)
    {
        // Without a POA the tie uses the inherited default POA.
        this._delegate = _delegate;
    }
      
    /** Construct a new tie. */
    public ISessionAdminPOATie(ISessionAdminOperations _delegate, POA _poa)
    {
        this._delegate = _delegate;
        this._poa = _poa;
    }
      
    /** Get server delegate. */
    public ISessionAdminOperations _delegate()
    {
        // Calls forward to this delegate, so a null delegate fails with NullPointerException on
        // the first request.
        return _delegate;
    }
      
    /** Set server delegate. */
    public void _delegate(ISessionAdminOperations _delegate)
    {
        this._delegate = _delegate;
    }
      
    /** Use this root POA. */
    public POA _default_POA()
    {
        // An explicit POA, when given, takes precedence over the superclass default.
        if (_poa != null)
            return _poa;
        else
            return super._default_POA();
    }
    
    
    // Methods
    
    /** Lists all of the sessions running on the server along with their statistics */
    public int ListSessions(String userFilter, UUIDSeqHolder sessionIDs, StringSeqHolder owners, LongSeqHolder secsInact, LongSeqHolder nMembers) throws GenericError
    {
        // The delegate fills the out holders; the POA then copies them into the reply.
        return _delegate.ListSessions(userFilter,sessionIDs,owners,secsInact,nMembers);
    }
      
    /** Retrieves the object for a session that is running on the server. */
    public org.omg.CORBA.Object GetSession(UUID sessionID) throws GenericError
    {
        return _delegate.GetSession(sessionID);
    }
      
    /** Closes a session that is running on the server. */
    public void CloseSession(UUID sessionID) throws GenericError
    {
        _delegate.CloseSession(sessionID);
    }
    
    
    // Class data

    /** Delegation server for this tie. */
    private ISessionAdminOperations     _delegate = null;
    
    /** Root POA for this servant. */
    private POA                         _poa = null;
}
