/*
 * Serves IDBMSConnection requests through the CORBA dynamic skeleton interface. invoke maps the
 * operation name to a case number through _methodTable and builds an NVList of typed Anys in
 * parameter order. It hands that list to ServerRequest.arguments to receive the in values, then
 * calls the matching abstract operation that a subclass implements. On success the out holders are
 * copied back into their Anys and any return value is set as the result. A GenericError is instead
 * marshalled with its helper and set as the request's exception, and no out values are filled.
 * _all_interfaces and _this rely on IDBMSConnectionHelper for the repository id and for narrowing.
 */
package com.ralnoro.iom.SAS;

/**
 * Dynamic skeleton of IDBMSConnection for the compute server stand-in (stubs/src/main/java/computestandin), in the shape
 * of the generated skeletons (ISecurity_1_1POA): operations are dispatched by name through
 * _methodTable and the ServerRequest NVList; only the operations the program calls are in it.
 */
abstract public class IDBMSConnectionPOA
  extends org.omg.PortableServer.DynamicImplementation
  implements com.ralnoro.iom.SAS.IDBMSConnectionOperations
{

  /**
   * Repository ids this servant reports; the array holds the single IDBMSConnection id, so a POA
   * asking for its interfaces sees exactly one.
   */
  private static String[] __ids = {
	  com.ralnoro.iom.SAS.IDBMSConnectionHelper.id(),
	  };

  /**
   * Narrows the object reference the POA holds for this servant to the typed interface through the
   * helper.
   */
  public com.ralnoro.iom.SAS.IDBMSConnection _this()
  {
      return com.ralnoro.iom.SAS.IDBMSConnectionHelper.narrow(_this_object());
  }

  public com.ralnoro.iom.SAS.IDBMSConnection _this(org.omg.CORBA.ORB orb)
  {
      return com.ralnoro.iom.SAS.IDBMSConnectionHelper.narrow(_this_object(orb));
  }

  public String[] _all_interfaces(org.omg.PortableServer.POA poa, byte[] objectID)
  {
    return __ids;
  }

  public void invoke(org.omg.CORBA.ServerRequest _request)
  {
    // Looks the operation up by name: for example "ExecuteQuery" gives 1 and selects case 1, while
    // a name with no entry gives null.
    Integer _method = (Integer)_methodTable.get(_request.operation());
    if (_method == null)
    {
      throw new org.omg.CORBA.BAD_OPERATION (_request.operation());
    }
    switch (_method.intValue())
    {

      case 0: {  // ExecuteStatement
        // The Anys must be added in IDL parameter order with matching types and directions,
        // because arguments fills the in values from the request by position; $statement can be
        // extracted only after arguments returns.
        org.omg.CORBA.NVList _params = _orb().create_list(0);
        org.omg.CORBA.Any $statement = _orb().create_any();
        $statement.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        _params.add_value("statement", $statement, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any $status = _orb().create_any();
        $status.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
        _params.add_value("status", $status, org.omg.CORBA.ARG_OUT.value);
        org.omg.CORBA.Any $warning = _orb().create_any();
        $warning.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        _params.add_value("warning", $warning, org.omg.CORBA.ARG_OUT.value);
        _request.arguments(_params);
        String statement = $statement.extract_string();
        // Fresh holders start at 0 and null, and whatever the implementation leaves in them is
        // what gets inserted below.
        org.omg.CORBA.IntHolder status = new org.omg.CORBA.IntHolder();
        org.omg.CORBA.StringHolder warning = new org.omg.CORBA.StringHolder();
        try
        {
          ExecuteStatement(statement, status, warning);
        }
        catch (com.ralnoro.iom.SASIOMDefs.GenericError _exception0)
        {
          org.omg.CORBA.Any _exception0Any = _orb().create_any();
          com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(_exception0Any, _exception0);
          _request.set_exception(_exception0Any);
          return;
        }
        // Out values reach the reply because these writes go into the same Anys held by the NVList
        // passed to arguments.
        $status.insert_long(status.value);
        $warning.insert_string(warning.value);
        return;
      }

      case 1: {  // ExecuteQuery
        org.omg.CORBA.NVList _params = _orb().create_list(0);
        org.omg.CORBA.Any $query = _orb().create_any();
        $query.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        _params.add_value("query", $query, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any $randomAccess = _orb().create_any();
        $randomAccess.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean));
        _params.add_value("randomAccess", $randomAccess, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any $bookmarkLength = _orb().create_any();
        $bookmarkLength.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
        _params.add_value("bookmarkLength", $bookmarkLength, org.omg.CORBA.ARG_OUT.value);
        org.omg.CORBA.Any $status = _orb().create_any();
        $status.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
        _params.add_value("status", $status, org.omg.CORBA.ARG_OUT.value);
        org.omg.CORBA.Any $warning = _orb().create_any();
        $warning.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        _params.add_value("warning", $warning, org.omg.CORBA.ARG_OUT.value);
        _request.arguments(_params);
        String query = $query.extract_string();
        boolean randomAccess = $randomAccess.extract_boolean();
        org.omg.CORBA.IntHolder bookmarkLength = new org.omg.CORBA.IntHolder();
        org.omg.CORBA.IntHolder status = new org.omg.CORBA.IntHolder();
        org.omg.CORBA.StringHolder warning = new org.omg.CORBA.StringHolder();
        com.ralnoro.iom.SAS.IDataSet _result;
        try
        {
          _result = ExecuteQuery(query, randomAccess, bookmarkLength, status, warning);
        }
        catch (com.ralnoro.iom.SASIOMDefs.GenericError _exception0)
        {
          org.omg.CORBA.Any _exception0Any = _orb().create_any();
          com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(_exception0Any, _exception0);
          _request.set_exception(_exception0Any);
          return;
        }
        // Out parameters are filled before the IDataSet result is set, and only on the success
        // path.
        $bookmarkLength.insert_long(bookmarkLength.value);
        $status.insert_long(status.value);
        $warning.insert_string(warning.value);
        org.omg.CORBA.Any _resultAny = _orb().create_any();
        IDataSetHelper.insert(_resultAny, _result);
        _request.set_result(_resultAny);
        return;
      }

      case 2: {  // Disconnect
        org.omg.CORBA.NVList _params = _orb().create_list(0);
        // An empty list is still passed, so the request's arguments are taken before the call, as
        // in the other cases.
        _request.arguments(_params);
        try
        {
          Disconnect();
        }
        catch (com.ralnoro.iom.SASIOMDefs.GenericError _exception0)
        {
          org.omg.CORBA.Any _exception0Any = _orb().create_any();
          com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(_exception0Any, _exception0);
          _request.set_exception(_exception0Any);
          return;
        }
        return;
      }
    } // switch
  } // invoke

  /**
   * Maps each operation name to a case number; the Integers must equal the case labels in invoke,
   * and the table is filled once in the static block and only read afterwards.
   */
  static private java.util.Hashtable _methodTable = new java.util.Hashtable();
  static
  {
    _methodTable.put("ExecuteStatement", new java.lang.Integer(0));
    _methodTable.put("ExecuteQuery", new java.lang.Integer(1));
    _methodTable.put("Disconnect", new java.lang.Integer(2));
  }

} // IDBMSConnectionPOA
