/*
 * Converts TKTS_ERROR exceptions to and from CORBA streams and Anys. On the wire the exception is
 * the repository id string followed by the msg string, and write and read must keep that order.
 * insert and extract both go through write and read, using the cached exception type code.
 */
package com.ralnoro.SASTableServer;

import com.ralnoro.iom.orb.ORBBase;

import org.omg.CORBA.Any;
import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;

//  File: com/ralnoro/SASTableServer/TKTS_ERRORHelper.java

public abstract class TKTS_ERRORHelper
{

    public static TKTS_ERROR read(org.omg.CORBA.portable.InputStream __is)
    {
        String __rid = "";
__rid = __is.read_string();
// A stream whose leading id differs from id() is rejected with MARSHAL before msg is read.
if (!__rid.equals(id())) throw new MARSHAL("Mismatched repository id");

        TKTS_ERROR __result = new TKTS_ERROR();
__result.msg = __is.read_string();
return __result;
    }

    public static void write(org.omg.CORBA.portable.OutputStream __os, TKTS_ERROR __val)
    {
__os.write_string(id());
__os.write_string(__val.msg);
    }

    public static void insert(Any __any, TKTS_ERROR __val)
    {
        org.omg.CORBA.portable.OutputStream __os = __any.create_output_stream();
        write(__os,__val);
        __any.read_value(__os.create_input_stream(),type());
    }

    public static TKTS_ERROR extract(org.omg.CORBA.Any __any)
    {
        if (!__any.type().equal(type()))
            throw new org.omg.CORBA.BAD_TYPECODE();
        return read(__any.create_input_stream());
    }

    private static TypeCode _type = null;
    /**
     * Builds the type code on the first call through ORBBase's singleton ORB and returns the same
     * object afterwards; synchronized keeps concurrent first calls from both building it.
     */
    public static synchronized TypeCode type() 
    {
        if (_type == null)
        {
            StructMember[] _members = new StructMember[1];
            _members[0] = new StructMember("msg",_orb().get_primitive_tc(TCKind.tk_string),null);
            _type = _orb().create_exception_tc(id(),"TKTS_ERROR",_members);
        }
        return _type;
    }

    public static String id()
    {
        return "DCE:3c663aff-0fc8-4b61-b2bf-be2ee7c2e826:0";
    }

    private static org.omg.CORBA.ORB _orb() {
        return ORBBase.getSingletonORB();
    }

}
