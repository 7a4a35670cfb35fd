/*
 * Wraps an ISecurityAdmin in a mutable value field so it can serve as an out or inout argument;
 * reading, writing and the TypeCode are all delegated to ISecurityAdminHelper.
 */
package com.ralnoro.meta.SASOMI;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class ISecurityAdminHolder
    implements Streamable
{
    public ISecurityAdminHolder()
    {
    }

    public ISecurityAdminHolder(ISecurityAdmin initialValue)
    {
        value = initialValue;
    }

    public void _read(InputStream istream)
    {
        value = ISecurityAdminHelper.read(istream);
    }

    public void _write(OutputStream ostream)
    {
        ISecurityAdminHelper.write(ostream, value);
    }

    public TypeCode _type()
    {
        return ISecurityAdminHelper.type();
    }

    /**
     * Null until set by the constructor or _read.
     */
    public ISecurityAdmin value;
}
