/*
 * Turns any CatalogEntryListInterfaceOperations implementation into a servant. It inherits request
 * dispatch from _CatalogEntryListInterfaceImplBase and answers each interface method by passing
 * the same arguments to the delegate given at construction, returning the delegate's result
 * unchanged. All state therefore lives in the delegate.
 */
package com.ralnoro.sasserver.catalogentrylist.corba.catalogentrylist;

public class _tie_CatalogEntryListInterface extends _CatalogEntryListInterfaceImplBase
{

  // Constructors
    public _tie_CatalogEntryListInterface (CatalogEntryListInterfaceOperations delegate)
    {
        super();

        // The field initializer to null runs before this body, so this assignment is the value
        // every later call uses. A null delegate is stored as given, and the first forwarded call
        // then throws NullPointerException.
        _delegate = delegate;
    }


    /**
     * This method and those below forward with no checks of their own, so exceptions from the
     * delegate pass straight out through invoke.
     */
    public double attributes ()
    {
        return _delegate.attributes();
    }

    public void attributes ( double attributes )
    {
        _delegate.attributes( attributes );
    }

    public double catd ()
    {
        return _delegate.catd();
    }

    public void catd ( double catd )
    {
        _delegate.catd( catd );
    }

    public java.lang.String description ()
    {
        return _delegate.description();
    }

    public double descd ()
    {
        return _delegate.descd();
    }

    public void descd ( double descd )
    {
        _delegate.descd( descd );
    }

    public double entriesID ()
    {
        return _delegate.entriesID();
    }

    public void entriesID ( double entriesID )
    {
        _delegate.entriesID( entriesID );
    }

    public java.lang.String fullName ()
    {
        return _delegate.fullName();
    }

    public void fullName ( java.lang.String fullName )
    {
        _delegate.fullName( fullName );
    }

    public byte[] items ()
    {
        return _delegate.items();
    }

    public void items ( byte[] items )
    {
        _delegate.items( items );
    }

    public double levelCount ()
    {
        return _delegate.levelCount();
    }

    public void levelCount ( double levelCount )
    {
        _delegate.levelCount( levelCount );
    }

    public byte[] memList ()
    {
        return _delegate.memList();
    }

    public void memList ( byte[] memList )
    {
        _delegate.memList( memList );
    }

    public double modd()
    {
        return _delegate.modd();
    }

    public void modd( double modd )
    {
        _delegate.modd( modd );
    }

    public byte[] SAS_getMembers()
    {
        return _delegate.SAS_getMembers();
    }

    public double SAS_library()
    {
        return _delegate.SAS_library();
    }

    public void SAS_library( double SAS_library )
    {
        _delegate.SAS_library( SAS_library );
    }

    public double SAS_setCatalog( java.lang.String CAT )
    {
        return _delegate.SAS_setCatalog( CAT );
    }

    public void SAS_setTypeFilter( java.lang.String FILTER )
    {
        _delegate.SAS_setTypeFilter( FILTER );
    }

    public void SAS_term()
    {
        // Forwarded like every other call; the delegate stays referenced afterwards.
        _delegate.SAS_term();
    }

    public java.lang.String typeFilter ()
    {
        return _delegate.typeFilter();
    }

    public void typeFilter ( java.lang.String typeFilter )
    {
        _delegate.typeFilter( typeFilter );
    }

  // Instance variables
  private CatalogEntryListInterfaceOperations _delegate = null;

}
