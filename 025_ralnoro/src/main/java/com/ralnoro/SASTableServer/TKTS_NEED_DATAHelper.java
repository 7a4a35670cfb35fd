/*
 * Reads, writes, inserts and extracts TKTS_NEED_DATA exceptions for CORBA. On a stream the
 * exception is its repository id string followed by its single msg string, and read rejects any
 * other id. insert and extract rely on read and write and on the type code that type() caches.
 */
package com.ralnoro.SASTableServer;

import com.ralnoro.iom.orb.ORBBase;

import org.omg.CORBA.Any;
import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;

//  File: com/ralnoro/SASTableServer/TKTS_NEED_DATAHelper.java

public abstract class TKTS_NEED_DATAHelper
{

    public static TKTS_NEED_DATA read(org.omg.CORBA.portable.InputStream __is)
    {
        String __rid = "";
__rid = __is.read_string();
if (!__rid.equals(id())) throw new MARSHAL("Mismatched repository id");

        TKTS_NEED_DATA __result = new TKTS_NEED_DATA();
__result.msg = __is.read_string();
return __result;
    }

    public static void write(org.omg.CORBA.portable.OutputStream __os, TKTS_NEED_DATA __val)
    {
__os.write_string(id());
__os.write_string(__val.msg);
    }

    public static void insert(Any __any, TKTS_NEED_DATA __val)
    {
        // Writes into a scratch stream made by the Any itself, then has the Any read it back under
        // this type code, leaving the Any holding the value typed as this exception.
        org.omg.CORBA.portable.OutputStream __os = __any.create_output_stream();
        write(__os,__val);
        __any.read_value(__os.create_input_stream(),type());
    }

    public static TKTS_NEED_DATA extract(org.omg.CORBA.Any __any)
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
            StructMember[] _members = new StructMember[1];
            _members[0] = new StructMember("msg",_orb().get_primitive_tc(TCKind.tk_string),null);
            // Built only on first use; later calls return the cached object.
            _type = _orb().create_exception_tc(id(),"TKTS_NEED_DATA",_members);
        }
        return _type;
    }

    public static String id()
    {
        return "DCE:8745c861-2078-41a0-9e6c-a771e8801454:0";
    }

    private static org.omg.CORBA.ORB _orb() {
        return ORBBase.getSingletonORB();
    }

}
