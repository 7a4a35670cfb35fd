/*
 * Marshals a boolean array as a 32-bit count followed by the elements in one bulk call. It also
 * wraps or unwraps the array in an Any tagged with the BooleanSeq alias typecode, which type()
 * builds on first use and then caches in _type.
 */
package com.ralnoro.iom.SASIOMDefs;

import com.ralnoro.iom.orb.ORBBase;

import org.omg.CORBA.Any;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;

/**
 * A sequence of booleans.
 */
public abstract class BooleanSeqHelper
{

    public static boolean[] read(org.omg.CORBA.portable.InputStream __is)
    {
        int __length = __is.read_long();
        boolean[] __result = new boolean[__length];
        // The count just read sizes both the array and the bulk read, so a negative count fails at
        // allocation before any element is consumed.
        __is.read_boolean_array(__result, 0, __length);
        return __result;
    }

    public static void write(org.omg.CORBA.portable.OutputStream __os, boolean[] __val)
    {
        __os.write_long(__val.length);
        __os.write_boolean_array(__val, 0, __val.length);
    }

    public static void insert(Any __any, boolean[] __val)
    {
        org.omg.CORBA.portable.OutputStream __os = __any.create_output_stream();
        write(__os,__val);
        // Reading the written bytes back under type() sets the Any's value and its alias typecode
        // in one step.
        __any.read_value(__os.create_input_stream(),type());
    }

    public static boolean[] extract(org.omg.CORBA.Any __any)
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
            TypeCode _tc = _orb().create_sequence_tc(0,_orb().get_primitive_tc(TCKind.tk_boolean));
            _type = _orb().create_alias_tc(id(),"BooleanSeq",_tc);
        }
        return _type;
    }

    public static String id()
    {
        return "IDL:SASIOMDefs/BooleanSeq:1.0";
    }

    private static org.omg.CORBA.ORB _orb() {
        return ORBBase.getSingletonORB();
    }

}
