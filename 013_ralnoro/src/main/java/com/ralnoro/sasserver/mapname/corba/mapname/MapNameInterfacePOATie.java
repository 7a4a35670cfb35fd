/*
 * Tie servant that forwards each of the four operations to a separately supplied
 * MapNameInterfaceOperations object, so the implementation does not have to extend
 * MapNameInterfacePOA. The delegate can be swapped at runtime through _delegate(delegate).
 */
package com.ralnoro.sasserver.mapname.corba.mapname;

import org.omg.PortableServer.POA;

public class MapNameInterfacePOATie extends MapNameInterfacePOA
{
    public MapNameInterfacePOATie(MapNameInterfaceOperations delegate)
    {
        _delegate = delegate;
    }

    public MapNameInterfacePOATie(MapNameInterfaceOperations delegate, POA poa)
    {
        _delegate = delegate;
        _poa = poa;
    }

    public MapNameInterfaceOperations _delegate()
    {
        return _delegate;
    }

    public void _delegate(MapNameInterfaceOperations delegate)
    {
        _delegate = delegate;
    }

    public POA _default_POA()
    {
        // Uses the POA given to the two-argument constructor, and otherwise falls back to the
        // inherited default.
        if (_poa != null) {
            return _poa;
        }

        return super._default_POA();
    }

    public void SAS_term() 
    {
        _delegate.SAS_term();
    }

    public void setSearch(byte []searchList) 
    {
        _delegate.setSearch(searchList);
    }

    public byte[] getSearch() 
    {
        return _delegate.getSearch();
    } 


    public String map(String clientName) 
    {
        return _delegate.map(clientName);
    }

    /**
     * Stays null if a null delegate is given or set, in which case each forwarded call throws
     * NullPointerException.
     */
    private MapNameInterfaceOperations _delegate = null;
    private POA                        _poa = null;
}
