/*
 * Converts between generic CORBA object references and the typed IEvents interface, and moves
 * IEvents references through streams and Any values. narrow and read both end in the private
 * narrow, which wraps a foreign reference in a _portable_stub_IEvents that shares its delegate.
 * insert and extract go through write, read and the lazily built TypeCode.
 */
package com.ralnoro.iom.EBS;

/** Standard helper class definition for an IDL interface specification */

public abstract class IEventsHelper
{
    public static IEvents narrow(org.omg.CORBA.Object o)
    {
        return narrow(o, false);
    }

    public static IEvents read(org.omg.CORBA.portable.InputStream is)
    {
        // Passes true because a reference read from a stream is taken as already typed, so no
        // remote _is_a call is made.
        return narrow(is.read_Object(), true);
    }

    public static void write(org.omg.CORBA.portable.OutputStream os, IEvents t)
    {
        os.write_Object(t);
    }

    public static void insert(org.omg.CORBA.Any any, IEvents t)
    {
        org.omg.CORBA.portable.OutputStream os = any.create_output_stream();
        IEventsHelper.write(os, t);
        any.read_value(os.create_input_stream(), type());
    }

    public static IEvents extract(org.omg.CORBA.Any any)
    {
        // An Any holding any other type is rejected before its stream is read.
        if (!any.type().equal(type())) {
            throw new org.omg.CORBA.BAD_TYPECODE();
        }

        org.omg.CORBA.portable.InputStream is = any.create_input_stream();
        return IEventsHelper.read(is);
    }

    public static synchronized org.omg.CORBA.TypeCode type()
    {
        if (_type == null) {
            _type = _orb().create_interface_tc(id(), "IEvents");
        }
        return _type;
    }

    public static String id()
    {
        return "DCE:4e70a642-8e17-11d5-b5d7-00c04f6eafd9:0";
    }

    private static org.omg.CORBA.TypeCode _type = null;

    private static org.omg.CORBA.ORB _orb()
    {
      return com.ralnoro.iom.orb.ORBBase.getSingletonORB();
    }

    /**
     * The checks run in order: null returns null, a local IEvents is returned as is, and only a
     * checked narrow asks the remote side via _is_a, returning null on a mismatch.
     */
    private static IEvents narrow(org.omg.CORBA.Object o, boolean is_a)
    {
        if (o == null) {
            return null;
        }

        if (o instanceof IEvents) {
            return (IEvents) o;
        }

        if (!is_a) {
            if (!o._is_a(id())) {
                return null;
            }
        }

        IEvents r = null;

        {
_portable_stub_IEvents stub = new _portable_stub_IEvents();
stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl) o)._get_delegate());

            r = stub;
          }

        return r;
    }
}
