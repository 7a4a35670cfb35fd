/*
 * Dispatches incoming CORBA requests for the disconnect interface. invoke maps the operation name
 * to an index, unmarshals any arguments and calls the abstract operation. It then marshals either
 * the result or a declared user exception back into the ServerRequest. EnableDisconnect takes a
 * timeout and a flag and returns a string; DisableDisconnect and ReplayEvents take nothing and
 * return nothing.
 */
package com.ralnoro.iom.SASIOMCommon;

public abstract class IDisconnectPOA extends org.omg.PortableServer.DynamicImplementation implements com.ralnoro.iom.SASIOMCommon.IDisconnectOperations
{

  public com.ralnoro.iom.SASIOMCommon.IDisconnect _this() 
  {
    return com.ralnoro.iom.SASIOMCommon.IDisconnectHelper.narrow(_this_object());
  }

  public com.ralnoro.iom.SASIOMCommon.IDisconnect _this(org.omg.CORBA.ORB orb)
  {
    return com.ralnoro.iom.SASIOMCommon.IDisconnectHelper.narrow(_this_object(orb));
  }

  public String[] _all_interfaces(org.omg.PortableServer.POA poa, byte[] objectID)
  {
    return ids;
  }

  /**
   * Each case calls request.arguments first, even with an empty list, before calling the
   * operation; after that, set_result or set_exception is called at most once on each path.
   */
  public void invoke(org.omg.CORBA.ServerRequest request)
  {
    // Use the operation name to lookup the method descriptor in the
    // table.
    Integer method = (Integer)methodTable.get(request.operation());

    // If we don't find anything, then we raise the BAD_OPERATION
    // exception.
    if (method == null)
      throw new org.omg.CORBA.BAD_OPERATION(request.operation());

    // Used only by case 0; the other operations have no parameters.
    int timeoutInMinutes;
    boolean captureEvents;
    
    // Call the appropriate method based on the index from methodTable.
    switch (method.intValue())
    {
      case 0: // EnableDisconnect
      
      {
          org.omg.CORBA.NVList params = _orb().create_list(0);
          org.omg.CORBA.Any timeoutInMinutesAny = _orb().create_any();
          // timeoutInMinutes is a CORBA long, which is a 32-bit Java int.
          timeoutInMinutesAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
          params.add_value( "timeoutInMinutes", timeoutInMinutesAny, org.omg.CORBA.ARG_IN.value);
          org.omg.CORBA.Any captureEventsAny = _orb().create_any();
          captureEventsAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean));
          params.add_value( "captureEvents", captureEventsAny, org.omg.CORBA.ARG_IN.value);
          // Fills both Anys in the order they were added; the extracts below depend on this call
          // having run.
          request.arguments(params);
          timeoutInMinutes = timeoutInMinutesAny.extract_long();
          captureEvents = captureEventsAny.extract_boolean();
          try
          {
            // The string result is wrapped in an Any and set only when the call returns normally.
            String _result = EnableDisconnect(timeoutInMinutes, captureEvents);
            org.omg.CORBA.Any resultAny = _orb().create_any();
            resultAny.insert_string(_result);
            request.set_result(resultAny);
          }
          catch (com.ralnoro.iom.SASIOMCommon.IDisconnectPackage.iomReconnectNotAllowed _userEx)
          {
            // Each declared user exception is inserted into an Any by its helper and set as the
            // request's exception, so the caller receives that typed exception instead of a
            // result; the break leaves the switch. Exceptions not caught here propagate out of
            // invoke.
            org.omg.CORBA.Any exAny = _orb().create_any();
            com.ralnoro.iom.SASIOMCommon.IDisconnectPackage.iomReconnectNotAllowedHelper.insert(exAny, _userEx);
            request.set_exception(exAny);
            break;
          }
          catch (com.ralnoro.iom.SASIOMCommon.IDisconnectPackage.iomReconnectInvalidTimeout _userEx)
          {
            org.omg.CORBA.Any exAny = _orb().create_any();
            com.ralnoro.iom.SASIOMCommon.IDisconnectPackage.iomReconnectInvalidTimeoutHelper.insert(exAny, _userEx);
            request.set_exception(exAny);
            break;
          }
          catch (com.ralnoro.iom.SASIOMCommon.IDisconnectPackage.iomReconnectDisabled _userEx)
          {
            org.omg.CORBA.Any exAny = _orb().create_any();
            com.ralnoro.iom.SASIOMCommon.IDisconnectPackage.iomReconnectDisabledHelper.insert(exAny, _userEx);
            request.set_exception(exAny);
            break;
          }
          catch (com.ralnoro.iom.SASIOMCommon.IDisconnectPackage.iomEnableFailed _userEx)
          {
            org.omg.CORBA.Any exAny = _orb().create_any();
            com.ralnoro.iom.SASIOMCommon.IDisconnectPackage.iomEnableFailedHelper.insert(exAny, _userEx);
            request.set_exception(exAny);
            break;
          }
          catch (com.ralnoro.iom.SASIOMCommon.IDisconnectPackage.iomNoReconnectPortsAvailable _userEx)
          {
            org.omg.CORBA.Any exAny = _orb().create_any();
            com.ralnoro.iom.SASIOMCommon.IDisconnectPackage.iomNoReconnectPortsAvailableHelper.insert(exAny, _userEx);
            request.set_exception(exAny);
            break;
          }
          catch (com.ralnoro.iom.SASIOMDefs.GenericError _userEx)
          {
            // GenericError comes from another package but is marshalled the same way, and the
            // other two operations declare it as well.
            org.omg.CORBA.Any exAny = _orb().create_any();
            com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(exAny, _userEx);
            request.set_exception(exAny);
            break;
          }
      }
        break;
      case 1: // DisableDisconnect
      
      {
          // There are no parameters, but the empty list is still passed to arguments(), as the
          // request expects before a reply.
          org.omg.CORBA.NVList params = _orb().create_list(0);
          request.arguments(params);
          try
          {
            // Void operation: on normal return nothing is set and the reply carries no value.
            DisableDisconnect();
          }
          catch (com.ralnoro.iom.SASIOMCommon.IDisconnectPackage.iomDisableFailed _userEx)
          {
            org.omg.CORBA.Any exAny = _orb().create_any();
            com.ralnoro.iom.SASIOMCommon.IDisconnectPackage.iomDisableFailedHelper.insert(exAny, _userEx);
            request.set_exception(exAny);
            break;
          }
          catch (com.ralnoro.iom.SASIOMDefs.GenericError _userEx)
          {
            org.omg.CORBA.Any exAny = _orb().create_any();
            com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(exAny, _userEx);
            request.set_exception(exAny);
            break;
          }
      }
        break;
      case 2: // ReplayEvents
      
      {
          org.omg.CORBA.NVList params = _orb().create_list(0);
          request.arguments(params);
          try
          {
            // Same shape as DisableDisconnect, with iomReplayFailed as its own user exception.
            ReplayEvents();
          }
          catch (com.ralnoro.iom.SASIOMCommon.IDisconnectPackage.iomReplayFailed _userEx)
          {
            org.omg.CORBA.Any exAny = _orb().create_any();
            com.ralnoro.iom.SASIOMCommon.IDisconnectPackage.iomReplayFailedHelper.insert(exAny, _userEx);
            request.set_exception(exAny);
            break;
          }
          catch (com.ralnoro.iom.SASIOMDefs.GenericError _userEx)
          {
            org.omg.CORBA.Any exAny = _orb().create_any();
            com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(exAny, _userEx);
            request.set_exception(exAny);
            break;
          }
      }
        break;
    }
  }

  // Type strings for this class and its superclases
  private static final String[] ids = {
      com.ralnoro.iom.SASIOMCommon.IDisconnectHelper.id(),
  };

  // Differentiate between method names.
  private static java.util.Hashtable methodTable = new java.util.Hashtable();
  static {
    // The indices must match the case labels in invoke; a name with no entry here, such as
    // "Disconnect", gets BAD_OPERATION.
    methodTable.put("EnableDisconnect",new java.lang.Integer(0));
    methodTable.put("DisableDisconnect",new java.lang.Integer(1));
    methodTable.put("ReplayEvents",new java.lang.Integer(2));
  }

}
