/*
 * Dynamic skeleton for spawner event notifications. The ORB calls invoke for each incoming
 * request, which looks up the operation name in a static table and builds a typed argument list.
 * The request fills that list, and invoke then calls the matching abstract operation that a
 * subclass such as the tie implements. All three operations take only in-parameters and return
 * nothing, so no result is set on the request. _this narrows the servant's object reference to
 * ISpawnerEvents.
 */
package com.ralnoro.iom.ObjectSpawnerEvents;

import com.ralnoro.iom.SASIOMDefs.UUID;
import com.ralnoro.iom.SASIOMDefs.UUIDHelper;

import java.util.Hashtable;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.NVList;
import org.omg.CORBA.ORB;
import org.omg.CORBA.ServerRequest;
import org.omg.CORBA.TCKind;
import org.omg.PortableServer.DynamicImplementation;
import org.omg.PortableServer.POA;

public abstract class ISpawnerEventsPOA extends DynamicImplementation implements ISpawnerEventsOperations
{
  //Methods
  public ISpawnerEvents _this()
  {
    // Narrowing turns the generic reference obtained for this servant into the typed
    // ISpawnerEvents reference.
    return ISpawnerEventsHelper.narrow(_this_object());
  }

  public ISpawnerEvents _this(ORB orb)
  {
    return ISpawnerEventsHelper.narrow(_this_object(orb));
  }

  public String[] _all_interfaces(POA poa, byte[] objectID)
  {
    // Returns the same single repository id whatever POA or object id is given.
    return __ids;
  }

  public void invoke(ServerRequest _request)
  {
    // Dispatch by operation name through the method table.
    Object _method = _methodTable.get( _request.operation() );
    // An operation name missing from the table, such as a misspelled one, is answered with
    // BAD_OPERATION carrying that name.
    if (_method == null)
    throw new BAD_OPERATION(_request.operation());
    // A table entry without a matching case would pass through the switch and return without
    // calling any operation.
    switch (((Integer)_method).intValue())
    {
      case 0:
      {
        // The Any's TypeCode is set before arguments() so the ORB can unmarshal the incoming value
        // into it, and extraction works only after arguments() has filled the list.
        NVList _params = _orb().create_list(0);
        Any serverIDAny = _orb().create_any();
        serverIDAny.type(UUIDHelper.type());
        _params.add_value("serverID", serverIDAny, org.omg.CORBA.ARG_IN.value);
        _request.arguments(_params);
        UUID serverID = UUIDHelper.extract(serverIDAny);
        ServerEnd(serverID);
        return;
      }
      case 1:
      {
        NVList _params = _orb().create_list(0);
        Any logicalServerAny = _orb().create_any();
        logicalServerAny.type(_orb().get_primitive_tc(TCKind.tk_string));
        // The two strings are added in declaration order, which must match the order in which the
        // client marshals them.
        _params.add_value("logicalServer", logicalServerAny, org.omg.CORBA.ARG_IN.value);
        Any serverComponentAny = _orb().create_any();
        serverComponentAny.type(_orb().get_primitive_tc(TCKind.tk_string));
        _params.add_value("serverComponent", serverComponentAny, org.omg.CORBA.ARG_IN.value);
        _request.arguments(_params);
        String logicalServer = logicalServerAny.extract_string();
        String serverComponent = serverComponentAny.extract_string();
        ServerFailed(logicalServer, serverComponent);
        return;
      }
      case 2:
      {
        NVList _params = _orb().create_list(0);
        Any serverIDAny = _orb().create_any();
        serverIDAny.type(UUIDHelper.type());
        _params.add_value("serverID", serverIDAny, org.omg.CORBA.ARG_IN.value);
        _request.arguments(_params);
        UUID serverID = UUIDHelper.extract(serverIDAny);
        ServerStart(serverID);
        return;
      }
    }
  }  // invoke
  // Data declarations.
  private static String[] __ids = { ISpawnerEventsHelper.id()};  
  /**
   * Maps operation names to the case numbers used in invoke, so the numbers here and the switch
   * cases must stay in step.
   */
  private static Hashtable _methodTable = new Hashtable();
  static
  {
    _methodTable.put("ServerEnd", new java.lang.Integer(0));
    _methodTable.put("ServerFailed", new java.lang.Integer(1));
    _methodTable.put("ServerStart", new java.lang.Integer(2));
  }
} // class ISpawnerEventsPOA
