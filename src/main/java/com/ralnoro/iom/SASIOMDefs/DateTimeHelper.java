/*
 * Marshals a DateTime as a single 64-bit signed integer with no conversion. It also wraps or
 * unwraps the value in an Any tagged with the DateTime alias of long long, which type() builds on
 * first call and caches.
 */
package com.ralnoro.iom.SASIOMDefs;

import com.ralnoro.iom.orb.ORBBase;

import org.omg.CORBA.Any;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;

/**
 * DateTime is a long long (64-bit) value.
 */
public abstract class DateTimeHelper
{

    public static long read(org.omg.CORBA.portable.InputStream __is)
    {
        return __is.read_longlong();
    }

    public static void write(org.omg.CORBA.portable.OutputStream __os, long __val)
    {
        __os.write_longlong(__val);
    }

    public static void insert(Any __any, long __val)
    {
        org.omg.CORBA.portable.OutputStream __os = __any.create_output_stream();
        write(__os,__val);
        __any.read_value(__os.create_input_stream(),type());
    }

    /**
     * An Any holding a plain long long fails this strict equal test, because its typecode lacks
     * the DateTime alias.
     */
    public static long extract(org.omg.CORBA.Any __any)
    {
        if (!__any.type().equal(type()))
            throw new org.omg.CORBA.BAD_TYPECODE();
        return read(__any.create_input_stream());
    }

    private static TypeCode _type = null;
    public static synchronized TypeCode type() 
    {
        if (_type == null)
        {
            // DateTimeSeqHelper uses this alias as its element type.
            _type = _orb().create_alias_tc(id(),"DateTime",_orb().get_primitive_tc(TCKind.tk_longlong));
        }
        return _type;
    }

    public static String id()
    {
        return "IDL:SASIOMDefs/DateTime:1.0";
    }

    private static org.omg.CORBA.ORB _orb() {
        return ORBBase.getSingletonORB();
    }

}
