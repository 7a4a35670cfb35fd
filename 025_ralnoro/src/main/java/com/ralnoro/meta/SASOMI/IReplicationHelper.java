/*
 * Marshals IReplication references into CORBA streams and Any values and reads them back, and
 * narrows generic CORBA objects to IReplication. write sends the reference as an object, and read
 * gets it back and narrows it without a remote type check. insert and extract wrap that pair
 * around an Any, and extract first compares the TypeCode. The TypeCode comes from the ORB
 * singleton on first use and is cached in a static field.
 */
package com.ralnoro.meta.SASOMI;

import com.ralnoro.iom.orb.ORBBase;

import org.omg.CORBA.BAD_TYPECODE;
import org.omg.CORBA.ORB;

abstract public class IReplicationHelper
{
  /**
   * Repository id used in the TypeCode and in the _is_a query of the public narrow.
   */
  private static String  _id = "DCE:884aa6e6-ceaa-4c42-af4c-bfa9e2ce9cb7:0";

  public static void insert (org.omg.CORBA.Any a, com.ralnoro.meta.SASOMI.IReplication that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    write (out, that);
    // After this step the Any holds the reference under the IReplication TypeCode, which extract
    // requires.
    a.read_value (out.create_input_stream (), type ());
  }

  public static com.ralnoro.meta.SASOMI.IReplication extract (org.omg.CORBA.Any a)
  {
    // A mismatched TypeCode raises BAD_TYPECODE instead of yielding a reference of the wrong kind.
    if (!a.type ().equal (type ()))
      throw new BAD_TYPECODE ();
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  /**
   * The method is synchronized, so the lazy creation happens once even when threads race on the
   * first call.
   */
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      org.omg.CORBA.ORB orb = _orb();
      __typeCode = orb.create_interface_tc (com.ralnoro.meta.SASOMI.IReplicationHelper.id (), "IReplication");
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static com.ralnoro.meta.SASOMI.IReplication read (org.omg.CORBA.portable.InputStream istream)
  {
  // True skips the _is_a call, on the assumption that a reference read here is already an
  // IReplication.
  return narrow (istream.read_Object (), true);
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, com.ralnoro.meta.SASOMI.IReplication value)
  {
  
    ostream.write_Object(value);
  
  }
  public static IReplication narrow (org.omg.CORBA.Object obj)
  {
  return narrow (obj, false );
  }
  private static IReplication narrow (org.omg.CORBA.Object obj, boolean is_a)
  {
    // Order matters: null and local implementations are handled before any remote call, and a
    // failed _is_a from the public narrow returns null.
    if (obj == null)
      return null;
    else if (obj instanceof com.ralnoro.meta.SASOMI.IReplication)
      return (com.ralnoro.meta.SASOMI.IReplication)obj;
    else if (!is_a  && !obj._is_a (id ()))
      return null;
    else
    {
    // The stub reuses the delegate of the source object, so calls on it reach the same remote
    // object.
    com.ralnoro.meta.SASOMI._portable_stub_IReplication stub = new com.ralnoro.meta.SASOMI._portable_stub_IReplication();
    ((org.omg.CORBA.portable.ObjectImpl)stub)._set_delegate(((org.omg.CORBA.portable.ObjectImpl) obj)._get_delegate());
    return (com.ralnoro.meta.SASOMI.IReplication)stub;
    }
  }
  /***************************************************************************
   * Return the ORB singleton.
   **************************************************************************/
  private static ORB _orb()
  {
    return ORBBase.getSingletonORB();
  }
}
