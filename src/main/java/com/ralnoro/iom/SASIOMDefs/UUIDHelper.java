/*
 * Marshals the UUID struct as one unsigned 32-bit value, two unsigned 16-bit values and exactly
 * eight octets, with no length prefix for the octets. read, write and the struct TypeCode built by
 * type() all follow this member order, and UUIDSeqHelper reuses them for each element.
 */
package com.ralnoro.iom.SASIOMDefs;

import com.ralnoro.iom.orb.ORBBase;

import org.omg.CORBA.Any;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;

/**
 * Static CORBA helpers for the UUID struct: members Data1 (unsigned long), Data2 and Data3
 * (unsigned short) and Data4 (an array of 8 octets).
 */
public abstract class UUIDHelper
{

    public static UUID read(org.omg.CORBA.portable.InputStream __is)
    {
        UUID __result = new UUID();
        // Unsigned CORBA values land in signed Java fields bit for bit, so a Data1 of 4294967295
        // reads as -1, and a Data2 of 65535 also reads as -1.
        __result.Data1 = __is.read_ulong();
        __result.Data2 = __is.read_ushort();
        __result.Data3 = __is.read_ushort();
        // Data4 is a fixed array on the wire, so eight bytes are read without a count.
        __result.Data4 = new byte[8];
        __is.read_octet_array(__result.Data4, 0, 8);
        return __result;
    }

    public static void write(org.omg.CORBA.portable.OutputStream __os, UUID __val)
    {
        __os.write_ulong(__val.Data1);
        __os.write_ushort(__val.Data2);
        __os.write_ushort(__val.Data3);
        // The length check comes after the first three writes, so a wrong-sized Data4 throws
        // MARSHAL with COMPLETED_MAYBE after part of the struct is already on the stream.
        if (__val.Data4.length != 8)
            throw new org.omg.CORBA.MARSHAL(0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);
        __os.write_octet_array(__val.Data4, 0, 8);
    }

    public static void insert(Any __any, UUID __val)
    {
        org.omg.CORBA.portable.OutputStream __os = __any.create_output_stream();
        write(__os,__val);
        __any.read_value(__os.create_input_stream(),type());
    }

    public static UUID extract(org.omg.CORBA.Any __any)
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
            StructMember[] _members = new StructMember[4];
            _members[0] = new StructMember("Data1", _orb().get_primitive_tc(TCKind.tk_ulong), null);
            _members[1] = new StructMember("Data2", _orb().get_primitive_tc(TCKind.tk_ushort), null);
            _members[2] = new StructMember("Data3", _orb().get_primitive_tc(TCKind.tk_ushort), null);
            TypeCode _octet = _orb().get_primitive_tc(TCKind.tk_octet);
            _members[3] = new StructMember("Data4", _orb().create_array_tc(8, _octet), null);
            _type = _orb().create_struct_tc(id(),"UUID",_members);
        }
        return _type;
    }

    public static String id()
    {
        return "IDL:SASIOMDefs/UUID:1.0";
    }

    private static org.omg.CORBA.ORB _orb() {
        return ORBBase.getSingletonORB();
    }

}
