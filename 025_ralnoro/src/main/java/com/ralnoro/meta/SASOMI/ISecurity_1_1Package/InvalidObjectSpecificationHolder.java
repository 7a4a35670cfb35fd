/*
 * Wraps an InvalidObjectSpecification in a mutable value field as a Streamable. All marshalling
 * and the TypeCode come from InvalidObjectSpecificationHelper.
 */
package com.ralnoro.meta.SASOMI.ISecurity_1_1Package;

public final class InvalidObjectSpecificationHolder
implements org.omg.CORBA.portable.Streamable {

    public InvalidObjectSpecification value;

    public InvalidObjectSpecificationHolder() {
    }

    public InvalidObjectSpecificationHolder(InvalidObjectSpecification initial) {
        value = initial;
    }

    /**
     * Decodes through the helper, which throws MARSHAL on a wrong repository id and leaves value
     * unchanged in that case.
     */
    public void _read(org.omg.CORBA.portable.InputStream in) {
        value = InvalidObjectSpecificationHelper.read(in);
    }

    public void _write(org.omg.CORBA.portable.OutputStream out) {
        InvalidObjectSpecificationHelper.write(out, value);
    }

    public org.omg.CORBA.TypeCode _type() {
        return InvalidObjectSpecificationHelper.type();
    }
}
