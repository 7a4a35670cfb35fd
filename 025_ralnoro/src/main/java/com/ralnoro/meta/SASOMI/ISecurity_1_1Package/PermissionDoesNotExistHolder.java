/*
 * Streamable holder for one PermissionDoesNotExist; each of _read, _write and _type delegates to
 * PermissionDoesNotExistHelper, so the holder and helper share one wire format and TypeCode.
 */
package com.ralnoro.meta.SASOMI.ISecurity_1_1Package;

final public class PermissionDoesNotExistHolder
    implements org.omg.CORBA.portable.Streamable
{
    public PermissionDoesNotExist value;
    
    public PermissionDoesNotExistHolder() {
    }
    
    public PermissionDoesNotExistHolder(PermissionDoesNotExist value) {
        this.value = value;
    }
    
    public void _read(org.omg.CORBA.portable.InputStream in) {
        value = PermissionDoesNotExistHelper.read(in);
    }
    
    public void _write(org.omg.CORBA.portable.OutputStream out) {
        // Writes the id and msg of value; value must be set before this call.
        PermissionDoesNotExistHelper.write(out,value);
    }
    
    public org.omg.CORBA.TypeCode _type() {
        return PermissionDoesNotExistHelper.type();
    }

}
