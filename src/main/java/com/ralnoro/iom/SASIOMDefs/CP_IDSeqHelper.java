/*
 * Marshals an array of CP_ID as a 32-bit count followed by each struct in turn through
 * CP_IDHelper. insert and extract wrap or unwrap the array in an Any under the CP_IDSeq alias
 * typecode, which type() builds once over CP_IDHelper's struct typecode.
 */
package com.ralnoro.iom.SASIOMDefs;

import com.ralnoro.iom.orb.ORBBase;

import org.omg.CORBA.Any;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;

/**
 * A sequence of connection point identifiers.
 */
public abstract class CP_IDSeqHelper
{

    public static CP_ID[] read(org.omg.CORBA.portable.InputStream __is)
    {
        // A count of zero yields an empty array without calling CP_IDHelper.
        int __length = __is.read_long();
        CP_ID[] __result = new CP_ID[__length];
        for (int i=0; i<__length; i++)
            __result[i] = CP_IDHelper.read(__is);
        return __result;
    }

    public static void write(org.omg.CORBA.portable.OutputStream __os, CP_ID[] __val)
    {
        __os.write_long(__val.length);
        // A null element, or one whose Data4 is not 8 bytes long, stops the loop with an exception
        // after the count and earlier elements are already written.
        for (int i=0; i<__val.length; i++)
            CP_IDHelper.write(__os,__val[i]);
    }

    public static void insert(Any __any, CP_ID[] __val)
    {
        org.omg.CORBA.portable.OutputStream __os = __any.create_output_stream();
        write(__os,__val);
        __any.read_value(__os.create_input_stream(),type());
    }

    public static CP_ID[] extract(org.omg.CORBA.Any __any)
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
            // Calling CP_IDHelper.type() here takes that class's lock while this class's lock is
            // held, so the two locks nest in this order.
            TypeCode _tc = _orb().create_sequence_tc(0,CP_IDHelper.type());
            _type = _orb().create_alias_tc(id(),"CP_IDSeq",_tc);
        }
        return _type;
    }

    public static String id()
    {
        return "IDL:SASIOMDefs/CP_IDSeq:1.0";
    }

    private static org.omg.CORBA.ORB _orb() {
        return ORBBase.getSingletonORB();
    }

}
