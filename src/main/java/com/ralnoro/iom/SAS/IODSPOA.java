package com.ralnoro.iom.SAS;

/**
 * Dynamic skeleton of IODS for the compute server stand-in (stubs/src/main/java/computestandin), in the shape
 * of the generated skeletons (ISecurity_1_1POA). IODS has no operations of its own: clients use the
 * object only as a connection point container of its events.
 */
abstract public class IODSPOA
  extends org.omg.PortableServer.DynamicImplementation
  implements com.ralnoro.iom.SAS.IODSOperations
{

  /**
   * _all_interfaces returns only this IODS id, so _is_a checks against this servant match that id
   * alone.
   */
  private static String[] __ids = {
	  com.ralnoro.iom.SAS.IODSHelper.id(),
	  };

  public com.ralnoro.iom.SAS.IODS _this()
  {
      return com.ralnoro.iom.SAS.IODSHelper.narrow(_this_object());
  }

  public com.ralnoro.iom.SAS.IODS _this(org.omg.CORBA.ORB orb)
  {
      return com.ralnoro.iom.SAS.IODSHelper.narrow(_this_object(orb));
  }

  public String[] _all_interfaces(org.omg.PortableServer.POA poa, byte[] objectID)
  {
    return __ids;
  }

  public void invoke(org.omg.CORBA.ServerRequest _request)
  {
    Integer _method = (Integer)_methodTable.get(_request.operation());
    if (_method == null)
    {
      // The method table is empty, so every request, whatever its operation, ends here in
      // BAD_OPERATION carrying the operation name.
      throw new org.omg.CORBA.BAD_OPERATION (_request.operation());
    }
    switch (_method.intValue())
    {
    } // switch
  } // invoke

  static private java.util.Hashtable _methodTable = new java.util.Hashtable();
  static
  {
  }

} // IODSPOA
