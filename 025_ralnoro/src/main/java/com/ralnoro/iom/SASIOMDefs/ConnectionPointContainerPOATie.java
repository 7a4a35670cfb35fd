/*
 * Tie servant for the connection point container: ConnectionPointContainerPOA.invoke decodes the
 * iid, calls FindConnectionPoint here with an empty holder, and this class passes both to the
 * delegate.
 */
package com.ralnoro.iom.SASIOMDefs;

import org.omg.PortableServer.POA;

public class ConnectionPointContainerPOATie
    extends ConnectionPointContainerPOA
{

    public ConnectionPointContainerPOATie( ConnectionPointContainerOperations _delegate )
    {
        this._delegate = _delegate;
    }

    public ConnectionPointContainerPOATie( ConnectionPointContainerOperations _delegate, POA _poa )
    {
        this._delegate = _delegate;
        this._poa = _poa;
    }

    public ConnectionPointContainerOperations _delegate()
    {
        return _delegate;
    }

    public void _delegate( ConnectionPointContainerOperations _delegate )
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
     * The delegate must store its answer in obj.value; after this returns, invoke inserts that
     * value into the out argument sent back to the caller.
     */
    public  void FindConnectionPoint( CP_ID  iid, ConnectionPointHolder  obj )
    {
        _delegate.FindConnectionPoint( iid, obj );
    }

    private ConnectionPointContainerOperations _delegate = null;
    private POA _poa = null;
}
