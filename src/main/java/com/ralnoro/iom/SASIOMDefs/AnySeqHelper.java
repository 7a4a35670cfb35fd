/*
 * Marshals a sequence of CORBA Any values as a 32-bit count followed by each Any in turn. insert
 * and extract go through write and read, tagging or checking the typecode that type() builds once
 * from the ORB given by ORBBase.getSingletonORB().
 */
package com.ralnoro.iom.SASIOMDefs;

abstract public class AnySeqHelper
{
  public static org.omg.CORBA.Any[] read (org.omg.CORBA.portable.InputStream in)
  {
    // A negative count makes the array allocation throw NegativeArraySizeException, and a count of
    // zero yields an empty array without reading any Any.
    int _len0 = in.read_long();
    org.omg.CORBA.Any[] _result = new org.omg.CORBA.Any[_len0];
    for (int _o1 = 0;_o1 < _result.length; ++_o1)
      _result[_o1] = in.read_any();
    return _result;
  }
  public static void write (org.omg.CORBA.portable.OutputStream out, org.omg.CORBA.Any[] value)
  {
    out.write_long(value.length);
    for (int _i0 = 0;_i0 < value.length; ++_i0)
      out.write_any(value[_i0]);
  }
  public static void insert (org.omg.CORBA.Any any, org.omg.CORBA.Any[] value)
  {
    org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
    write(out, value);
    any.read_value(out.create_input_stream(), type());
  }
  public static org.omg.CORBA.Any[] extract (org.omg.CORBA.Any any)
  {
    // equal is strict, so an Any whose typecode is a sequence of any without the AnySeq alias is
    // rejected as well.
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
      org.omg.CORBA.TypeCode _memberType = _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_any);
      // Bound 0 makes the sequence unbounded.
      org.omg.CORBA.TypeCode _seqType = _orb().create_sequence_tc(0, _memberType);
      _type = _orb().create_alias_tc(id(), "AnySeq", _seqType);
    }
    return _type;
  }
  public static String id ()
  {
    return "IDL:SASIOMDefs/AnySeq:1.0";
  }
}
