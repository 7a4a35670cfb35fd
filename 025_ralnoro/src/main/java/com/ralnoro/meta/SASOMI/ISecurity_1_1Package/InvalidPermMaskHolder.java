/*
 * Keeps an InvalidPermMask in its value field and streams it through InvalidPermMaskHelper, which
 * also supplies the TypeCode.
 */
package com.ralnoro.meta.SASOMI.ISecurity_1_1Package;

public final class InvalidPermMaskHolder
implements org.omg.CORBA.portable.Streamable {

    public InvalidPermMask value;

    public InvalidPermMaskHolder() {
    }

    public InvalidPermMaskHolder(InvalidPermMask initial) {
        value = initial;
    }

    public void _read(org.omg.CORBA.portable.InputStream in) {
        value = InvalidPermMaskHelper.read(in);
    }

    /**
     * Streams the current value, so value must be assigned first.
     */
    public void _write(org.omg.CORBA.portable.OutputStream out) {
        InvalidPermMaskHelper.write(out, value);
    }

    public org.omg.CORBA.TypeCode _type() {
        return InvalidPermMaskHelper.type();
    }
}
