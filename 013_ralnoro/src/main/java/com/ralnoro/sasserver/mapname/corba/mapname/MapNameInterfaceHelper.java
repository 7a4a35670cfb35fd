/*
 * Static helpers that convert between generic CORBA object references, Any values, streams and the
 * MapNameInterface type. They share one lazily built TypeCode, which insert, extract and
 * MapNameInterfaceHolder all use. Narrowing wraps a foreign reference in a
 * _portable_stub_MapNameInterface that reuses the reference's delegate, so calls on the wrapper
 * become remote requests.
 */
package com.ralnoro.sasserver.mapname.corba.mapname;

import com.ralnoro.iom.orb.ORBBase;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_TYPECODE;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;

abstract public class MapNameInterfaceHelper
{
    /**
     * Checks with the remote object, through _is_a, that it supports this repository id, and
     * returns null when it does not.
     */
    public static MapNameInterface narrow(org.omg.CORBA.Object obj)
    {
        return narrow(obj, false);
    }

    public static MapNameInterface read(InputStream istream)
    {
        return narrow(istream.read_Object(), true);
    }

    public static void write(OutputStream ostream, MapNameInterface value)
    {
        ostream.write_Object(value);
    }

    public static void insert(Any any, MapNameInterface value)
    {
        OutputStream out = any.create_output_stream();
        write(out, value);

        // Turns the written reference back into the Any's value and tags it with this interface's
        // TypeCode, which extract later compares against.
        any.read_value(out.create_input_stream(), type());
    }

    public static MapNameInterface extract(Any any)
    {
        if (!any.type().equal(type())) {
            throw new BAD_TYPECODE();
        }

        return read(any.create_input_stream());
    }

    /**
     * Synchronized so that concurrent first calls build the shared TypeCode only once.
     */
    public synchronized static TypeCode type()
    {
        if (_type == null) {
            _type = _orb().create_interface_tc(id(), "MapNameInterface");
        }

        return _type;
    } 

    public static String id()
    {
        return "DCE:731380d0-b977-11d4-87a4-00c04f35aa07:1"; 
    }


    /* Internal Methods */
    private static TypeCode _type = null;

    private static ORB _orb()
    {
        return ORBBase.getSingletonORB();
    }

    private static MapNameInterface narrow(org.omg.CORBA.Object obj, boolean is_a)
    {
        _portable_stub_MapNameInterface tmp = null;

        if (obj == null) {
            return null;
        }

        if (obj instanceof MapNameInterface) {
            return (MapNameInterface) obj;
        }

        // When is_a is true, as it is from read, the remote _is_a round trip is skipped and the
        // reference is wrapped without checking.
        if (is_a || obj._is_a(id())) {
            tmp = new _portable_stub_MapNameInterface();
            // Assumes any reference that is not already a MapNameInterface is an ObjectImpl;
            // another kind would cause a ClassCastException here.
            tmp._set_delegate(((ObjectImpl) obj)._get_delegate());
            return (MapNameInterface) tmp;
        }

        return null;
    }
}
