/*
 * Moves TKTS_INVALID_HANDLE exceptions between CORBA streams and Anys in a two-string form: the
 * repository id, then msg. read checks the id before building the exception, and write emits the
 * same two strings in the same order. insert and extract both go through these methods, using the
 * lazily built exception type code.
 */
package com.ralnoro.SASTableServer;

import com.ralnoro.iom.orb.ORBBase;

import org.omg.CORBA.Any;
import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;

//  File: com/ralnoro/SASTableServer/TKTS_INVALID_HANDLEHelper.java

public abstract class TKTS_INVALID_HANDLEHelper
{

    public static TKTS_INVALID_HANDLE read(org.omg.CORBA.portable.InputStream __is)
    {
        String __rid = "";
__rid = __is.read_string();
// Any id other than id() aborts with MARSHAL, so a stream carrying a different exception is never
// read as this one.
if (!__rid.equals(id())) throw new MARSHAL("Mismatched repository id");

        TKTS_INVALID_HANDLE __result = new TKTS_INVALID_HANDLE();
__result.msg = __is.read_string();
return __result;
    }

    public static void write(org.omg.CORBA.portable.OutputStream __os, TKTS_INVALID_HANDLE __val)
    {
__os.write_string(id());
__os.write_string(__val.msg);
    }

    public static void insert(Any __any, TKTS_INVALID_HANDLE __val)
    {
        org.omg.CORBA.portable.OutputStream __os = __any.create_output_stream();
        write(__os,__val);
        __any.read_value(__os.create_input_stream(),type());
    }

    public static TKTS_INVALID_HANDLE extract(org.omg.CORBA.Any __any)
    {
        // A type code mismatch throws BAD_TYPECODE before any stream is opened.
        if (!__any.type().equal(type()))
            throw new org.omg.CORBA.BAD_TYPECODE();
        return read(__any.create_input_stream());
    }

    private static TypeCode _type = null;
    public static synchronized TypeCode type() 
    {
        if (_type == null)
        {
            StructMember[] _members = new StructMember[1];
            _members[0] = new StructMember("msg",_orb().get_primitive_tc(TCKind.tk_string),null);
            _type = _orb().create_exception_tc(id(),"TKTS_INVALID_HANDLE",_members);
        }
        return _type;
    }

    public static String id()
    {
        return "DCE:0f1071a2-dcd4-499e-ab19-c2b27ab3775b:0";
    }

    private static org.omg.CORBA.ORB _orb() {
        return ORBBase.getSingletonORB();
    }

}
