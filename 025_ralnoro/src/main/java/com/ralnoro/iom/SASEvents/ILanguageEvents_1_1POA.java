/*
 * Dynamic servant skeleton for the extended language-event interface: it handles the two global
 * statement events plus the six operations of ILanguageEvents, all through one invoke that
 * resolves the name in _methodTable, decodes in-arguments and calls the abstract handler. Because
 * __ids lists both repository ids, _all_interfaces reports the newer and the base interface
 * together. The Integer numbering in the static table and the case labels in the switch must stay
 * in step.
 */
package com.ralnoro.iom.SASEvents;

/**
 * Servant base for callbacks that track language service activity.
 * Extends the previous version with the <b>GlobalstmtComplete()</b>
 * and <b>GlobalstmtError()</b> events.
 */

public abstract class ILanguageEvents_1_1POA
  extends org.omg.PortableServer.DynamicImplementation
  implements ILanguageEvents_1_1Operations
{
  // Return the object reference for this servant
  public ILanguageEvents_1_1 _this()
  {
    return ILanguageEvents_1_1Helper.narrow(_this_object());
  }

  // Return the object reference for this servant
  public ILanguageEvents_1_1 _this(org.omg.CORBA.ORB orb)
  {
    return ILanguageEvents_1_1Helper.narrow(_this_object(orb));
  }

  // Repository ids of the supported interfaces.
  public String[] _all_interfaces(org.omg.PortableServer.POA poa, byte[] objectId)
  {
    // Returns the shared static array, the 1_1 id first and then the base ILanguageEvents id.
    return __ids;
  }

  // Invoke method.
  public void invoke(org.omg.CORBA.ServerRequest _request)
  {
    Integer _method = (Integer)_methodTable.get(_request.operation());
    if (_method == null)
    {
      // An operation not in the table, for example one spelled with different case, is rejected
      // here before any argument is read.
      throw new org.omg.CORBA.BAD_OPERATION(_request.operation());
    }

    switch (_method.intValue())
    {
      case 0:
        {
          org.omg.CORBA.NVList _params = _orb().create_list(0);
          org.omg.CORBA.Any stmtAny = _orb().create_any();
          stmtAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
          // stmt is declared as a string in-argument; arguments() below fills stmtAny from the
          // request, and only then can it be extracted.
          _params.add_value("stmt", stmtAny, org.omg.CORBA.ARG_IN.value);
          _request.arguments(_params);
  
          String stmt = stmtAny.extract_string();

          GlobalstmtComplete(stmt);
          break;
        }
      case 1:
        {
          org.omg.CORBA.NVList _params = _orb().create_list(0);
          org.omg.CORBA.Any stmtAny = _orb().create_any();
          stmtAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
          _params.add_value("stmt", stmtAny, org.omg.CORBA.ARG_IN.value);
          _request.arguments(_params);
  
          String stmt = stmtAny.extract_string();

          GlobalstmtError(stmt);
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

          ProcStart(procname);
          break;
        }
      case 3:
        {
          org.omg.CORBA.NVList _params = _orb().create_list(0);
          org.omg.CORBA.Any sasrcAny = _orb().create_any();
          // sasrc is a CORBA long, which maps to a 32-bit Java int through extract_long.
          sasrcAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
          _params.add_value("sasrc", sasrcAny, org.omg.CORBA.ARG_IN.value);
          _request.arguments(_params);
  
          int sasrc = sasrcAny.extract_long();

          SubmitComplete(sasrc);
          break;
        }
      case 4:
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
      case 5:
        {
          org.omg.CORBA.NVList _params = _orb().create_list(0);
          // An empty list is still handed to arguments(), since each request gets one arguments()
          // call even without parameters.
          _request.arguments(_params);

          DatastepStart();
          break;
        }
      case 6:
        {
          org.omg.CORBA.NVList _params = _orb().create_list(0);
          _request.arguments(_params);

          DatastepComplete();
          break;
        }
      case 7:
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
    ILanguageEvents_1_1Helper.id(),
    com.ralnoro.iom.SASEvents.ILanguageEventsHelper.id(),
  };
  
  /**
   * The two new operations take numbers 0 and 1 and the six inherited ones follow from 2, so
   * ProcStart is 2 here but 0 in the older skeleton; each number must match a case in invoke.
   */
  private static java.util.Hashtable _methodTable = new java.util.Hashtable();
  static
  {
    _methodTable.put("GlobalstmtComplete", new Integer(0));
    _methodTable.put("GlobalstmtError", new Integer(1));
    _methodTable.put("ProcStart", new Integer(2));
    _methodTable.put("SubmitComplete", new Integer(3));
    _methodTable.put("ProcComplete", new Integer(4));
    _methodTable.put("DatastepStart", new Integer(5));
    _methodTable.put("DatastepComplete", new Integer(6));
    _methodTable.put("StepError", new Integer(7));
  }
}
