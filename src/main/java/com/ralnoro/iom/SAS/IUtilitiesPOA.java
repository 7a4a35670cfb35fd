package com.ralnoro.iom.SAS;

/**
 * Dynamic skeleton of IUtilities for the compute server stand-in (stubs/src/main/java/computestandin), in the shape
 * of the generated skeletons (ISecurity_1_1POA): operations are dispatched by name through
 * _methodTable and the ServerRequest NVList; only the operations the program calls are in it.
 */
abstract public class IUtilitiesPOA
  extends org.omg.PortableServer.DynamicImplementation
  implements com.ralnoro.iom.SAS.IUtilitiesOperations
{

  /**
   * Returned by _all_interfaces; it lists only the IUtilities id, so this servant claims no other
   * interface.
   */
  private static String[] __ids = {
	  com.ralnoro.iom.SAS.IUtilitiesHelper.id(),
	  };

  public com.ralnoro.iom.SAS.IUtilities _this()
  {
      return com.ralnoro.iom.SAS.IUtilitiesHelper.narrow(_this_object());
  }

  public com.ralnoro.iom.SAS.IUtilities _this(org.omg.CORBA.ORB orb)
  {
      return com.ralnoro.iom.SAS.IUtilitiesHelper.narrow(_this_object(orb));
  }

  public String[] _all_interfaces(org.omg.PortableServer.POA poa, byte[] objectID)
  {
    return __ids;
  }

  /**
   * Only _get_HostSystem and _get_OptionService are in _methodTable; every other operation,
   * including the other attribute reads, ends with BAD_OPERATION.
   */
  public void invoke(org.omg.CORBA.ServerRequest _request)
  {
    Integer _method = (Integer)_methodTable.get(_request.operation());
    if (_method == null)
    {
      throw new org.omg.CORBA.BAD_OPERATION (_request.operation());
    }
    switch (_method.intValue())
    {

      case 0: {  // _get_HostSystem
        // The DSI contract requires arguments() before set_result, even with an empty list for an
        // attribute read.
        org.omg.CORBA.NVList _params = _orb().create_list(0);
        _request.arguments(_params);
        com.ralnoro.iom.SAS.IHostSystem _result;
        _result = HostSystem();
        org.omg.CORBA.Any _resultAny = _orb().create_any();
        com.ralnoro.iom.SAS.IHostSystemHelper.insert(_resultAny, _result);
        _request.set_result(_resultAny);
        return;
      }

      case 1: {  // _get_OptionService
        org.omg.CORBA.NVList _params = _orb().create_list(0);
        _request.arguments(_params);
        com.ralnoro.iom.SAS.IOptionService _result;
        _result = OptionService();
        org.omg.CORBA.Any _resultAny = _orb().create_any();
        com.ralnoro.iom.SAS.IOptionServiceHelper.insert(_resultAny, _result);
        _request.set_result(_resultAny);
        return;
      }
    } // switch
  } // invoke

  /**
   * Keys are operation names as they arrive on the wire; each value must equal its case number in
   * invoke.
   */
  static private java.util.Hashtable _methodTable = new java.util.Hashtable();
  static
  {
    _methodTable.put("_get_HostSystem", new java.lang.Integer(0));
    _methodTable.put("_get_OptionService", new java.lang.Integer(1));
  }

} // IUtilitiesPOA
