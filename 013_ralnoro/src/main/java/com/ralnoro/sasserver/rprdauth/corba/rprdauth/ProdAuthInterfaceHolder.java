/*
 * Carries a ProdAuthInterface reference through CORBA streams for out and inout parameters,
 * delegating reading, writing and type lookup to ProdAuthInterfaceHelper.
 */
package com.ralnoro.sasserver.rprdauth.corba.rprdauth;

final public class ProdAuthInterfaceHolder implements org.omg.CORBA.portable.Streamable
{
    /**
     * Starts null. _read replaces it, and _write sends whatever it holds.
     */
    public ProdAuthInterface value = null;

    public ProdAuthInterfaceHolder() {}

    public ProdAuthInterfaceHolder(ProdAuthInterface initial)
    {
        value = initial;
    }

    public void _read(org.omg.CORBA.portable.InputStream i)
    {
        value = ProdAuthInterfaceHelper.read(i);
    }

    public void _write(org.omg.CORBA.portable.OutputStream o)
    {
        ProdAuthInterfaceHelper.write(o,value);
    }

    public org.omg.CORBA.TypeCode _type()
    {
        return ProdAuthInterfaceHelper.type();
    }
}
