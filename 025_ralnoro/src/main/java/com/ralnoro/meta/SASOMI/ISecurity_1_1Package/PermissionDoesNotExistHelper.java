/*
 * Marshals PermissionDoesNotExist exceptions for streams and Any values. The wire form is the
 * repository id and then msg, and read rejects any other id with MARSHAL. insert writes to a
 * temporary stream and then loads the Any with that data and the exception TypeCode. extract
 * checks that TypeCode before it reads. type() builds the TypeCode once from the singleton ORB and
 * reuses it.
 */
package com.ralnoro.meta.SASOMI.ISecurity_1_1Package;

import com.ralnoro.iom.orb.ORBBase;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_TYPECODE;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

abstract public class PermissionDoesNotExistHelper
{
    /**
     * Reads the id first, then msg, mirroring write; only a matching id produces an object.
     */
    public static PermissionDoesNotExist read(InputStream in) {
        String id = in.read_string();
        if (! id.equals(id()) ) 
            throw new org.omg.CORBA.MARSHAL("Mismatched repository id");
        PermissionDoesNotExist result = new PermissionDoesNotExist();
        result.msg = in.read_string();
        return result;
    }

    public static void write(OutputStream out, PermissionDoesNotExist s) {
        out.write_string(id());
        out.write_string(s.msg);
    }
    
    public static void insert(Any any, PermissionDoesNotExist s) {
        OutputStream out = any.create_output_stream();
        write(out,s);
        // Attaching type() here keeps the Any consistent with extract's equality check.
        any.read_value(out.create_input_stream(),type());
    }
    
    public static PermissionDoesNotExist extract(Any any) {
        // Unequal TypeCodes raise BAD_TYPECODE instead of reading.
        if (! any.type().equal(type()) )
            throw new BAD_TYPECODE();
        return read(any.create_input_stream());
    }
    
    /**
     * Lazily builds the exception TypeCode with one string member "msg"; synchronization keeps
     * concurrent callers from building two.
     */
    public static synchronized TypeCode type() {
        if (_type == null) {
            StructMember[] members = new StructMember[1];
            members[0] = new StructMember("msg",_orb().get_primitive_tc(TCKind.tk_string),null);
            _type = _orb().create_exception_tc(id(),"PermissionDoesNotExist",members);
        }
        return _type;
    }
    
    public static String id() {
        return "DCE:4ad0bd8c-3680-4416-ab64-81c687aa55f7:0";
    }
    
    private static TypeCode _type = null;
    private static ORB _orb() {
      return ORBBase.getSingletonORB(); 
    }
}
