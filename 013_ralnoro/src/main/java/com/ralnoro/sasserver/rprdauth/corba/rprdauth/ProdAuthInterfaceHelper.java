/*
 * Converts between generic CORBA object references and ProdAuthInterface. read and narrow wrap a
 * reference in a _portable_stub_ProdAuthInterface that shares its delegate, while insert and
 * extract move a reference through an Any tagged with a lazily built TypeCode. The repository ID
 * from id() drives the type check, the TypeCode and the servants' id lists.
 */
package com.ralnoro.sasserver.rprdauth.corba.rprdauth;

import com.ralnoro.iom.orb.ORBBase;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

abstract public class ProdAuthInterfaceHelper
{
    private static ORB _orb()
    {
        // Use the singleton default ORB to perform local operations
       return ORBBase.getSingletonORB();
    }

    public static ProdAuthInterface read(InputStream in)
    {
        // Passing true skips the remote _is_a check, so any non-null reference that is not already
        // a ProdAuthInterface is wrapped in a stub.
        return narrow(in.read_Object(),true);
    }

    public static void write(OutputStream out,ProdAuthInterface that)
    {
        out.write_Object(that);
    }

    public static ProdAuthInterface narrow(org.omg.CORBA.Object obj)
    {
        return narrow(obj,false);
    }

    private static ProdAuthInterface narrow(org.omg.CORBA.Object obj,boolean is_a)
    {
        if (obj == null)
            return null;
        else if (obj instanceof ProdAuthInterface)
            return (ProdAuthInterface)obj;
        else if (!is_a && !obj._is_a(id()))
                return null;
        else {
            _portable_stub_ProdAuthInterface stub = new _portable_stub_ProdAuthInterface();
            // The stub reuses the source reference's delegate, so both talk to the same remote
            // object. The cast requires obj to be an ObjectImpl.
            stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate());
            return stub;
        }
    }
    private static org.omg.CORBA.TypeCode _type = null;

    public static void insert(Any a,ProdAuthInterface that)
    {
        org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
        write(out,that);
        a.read_value(out.create_input_stream(),type());
    }
    public static ProdAuthInterface extract(Any a)
    {
        // TypeCodes are compared structurally, and an Any holding any other type throws
        // BAD_TYPECODE.
        if ( !a.type().equal(type()) )
            throw new org.omg.CORBA.BAD_TYPECODE();
        return read(a.create_input_stream());
    }
    /**
     * Synchronized so that concurrent first calls build and store only one TypeCode in _type.
     */
    synchronized public static org.omg.CORBA.TypeCode type()
    {
        if (_type == null) {
            _type = _orb().create_interface_tc(id(), "ProdAuthInterface");
        }
        return _type;
    }
    public static String id()
    {
       return "DCE:d4ba1d60-ab99-11d4-816c-0080c6fa64b9:1";
    }
}
