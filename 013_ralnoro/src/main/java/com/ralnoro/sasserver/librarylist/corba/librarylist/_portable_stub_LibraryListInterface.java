/*
 * Client-side CORBA stub that turns each LibraryListInterface call into a dynamic Request on the
 * remote object. Attribute getters and setters go out as operations named "_get_<attr>" and
 * "_set_<attr>", while the SAS_ operations keep their own names. Each method builds a request,
 * sets the return typecode or appends in arguments, and invokes it synchronously. It then rethrows
 * any exception recorded in the request environment as a SystemException before extracting the
 * result. Byte arrays travel as octet sequences through OctetSeqHelper.
 */
package com.ralnoro.sasserver.librarylist.corba.librarylist;

import com.ralnoro.iom.SASIOMDefs.OctetSeqHelper;

import org.omg.CORBA.Any;
import org.omg.CORBA.Request;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.portable.ObjectImpl;

public class _portable_stub_LibraryListInterface extends
                            ObjectImpl
                            implements LibraryListInterface
{
    /**
     * The single repository id this stub claims, taken from LibraryListInterfaceHelper; ObjectImpl
     * uses the _ids list to answer type queries.
     */
    private static String[] __ids = {
        LibraryListInterfaceHelper.id()
    };

    public String[] _ids ()
    {
        // Returns the shared static array itself, not a copy, so a caller that changes it changes
        // it for every stub instance.
        return __ids;
    }

    public String description ()
    {
        Request _request = _request( "_get_description" );
        // The return typecode must be set before invoke, or the reply's string value cannot be
        // extracted afterwards.
        _request.set_return_type( _orb().get_primitive_tc( TCKind.tk_string ) );
        _request.invoke();
        // Failures of invoke are read from the request's environment rather than caught; any
        // recorded exception that is not a SystemException would surface as a ClassCastException
        // from the cast below.
        java.lang.Exception _exception = _request.env().exception();
        if( _exception != null )
            throw( SystemException ) _exception;
        return _request.return_value().extract_string();
    }

    public byte[] items()
    {
        Request _request = _request( "_get_items" );
        // Octet sequence typecode, so the reply is unmarshalled as a byte array by
        // OctetSeqHelper.extract.
        _request.set_return_type( OctetSeqHelper.type() );
        _request.invoke();
        java.lang.Exception _exception = _request.env().exception();
        if( _exception != null )
            throw( SystemException ) _exception;
        return OctetSeqHelper.extract( _request.return_value() );
   }

    public void items( byte[] items )
    {
        Request _request = _request( "_set_items" );
        // add_in_arg appends an in parameter; the order of these calls is the order of the
        // operation's parameters.
        Any $items =  _request.add_in_arg();
        OctetSeqHelper.insert( $items, items );
        _request.invoke();
        java.lang.Exception _exception = _request.env().exception();
        if( _exception != null )
            throw( SystemException ) _exception;
    }

    public byte[] memList()
    {
        Request _request = _request( "_get_memList" );
        _request.set_return_type( OctetSeqHelper.type() );
        _request.invoke();
        java.lang.Exception _exception = _request.env().exception();
        if( _exception != null )
            throw( SystemException ) _exception;
        return OctetSeqHelper.extract( _request.return_value() );
    }

    public void memList( byte[] memList )
    {
        Request _request = _request( "_set_memList" );
        Any $memList =  _request.add_in_arg();
        OctetSeqHelper.insert( $memList, memList );
        _request.invoke();
        java.lang.Exception _exception = _request.env().exception();
        if( _exception != null )
            throw( SystemException ) _exception;
    }


    public String newFilter()
    {
        Request _request = _request( "_get_newFilter" );
        _request.set_return_type( _orb().get_primitive_tc( TCKind.tk_string ) );
        _request.invoke();
        java.lang.Exception _exception = _request.env().exception();
        if( _exception != null )
            throw( SystemException ) _exception;
        return _request.return_value().extract_string();
    }

    public void newFilter( String newFilter )
    {
        Request _request = _request( "_set_newFilter" );
        Any $newFilter =  _request.add_in_arg();
        // A null string here is handed straight to Any.insert_string with no check in this stub.
        $newFilter.insert_string( newFilter );
        _request.invoke();
        java.lang.Exception _exception = _request.env().exception();
        if( _exception != null )
            throw( SystemException ) _exception;
    }

    public double libID()
    {
        Request _request = _request( "_get_libID" );
        // Double typecode, matched by extract_double after the call.
        _request.set_return_type( _orb().get_primitive_tc( TCKind.tk_double ) );
        _request.invoke();
        java.lang.Exception _exception = _request.env().exception();
        if( _exception != null )
            throw( SystemException ) _exception;
        return _request.return_value().extract_double();
    }

    public void libID( double libID )
    {
        Request _request = _request( "_set_libID" );
        Any $libID =  _request.add_in_arg();
        $libID.insert_double( libID );
        _request.invoke();
        java.lang.Exception _exception = _request.env().exception();
        if( _exception != null )
            throw( SystemException ) _exception;
    }

    public void SAS_assignLibrary( String SAS_LIBRARY, String PATH )
    {
        Request _request = _request( "SAS_assignLibrary" );
        // SAS_LIBRARY is added first and PATH second; swapping these two blocks would swap the
        // values the server receives.
        Any $SAS_LIBRARY =  _request.add_in_arg();
        $SAS_LIBRARY.insert_string( SAS_LIBRARY );
        Any $PATH =  _request.add_in_arg();
        $PATH.insert_string( PATH );
        _request.invoke();
        java.lang.Exception _exception = _request.env().exception();
        if( _exception != null )
            throw( SystemException ) _exception;
    }

    public void SAS_deassignLibrary( String SAS_LIBRARY )
    {
        Request _request = _request( "SAS_deassignLibrary" );
        Any $SAS_LIBRARY =  _request.add_in_arg();
        $SAS_LIBRARY.insert_string( SAS_LIBRARY );
        _request.invoke();
        java.lang.Exception _exception = _request.env().exception();
        if( _exception != null )
            throw( SystemException ) _exception;
    }

    public byte[] SAS_getMembers()
    {
        Request _request = _request( "SAS_getMembers" );
        _request.set_return_type( OctetSeqHelper.type() );
        _request.invoke();
        java.lang.Exception _exception = _request.env().exception();
        if( _exception != null )
            throw( SystemException ) _exception;
        // An empty octet sequence yields a zero-length array.
        return OctetSeqHelper.extract(_request.return_value());
    }

    public void SAS_setFilter( String XFILTER )
    {
        Request _request = _request( "SAS_setFilter" );
        Any $XFILTER =  _request.add_in_arg();
        $XFILTER.insert_string( XFILTER );
        _request.invoke();
        java.lang.Exception _exception = _request.env().exception();
        if( _exception != null )
            throw( SystemException ) _exception;
    }

    public void SAS_term()
    {
        // No return type and no arguments are set, so this is a void call with no parameters that
        // only reports errors.
        Request _request = _request( "SAS_term" );
        _request.invoke();
        java.lang.Exception _exception = _request.env().exception();
        if( _exception != null )
            throw( SystemException ) _exception;
    }

}
