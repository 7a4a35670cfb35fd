/*
 * Tie servant that lets any IServerSessionEventsOperations object receive SessionStart and
 * SessionEnd requests: IServerSessionEventsPOA.invoke unpacks the UUID and owner arguments and
 * calls these methods, which forward them unchanged to the delegate.
 */
package com.ralnoro.iom.SASIOMCommonEvents;

import com.ralnoro.iom.SASIOMDefs.UUID;

import org.omg.PortableServer.POA;

public class IServerSessionEventsPOATie
    extends IServerSessionEventsPOA
{

    public IServerSessionEventsPOATie( IServerSessionEventsOperations _delegate )
    {
        this._delegate = _delegate;
    }

    public IServerSessionEventsPOATie( IServerSessionEventsOperations _delegate, POA _poa )
    {
        this._delegate = _delegate;
        this._poa = _poa;
    }

    public IServerSessionEventsOperations _delegate()
    {
        return _delegate;
    }

    /**
     * Replacing the delegate sends every later SessionStart and SessionEnd call to the new object;
     * a null delegate makes the next forwarded call throw NullPointerException.
     */
    public void _delegate( IServerSessionEventsOperations _delegate )
    {
        this._delegate = _delegate;
    }

    public POA _default_POA()
    {
        if ( _poa != null )
        {
            return _poa;
        }
        else
        {
            return super._default_POA();
        }
    }

    public  void SessionEnd( UUID  sessionID )
    {
        _delegate.SessionEnd( sessionID );
    }

    public  void SessionStart( UUID  sessionID, String  owner )
    {
        _delegate.SessionStart( sessionID, owner );
    }

    private IServerSessionEventsOperations _delegate = null;
    private POA _poa = null;
}
