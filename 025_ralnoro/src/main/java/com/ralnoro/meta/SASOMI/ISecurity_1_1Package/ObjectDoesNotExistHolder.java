/*
 * Wraps one ObjectDoesNotExist as a Streamable, with reading, writing and the TypeCode all passed
 * to ObjectDoesNotExistHelper so the holder matches the helper's wire format.
 */
package com.ralnoro.meta.SASOMI.ISecurity_1_1Package;

final public class ObjectDoesNotExistHolder
    implements org.omg.CORBA.portable.Streamable
{
    public ObjectDoesNotExist value;
    
    public ObjectDoesNotExistHolder() {
    }
    
    public ObjectDoesNotExistHolder(ObjectDoesNotExist value) {
        this.value = value;
    }
    
    public void _read(org.omg.CORBA.portable.InputStream in) {
        // Replaces value with a new object from the stream; a mismatched id raises MARSHAL.
        value = ObjectDoesNotExistHelper.read(in);
    }
    
    public void _write(org.omg.CORBA.portable.OutputStream out) {
        ObjectDoesNotExistHelper.write(out,value);
    }
    
    public org.omg.CORBA.TypeCode _type() {
        return ObjectDoesNotExistHelper.type();
    }

}
