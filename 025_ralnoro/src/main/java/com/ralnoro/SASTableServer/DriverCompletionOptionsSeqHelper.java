/*
 * Marshals arrays of DriverCompletionOptions as a length-prefixed sequence, sending each element
 * through DriverCompletionOptionsHelper. type() builds a TypeCode that aliases an unbounded
 * sequence of the enum under the DriverCompletionOptionsSeq name.
 */
package com.ralnoro.SASTableServer;

abstract public class DriverCompletionOptionsSeqHelper
{
  public static DriverCompletionOptions[] read (org.omg.CORBA.portable.InputStream in)
  {
    // The length comes first: a length of zero yields an empty array, and an element outside 0..3
    // makes the element read throw BAD_PARAM.
    int _len0 = in.read_long();
    DriverCompletionOptions[] _result = new DriverCompletionOptions[_len0];
    for (int _o1 = 0;_o1 < _result.length; ++_o1)
      _result[_o1] = DriverCompletionOptionsHelper.read(in);
    return _result;
  }
  public static void write (org.omg.CORBA.portable.OutputStream out, DriverCompletionOptions[] value)
  {
    // For example, {PROMPT, NOPROMPT} is written as 2, then 2, then 0.
    out.write_long(value.length);
    for (int _i0 = 0;_i0 < value.length; ++_i0)
      DriverCompletionOptionsHelper.write(out,value[_i0]);
  }
  public static void insert (org.omg.CORBA.Any any, DriverCompletionOptions[] value)
  {
    org.omg.CORBA.portable.OutputStream out = any.create_output_stream();    
    write(out, value);
    any.read_value(out.create_input_stream(), type());
  }
  public static DriverCompletionOptions[] extract (org.omg.CORBA.Any any)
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
      org.omg.CORBA.TypeCode _memberType = DriverCompletionOptionsHelper.type();
      // A bound of 0 makes the sequence unbounded, so read accepts whatever length the stream
      // gives.
      org.omg.CORBA.TypeCode _seqType = _orb().create_sequence_tc(0, _memberType);
      _type = _orb().create_alias_tc(id(), "DriverCompletionOptionsSeq", _seqType);
    }
    return _type;
  }
  public static String id ()
  {
    return "IDL:SASTableServer/DriverCompletionOptionsSeq:1.0";
  }
}
