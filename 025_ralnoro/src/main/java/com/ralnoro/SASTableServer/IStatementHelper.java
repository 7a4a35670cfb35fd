/*
 * Converts between generic CORBA references, streams and Any values and the IStatement type. read
 * and extract go through narrow, which wraps any reference that is not already an IStatement in a
 * new stub sharing its delegate. type() builds the interface TypeCode once, from id() and the
 * singleton ORB, and the insert and extract methods depend on it.
 */
package com.ralnoro.SASTableServer;

import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

abstract public class IStatementHelper
{
    public static IStatement narrow( org.omg.CORBA.Object obj )
    {
        return narrow( obj, false );
    }

    public static IStatement read( InputStream in )
    {
        // Passing true skips the remote _is_a query, since a reference read for this type is
        // wrapped directly.
        return narrow( in.read_Object(), true );
    }

    public static void write( OutputStream out, IStatement s )
    {
        out.write_Object( s );
    }

    public static void insert( org.omg.CORBA.Any a, IStatement s )
    {
        OutputStream out = a.create_output_stream();
        IStatementHelper.write( out, s );
        a.read_value( out.create_input_stream(), IStatementHelper.type() );
    }

    public static IStatement extract( org.omg.CORBA.Any a )
    {
        // The Any's TypeCode must equal this interface's, or BAD_TYPECODE is thrown before
        // anything is read.
        if ( !a.type().equal( IStatementHelper.type() ) )
            throw new org.omg.CORBA.BAD_TYPECODE();
        return IStatementHelper.read( a.create_input_stream() );
    }

    private static org.omg.CORBA.TypeCode _type = null;

    /**
     * synchronized ensures concurrent first callers create and store one cached TypeCode.
     */
    synchronized public static org.omg.CORBA.TypeCode type()
    {
        if ( _type == null )
            _type = _orb().create_interface_tc( IStatementHelper.id(), "IStatement" );
        return _type;
    }

    public static String id()
    {
        return "DCE:a18b984e-ff6a-42db-aecd-ca0534f020c0:0";
    }

    private static org.omg.CORBA.ORB _orb()
    {
        return com.ralnoro.iom.orb.ORBBase.getSingletonORB();
    }

    private static IStatement narrow( org.omg.CORBA.Object obj, boolean isA )
    {
        if ( obj == null )
            return null;
        if ( obj instanceof IStatement )
            return ( IStatement ) obj;
        // Only the public narrow asks the remote object; a negative answer yields null rather than
        // an exception.
        if ( !isA && !obj._is_a( IStatementHelper.id() ) )
            return null;
        com.ralnoro.SASTableServer._portable_stub_IStatement stub = new com.ralnoro.SASTableServer._portable_stub_IStatement();
        // The cast requires obj to be an ObjectImpl; otherwise a ClassCastException is thrown.
        stub._set_delegate( ( ( org.omg.CORBA.portable.ObjectImpl ) obj )._get_delegate() );
        return stub;
    }
}
