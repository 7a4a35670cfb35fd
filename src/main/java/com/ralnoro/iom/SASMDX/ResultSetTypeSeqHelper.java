/*
 * Element coding is delegated to ResultSetTypeHelper, so each entry is checked by
 * ResultSetType.from_int on read. The TypeCode is an alias named ResultSetTypeSeq over an
 * unbounded sequence of the enum TypeCode. It is built once and cached, and extract compares an
 * Any against it before reading.
 */
package com.ralnoro.iom.SASMDX;

/**
 * Sequence of ResultSetType values: a long count followed by each element.
 */
abstract public class ResultSetTypeSeqHelper
{
  public static ResultSetType[] read (org.omg.CORBA.portable.InputStream in)
  {
    // The count taken from the stream sizes the array, so a count of 0 gives an empty array and a
    // negative count makes the allocation throw.
    int _len0 = in.read_long();
    ResultSetType[] _result = new ResultSetType[_len0];
    for (int i = 0; i < _len0; i++)
      _result[i] = ResultSetTypeHelper.read(in);
    return _result;
  }
  public static void write (org.omg.CORBA.portable.OutputStream out, ResultSetType[] value)
  {
    out.write_long(value.length);
    for (int i = 0; i < value.length; i++)
      ResultSetTypeHelper.write(out, value[i]);
  }
  public static void insert (org.omg.CORBA.Any any, ResultSetType[] value)
  {
    org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
    write(out, value);
    any.read_value(out.create_input_stream(), type());
  }
  public static ResultSetType[] extract (org.omg.CORBA.Any any)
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
      // A bound of 0 makes the sequence unbounded.
      org.omg.CORBA.TypeCode _seqType = _orb().create_sequence_tc(0, ResultSetTypeHelper.type());
      _type = _orb().create_alias_tc(id(), "ResultSetTypeSeq", _seqType);
    }
    return _type;
  }
  public static String id ()
  {
    return "IDL:SASMDX/ResultSetTypeSeq:1.0";
  }
}
