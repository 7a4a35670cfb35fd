/*
 * Dynamic servant skeleton for language-run events: invoke maps the operation name to a case
 * number via _methodTable, unpacks whatever in-arguments that operation has and calls the abstract
 * handler. ProcStart and ProcComplete take a string procname, SubmitComplete takes one CORBA long,
 * and the three step events take none. Handlers return void, so no result is written back to the
 * request.
 */
package com.ralnoro.iom.SASEvents;

/**
 * Servant base for callbacks that track language service activity.
 */

public abstract class ILanguageEventsPOA
  extends org.omg.PortableServer.DynamicImplementation
  implements ILanguageEventsOperations
{
  // Return the object reference for this servant
  public ILanguageEvents _this()
  {
    return ILanguageEventsHelper.narrow(_this_object());
  }

  // Return the object reference for this servant
  public ILanguageEvents _this(org.omg.CORBA.ORB orb)
  {
    return ILanguageEventsHelper.narrow(_this_object(orb));
  }

  // Repository ids of the supported interfaces.
  public String[] _all_interfaces(org.omg.PortableServer.POA poa, byte[] objectId)
  {
    return __ids;
  }

  // Invoke method.
  public void invoke(org.omg.CORBA.ServerRequest _request)
  {
    Integer _method = (Integer)_methodTable.get(_request.operation());
    if (_method == null)
    {
      throw new org.omg.CORBA.BAD_OPERATION(_request.operation());
    }

    switch (_method.intValue())
    {
      case 0:
        {
          org.omg.CORBA.NVList _params = _orb().create_list(0);
          org.omg.CORBA.Any procnameAny = _orb().create_any();
          procnameAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
          _params.add_value("procname", procnameAny, org.omg.CORBA.ARG_IN.value);
          // The Any must be typed as a string before arguments() so the request knows how to
          // decode it; extract_string then reads the filled value.
          _request.arguments(_params);
  
          String procname = procnameAny.extract_string();

          ProcStart(procname);
          break;
        }
      case 1:
        {
          org.omg.CORBA.NVList _params = _orb().create_list(0);
          org.omg.CORBA.Any sasrcAny = _orb().create_any();
          // CORBA long is 32 bits, so it is read with extract_long into a Java int; a value such
          // as 4 arrives unchanged as int 4.
          sasrcAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
          _params.add_value("sasrc", sasrcAny, org.omg.CORBA.ARG_IN.value);
          _request.arguments(_params);
  
          int sasrc = sasrcAny.extract_long();

          SubmitComplete(sasrc);
          break;
        }
      case 2:
        {
          org.omg.CORBA.NVList _params = _orb().create_list(0);
          org.omg.CORBA.Any procnameAny = _orb().create_any();
          procnameAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
          _params.add_value("procname", procnameAny, org.omg.CORBA.ARG_IN.value);
          _request.arguments(_params);
  
          String procname = procnameAny.extract_string();

          ProcComplete(procname);
          break;
        }
      case 3:
        {
          org.omg.CORBA.NVList _params = _orb().create_list(0);
          // Even with no parameters an empty list is passed to arguments(), as each dynamic
          // request takes one arguments() call before the handler runs.
          _request.arguments(_params);

          DatastepStart();
          break;
        }
      case 4:
        {
          org.omg.CORBA.NVList _params = _orb().create_list(0);
          _request.arguments(_params);

          DatastepComplete();
          break;
        }
      case 5:
        {
          org.omg.CORBA.NVList _params = _orb().create_list(0);
          _request.arguments(_params);

          StepError();
          break;
        }
    }
  }

  //
  // Private.
  //
  private static String[] __ids =
  {
    ILanguageEventsHelper.id(),
  };
  
  /**
   * Case numbers are local to this class; the 1_1 skeleton assigns different numbers to the same
   * operation names.
   */
  private static java.util.Hashtable _methodTable = new java.util.Hashtable();
  static
  {
    _methodTable.put("ProcStart", new Integer(0));
    _methodTable.put("SubmitComplete", new Integer(1));
    _methodTable.put("ProcComplete", new Integer(2));
    _methodTable.put("DatastepStart", new Integer(3));
    _methodTable.put("DatastepComplete", new Integer(4));
    _methodTable.put("StepError", new Integer(5));
  }
}
