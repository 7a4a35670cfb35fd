/*
 * Tie servant for the _MapNameInterfaceImplBase skeleton. It passes each operation unchanged to
 * the MapNameInterfaceOperations delegate given at construction, which cannot be replaced
 * afterwards.
 */
package com.ralnoro.sasserver.mapname.corba.mapname;

public class _tie_MapNameInterface extends _MapNameInterfaceImplBase
{
    public _tie_MapNameInterface(MapNameInterfaceOperations delegate)
    {
        _delegate = delegate;
    }

    public void SAS_term()
    {
        _delegate.SAS_term();
    }

    public void setSearch(byte [] searchList)
    {
        _delegate.setSearch(searchList);
    }

    public byte [] getSearch()
    {
        return _delegate.getSearch();
    }

    public String map(String clientName)
    {
        return _delegate.map(clientName);
    }


    /**
     * The constructor accepts null, but then every forwarded call throws NullPointerException.
     */
    private MapNameInterfaceOperations _delegate = null;
}
