/*
 * Marshals jagged float arrays as an unbounded sequence of FloatSeq, writing the row count and
 * then each row via FloatSeqHelper and reading them back in the same order. insert and extract
 * wrap that pair around an Any, which is checked against the alias TypeCode that type() caches.
 */
package com.ralnoro.iom.SASIOMDefs;

import com.ralnoro.iom.orb.ORBBase;

import org.omg.CORBA.Any;
import org.omg.CORBA.TypeCode;

/**
 * A two-dimensional array of Float values whose rows may differ in length: a sequence of FloatSeq.
 */
public abstract class VariableArray2dOfFloatHelper
{

    public static float[][] read(org.omg.CORBA.portable.InputStream __is)
    {
        float[][] __result;
        int __length0 = __is.read_long();
        // A negative count read from the stream makes this allocation throw
        // NegativeArraySizeException; a count of 0 yields an empty array.
        __result = new float[__length0][];
        for (int i=0; i<__length0; i++)
            __result[i] = FloatSeqHelper.read(__is);
        return __result;
    }

    public static void write(org.omg.CORBA.portable.OutputStream __os, float[][] __val)
    {
        __os.write_long(__val.length);
        for (int i=0; i<__val.length; i++)
            FloatSeqHelper.write(__os,__val[i]);
    }

    public static void insert(Any __any, float[][] __val)
    {
        org.omg.CORBA.portable.OutputStream __os = __any.create_output_stream();
        write(__os,__val);
        __any.read_value(__os.create_input_stream(),type());
    }

    public static float[][] extract(org.omg.CORBA.Any __any)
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
            // The bound 0 makes the sequence unbounded; the alias then gives it this type's
            // repository ID and name.
            TypeCode _tc = _orb().create_sequence_tc(0,FloatSeqHelper.type());
            _type = _orb().create_alias_tc(id(),"VariableArray2dOfFloat",_tc);
        }
        return _type;
    }

    public static String id()
    {
        return "IDL:SASIOMDefs/VariableArray2dOfFloat:1.0";
    }

    private static org.omg.CORBA.ORB _orb() {
        return ORBBase.getSingletonORB();
    }

}
