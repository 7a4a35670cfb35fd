package com.ralnoro.iom.SASIOMDefs;

import com.ralnoro.iom.orb.ORBBase;

import org.omg.CORBA.Any;
import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;

/**
 * Reads, writes and types GenericError; on the wire its repository id comes first, then ErrorText.
 */
public abstract class GenericErrorHelper
{

    /**
     * The stream must begin with this exception's repository id. Any other id raises MARSHAL
     * before ErrorText is read.
     */
    public static GenericError read(org.omg.CORBA.portable.InputStream __is)
    {
        String __rid = "";
__rid = __is.read_string();
if (!__rid.equals(id())) throw new MARSHAL("Mismatched repository id");

        GenericError __result = new GenericError();
__result.ErrorText = __is.read_string();
return __result;
    }

    public static void write(org.omg.CORBA.portable.OutputStream __os, GenericError __val)
    {
// The id has to come before ErrorText because read checks it first.
__os.write_string(id());
__os.write_string(__val.ErrorText);
    }

    public static void insert(Any __any, GenericError __val)
    {
        org.omg.CORBA.portable.OutputStream __os = __any.create_output_stream();
        write(__os,__val);
        // Writes the exception, then reads it back into the Any under the exception typecode.
        __any.read_value(__os.create_input_stream(),type());
    }

    public static GenericError extract(org.omg.CORBA.Any __any)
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
            _members[0] = new StructMember("ErrorText",_orb().get_primitive_tc(TCKind.tk_string),null);
            // An exception typecode, not a struct, although its member list is built the same way.
            _type = _orb().create_exception_tc(id(),"GenericError",_members);
        }
        return _type;
    }

    /**
     * The repository id; the bridge engine also uses it for a user exception that arrives
     * without an id of its own.
     */
    public static String id()
    {
        return "DCE:e2bbd43a-e75d-3e20-80a7-035551dbf94d:0";
    }

    private static org.omg.CORBA.ORB _orb() {
        return ORBBase.getSingletonORB();
    }

}
