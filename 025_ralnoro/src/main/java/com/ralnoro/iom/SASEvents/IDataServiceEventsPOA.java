/*
 * Dynamic servant skeleton that receives library assign and deassign calls: invoke looks the
 * operation name up in _methodTable, decodes its single string argument from the request and hands
 * it to the LibraryAssign or LibraryDeassign method a subclass supplies. _this narrows the
 * activated object to a typed reference, and _all_interfaces reports the one repository id in
 * __ids.
 */
package com.ralnoro.iom.SASEvents;

/**
 * Servant base for events that track data service library activity.
 */

public abstract class IDataServiceEventsPOA
  extends org.omg.PortableServer.DynamicImplementation
  implements IDataServiceEventsOperations
{
  // Return the object reference for this servant
  public IDataServiceEvents _this()
  {
    return IDataServiceEventsHelper.narrow(_this_object());
  }

  // Return the object reference for this servant
  public IDataServiceEvents _this(org.omg.CORBA.ORB orb)
  {
    return IDataServiceEventsHelper.narrow(_this_object(orb));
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
    // A name missing from the table is rejected with BAD_OPERATION carrying that name, before any
    // argument is read.
    if (_method == null)
    {
      throw new org.omg.CORBA.BAD_OPERATION(_request.operation());
    }

    switch (_method.intValue())
    {
      case 0:
        {
          org.omg.CORBA.NVList _params = _orb().create_list(0);
          org.omg.CORBA.Any libraryNameAny = _orb().create_any();
          libraryNameAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
          _params.add_value("libraryName", libraryNameAny, org.omg.CORBA.ARG_IN.value);
          // The Any is typed as a string before this call so the request can fill it;
          // extract_string reads a value only after arguments() has run.
          _request.arguments(_params);
  
          String libraryName = libraryNameAny.extract_string();

          LibraryAssign(libraryName);
          break;
        }
      case 1:
        {
          org.omg.CORBA.NVList _params = _orb().create_list(0);
          org.omg.CORBA.Any libraryNameAny = _orb().create_any();
          libraryNameAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
          _params.add_value("libraryName", libraryNameAny, org.omg.CORBA.ARG_IN.value);
          _request.arguments(_params);
  
          String libraryName = libraryNameAny.extract_string();

          LibraryDeassign(libraryName);
          break;
        }
    }
  }

  //
  // Private.
  //
  private static String[] __ids =
  {
    IDataServiceEventsHelper.id(),
  };
  
  /**
   * The numbers must match the case labels in invoke; adding an operation needs both an entry here
   * and a case there.
   */
  private static java.util.Hashtable _methodTable = new java.util.Hashtable();
  static
  {
    _methodTable.put("LibraryAssign", new Integer(0));
    _methodTable.put("LibraryDeassign", new Integer(1));
  }
}
