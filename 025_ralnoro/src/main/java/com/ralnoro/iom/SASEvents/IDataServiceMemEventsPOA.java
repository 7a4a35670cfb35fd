/*
 * Dynamic servant skeleton for member events: invoke maps the operation name through _methodTable
 * to a case number, unpacks two string arguments, libraryName then memberName, and calls the
 * matching abstract handler that a subclass or tie provides. Each of the four cases builds its own
 * NVList, so calls share no state beyond the static tables. _this returns a typed reference by
 * narrowing the object the servant is activated as.
 */
package com.ralnoro.iom.SASEvents;

/**
 * Servant base for events that track data service member activity.
 */

public abstract class IDataServiceMemEventsPOA
  extends org.omg.PortableServer.DynamicImplementation
  implements IDataServiceMemEventsOperations
{
  // Return the object reference for this servant
  public IDataServiceMemEvents _this()
  {
    return IDataServiceMemEventsHelper.narrow(_this_object());
  }

  // Return the object reference for this servant
  public IDataServiceMemEvents _this(org.omg.CORBA.ORB orb)
  {
    return IDataServiceMemEventsHelper.narrow(_this_object(orb));
  }

  // Repository ids of the supported interfaces.
  public String[] _all_interfaces(org.omg.PortableServer.POA poa, byte[] objectId)
  {
    // The same static array is returned for every POA and object id, so a change to it would show
    // up for all callers.
    return __ids;
  }

  // Invoke method.
  public void invoke(org.omg.CORBA.ServerRequest _request)
  {
    // Names are matched exactly, case included, because Hashtable compares String keys with
    // equals; "membercreate" would throw BAD_OPERATION.
    Integer _method = (Integer)_methodTable.get(_request.operation());
    if (_method == null)
    {
      throw new org.omg.CORBA.BAD_OPERATION(_request.operation());
    }

    // There is no default branch; every number stored in _methodTable has a case, so each known
    // name reaches a handler.
    switch (_method.intValue())
    {
      case 0:
        {
          org.omg.CORBA.NVList _params = _orb().create_list(0);
          org.omg.CORBA.Any libraryNameAny = _orb().create_any();
          libraryNameAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
          // Arguments are added in declaration order, libraryName first, because arguments() fills
          // the list positionally from the request.
          _params.add_value("libraryName", libraryNameAny, org.omg.CORBA.ARG_IN.value);
          org.omg.CORBA.Any memberNameAny = _orb().create_any();
          memberNameAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
          _params.add_value("memberName", memberNameAny, org.omg.CORBA.ARG_IN.value);
          // This call unmarshals both values into the prepared Anys; it has to come before the
          // extract_string calls, and a request takes it once.
          _request.arguments(_params);
  
          String libraryName = libraryNameAny.extract_string();
          String memberName = memberNameAny.extract_string();

          // The handler returns void, so invoke writes no result back to the request.
          MemberCreate(libraryName, memberName);
          break;
        }
      case 1:
        {
          org.omg.CORBA.NVList _params = _orb().create_list(0);
          org.omg.CORBA.Any libraryNameAny = _orb().create_any();
          libraryNameAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
          _params.add_value("libraryName", libraryNameAny, org.omg.CORBA.ARG_IN.value);
          org.omg.CORBA.Any memberNameAny = _orb().create_any();
          memberNameAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
          _params.add_value("memberName", memberNameAny, org.omg.CORBA.ARG_IN.value);
          _request.arguments(_params);
  
          String libraryName = libraryNameAny.extract_string();
          String memberName = memberNameAny.extract_string();

          MemberDelete(libraryName, memberName);
          break;
        }
      case 2:
        {
          org.omg.CORBA.NVList _params = _orb().create_list(0);
          org.omg.CORBA.Any libraryNameAny = _orb().create_any();
          libraryNameAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
          _params.add_value("libraryName", libraryNameAny, org.omg.CORBA.ARG_IN.value);
          org.omg.CORBA.Any memberNameAny = _orb().create_any();
          memberNameAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
          _params.add_value("memberName", memberNameAny, org.omg.CORBA.ARG_IN.value);
          _request.arguments(_params);
  
          String libraryName = libraryNameAny.extract_string();
          String memberName = memberNameAny.extract_string();

          MemberReplace(libraryName, memberName);
          break;
        }
      case 3:
        {
          org.omg.CORBA.NVList _params = _orb().create_list(0);
          org.omg.CORBA.Any libraryNameAny = _orb().create_any();
          libraryNameAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
          _params.add_value("libraryName", libraryNameAny, org.omg.CORBA.ARG_IN.value);
          org.omg.CORBA.Any memberNameAny = _orb().create_any();
          memberNameAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
          _params.add_value("memberName", memberNameAny, org.omg.CORBA.ARG_IN.value);
          _request.arguments(_params);
  
          String libraryName = libraryNameAny.extract_string();
          String memberName = memberNameAny.extract_string();

          MemberRename(libraryName, memberName);
          break;
        }
    }
  }

  //
  // Private.
  //
  private static String[] __ids =
  {
    IDataServiceMemEventsHelper.id(),
  };
  
  /**
   * Cases 0 to 3 in invoke depend on these entries; a new operation needs both a new entry here
   * and a new case there.
   */
  private static java.util.Hashtable _methodTable = new java.util.Hashtable();
  static
  {
    _methodTable.put("MemberCreate", new Integer(0));
    _methodTable.put("MemberDelete", new Integer(1));
    _methodTable.put("MemberReplace", new Integer(2));
    _methodTable.put("MemberRename", new Integer(3));
  }
}
