/*
 * Marshals DriverCompletionOptions values for CORBA. read and write move a value as a 32-bit long
 * through from_int and value(). insert and extract wrap a value in an Any, and type() lazily
 * builds the shared enum TypeCode that insert stamps on and extract checks against.
 */
package com.ralnoro.SASTableServer;

/**
   <p>
   The DriverCompletionOptions enum defines constants for the driverCompletion parameter in IConnection::DriverConnect.

   </p>
**/
public abstract class DriverCompletionOptionsHelper 
{
  public static DriverCompletionOptions read (org.omg.CORBA.portable.InputStream in)
  {
    // A long outside 0..3 makes from_int throw BAD_PARAM, so a bad value on the wire fails here
    // instead of yielding an unknown constant.
    return DriverCompletionOptions.from_int(in.read_long());
  }
  public static void write (org.omg.CORBA.portable.OutputStream out, DriverCompletionOptions value)
  {
    out.write_long(value.value());
  }
  public static void insert (org.omg.CORBA.Any any, DriverCompletionOptions value)
  {
    org.omg.CORBA.portable.OutputStream out = any.create_output_stream();    
    write(out, value);
    any.read_value(out.create_input_stream(), type());
  }
  public static DriverCompletionOptions extract (org.omg.CORBA.Any any)
  {
    if (!any.type().equal(type()))
      throw new org.omg.CORBA.BAD_TYPECODE();
    return read(any.create_input_stream());
  }
  private static org.omg.CORBA.ORB _orb()
  {
    return com.ralnoro.iom.orb.ORBBase.getSingletonORB();
  }
  private static org.omg.CORBA.TypeCode _type = null;
  public synchronized static org.omg.CORBA.TypeCode type ()
  {
    if (_type == null)
    {
      // CORBA encodes an enum as its member index, so this order must match the int constants:
      // index 2 is PROMPT, which write sends as 2.
      String[] members = new String[4];
      members[0] = "DriverCompletionOptionsTKTS_DRIVER_NOPROMPT";
      members[1] = "DriverCompletionOptionsTKTS_DRIVER_COMPLETE";
      members[2] = "DriverCompletionOptionsTKTS_DRIVER_PROMPT";
      members[3] = "DriverCompletionOptionsTKTS_DRIVER_COMPLETE_REQUIRED";
      _type = _orb().create_enum_tc(id(), "DriverCompletionOptions", members);
    }
    return _type;
  }
  public static String id ()
  {
    return "DCE:3705b925-7960-4693-9007-816db94c291d:0";
  }
}
