/*
 * Server-side dynamic skeleton that turns incoming CORBA requests for the environment interface
 * into calls on abstract operations that a subclass supplies. invoke looks up the operation name
 * in the static method table to get a case index. It then builds a typed argument list for the ORB
 * to fill with the caller's in-values, calls the matching method, and writes out-values and any
 * return value back into the same list and request. Declared user exceptions thrown by the
 * implementation are wrapped in an Any and reported through the request rather than propagated.
 * The method table and repository id array are static: they are built once at class load and
 * shared by all instances.
 */
package com.ralnoro.SASTableServer;

import com.ralnoro.iom.SASIOMDefs.GenericError;

/**
 * Left abstract because the operations from IEnvironment are not implemented here; a concrete
 * servant subclass supplies them, and the ORB's dynamic implementation machinery delivers each
 * call to invoke.
 */
public abstract class _IEnvironmentImplBase extends org.omg.CORBA.DynamicImplementation implements IEnvironment
{
  /**
   * Gives the ORB the repository ids this servant supports, here a single entry taken from the
   * environment helper, which is how type checks against the servant are answered.
   */
  public String[] _ids()
  { 
    return __ids; 
  }

  /**
   * Each case follows the order the dynamic skeleton interface needs: create the argument list
   * with a type on each Any, pass it to arguments() once so the ORB decodes the in-values, read
   * those in-values, call the implementation, and only on success fill the out-values and result.
   * On a caught exception the out Anys stay empty, and set_exception replaces the normal reply.
   */
  public void invoke(org.omg.CORBA.ServerRequest _request)
  { 
    // The operation string is the IDL name sent by the client; attribute reads arrive with the
    // standard _get_ prefix, which is why the table keys for Id and Parent are spelled that way.
    Integer _method = (Integer)_methodTable.get(_request.operation());
    // An operation name not in the table, for example "close" in lower case, is rejected with a
    // system exception carrying that name instead of being dispatched.
    if (_method == null)
      throw new org.omg.CORBA.BAD_OPERATION(_request.operation());
    // The case numbers must agree with the integers stored in the static table below; renumbering
    // one side without the other would route requests to the wrong method.
    switch (_method.intValue())
    {
      case 0: 
      {
        // Id takes no arguments, but the empty list must still be handed to arguments() before a
        // result may be set on the request.
        org.omg.CORBA.NVList _params = _orb().create_list(0);
        _request.arguments(_params);
        long _result = Id();
        org.omg.CORBA.Any _resultAny = _orb().create_any();
        // The IDL long long maps to a Java long, so this 64-bit value goes in with
        // insert_longlong, unlike the 32-bit status values elsewhere that use insert_long.
        _resultAny.insert_longlong(_result);
        _request.set_result(_resultAny);
        return;
      }
      case 1: 
      {
        org.omg.CORBA.NVList _params = _orb().create_list(0);
        _request.arguments(_params);
        ISession _result = Parent();
        org.omg.CORBA.Any _resultAny = _orb().create_any();
        // The parent session reference goes into the reply through its generated helper, which
        // also sets the Any's type code.
        ISessionHelper.insert(_resultAny, _result);
        _request.set_result(_resultAny);
        return;
      }
      case 2: 
      {
        org.omg.CORBA.NVList _params = _orb().create_list(0);
        _request.arguments(_params);
        try
        {
          // Close has no out-values and no result, so a successful call leaves an empty normal
          // reply.
          Close();
        }
        catch (TKTS_ERROR err)
        {
          // Each declared exception is reported the same way: its helper writes it into a fresh
          // Any, and set_exception marks the reply as a user exception the client stub can
          // rethrow.
          org.omg.CORBA.Any _exceptionAny = _orb().create_any();
          com.ralnoro.SASTableServer.TKTS_ERRORHelper.insert(_exceptionAny, err);
          _request.set_exception(_exceptionAny);
        }
        catch (TKTS_INVALID_HANDLE err)
        {
          org.omg.CORBA.Any _exceptionAny = _orb().create_any();
          com.ralnoro.SASTableServer.TKTS_INVALID_HANDLEHelper.insert(_exceptionAny, err);
          _request.set_exception(_exceptionAny);
        }
        catch (GenericError err)
        {
          org.omg.CORBA.Any _exceptionAny = _orb().create_any();
          com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(_exceptionAny, err);
          _request.set_exception(_exceptionAny);
        }
        // Unlike the other cases, these catch blocks do not return themselves; control reaches
        // this shared return after either success or a reported exception.
        return;
      }
      case 3: 
      {
        org.omg.CORBA.NVList _params = _orb().create_list(0);
        org.omg.CORBA.Any _statusAny = _orb().create_any();
        // The type code is set before the list is handed to the ORB so it knows how to encode the
        // out-value; tk_long is the 32-bit IDL long, carried in Java as int.
        _statusAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
        // The Any stays referenced as _statusAny, so inserting into it after the call changes the
        // value inside the list the ORB sends back.
        _params.add_value( "status", _statusAny, org.omg.CORBA.ARG_OUT.value);
        _request.arguments(_params);
        org.omg.CORBA.IntHolder status = new org.omg.CORBA.IntHolder();
        // Initialized to null only so the compiler sees an assignment on every path; each
        // exception path returns before the value is used.
        IConnection _result = null;
        try
        {
          _result = CreateConnection(status);
        }
        catch (TKTS_ERROR err)
        {
          org.omg.CORBA.Any _exceptionAny = _orb().create_any();
          com.ralnoro.SASTableServer.TKTS_ERRORHelper.insert(_exceptionAny, err);
          _request.set_exception(_exceptionAny);
          return;
        }
        catch (TKTS_INVALID_HANDLE err)
        {
          org.omg.CORBA.Any _exceptionAny = _orb().create_any();
          com.ralnoro.SASTableServer.TKTS_INVALID_HANDLEHelper.insert(_exceptionAny, err);
          _request.set_exception(_exceptionAny);
          return;
        }
        catch (GenericError err)
        {
          org.omg.CORBA.Any _exceptionAny = _orb().create_any();
          com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(_exceptionAny, err);
          _request.set_exception(_exceptionAny);
          return;
        }
        // Out-values are copied from the holders into the list's Anys only after the call
        // succeeded: status first, then the connection result.
        _statusAny.insert_long(status.value);
        org.omg.CORBA.Any _resultAny = _orb().create_any();
        IConnectionHelper.insert(_resultAny, _result);
        _request.set_result(_resultAny);
        return;
      }
      case 4: 
      {
        org.omg.CORBA.NVList _params = _orb().create_list(0);
        org.omg.CORBA.Any _directionAny = _orb().create_any();
        _directionAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
        // Parameters are added in the order direction, serverName, description, status; the ORB
        // matches arguments by position, so reordering these lines would decode or encode the
        // wrong fields.
        _params.add_value( "direction", _directionAny, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any _serverNameAny = _orb().create_any();
        _serverNameAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        _params.add_value( "serverName", _serverNameAny, org.omg.CORBA.ARG_OUT.value);
        org.omg.CORBA.Any _descriptionAny = _orb().create_any();
        _descriptionAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        _params.add_value( "description", _descriptionAny, org.omg.CORBA.ARG_OUT.value);
        org.omg.CORBA.Any _statusAny = _orb().create_any();
        _statusAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
        _params.add_value( "status", _statusAny, org.omg.CORBA.ARG_OUT.value);
        _request.arguments(_params);
        int direction;
        // The in-value can be read only after arguments() has run, since that call is what fills
        // the Any from the request.
        direction = _directionAny.extract_long();
        org.omg.CORBA.StringHolder serverName = new org.omg.CORBA.StringHolder();
        org.omg.CORBA.StringHolder description = new org.omg.CORBA.StringHolder();
        org.omg.CORBA.IntHolder status = new org.omg.CORBA.IntHolder();
        try
        {
          // The implementation fills the server name, description and status holders; direction is
          // passed through unchanged.
          DataSources(direction, serverName, description, status);
        }
        catch (TKTS_ERROR err)
        {
          org.omg.CORBA.Any _exceptionAny = _orb().create_any();
          com.ralnoro.SASTableServer.TKTS_ERRORHelper.insert(_exceptionAny, err);
          _request.set_exception(_exceptionAny);
          return;
        }
        catch (TKTS_INVALID_HANDLE err)
        {
          org.omg.CORBA.Any _exceptionAny = _orb().create_any();
          com.ralnoro.SASTableServer.TKTS_INVALID_HANDLEHelper.insert(_exceptionAny, err);
          _request.set_exception(_exceptionAny);
          return;
        }
        catch (TKTS_NO_DATA err)
        {
          // DataSources also declares a no-data exception, which reaches the client as a user
          // exception like the others rather than as a status value.
          org.omg.CORBA.Any _exceptionAny = _orb().create_any();
          com.ralnoro.SASTableServer.TKTS_NO_DATAHelper.insert(_exceptionAny, err);
          _request.set_exception(_exceptionAny);
          return;
        }
        catch (GenericError err)
        {
          org.omg.CORBA.Any _exceptionAny = _orb().create_any();
          com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(_exceptionAny, err);
          _request.set_exception(_exceptionAny);
          return;
        }
        // There is no return value, so the reply carries only these three out-values, and
        // set_result is not called.
        _serverNameAny.insert_string(serverName.value);
        _descriptionAny.insert_string(description.value);
        _statusAny.insert_long(status.value);
        return;
      }
      case 5: 
      {
        org.omg.CORBA.NVList _params = _orb().create_list(0);
        org.omg.CORBA.Any _directionAny = _orb().create_any();
        _directionAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
        _params.add_value( "direction", _directionAny, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any _driverDescriptionAny = _orb().create_any();
        _driverDescriptionAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        _params.add_value( "driverDescription", _driverDescriptionAny, org.omg.CORBA.ARG_OUT.value);
        org.omg.CORBA.Any _driverAttributesAny = _orb().create_any();
        // A string sequence has no primitive type code, so its type comes from the generated
        // sequence helper.
        _driverAttributesAny.type(com.ralnoro.iom.SASIOMDefs.StringSeqHelper.type());
        _params.add_value( "driverAttributes", _driverAttributesAny, org.omg.CORBA.ARG_OUT.value);
        org.omg.CORBA.Any _statusAny = _orb().create_any();
        _statusAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
        _params.add_value( "status", _statusAny, org.omg.CORBA.ARG_OUT.value);
        _request.arguments(_params);
        int direction;
        direction = _directionAny.extract_long();
        org.omg.CORBA.StringHolder driverDescription = new org.omg.CORBA.StringHolder();
        // The sequence holder starts empty; the implementation sets its value before the helper
        // inserts it below.
        com.ralnoro.iom.SASIOMDefs.StringSeqHolder driverAttributes = new com.ralnoro.iom.SASIOMDefs.StringSeqHolder();
        org.omg.CORBA.IntHolder status = new org.omg.CORBA.IntHolder();
        try
        {
          Drivers(direction, driverDescription, driverAttributes, status);
        }
        catch (TKTS_ERROR err)
        {
          org.omg.CORBA.Any _exceptionAny = _orb().create_any();
          com.ralnoro.SASTableServer.TKTS_ERRORHelper.insert(_exceptionAny, err);
          _request.set_exception(_exceptionAny);
          return;
        }
        catch (TKTS_INVALID_HANDLE err)
        {
          org.omg.CORBA.Any _exceptionAny = _orb().create_any();
          com.ralnoro.SASTableServer.TKTS_INVALID_HANDLEHelper.insert(_exceptionAny, err);
          _request.set_exception(_exceptionAny);
          return;
        }
        catch (TKTS_NO_DATA err)
        {
          org.omg.CORBA.Any _exceptionAny = _orb().create_any();
          com.ralnoro.SASTableServer.TKTS_NO_DATAHelper.insert(_exceptionAny, err);
          _request.set_exception(_exceptionAny);
          return;
        }
        catch (GenericError err)
        {
          org.omg.CORBA.Any _exceptionAny = _orb().create_any();
          com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(_exceptionAny, err);
          _request.set_exception(_exceptionAny);
          return;
        }
        _driverDescriptionAny.insert_string(driverDescription.value);
        // The helper writes both the elements and the sequence type code into the Any.
        com.ralnoro.iom.SASIOMDefs.StringSeqHelper.insert(_driverAttributesAny, driverAttributes.value);
        _statusAny.insert_long(status.value);
        return;
      }
      case 6: 
      {
        org.omg.CORBA.NVList _params = _orb().create_list(0);
        org.omg.CORBA.Any _attrAny = _orb().create_any();
        _attrAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
        _params.add_value( "attr", _attrAny, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any _indicatorAny = _orb().create_any();
        _indicatorAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
        _params.add_value( "indicator", _indicatorAny, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any _valueAny = _orb().create_any();
        // The value out-parameter is an IDL any, so its own Any is typed tk_any and will wrap
        // another Any.
        _valueAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_any));
        _params.add_value( "value", _valueAny, org.omg.CORBA.ARG_OUT.value);
        org.omg.CORBA.Any _statusAny = _orb().create_any();
        _statusAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
        _params.add_value( "status", _statusAny, org.omg.CORBA.ARG_OUT.value);
        _request.arguments(_params);
        int attr;
        attr = _attrAny.extract_long();
        int indicator;
        indicator = _indicatorAny.extract_long();
        // An AnyHolder receives whatever typed value the implementation returns for the requested
        // attribute.
        org.omg.CORBA.AnyHolder value = new org.omg.CORBA.AnyHolder();
        org.omg.CORBA.IntHolder status = new org.omg.CORBA.IntHolder();
        try
        {
          GetAttr(attr, indicator, value, status);
        }
        catch (TKTS_ERROR err)
        {
          org.omg.CORBA.Any _exceptionAny = _orb().create_any();
          com.ralnoro.SASTableServer.TKTS_ERRORHelper.insert(_exceptionAny, err);
          _request.set_exception(_exceptionAny);
          return;
        }
        catch (TKTS_INVALID_HANDLE err)
        {
          org.omg.CORBA.Any _exceptionAny = _orb().create_any();
          com.ralnoro.SASTableServer.TKTS_INVALID_HANDLEHelper.insert(_exceptionAny, err);
          _request.set_exception(_exceptionAny);
          return;
        }
        catch (GenericError err)
        {
          org.omg.CORBA.Any _exceptionAny = _orb().create_any();
          com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(_exceptionAny, err);
          _request.set_exception(_exceptionAny);
          return;
        }
        // insert_any nests the returned Any inside the out-value, keeping its own type code, such
        // as string or long, intact for the client.
        _valueAny.insert_any(value.value);
        _statusAny.insert_long(status.value);
        return;
      }
      case 7: 
      {
        org.omg.CORBA.NVList _params = _orb().create_list(0);
        org.omg.CORBA.Any _attrsAny = _orb().create_any();
        // The batch form takes parallel sequences with one entry per attribute, where GetAttr took
        // scalars.
        _attrsAny.type(com.ralnoro.iom.SASIOMDefs.LongSeqHelper.type());
        _params.add_value( "attrs", _attrsAny, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any _indicatorsAny = _orb().create_any();
        _indicatorsAny.type(com.ralnoro.iom.SASIOMDefs.LongSeqHelper.type());
        _params.add_value( "indicators", _indicatorsAny, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any _valuesAny = _orb().create_any();
        _valuesAny.type(com.ralnoro.iom.SASIOMDefs.AnySeqHelper.type());
        _params.add_value( "values", _valuesAny, org.omg.CORBA.ARG_OUT.value);
        org.omg.CORBA.Any _statusAny = _orb().create_any();
        _statusAny.type(com.ralnoro.iom.SASIOMDefs.LongSeqHelper.type());
        _params.add_value( "status", _statusAny, org.omg.CORBA.ARG_OUT.value);
        _request.arguments(_params);
        int[] attrs;
        // The helper converts each decoded sequence to a Java int array; for example, attrs of
        // length 3 arrives as an int[3].
        attrs = com.ralnoro.iom.SASIOMDefs.LongSeqHelper.extract(_attrsAny);
        int[] indicators;
        indicators = com.ralnoro.iom.SASIOMDefs.LongSeqHelper.extract(_indicatorsAny);
        com.ralnoro.iom.SASIOMDefs.AnySeqHolder values = new com.ralnoro.iom.SASIOMDefs.AnySeqHolder();
        com.ralnoro.iom.SASIOMDefs.LongSeqHolder status = new com.ralnoro.iom.SASIOMDefs.LongSeqHolder();
        // Only GenericError is declared for this batch operation, so this case has a single catch,
        // and per-attribute outcomes return in the status sequence.
        try
        {
          GetAttrs(attrs, indicators, values, status);
        }
        catch (GenericError err)
        {
          org.omg.CORBA.Any _exceptionAny = _orb().create_any();
          com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(_exceptionAny, err);
          _request.set_exception(_exceptionAny);
          return;
        }
        // Values and status are written as sequences whose lengths are whatever the implementation
        // set in the holders.
        com.ralnoro.iom.SASIOMDefs.AnySeqHelper.insert(_valuesAny, values.value);
        com.ralnoro.iom.SASIOMDefs.LongSeqHelper.insert(_statusAny, status.value);
        return;
      }
      case 8: 
      {
        org.omg.CORBA.NVList _params = _orb().create_list(0);
        org.omg.CORBA.Any _recNumbersAny = _orb().create_any();
        _recNumbersAny.type(com.ralnoro.iom.SASIOMDefs.LongSeqHelper.type());
        _params.add_value( "recNumbers", _recNumbersAny, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any _diagIdentifiersAny = _orb().create_any();
        _diagIdentifiersAny.type(com.ralnoro.iom.SASIOMDefs.LongSeqHelper.type());
        _params.add_value( "diagIdentifiers", _diagIdentifiersAny, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any _diagIndicatorsAny = _orb().create_any();
        _diagIndicatorsAny.type(com.ralnoro.iom.SASIOMDefs.LongSeqHelper.type());
        _params.add_value( "diagIndicators", _diagIndicatorsAny, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any _valuesAny = _orb().create_any();
        _valuesAny.type(com.ralnoro.iom.SASIOMDefs.AnySeqHelper.type());
        _params.add_value( "values", _valuesAny, org.omg.CORBA.ARG_OUT.value);
        org.omg.CORBA.Any _statusAny = _orb().create_any();
        // Status here is a two-dimensional variable array of longs, typed through its own
        // generated helper.
        _statusAny.type(com.ralnoro.iom.SASIOMDefs.VariableArray2dOfLongHelper.type());
        _params.add_value( "status", _statusAny, org.omg.CORBA.ARG_OUT.value);
        _request.arguments(_params);
        int[] recNumbers;
        recNumbers = com.ralnoro.iom.SASIOMDefs.LongSeqHelper.extract(_recNumbersAny);
        int[] diagIdentifiers;
        diagIdentifiers = com.ralnoro.iom.SASIOMDefs.LongSeqHelper.extract(_diagIdentifiersAny);
        int[] diagIndicators;
        diagIndicators = com.ralnoro.iom.SASIOMDefs.LongSeqHelper.extract(_diagIndicatorsAny);
        com.ralnoro.iom.SASIOMDefs.AnySeqHolder values = new com.ralnoro.iom.SASIOMDefs.AnySeqHolder();
        com.ralnoro.iom.SASIOMDefs.VariableArray2dOfLongHolder status = new com.ralnoro.iom.SASIOMDefs.VariableArray2dOfLongHolder();
        try
        {
          // Three in-sequences carry record numbers, diagnostic identifiers and indicators; values
          // and the two-dimensional status come back through the holders.
          GetDiagFields(recNumbers, diagIdentifiers, diagIndicators, values, status);
        }
        catch (TKTS_ERROR err)
        {
          org.omg.CORBA.Any _exceptionAny = _orb().create_any();
          com.ralnoro.SASTableServer.TKTS_ERRORHelper.insert(_exceptionAny, err);
          _request.set_exception(_exceptionAny);
          return;
        }
        catch (TKTS_INVALID_HANDLE err)
        {
          org.omg.CORBA.Any _exceptionAny = _orb().create_any();
          com.ralnoro.SASTableServer.TKTS_INVALID_HANDLEHelper.insert(_exceptionAny, err);
          _request.set_exception(_exceptionAny);
          return;
        }
        catch (TKTS_NO_DATA err)
        {
          org.omg.CORBA.Any _exceptionAny = _orb().create_any();
          com.ralnoro.SASTableServer.TKTS_NO_DATAHelper.insert(_exceptionAny, err);
          _request.set_exception(_exceptionAny);
          return;
        }
        catch (GenericError err)
        {
          org.omg.CORBA.Any _exceptionAny = _orb().create_any();
          com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(_exceptionAny, err);
          _request.set_exception(_exceptionAny);
          return;
        }
        com.ralnoro.iom.SASIOMDefs.AnySeqHelper.insert(_valuesAny, values.value);
        // The two-dimensional status is written through its helper only after success, like every
        // other out-value.
        com.ralnoro.iom.SASIOMDefs.VariableArray2dOfLongHelper.insert(_statusAny, status.value);
        return;
      }
      case 9: 
      {
        org.omg.CORBA.NVList _params = _orb().create_list(0);
        org.omg.CORBA.Any _recNumbersAny = _orb().create_any();
        _recNumbersAny.type(com.ralnoro.iom.SASIOMDefs.LongSeqHelper.type());
        _params.add_value( "recNumbers", _recNumbersAny, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any _sqlStatesAny = _orb().create_any();
        _sqlStatesAny.type(com.ralnoro.iom.SASIOMDefs.StringSeqHelper.type());
        // Of the five parameters only recNumbers is an in-value; the four sequences added after it
        // are filled by the call.
        _params.add_value( "sqlStates", _sqlStatesAny, org.omg.CORBA.ARG_OUT.value);
        org.omg.CORBA.Any _nativeErrorsAny = _orb().create_any();
        _nativeErrorsAny.type(com.ralnoro.iom.SASIOMDefs.LongSeqHelper.type());
        _params.add_value( "nativeErrors", _nativeErrorsAny, org.omg.CORBA.ARG_OUT.value);
        org.omg.CORBA.Any _messageTextsAny = _orb().create_any();
        _messageTextsAny.type(com.ralnoro.iom.SASIOMDefs.StringSeqHelper.type());
        _params.add_value( "messageTexts", _messageTextsAny, org.omg.CORBA.ARG_OUT.value);
        org.omg.CORBA.Any _statusAny = _orb().create_any();
        _statusAny.type(com.ralnoro.iom.SASIOMDefs.LongSeqHelper.type());
        _params.add_value( "status", _statusAny, org.omg.CORBA.ARG_OUT.value);
        _request.arguments(_params);
        int[] recNumbers;
        recNumbers = com.ralnoro.iom.SASIOMDefs.LongSeqHelper.extract(_recNumbersAny);
        com.ralnoro.iom.SASIOMDefs.StringSeqHolder sqlStates = new com.ralnoro.iom.SASIOMDefs.StringSeqHolder();
        com.ralnoro.iom.SASIOMDefs.LongSeqHolder nativeErrors = new com.ralnoro.iom.SASIOMDefs.LongSeqHolder();
        com.ralnoro.iom.SASIOMDefs.StringSeqHolder messageTexts = new com.ralnoro.iom.SASIOMDefs.StringSeqHolder();
        com.ralnoro.iom.SASIOMDefs.LongSeqHolder status = new com.ralnoro.iom.SASIOMDefs.LongSeqHolder();
        try
        {
          // The implementation fills the four out holders: SQL states, native errors, message
          // texts and status.
          GetDiagRecs(recNumbers, sqlStates, nativeErrors, messageTexts, status);
        }
        catch (TKTS_ERROR err)
        {
          org.omg.CORBA.Any _exceptionAny = _orb().create_any();
          com.ralnoro.SASTableServer.TKTS_ERRORHelper.insert(_exceptionAny, err);
          _request.set_exception(_exceptionAny);
          return;
        }
        catch (TKTS_INVALID_HANDLE err)
        {
          org.omg.CORBA.Any _exceptionAny = _orb().create_any();
          com.ralnoro.SASTableServer.TKTS_INVALID_HANDLEHelper.insert(_exceptionAny, err);
          _request.set_exception(_exceptionAny);
          return;
        }
        catch (TKTS_NO_DATA err)
        {
          org.omg.CORBA.Any _exceptionAny = _orb().create_any();
          com.ralnoro.SASTableServer.TKTS_NO_DATAHelper.insert(_exceptionAny, err);
          _request.set_exception(_exceptionAny);
          return;
        }
        catch (GenericError err)
        {
          org.omg.CORBA.Any _exceptionAny = _orb().create_any();
          com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(_exceptionAny, err);
          _request.set_exception(_exceptionAny);
          return;
        }
        // The four out-sequences are written in the same order in which they were added to the
        // list.
        com.ralnoro.iom.SASIOMDefs.StringSeqHelper.insert(_sqlStatesAny, sqlStates.value);
        com.ralnoro.iom.SASIOMDefs.LongSeqHelper.insert(_nativeErrorsAny, nativeErrors.value);
        com.ralnoro.iom.SASIOMDefs.StringSeqHelper.insert(_messageTextsAny, messageTexts.value);
        com.ralnoro.iom.SASIOMDefs.LongSeqHelper.insert(_statusAny, status.value);
        return;
      }
      case 10: 
      {
        org.omg.CORBA.NVList _params = _orb().create_list(0);
        org.omg.CORBA.Any _attrAny = _orb().create_any();
        _attrAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
        _params.add_value( "attr", _attrAny, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any _indicatorAny = _orb().create_any();
        _indicatorAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
        _params.add_value( "indicator", _indicatorAny, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any _valueAny = _orb().create_any();
        _valueAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_any));
        // Here value is an in-parameter, the opposite direction from GetAttr, so the ORB decodes
        // it instead of leaving it empty.
        _params.add_value( "value", _valueAny, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any _statusAny = _orb().create_any();
        _statusAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
        _params.add_value( "status", _statusAny, org.omg.CORBA.ARG_OUT.value);
        _request.arguments(_params);
        int attr;
        attr = _attrAny.extract_long();
        int indicator;
        indicator = _indicatorAny.extract_long();
        // extract_any unwraps the inner Any the client sent, so the implementation receives the
        // typed attribute value directly.
        org.omg.CORBA.Any value = _valueAny.extract_any();
        org.omg.CORBA.IntHolder status = new org.omg.CORBA.IntHolder();
        try
        {
          // Only status is returned; the attribute value passed in is not echoed back.
          SetAttr(attr, indicator, value, status);
        }
        catch (TKTS_ERROR err)
        {
          org.omg.CORBA.Any _exceptionAny = _orb().create_any();
          com.ralnoro.SASTableServer.TKTS_ERRORHelper.insert(_exceptionAny, err);
          _request.set_exception(_exceptionAny);
          return;
        }
        catch (TKTS_INVALID_HANDLE err)
        {
          org.omg.CORBA.Any _exceptionAny = _orb().create_any();
          com.ralnoro.SASTableServer.TKTS_INVALID_HANDLEHelper.insert(_exceptionAny, err);
          _request.set_exception(_exceptionAny);
          return;
        }
        catch (GenericError err)
        {
          org.omg.CORBA.Any _exceptionAny = _orb().create_any();
          com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(_exceptionAny, err);
          _request.set_exception(_exceptionAny);
          return;
        }
        // status is SetAttr's only out-value and is set only when no exception was thrown.
        _statusAny.insert_long(status.value);
        return;
      }
      case 11: 
      {
        org.omg.CORBA.NVList _params = _orb().create_list(0);
        org.omg.CORBA.Any _attrsAny = _orb().create_any();
        _attrsAny.type(com.ralnoro.iom.SASIOMDefs.LongSeqHelper.type());
        _params.add_value( "attrs", _attrsAny, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any _indicatorsAny = _orb().create_any();
        _indicatorsAny.type(com.ralnoro.iom.SASIOMDefs.LongSeqHelper.type());
        _params.add_value( "indicators", _indicatorsAny, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any _valuesAny = _orb().create_any();
        _valuesAny.type(com.ralnoro.iom.SASIOMDefs.AnySeqHelper.type());
        // values is an in-sequence of Anys with one per attribute, unlike GetAttrs, where the same
        // name is an out-parameter.
        _params.add_value( "values", _valuesAny, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any _statusAny = _orb().create_any();
        _statusAny.type(com.ralnoro.iom.SASIOMDefs.LongSeqHelper.type());
        _params.add_value( "status", _statusAny, org.omg.CORBA.ARG_OUT.value);
        _request.arguments(_params);
        int[] attrs;
        attrs = com.ralnoro.iom.SASIOMDefs.LongSeqHelper.extract(_attrsAny);
        int[] indicators;
        indicators = com.ralnoro.iom.SASIOMDefs.LongSeqHelper.extract(_indicatorsAny);
        org.omg.CORBA.Any[] values;
        // The Any sequence extracts to a Java Any array whose elements keep their own type codes.
        values = com.ralnoro.iom.SASIOMDefs.AnySeqHelper.extract(_valuesAny);
        com.ralnoro.iom.SASIOMDefs.LongSeqHolder status = new com.ralnoro.iom.SASIOMDefs.LongSeqHolder();
        try
        {
          // As with GetAttrs, only GenericError is declared, so there is one catch and
          // per-attribute results go back through status.
          SetAttrs(attrs, indicators, values, status);
        }
        catch (GenericError err)
        {
          org.omg.CORBA.Any _exceptionAny = _orb().create_any();
          com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(_exceptionAny, err);
          _request.set_exception(_exceptionAny);
          return;
        }
        // The status holder's array is written back as a long sequence, one entry per element the
        // implementation set.
        com.ralnoro.iom.SASIOMDefs.LongSeqHelper.insert(_statusAny, status.value);
        return;
      }
      // Every name in the table has its own case, so this branch is reached only if an index is
      // added to the table without a matching case; the request then gets an empty reply.
      default:
        return;
    }
  }

  /**
   * The single repository id returned by _ids, built once from the environment helper.
   */
  private static String[] __ids = {
    com.ralnoro.SASTableServer.IEnvironmentHelper.id()};
  /**
   * Maps each operation name to a case index in invoke; it is filled only in the static block
   * below and only read afterwards.
   */
  private static java.util.Hashtable _methodTable = new java.util.Hashtable();
  static
  {
    // Twelve entries numbered 0 to 11, one per case in invoke; a new operation needs both an entry
    // here and a case there with the same number.
    _methodTable.put("_get_Id", Integer.valueOf(0));
    _methodTable.put("_get_Parent", Integer.valueOf(1));
    _methodTable.put("Close", Integer.valueOf(2));
    _methodTable.put("CreateConnection", Integer.valueOf(3));
    _methodTable.put("DataSources", Integer.valueOf(4));
    _methodTable.put("Drivers", Integer.valueOf(5));
    _methodTable.put("GetAttr", Integer.valueOf(6));
    _methodTable.put("GetAttrs", Integer.valueOf(7));
    _methodTable.put("GetDiagFields", Integer.valueOf(8));
    _methodTable.put("GetDiagRecs", Integer.valueOf(9));
    _methodTable.put("SetAttr", Integer.valueOf(10));
    _methodTable.put("SetAttrs", Integer.valueOf(11));
  }
}
