/*
 * Converts ObjectDoesNotExist exceptions to and from CORBA streams and Any values. On the wire the
 * exception is the repository id string followed by the msg string, and read checks that id before
 * it fills a new object. insert and extract go through the same write and read methods. They tag
 * the Any with the exception TypeCode, which type() builds once from the shared ORB and then
 * keeps.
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

abstract public class ObjectDoesNotExistHelper
{
    /**
     * Consumes the id and then msg, the same order write uses; a different id raises MARSHAL
     * before any object is built.
     */
    public static ObjectDoesNotExist read(InputStream in) {
        String id = in.read_string();
        if (! id.equals(id()) ) 
            throw new org.omg.CORBA.MARSHAL("Mismatched repository id");
        ObjectDoesNotExist result = new ObjectDoesNotExist();
        result.msg = in.read_string();
        return result;
    }

    public static void write(OutputStream out, ObjectDoesNotExist s) {
        out.write_string(id());
        out.write_string(s.msg);
    }
    
    public static void insert(Any any, ObjectDoesNotExist s) {
        OutputStream out = any.create_output_stream();
        write(out,s);
        // Loading the Any with both the marshaled data and type() is what lets extract's TypeCode
        // check pass later.
        any.read_value(out.create_input_stream(),type());
    }
    
    public static ObjectDoesNotExist extract(Any any) {
        // A TypeCode that does not match raises BAD_TYPECODE, so no read is tried on foreign
        // content.
        if (! any.type().equal(type()) )
            throw new BAD_TYPECODE();
        return read(any.create_input_stream());
    }
    
    /**
     * Synchronized so that concurrent first calls build one TypeCode; its single string member
     * "msg" mirrors what write emits after the id.
     */
    public static synchronized TypeCode type() {
        if (_type == null) {
            StructMember[] members = new StructMember[1];
            members[0] = new StructMember("msg",_orb().get_primitive_tc(TCKind.tk_string),null);
            _type = _orb().create_exception_tc(id(),"ObjectDoesNotExist",members);
        }
        return _type;
    }
    
    public static String id() {
        return "DCE:2d5444fb-3b87-436e-96ef-383e879b82f5:0";
    }
    
    /**
     * Null until the first type() call fills it.
     */
    private static TypeCode _type = null;
    private static ORB _orb() {
      return ORBBase.getSingletonORB(); 
    }
}
