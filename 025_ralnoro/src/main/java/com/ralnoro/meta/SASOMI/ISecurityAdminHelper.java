/*
 * Converts generic CORBA objects, stream data and Any values to and from ISecurityAdmin. narrow
 * returns an object that already implements the interface as is, or else wraps its delegate in a
 * _portable_stub_ISecurityAdmin. insert and extract round-trip through write and read on the Any's
 * own streams. type() builds the TypeCode from id() once on the singleton ORB and caches it in
 * _type.
 */
package com.ralnoro.meta.SASOMI;

import com.ralnoro.iom.orb.ORBBase;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_TYPECODE;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;

public abstract class ISecurityAdminHelper
{
    public static ISecurityAdmin narrow(org.omg.CORBA.Object obj)
    {
        return narrow(obj, false);
    }

    public static ISecurityAdmin read(InputStream istream)
    {
        // Passing true skips the remote _is_a check for an object read off a stream.
        return narrow(istream.read_Object(), true);
    }

    public static void write(OutputStream ostream, ISecurityAdmin value)
    {
        ostream.write_Object(value);
    }

    public static void insert(Any any, ISecurityAdmin that)
    {
        OutputStream out = any.create_output_stream();
        write(out, that);
        any.read_value(out.create_input_stream(), type());
    }

    public static ISecurityAdmin extract(Any any)
    {
        if (!any.type().equal(type())) throw new BAD_TYPECODE(); else  return read(any.create_input_stream());
    }

    public static synchronized TypeCode type()
    {
        // Synchronized so concurrent first calls cannot both build and store a TypeCode.
        if (_type == null) _type = _orb().create_interface_tc(id(), "ISecurityAdmin"); return _type;
    }

    public static String id()
    {
        return "DCE:6fd5d6ce-9b3a-4fb3-87ce-4913c678a67e:0";
    }

    private static TypeCode _type = null;

    private static ORB _orb()
    {
        return ORBBase.getSingletonORB();
    }

    private static ISecurityAdmin narrow(org.omg.CORBA.Object obj, boolean is_a)
    {
        if (obj == null)
        return null;
        if (obj instanceof ISecurityAdmin)
        return (ISecurityAdmin)obj;
        // Otherwise the remote object is asked via _is_a, and a refusal returns null.
        if (is_a || obj._is_a(id()))
        {
            _portable_stub_ISecurityAdmin result = new _portable_stub_ISecurityAdmin();
            result._set_delegate(((ObjectImpl)obj)._get_delegate());
            return result;
        }

        return null;
    }

}
