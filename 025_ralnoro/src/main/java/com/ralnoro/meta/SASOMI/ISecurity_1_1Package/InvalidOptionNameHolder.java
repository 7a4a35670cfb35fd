/*
 * Stores an InvalidOptionName in value and streams it through InvalidOptionNameHelper, which also
 * supplies its TypeCode.
 */
package com.ralnoro.meta.SASOMI.ISecurity_1_1Package;

public final class InvalidOptionNameHolder
implements org.omg.CORBA.portable.Streamable {

    public InvalidOptionName value;

    public InvalidOptionNameHolder() {
    }

    public InvalidOptionNameHolder(InvalidOptionName initial) {
        value = initial;
    }

    public void _read(org.omg.CORBA.portable.InputStream in) {
        value = InvalidOptionNameHelper.read(in);
    }

    /**
     * Passes the current value to the helper, which needs it to be set.
     */
    public void _write(org.omg.CORBA.portable.OutputStream out) {
        InvalidOptionNameHelper.write(out, value);
    }

    public org.omg.CORBA.TypeCode _type() {
        return InvalidOptionNameHelper.type();
    }
}
