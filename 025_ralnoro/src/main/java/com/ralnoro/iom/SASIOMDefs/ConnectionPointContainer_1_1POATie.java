/*
 * Tie servant for the 1_1 container interface, whose POA superclass reports both its own and the
 * base container repository ids and routes _get_SupportedConnectionPoints and FindConnectionPoint
 * requests to these methods, which forward to the delegate.
 */
package com.ralnoro.iom.SASIOMDefs;

import org.omg.PortableServer.POA;

public class ConnectionPointContainer_1_1POATie
    extends ConnectionPointContainer_1_1POA
{

    public ConnectionPointContainer_1_1POATie( ConnectionPointContainer_1_1Operations _delegate )
    {
        this._delegate = _delegate;
    }

    public ConnectionPointContainer_1_1POATie( ConnectionPointContainer_1_1Operations _delegate, POA _poa )
    {
        this._delegate = _delegate;
        this._poa = _poa;
    }

    public ConnectionPointContainer_1_1Operations _delegate()
    {
        return _delegate;
    }

    public void _delegate( ConnectionPointContainer_1_1Operations _delegate )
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
     * Serves reads of the SupportedConnectionPoints attribute; invoke packs the returned array
     * with CP_IDSeqHelper into the reply result.
     */
    public CP_ID [] SupportedConnectionPoints()
    {
        return _delegate.SupportedConnectionPoints();
    }

    /**
     * Whatever the delegate leaves in obj.value becomes the out parameter of the reply.
     */
    public  void FindConnectionPoint( CP_ID  iid, ConnectionPointHolder  obj )
    {
        _delegate.FindConnectionPoint( iid, obj );
    }

    private ConnectionPointContainer_1_1Operations _delegate = null;
    private POA _poa = null;
}
