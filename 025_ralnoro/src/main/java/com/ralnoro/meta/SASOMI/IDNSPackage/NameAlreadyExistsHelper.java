/*
 * Marshals NameAlreadyExists to and from CORBA streams and Anys. write emits the repository id and
 * then msg, and read checks that id before reading msg, so both must keep the same order. insert
 * and extract go through the same pair, and type() lazily builds the exception TypeCode that they
 * attach and compare.
 */
package com.ralnoro.meta.SASOMI.IDNSPackage;

public abstract class
NameAlreadyExistsHelper
{
    // Read
    public static NameAlreadyExists
    read(org.omg.CORBA.portable.InputStream i)
    {
        NameAlreadyExists instance = new NameAlreadyExists();
        // If the leading string is not id(), the stream is refused with MARSHAL before msg is
        // read.
        if (!i.read_string().equals(id()))
            throw new org.omg.CORBA.MARSHAL("Mismatched repository id");

        instance.msg = i.read_string();
        return instance;

    }

    // Write
    public static void
    write(org.omg.CORBA.portable.OutputStream o, NameAlreadyExists s)
    {
        o.write_string(id());
        o.write_string(s.msg);
    }

    // Insert
    public static void
    insert(org.omg.CORBA.Any a, NameAlreadyExists s)
    {
        org.omg.CORBA.portable.OutputStream o = a.create_output_stream();
        write(o, s);
        // Reading the written stream back into the Any stores both the value and the TypeCode that
        // extract later checks.
        a.read_value(o.create_input_stream(), type());
    }

    // extract
    public static NameAlreadyExists
    extract(org.omg.CORBA.Any a)
    {
        if (!a.type().equal(type()))
            throw new org.omg.CORBA.BAD_TYPECODE();

        return read(a.create_input_stream());
    }
        // Type
    private static org.omg.CORBA.TypeCode _type = null;

    public synchronized static org.omg.CORBA.TypeCode
    type()
    {
        // The TypeCode is built on the first call only, and later calls return the cached one;
        // synchronized keeps two threads from building it at once.
        if (_type == null)
          {
            org.omg.CORBA.StructMember  _members[] =
                new org.omg.CORBA.StructMember[1];

            _members[0] = new org.omg.CORBA.StructMember("msg",
                                _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string),
                                null);

            _type = _orb().create_exception_tc(id(), "NameAlreadyExists", _members);
          }

        return _type;
    }

    // Id
    public static String
    id()
    {
        return "DCE:1349633e-c1b9-11d5-836a-00b0d04b106d:0";
    }

    private static org.omg.CORBA.ORB _orb()
    {
        return com.ralnoro.iom.orb.ORBBase.getSingletonORB();
    }
}
