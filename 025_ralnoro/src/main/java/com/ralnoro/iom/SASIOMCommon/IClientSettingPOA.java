package com.ralnoro.iom.SASIOMCommon;

/**
 * Dynamic skeleton for the UseXMLErrorInfo attribute; the getter and setter arrive as separate
 * operations named with _get_ and _set_ prefixes.
 */
public abstract class IClientSettingPOA extends org.omg.PortableServer.DynamicImplementation implements com.ralnoro.iom.SASIOMCommon.IClientSettingOperations
{

  public com.ralnoro.iom.SASIOMCommon.IClientSetting _this() 
  {
    return com.ralnoro.iom.SASIOMCommon.IClientSettingHelper.narrow(_this_object());
  }

  public com.ralnoro.iom.SASIOMCommon.IClientSetting _this(org.omg.CORBA.ORB orb)
  {
    return com.ralnoro.iom.SASIOMCommon.IClientSettingHelper.narrow(_this_object(orb));
  }

  public String[] _all_interfaces(org.omg.PortableServer.POA poa, byte[] objectID)
  {
    return ids;
  }

  public void invoke(org.omg.CORBA.ServerRequest request)
  {
    // Use the operation name to lookup the method descriptor in the
    // table.
    Integer method = (Integer)methodTable.get(request.operation());

    // If we don't find anything, then we raise the BAD_OPERATION
    // exception.
    if (method == null)
      throw new org.omg.CORBA.BAD_OPERATION(request.operation());

    boolean UseXMLErrorInfo;
    
    // Call the appropriate method based on the index from methodTable.
    switch (method.intValue())
    {
      case 0: // _get_UseXMLErrorInfo
      
      {
          // The getter takes no arguments, but an empty list must still be handed to
          // request.arguments before a result may be set.
          org.omg.CORBA.NVList params = _orb().create_list(0);
          request.arguments(params);
          UseXMLErrorInfo = UseXMLErrorInfo();
          org.omg.CORBA.Any resultAny = _orb().create_any();
          // The boolean is returned through set_result; without it the caller would receive no
          // value.
          resultAny.insert_boolean(UseXMLErrorInfo);
          request.set_result(resultAny);
      }
        break;
      case 1: // _set_UseXMLErrorInfo
      
      {
          org.omg.CORBA.NVList params = _orb().create_list(0);
          org.omg.CORBA.Any UseXMLErrorInfoAny = _orb().create_any();
          UseXMLErrorInfoAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean));
          params.add_value( "UseXMLErrorInfo", UseXMLErrorInfoAny, org.omg.CORBA.ARG_IN.value);
          request.arguments(params);
          UseXMLErrorInfo = UseXMLErrorInfoAny.extract_boolean();
          UseXMLErrorInfo(UseXMLErrorInfo);
      }
        break;
    }
  }

  // Type strings for this class and its superclases
  private static final String[] ids = {
      com.ralnoro.iom.SASIOMCommon.IClientSettingHelper.id(),
  };

  // Differentiate between method names.
  private static java.util.Hashtable methodTable = new java.util.Hashtable();
  static {
    // Attribute accessors are dispatched by their prefixed operation names, which both map onto
    // the overloaded UseXMLErrorInfo methods.
    methodTable.put("_get_UseXMLErrorInfo",new java.lang.Integer(0));
    methodTable.put("_set_UseXMLErrorInfo",new java.lang.Integer(1));
  }

}
