/*
 * Carries an InvalidInfoType in its value field and satisfies Streamable by passing stream reads,
 * writes and the TypeCode to InvalidInfoTypeHelper.
 */
package com.ralnoro.meta.SASOMI.ISecurity_1_1Package;

public final class InvalidInfoTypeHolder
implements org.omg.CORBA.portable.Streamable {

    public InvalidInfoType value;

    public InvalidInfoTypeHolder() {
    }

    public InvalidInfoTypeHolder(InvalidInfoType initial) {
        value = initial;
    }

    public void _read(org.omg.CORBA.portable.InputStream in) {
        value = InvalidInfoTypeHelper.read(in);
    }

    /**
     * Writes whatever value currently holds, so value must be set first.
     */
    public void _write(org.omg.CORBA.portable.OutputStream out) {
        InvalidInfoTypeHelper.write(out, value);
    }

    public org.omg.CORBA.TypeCode _type() {
        return InvalidInfoTypeHelper.type();
    }
}
