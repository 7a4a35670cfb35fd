/*
 * Converts TKTS_NO_DATA exceptions to and from CORBA streams and Anys, using a two-string wire
 * form: the repository id from id(), then msg. Every path goes through read and write, so that
 * order is what both sides must agree on.
 */
package com.ralnoro.SASTableServer;

import com.ralnoro.iom.orb.ORBBase;

import org.omg.CORBA.Any;
import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;

//  File: com/ralnoro/SASTableServer/TKTS_NO_DATAHelper.java

public abstract class TKTS_NO_DATAHelper
{

    public static TKTS_NO_DATA read(org.omg.CORBA.portable.InputStream __is)
    {
        String __rid = "";
__rid = __is.read_string();
if (!__rid.equals(id())) throw new MARSHAL("Mismatched repository id");

        TKTS_NO_DATA __result = new TKTS_NO_DATA();
// msg is read only after the id check has passed.
__result.msg = __is.read_string();
return __result;
    }

    public static void write(org.omg.CORBA.portable.OutputStream __os, TKTS_NO_DATA __val)
    {
__os.write_string(id());
__os.write_string(__val.msg);
    }

    public static void insert(Any __any, TKTS_NO_DATA __val)
    {
        org.omg.CORBA.portable.OutputStream __os = __any.create_output_stream();
        write(__os,__val);
        __any.read_value(__os.create_input_stream(),type());
    }

    public static TKTS_NO_DATA extract(org.omg.CORBA.Any __any)
    {
        if (!__any.type().equal(type()))
            throw new org.omg.CORBA.BAD_TYPECODE();
        return read(__any.create_input_stream());
    }

    private static TypeCode _type = null;
    public static synchronized TypeCode type() 
    {
        // On the first call, creates the exception type code with one string member named msg
        // through the singleton ORB, and reuses it after that.
        if (_type == null)
        {
            StructMember[] _members = new StructMember[1];
            _members[0] = new StructMember("msg",_orb().get_primitive_tc(TCKind.tk_string),null);
            _type = _orb().create_exception_tc(id(),"TKTS_NO_DATA",_members);
        }
        return _type;
    }

    public static String id()
    {
        return "DCE:a4da6686-f859-4448-9813-c9563f796197:0";
    }

    private static org.omg.CORBA.ORB _orb() {
        return ORBBase.getSingletonORB();
    }

}
