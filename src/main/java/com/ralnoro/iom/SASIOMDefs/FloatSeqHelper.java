/*
 * Marshals a float array as a 32-bit count followed by the 32-bit elements in one bulk call. It
 * also wraps or unwraps the array in an Any under the FloatSeq alias typecode, which type() builds
 * on first call and then caches.
 */
package com.ralnoro.iom.SASIOMDefs;

import com.ralnoro.iom.orb.ORBBase;

import org.omg.CORBA.Any;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;

/**
 * A sequence of 32-bit floating point values.
 */
public abstract class FloatSeqHelper
{

    public static float[] read(org.omg.CORBA.portable.InputStream __is)
    {
        int __length = __is.read_long();
        float[] __result = new float[__length];
        __is.read_float_array(__result, 0, __length);
        return __result;
    }

    public static void write(org.omg.CORBA.portable.OutputStream __os, float[] __val)
    {
        // A null array throws NullPointerException at length before anything is written, and an
        // empty one writes only the count 0.
        __os.write_long(__val.length);
        __os.write_float_array(__val, 0, __val.length);
    }

    public static void insert(Any __any, float[] __val)
    {
        org.omg.CORBA.portable.OutputStream __os = __any.create_output_stream();
        write(__os,__val);
        __any.read_value(__os.create_input_stream(),type());
    }

    public static float[] extract(org.omg.CORBA.Any __any)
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
            // The unbounded sequence of float is wrapped in the FloatSeq alias, so extract rejects
            // an Any typed as a bare sequence of float.
            TypeCode _tc = _orb().create_sequence_tc(0,_orb().get_primitive_tc(TCKind.tk_float));
            _type = _orb().create_alias_tc(id(),"FloatSeq",_tc);
        }
        return _type;
    }

    public static String id()
    {
        return "IDL:SASIOMDefs/FloatSeq:1.0";
    }

    private static org.omg.CORBA.ORB _orb() {
        return ORBBase.getSingletonORB();
    }

}
