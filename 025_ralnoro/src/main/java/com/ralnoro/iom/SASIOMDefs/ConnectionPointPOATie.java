/*
 * Tie servant for a connection point: ConnectionPointPOA.invoke decodes Advise and Unadvise
 * requests and calls these methods, which forward to the delegate set at construction or through
 * _delegate(ConnectionPointOperations).
 */
package com.ralnoro.iom.SASIOMDefs;

import org.omg.CORBA.IntHolder;
import org.omg.PortableServer.POA;

public class ConnectionPointPOATie
    extends ConnectionPointPOA
{

    public ConnectionPointPOATie( ConnectionPointOperations _delegate )
    {
        this._delegate = _delegate;
    }

    public ConnectionPointPOATie( ConnectionPointOperations _delegate, POA _poa )
    {
        this._delegate = _delegate;
        this._poa = _poa;
    }

    public ConnectionPointOperations _delegate()
    {
        return _delegate;
    }

    public void _delegate( ConnectionPointOperations _delegate )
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

    /**
     * invoke passes a fresh IntHolder and sends handle.value back as an unsigned long, so a
     * delegate that never sets it returns 0.
     */
    public  void Advise( org.omg.CORBA.Object  obj, IntHolder  handle )
    {
        _delegate.Advise( obj, handle );
    }

    public  void Unadvise( int  handle )
    {
        _delegate.Unadvise( handle );
    }

    private ConnectionPointOperations _delegate = null;
    private POA _poa = null;
}
