/*
 * Tie servant for the log-events interface: ILogEventsPOA.invoke decodes incoming EventLogged
 * requests and calls EventLogged here, which hands them to a separate ILogEventsOperations
 * delegate, so the implementation need not extend the POA class.
 */
package com.ralnoro.iom.SASIOMCommonEvents;

import org.omg.PortableServer.POA;

public class ILogEventsPOATie
    extends ILogEventsPOA
{

    public ILogEventsPOATie( ILogEventsOperations _delegate )
    {
        this._delegate = _delegate;
    }

    public ILogEventsPOATie( ILogEventsOperations _delegate, POA _poa )
    {
        this._delegate = _delegate;
        this._poa = _poa;
    }

    public ILogEventsOperations _delegate()
    {
        return _delegate;
    }

    public void _delegate( ILogEventsOperations _delegate )
    {
        this._delegate = _delegate;
    }

    /**
     * Returns the POA given to the two-argument constructor, or the inherited default when none
     * was given.
     */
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

    public  void EventLogged( String  name, String  level, String [] message )
    {
        _delegate.EventLogged( name, level, message );
    }

    private ILogEventsOperations _delegate = null;
    private POA _poa = null;
}
