/*
 * Serializes TKTS_STILL_EXECUTING exceptions for CORBA transport. write puts the repository id and
 * then msg on the stream, and read expects exactly that, throwing MARSHAL on a foreign id. insert
 * and extract wrap the same two methods, so an Any holds the exception under its exception type
 * code.
 */
package com.ralnoro.SASTableServer;

import com.ralnoro.iom.orb.ORBBase;

import org.omg.CORBA.Any;
import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;

//  File: com/ralnoro/SASTableServer/TKTS_STILL_EXECUTINGHelper.java

public abstract class TKTS_STILL_EXECUTINGHelper
{

    public static TKTS_STILL_EXECUTING read(org.omg.CORBA.portable.InputStream __is)
    {
        String __rid = "";
__rid = __is.read_string();
if (!__rid.equals(id())) throw new MARSHAL("Mismatched repository id");

        TKTS_STILL_EXECUTING __result = new TKTS_STILL_EXECUTING();
__result.msg = __is.read_string();
return __result;
    }

    public static void write(org.omg.CORBA.portable.OutputStream __os, TKTS_STILL_EXECUTING __val)
    {
// The order here must match read: id first, then msg.
__os.write_string(id());
__os.write_string(__val.msg);
    }

    public static void insert(Any __any, TKTS_STILL_EXECUTING __val)
    {
        org.omg.CORBA.portable.OutputStream __os = __any.create_output_stream();
        write(__os,__val);
        __any.read_value(__os.create_input_stream(),type());
    }

    public static TKTS_STILL_EXECUTING extract(org.omg.CORBA.Any __any)
    {
        if (!__any.type().equal(type()))
            throw new org.omg.CORBA.BAD_TYPECODE();
        return read(__any.create_input_stream());
    }

    private static TypeCode _type = null;
    /**
     * Lazy, synchronized setup: the first caller builds the type code through ORBBase's singleton
     * ORB, and every later caller gets that same object.
     */
    public static synchronized TypeCode type() 
    {
        if (_type == null)
        {
            StructMember[] _members = new StructMember[1];
            _members[0] = new StructMember("msg",_orb().get_primitive_tc(TCKind.tk_string),null);
            _type = _orb().create_exception_tc(id(),"TKTS_STILL_EXECUTING",_members);
        }
        return _type;
    }

    public static String id()
    {
        return "DCE:0ab7e15a-8103-47c1-9aed-60759a5a3e59:0";
    }

    private static org.omg.CORBA.ORB _orb() {
        return ORBBase.getSingletonORB();
    }

}
