/*
 * Marshals jagged boolean arrays as an unbounded IDL sequence of BooleanSeq. write sends the row
 * count and then each row through BooleanSeqHelper, and read rebuilds the array in that same
 * order. insert and extract move the data into and out of an Any tagged with the TypeCode that
 * type() builds once and caches.
 */
package com.ralnoro.iom.SASIOMDefs;

import com.ralnoro.iom.orb.ORBBase;

import org.omg.CORBA.Any;
import org.omg.CORBA.TypeCode;

/**
 * A two-dimensional array of Boolean values whose rows may differ in length: a sequence of BooleanSeq.
 */
public abstract class VariableArray2dOfBooleanHelper
{

    public static boolean[][] read(org.omg.CORBA.portable.InputStream __is)
    {
        boolean[][] __result;
        // The row count comes first; for example {{true},{false,true}} is sent as 2 followed by
        // the two rows.
        int __length0 = __is.read_long();
        __result = new boolean[__length0][];
        for (int i=0; i<__length0; i++)
            __result[i] = BooleanSeqHelper.read(__is);
        return __result;
    }

    public static void write(org.omg.CORBA.portable.OutputStream __os, boolean[][] __val)
    {
        __os.write_long(__val.length);
        for (int i=0; i<__val.length; i++)
            BooleanSeqHelper.write(__os,__val[i]);
    }

    public static void insert(Any __any, boolean[][] __val)
    {
        org.omg.CORBA.portable.OutputStream __os = __any.create_output_stream();
        write(__os,__val);
        __any.read_value(__os.create_input_stream(),type());
    }

    public static boolean[][] extract(org.omg.CORBA.Any __any)
    {
        // Only an Any whose TypeCode equals this alias is accepted; anything else raises
        // BAD_TYPECODE before any reading.
        if (!__any.type().equal(type()))
            throw new org.omg.CORBA.BAD_TYPECODE();
        return read(__any.create_input_stream());
    }

    private static TypeCode _type = null;
    public static synchronized TypeCode type() 
    {
        if (_type == null)
        {
            TypeCode _tc = _orb().create_sequence_tc(0,BooleanSeqHelper.type());
            _type = _orb().create_alias_tc(id(),"VariableArray2dOfBoolean",_tc);
        }
        return _type;
    }

    public static String id()
    {
        return "IDL:SASIOMDefs/VariableArray2dOfBoolean:1.0";
    }

    private static org.omg.CORBA.ORB _orb() {
        return ORBBase.getSingletonORB();
    }

}
