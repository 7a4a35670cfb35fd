package com.ralnoro.sasserver.remoteutilities.corba.remoteutilities;

/**
 * Holder for sclListInterface values.
*/
public final class sclListInterfaceHolder
        implements org.omg.CORBA.portable.Streamable
{
    /**
     * Internal sclListInterface value
     */
    public sclListInterface value;

    /**
     * Default constructor
     */
    public sclListInterfaceHolder()
    { }

    /**
     * Constructor with value initialisation
     * @param initial the initial value
     */
    public sclListInterfaceHolder(sclListInterface initial)
    {
        // Stores the reference as given, and it may be null.
        value = initial;
    }

    /**
     * Read sclListInterface from a marshalled stream
     * @param istream the input stream
     */
    public void _read(org.omg.CORBA.portable.InputStream istream)
    {
        // Replaces value with the reference read from the stream, unchecked against the ID because
        // Helper.read skips that test.
        value = sclListInterfaceHelper.read(istream);
    }

    /**
     * Write sclListInterface into a marshalled stream
     * @param ostream the output stream
     */
    public void _write(org.omg.CORBA.portable.OutputStream ostream)
    {
        // Marshals whatever value currently holds, including null.
        sclListInterfaceHelper.write(ostream,value);
    }

    /**
     * Return the sclListInterface TypeCode
     * @return a TypeCode
     */
    public org.omg.CORBA.TypeCode _type()
    {
        return sclListInterfaceHelper.type();
    }

}
