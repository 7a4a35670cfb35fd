package com.ralnoro.sasserver.remoteutilities.corba.remoteutilities;

//
//  UtilitiesInterface Helper
// 
public abstract class UtilitiesInterfaceHelper
{
	//----------------------------------------------------------------------------
	// Public methods
	//----------------------------------------------------------------------------
  //
  // Generic narrow method
  //
  public static UtilitiesInterface narrow (org.omg.CORBA.Object obj)
  {
    // Checked narrow: asks the remote object through _is_a before wrapping it.
    return narrow (obj, false);
  }
  
  //
  // Helper method for reading from an Object stream
  //
  public static UtilitiesInterface read (org.omg.CORBA.portable.InputStream is)
  {
    // Unchecked because a reference read from a stream is taken to be of this type already,
    // avoiding a remote _is_a call.
    return narrow (is.read_Object (), true);
  }

  //
  // Helper method for writing to an Object stream
  //
  public static void write (org.omg.CORBA.portable.OutputStream os, UtilitiesInterface val)
  {
    // Writes the reference itself, so a null value is written as a nil reference.
    os.write_Object (val);
  }
  
  //
  // Insert method
  //
  public static void insert (org.omg.CORBA.Any a, UtilitiesInterface val)
  {
    org.omg.CORBA.portable.OutputStream os = a.create_output_stream ();
    write (os, val);
    // Re-reading the stream stamps the Any with this interface's type code so extract will accept
    // it.
    a.read_value (os.create_input_stream (), type ());
  }
  
  //
  // Extract method
  //
  public static UtilitiesInterface extract (org.omg.CORBA.Any a)
  {
    // Rejects an Any whose type code differs, even when its content is an object reference.
    if (!a.type ().equal (type ())) throw new org.omg.CORBA.BAD_TYPECODE ();
    return read (a.create_input_stream ());
  }
  
  //
  // Return the typecode of UtilitiesInterface
  //
  public static synchronized org.omg.CORBA.TypeCode type ()
  {
 	// Built once and cached; synchronized so concurrent first calls create only one type code.
 	if (_typeCode == null)
 	{
 	  _typeCode = orb ().create_interface_tc (id (), "UtilitiesInterface");
 	}
   return _typeCode;
  }

  //
  // Return the id of UtilitiesInterface
  //
  public static String id ()
  {
	 // Repository id in DCE form; it must match the server side exactly or _is_a and extract fail.
	 return "DCE:22cf2b40-e0ec-11d4-87a8-00c04f35aa07:1";
  }


  //----------------------------------------------------------------------------
  // Private methods
  //----------------------------------------------------------------------------
  //
  // Return the ORB
  //
  private static org.omg.CORBA.ORB orb ()
  {
	// All type codes come from the one shared ORB, not from the ORB of the caller.
	return com.ralnoro.iom.orb.ORBBase.getSingletonORB ();
  }

  //
  // Internal worker method for performing narrow and unchecked_narrow
  //
  private static UtilitiesInterface narrow (org.omg.CORBA.Object obj, boolean unchecked)
  {
    // A null reference narrows to null instead of throwing.
    if (obj == null) return null;
    if (obj instanceof UtilitiesInterface) return (UtilitiesInterface)obj;
    // The stub reuses the delegate of the incoming object, so it talks to the same remote endpoint
    // without a new connection.
    if (unchecked || obj._is_a (id ()))
    {
      _portable_stub_UtilitiesInterface stub = new _portable_stub_UtilitiesInterface ();
      stub._set_delegate (((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate ());
      return stub;
    }
    // Null means the object does not support this interface; callers must check for it.
    return null;
  }
  
  //
  // Cached typecode
  //
  private static org.omg.CORBA.TypeCode _typeCode = null;
}
