/*
 * Holds an AuthDomainDoesNotExist in its public value field and implements Streamable by handing
 * reads, writes and the TypeCode to AuthDomainDoesNotExistHelper.
 */
package com.ralnoro.meta.SASOMI.ISecurity_1_1Package;

public final class AuthDomainDoesNotExistHolder
implements org.omg.CORBA.portable.Streamable {

    public AuthDomainDoesNotExist value;

    public AuthDomainDoesNotExistHolder() {
    }

    public AuthDomainDoesNotExistHolder(AuthDomainDoesNotExist initial) {
        value = initial;
    }

    /**
     * Replaces value with a new instance decoded by the helper.
     */
    public void _read(org.omg.CORBA.portable.InputStream in) {
        value = AuthDomainDoesNotExistHelper.read(in);
    }

    public void _write(org.omg.CORBA.portable.OutputStream out) {
        AuthDomainDoesNotExistHelper.write(out, value);
    }

    public org.omg.CORBA.TypeCode _type() {
        return AuthDomainDoesNotExistHelper.type();
    }
}
