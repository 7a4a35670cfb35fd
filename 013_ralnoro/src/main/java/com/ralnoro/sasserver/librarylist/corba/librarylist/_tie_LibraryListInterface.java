/*
 * Server-side tie that serves LibraryListInterface through the ORB base
 * _LibraryListInterfaceImplBase and forwards every operation to a LibraryListInterfaceOperations
 * delegate given at construction. No method does work of its own. Results, arguments and
 * exceptions pass through unchanged, so all behaviour lives in the delegate.
 */
package com.ralnoro.sasserver.librarylist.corba.librarylist;

public class _tie_LibraryListInterface extends _LibraryListInterfaceImplBase
{
// METHODS
    public _tie_LibraryListInterface( LibraryListInterfaceOperations _delegate )
    {
        // The delegate is stored without a null check; a null delegate only fails, with a
        // NullPointerException, on the first forwarded call.
        this._delegate = _delegate;
    }

    public String description ()
    {
        return _delegate.description();
    }

    public byte[] items()
    {
        return _delegate.items();
    }

    public void items( byte[] items )
    {
        _delegate.items( items );
    }

    public byte[] memList()
    {
        return _delegate.memList();
    }

    public void memList( byte[] memList )
    {
        _delegate.memList( memList );
    }

    public String newFilter()
    {
        return _delegate.newFilter();
    }

    public void newFilter( String newFilter )
    {
        _delegate.newFilter( newFilter );
    }

    public double libID()
    {
        return _delegate.libID();
    }

    public void libID( double libID )
    {
        _delegate.libID( libID );
    }

    public void SAS_assignLibrary( String SAS_LIBRARY, String PATH)
    {
        // Arguments are forwarded in the same order the stub sent them: library name, then path.
        _delegate.SAS_assignLibrary(SAS_LIBRARY, PATH);
    }

    public void SAS_deassignLibrary( String SAS_LIBRARY )
    {
        _delegate.SAS_deassignLibrary(SAS_LIBRARY);
    }

    public byte[] SAS_getMembers()
    {
        return _delegate.SAS_getMembers();
    }

    public void SAS_setFilter( String XFILTER )
    {
        _delegate.SAS_setFilter( XFILTER );
    }

    public void SAS_term()
    {
        _delegate.SAS_term();
    }

// INSTANCE DATA
    private LibraryListInterfaceOperations _delegate = null;
// CLASS DATA
   // none.
}
