/*
 * Converts UUID arrays to and from an unbounded sequence of UUID structs, written as a 32-bit
 * count and then each struct as UUIDHelper lays it out. The UUIDSeq alias TypeCode wraps
 * UUIDHelper.type(), so building it also builds the UUID TypeCode if that is not yet cached.
 */
package com.ralnoro.iom.SASIOMDefs;

import com.ralnoro.iom.orb.ORBBase;

import org.omg.CORBA.Any;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;

/**
 * A sequence of UUID structs.
 */
public abstract class UUIDSeqHelper
{

    public static UUID[] read(org.omg.CORBA.portable.InputStream __is)
    {
        int __length = __is.read_long();
        UUID[] __result = new UUID[__length];
        // Each element is read as a full struct; for a count of 3, the loop consumes three UUIDs
        // of four fixed members each.
        for (int i=0; i<__length; i++)
            __result[i] = UUIDHelper.read(__is);
        return __result;
    }

    public static void write(org.omg.CORBA.portable.OutputStream __os, UUID[] __val)
    {
        __os.write_long(__val.length);
        // A bad element stops the loop with MARSHAL after the earlier elements have been written.
        for (int i=0; i<__val.length; i++)
            UUIDHelper.write(__os,__val[i]);
    }

    public static void insert(Any __any, UUID[] __val)
    {
        org.omg.CORBA.portable.OutputStream __os = __any.create_output_stream();
        write(__os,__val);
        __any.read_value(__os.create_input_stream(),type());
    }

    public static UUID[] extract(org.omg.CORBA.Any __any)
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
            TypeCode _tc = _orb().create_sequence_tc(0,UUIDHelper.type());
            _type = _orb().create_alias_tc(id(),"UUIDSeq",_tc);
        }
        return _type;
    }

    public static String id()
    {
        return "IDL:SASIOMDefs/UUIDSeq:1.0";
    }

    private static org.omg.CORBA.ORB _orb() {
        return ORBBase.getSingletonORB();
    }

}
