package com.ralnoro.iom.SASIOMCommon;

import com.ralnoro.iom.SASIOMDefs.DateTimeHolder;
import com.ralnoro.iom.SASIOMDefs.GenericError;
import com.ralnoro.iom.SASIOMDefs.StringSeqHolder;
import com.ralnoro.iom.SASIOMDefs.UUID;
import com.ralnoro.iom.SASIOMDefs.UUIDSeqHolder;

import org.omg.PortableServer.POA;

/**
 * Server status interface; to be used by applications to obtain server status information. From IServerStatus, provides methods to access the server's unique identifier, the IOM classes provided by the server, the server's DNS name, the server's state, the server's software installation information, and the server's times (GMT and local).
 */
public class IServerStatusPOATie extends com.ralnoro.iom.SASIOMCommon.IServerStatusPOA
{
    // Constructors

    /** Construct a new tie. */
    public IServerStatusPOATie(IServerStatusOperations _delegate)
    {
        // Only the delegate is set here, so _default_POA falls back to the inherited POA.
        this._delegate = _delegate;
    }
      
    /** Construct a new tie. */
    public IServerStatusPOATie(IServerStatusOperations _delegate, POA _poa)
    {
        this._delegate = _delegate;
        this._poa = _poa;
    }
      
    /** Get server delegate. */
    public IServerStatusOperations _delegate()
    {
        // Every operation forwards to this delegate, so it must be set before any request arrives
        // or the call throws NullPointerException.
        return _delegate;
    }
      
    /** Set server delegate. */
    public void _delegate(IServerStatusOperations _delegate)
    {
        // Replacing the delegate affects every request that dispatches after the assignment.
        this._delegate = _delegate;
    }
      
    /** Use this root POA. */
    public POA _default_POA()
    {
        // A POA given at construction overrides the inherited default; a null one falls back to
        // the superclass.
        if (_poa != null)
            return _poa;
        else
            return super._default_POA();
    }
    
    
    // Methods
    
    /** Returns the server's unique identifier. */
    public UUID ServerStatusUniqueID()
    {
        return _delegate.ServerStatusUniqueID();
    }
      
    /** Returns the IOM classes provided by the server. */
    public void ServerStatusServerClassIDs(UUIDSeqHolder classIDs) throws GenericError
    {
        _delegate.ServerStatusServerClassIDs(classIDs);
    }
      
    /** Returns the DNS name of the host where this IOM server runs. */
    public String ServerStatusDNSName()
    {
        return _delegate.ServerStatusDNSName();
    }
      
    /** Gets the current state of the server. */
    public ServerState ServerStatusState()
    {
        return _delegate.ServerStatusState();
    }
      
    /** Obtains the server software installation information. */
    public void ServerStatusGetInfo(StringSeqHolder softwareInfo) throws GenericError
    {
        _delegate.ServerStatusGetInfo(softwareInfo);
    }
      
    /** Returns the current server time, both GMT and local. */
    public void ServerStatusServerTime(DateTimeHolder GMT, DateTimeHolder serverLocal) throws GenericError
    {
        _delegate.ServerStatusServerTime(GMT,serverLocal);
    }
    
    
    // Class data

    /** Delegation server for this tie. */
    private IServerStatusOperations     _delegate = null;
    
    /** Root POA for this servant. */
    private POA                         _poa = null;
}
