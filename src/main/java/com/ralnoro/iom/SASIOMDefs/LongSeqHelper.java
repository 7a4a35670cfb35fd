/*
 * Converts Java int arrays to and from an unbounded CORBA sequence of IDL long, which is 32 bits
 * and so maps to int. Like the other sequence helpers, it writes the count and then the elements,
 * and caches an alias TypeCode named LongSeq.
 */
package com.ralnoro.iom.SASIOMDefs;

abstract public class LongSeqHelper
{
  public static int[] read (org.omg.CORBA.portable.InputStream in)
  {
    int _len0 = in.read_long();
    int[] _result = new int[_len0];
    in.read_long_array(_result, 0, _len0);
    return _result;
  }
  public static void write (org.omg.CORBA.portable.OutputStream out, int[] value)
  {
    // For {3, 4, 5} this writes 3 and then three 32-bit values; an empty array writes only the
    // count 0.
    out.write_long(value.length);
    out.write_long_array(value, 0, value.length);
  }
  public static void insert (org.omg.CORBA.Any any, int[] value)
  {
    org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
    write(out, value);
    any.read_value(out.create_input_stream(), type());
  }
  public static int[] extract (org.omg.CORBA.Any any)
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
    // Built on first use under the class lock, then returned from _type on later calls.
    if (_type == null)
    {
      org.omg.CORBA.TypeCode _memberType = _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long);
      org.omg.CORBA.TypeCode _seqType = _orb().create_sequence_tc(0, _memberType);
      _type = _orb().create_alias_tc(id(), "LongSeq", _seqType);
    }
    return _type;
  }
  public static String id ()
  {
    return "IDL:SASIOMDefs/LongSeq:1.0";
  }
}
