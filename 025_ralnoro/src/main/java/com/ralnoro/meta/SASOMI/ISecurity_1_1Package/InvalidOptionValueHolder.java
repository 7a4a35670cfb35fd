/*
 * Holds an InvalidOptionValue in value and implements Streamable, deferring every read, write and
 * TypeCode lookup to InvalidOptionValueHelper.
 */
package com.ralnoro.meta.SASOMI.ISecurity_1_1Package;

public final class InvalidOptionValueHolder
implements org.omg.CORBA.portable.Streamable {

    public InvalidOptionValue value;

    public InvalidOptionValueHolder() {
    }

    public InvalidOptionValueHolder(InvalidOptionValue initial) {
        value = initial;
    }

    /**
     * Sets value to a new instance that the helper decodes.
     */
    public void _read(org.omg.CORBA.portable.InputStream in) {
        value = InvalidOptionValueHelper.read(in);
    }

    public void _write(org.omg.CORBA.portable.OutputStream out) {
        InvalidOptionValueHelper.write(out, value);
    }

    public org.omg.CORBA.TypeCode _type() {
        return InvalidOptionValueHelper.type();
    }
}
