/*
 * Marshals a two-dimensional DriverCompletionOptions array as a sequence of sequences: a long row
 * count, then each row through DriverCompletionOptionsSeqHelper. Its type code is an alias named
 * by id() over an unbounded sequence of the row sequence type. insert and extract pass through
 * write and read.
 */
package com.ralnoro.SASTableServer;

import com.ralnoro.iom.orb.ORBBase;

import org.omg.CORBA.Any;
import org.omg.CORBA.TypeCode;

//  File: com/ralnoro/SASTableServer/VariableArray2dOfDriverCompletionOptionsHelper.java

public abstract class VariableArray2dOfDriverCompletionOptionsHelper
{

    public static DriverCompletionOptions[][] read(org.omg.CORBA.portable.InputStream __is)
    {
        DriverCompletionOptions[][] __result;
        // The row count is taken from the stream as is; a count of 3, for example, allocates three
        // row slots, each then filled by its own inner read.
        int __length0 = __is.read_long();
        __result = new DriverCompletionOptions[__length0][];
        for (int i=0; i<__length0; i++)
            __result[i] = DriverCompletionOptionsSeqHelper.read(__is);
        return __result;
    }

    public static void write(org.omg.CORBA.portable.OutputStream __os, DriverCompletionOptions[][] __val)
    {
        // A null outer array fails here with NullPointerException before anything is written.
        __os.write_long(__val.length);
        for (int i=0; i<__val.length; i++)
            DriverCompletionOptionsSeqHelper.write(__os,__val[i]);
    }

    public static void insert(Any __any, DriverCompletionOptions[][] __val)
    {
        org.omg.CORBA.portable.OutputStream __os = __any.create_output_stream();
        write(__os,__val);
        __any.read_value(__os.create_input_stream(),type());
    }

    public static DriverCompletionOptions[][] extract(org.omg.CORBA.Any __any)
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
            // A bound of 0 makes the sequence unbounded, so the type code accepts any number of
            // rows.
            TypeCode _tc = _orb().create_sequence_tc(0,DriverCompletionOptionsSeqHelper.type());
            _type = _orb().create_alias_tc(id(),"VariableArray2dOfDriverCompletionOptions",_tc);
        }
        return _type;
    }

    public static String id()
    {
        return "IDL:SASTableServer/VariableArray2dOfDriverCompletionOptions:1.0";
    }

    private static org.omg.CORBA.ORB _orb() {
        return ORBBase.getSingletonORB();
    }

}
