/*
 * Marshals InvalidCredHandle for CORBA. write sends the repository id followed by msg, and read
 * takes them back in the same order. insert and extract route an Any through those methods, and
 * type builds the TypeCode once from the singleton ORB and caches it in a static field.
 */
package com.ralnoro.meta.SASOMI.ISecurityPackage;

abstract public class InvalidCredHandleHelper
{
  private static org.omg.CORBA.TypeCode _type = null;

  private static org.omg.CORBA.ORB _orb()
  {
    return com.ralnoro.iom.orb.ORBBase.getSingletonORB();
  }

  public static com.ralnoro.meta.SASOMI.ISecurityPackage.InvalidCredHandle read (org.omg.CORBA.portable.InputStream _input)
  {
    com.ralnoro.meta.SASOMI.ISecurityPackage.InvalidCredHandle result = new com.ralnoro.meta.SASOMI.ISecurityPackage.InvalidCredHandle();
    String 	_id = _input.read_string();
    // A mismatched id throws MARSHAL, so msg is never read from another exception's data.
    if (!_id.equals(id()))
		throw new org.omg.CORBA.MARSHAL("Mismatched repository id");
    result.msg = _input.read_string();
    return result;
  }

  public static void write (org.omg.CORBA.portable.OutputStream _output, com.ralnoro.meta.SASOMI.ISecurityPackage.InvalidCredHandle _object)
  {
    _output.write_string(id());
    _output.write_string(_object.msg);
  }

  public static void insert (org.omg.CORBA.Any _any, com.ralnoro.meta.SASOMI.ISecurityPackage.InvalidCredHandle _object)
  {
    org.omg.CORBA.portable.OutputStream _output = _any.create_output_stream();
    write(_output, _object);
    // The Any is filled from the written stream and tagged with this TypeCode.
    _any.read_value(_output.create_input_stream(), type());
  }

  public static com.ralnoro.meta.SASOMI.ISecurityPackage.InvalidCredHandle extract (org.omg.CORBA.Any _any)
  {
    if (!(_any.type().equal(type())))
		throw new org.omg.CORBA.BAD_TYPECODE();
    return read(_any.create_input_stream());
  }

  public static synchronized org.omg.CORBA.TypeCode type()
  {
    // The synchronized method ensures only one TypeCode, with a single string member msg, is
    // cached.
    if (_type == null)
      _type = _orb().create_exception_tc(id(), "InvalidCredHandle", new org.omg.CORBA.StructMember[] { new org.omg.CORBA.StructMember("msg", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string), null)});
    return _type;
  }

  public static String id()
  {
    return "DCE:46a931d6-6d59-4130-9919-13ef79314217:0";
  }
}
