/*
 * Serves IServer requests through the dynamic skeleton interface: invoke looks up the operation
 * name in _methodTable and switches to the case for that operation. Each case builds an NVList of
 * typed Anys in parameter order and lets the request fill the in values. It then extracts them
 * into Java values, calls the abstract IServerOperations method with fresh holders for the out
 * parameters, and writes the results back into the same Anys. A declared user exception is wrapped
 * in an Any and set on the request instead of being thrown, and any name missing from the table
 * raises BAD_OPERATION.
 */
package com.ralnoro.SASTableServer;

import java.util.Hashtable;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.NVList;
import org.omg.CORBA.ORB;
import org.omg.CORBA.ServerRequest;
import org.omg.CORBA.TCKind;
import org.omg.PortableServer.DynamicImplementation;
import org.omg.PortableServer.POA;

public abstract class IServerPOA
    extends DynamicImplementation
    implements IServerOperations
{

    /**
     * Case labels for invoke; they must match the Integer values put into _methodTable below, or a
     * known operation name lands in the wrong case or in none.
     */
    private static final int _CREATESESSION = 0;
    private static final int _CREATECONNECTIONWITHATTRS = 1;
    private static final int _CREATECONNECTEDCONNECTIONWITHATTRS = 2;


    /**
     * Gets this servant's object reference from the base class and narrows it to IServer through
     * the helper.
     */
    public IServer _this()
    {
	return IServerHelper.narrow(super._this_object());
    }

    /**
     * Same as above but against the given ORB.
     */
    public IServer _this(ORB orb)
    {
	return IServerHelper.narrow(super._this_object(orb));
    }

    /**
     * Reports the single repository id in __ids, whatever POA or object id is passed.
     */
    public String[] _all_interfaces(POA poa, byte[] objectID)
    {
	return __ids;
    }

    /**
     * Dispatches one incoming request. Example: the operation name "CreateConnectionWithAttrs"
     * maps to Integer 1, which selects the _CREATECONNECTIONWITHATTRS case. Each case returns
     * after setting either a result, out values or an exception.
     */
    public void invoke(ServerRequest _request)
    {
	// The table uses raw types, so the stored value is cast back to Integer.
	Integer _method = (Integer) _methodTable.get(_request.operation());

	// An unknown operation name is reported to the client as the standard BAD_OPERATION system
	// exception carrying that name.
	if(_method == null)
	    throw new BAD_OPERATION(_request.operation());

	switch(_method.intValue())
	{
	case _CREATESESSION:
	{

		// The list starts empty and gets one entry per parameter; here that is only localeName.
		NVList _params = _orb().create_list(0);

		//  Create arguments
		Any locale_nameAny = _orb().create_any();
		// The Any must carry its TypeCode before arguments() runs, so the ORB knows how to decode
		// the incoming value into it.
		locale_nameAny.type(_orb().get_primitive_tc(TCKind.tk_string));
		_params.add_value("localeName", locale_nameAny, org.omg.CORBA.ARG_IN.value);

		// Fills every ARG_IN Any in the list from the request; the extract calls below would fail
		// on Anys that had not been filled yet.
		_request.arguments(_params);

		//  Read and prepare arguments
		String localeName = locale_nameAny.extract_string();

		//  Call method
		ISession __result;
		// Only GenericError is caught; it is the one checked exception CreateSession declares.
		try
		{
		    __result = CreateSession(localeName);
		}
		catch(com.ralnoro.iom.SASIOMDefs.GenericError e)
		{
		    // Wrapping the exception in an Any and calling set_exception sends it back to the
		    // client as a CORBA user exception; the early return skips set_result.
		    Any _exception = _orb().create_any();
		    com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(_exception, e);
		    _request.set_exception(_exception);
		    return;
		}

		//  Write back return value
		Any resultAny = _orb().create_any();
		// The returned session reference goes back as the operation's return value, since
		// CreateSession has no out parameters.
		com.ralnoro.SASTableServer.ISessionHelper.insert(resultAny, __result);
		_request.set_result(resultAny);
		return;
	}

	case _CREATECONNECTIONWITHATTRS:
	{

		// Entries are added in the operation's declared parameter order, with all seven inputs
		// before the five outputs. The dynamic skeleton matches arguments by position, so
		// reordering these add_value calls would decode values into the wrong parameters.
		NVList _params = _orb().create_list(0);

		//  Create arguments
		Any locale_nameAny = _orb().create_any();
		locale_nameAny.type(_orb().get_primitive_tc(TCKind.tk_string));
		_params.add_value("localeName", locale_nameAny, org.omg.CORBA.ARG_IN.value);

		Any env_attrsAny = _orb().create_any();
		env_attrsAny.type(com.ralnoro.iom.SASIOMDefs.LongSeqHelper.type());
		_params.add_value("envAttrs", env_attrsAny, org.omg.CORBA.ARG_IN.value);

		Any env_attrs_indicatorsAny = _orb().create_any();
		env_attrs_indicatorsAny.type(com.ralnoro.iom.SASIOMDefs.LongSeqHelper.type());
		_params.add_value("envAttrsIndicators", env_attrs_indicatorsAny, org.omg.CORBA.ARG_IN.value);

		Any env_attrs_valuesAny = _orb().create_any();
		env_attrs_valuesAny.type(com.ralnoro.iom.SASIOMDefs.AnySeqHelper.type());
		_params.add_value("envAttrsValues", env_attrs_valuesAny, org.omg.CORBA.ARG_IN.value);

		Any con_attrsAny = _orb().create_any();
		con_attrsAny.type(com.ralnoro.iom.SASIOMDefs.LongSeqHelper.type());
		_params.add_value("conAttrs", con_attrsAny, org.omg.CORBA.ARG_IN.value);

		Any con_attrs_indicatorsAny = _orb().create_any();
		con_attrs_indicatorsAny.type(com.ralnoro.iom.SASIOMDefs.LongSeqHelper.type());
		_params.add_value("conAttrsIndicators", con_attrs_indicatorsAny, org.omg.CORBA.ARG_IN.value);

		Any con_attrs_valuesAny = _orb().create_any();
		con_attrs_valuesAny.type(com.ralnoro.iom.SASIOMDefs.AnySeqHelper.type());
		_params.add_value("conAttrsValues", con_attrs_valuesAny, org.omg.CORBA.ARG_IN.value);

		Any sessionAny = _orb().create_any();
		sessionAny.type(com.ralnoro.SASTableServer.ISessionHelper.type());
		// ARG_OUT entries carry only a TypeCode now; their values are inserted after the call
		// succeeds.
		_params.add_value("session", sessionAny, org.omg.CORBA.ARG_OUT.value);

		Any environmentAny = _orb().create_any();
		environmentAny.type(com.ralnoro.SASTableServer.IEnvironmentHelper.type());
		_params.add_value("environment", environmentAny, org.omg.CORBA.ARG_OUT.value);

		Any env_attrs_statusAny = _orb().create_any();
		env_attrs_statusAny.type(com.ralnoro.iom.SASIOMDefs.LongSeqHelper.type());
		_params.add_value("envAttrsStatus", env_attrs_statusAny, org.omg.CORBA.ARG_OUT.value);

		Any connectionAny = _orb().create_any();
		connectionAny.type(com.ralnoro.SASTableServer.IConnectionHelper.type());
		_params.add_value("connection", connectionAny, org.omg.CORBA.ARG_OUT.value);

		Any con_attrs_statusAny = _orb().create_any();
		con_attrs_statusAny.type(com.ralnoro.iom.SASIOMDefs.LongSeqHelper.type());
		_params.add_value("conAttrsStatus", con_attrs_statusAny, org.omg.CORBA.ARG_OUT.value);

		// Only the ARG_IN entries receive values from the client here; the ARG_OUT Anys stay empty
		// until the write-back below.
		_request.arguments(_params);

		//  Read and prepare arguments
		String localeName = locale_nameAny.extract_string();
		// Attribute ids, indicators and values come as three parallel sequences for the
		// environment and three for the connection; they are passed through without any length
		// check here.
		int[] envAttrs = com.ralnoro.iom.SASIOMDefs.LongSeqHelper.extract(env_attrsAny);
		int[] envAttrsIndicators = com.ralnoro.iom.SASIOMDefs.LongSeqHelper.extract(env_attrs_indicatorsAny);
		org.omg.CORBA.Any[] envAttrsValues = com.ralnoro.iom.SASIOMDefs.AnySeqHelper.extract(env_attrs_valuesAny);
		int[] conAttrs = com.ralnoro.iom.SASIOMDefs.LongSeqHelper.extract(con_attrsAny);
		int[] conAttrsIndicators = com.ralnoro.iom.SASIOMDefs.LongSeqHelper.extract(con_attrs_indicatorsAny);
		org.omg.CORBA.Any[] conAttrsValues = com.ralnoro.iom.SASIOMDefs.AnySeqHelper.extract(con_attrs_valuesAny);
		// Fresh holders receive the out results; whatever the implementation stores in them is
		// copied into the matching Anys after the call.
		ISessionHolder session_holder = new com.ralnoro.SASTableServer.ISessionHolder();
		IEnvironmentHolder environment_holder = new com.ralnoro.SASTableServer.IEnvironmentHolder();
		com.ralnoro.iom.SASIOMDefs.LongSeqHolder envAttrsStatus_holder = new com.ralnoro.iom.SASIOMDefs.LongSeqHolder();
		IConnectionHolder connection_holder = new com.ralnoro.SASTableServer.IConnectionHolder();
		com.ralnoro.iom.SASIOMDefs.LongSeqHolder conAttrsStatus_holder = new com.ralnoro.iom.SASIOMDefs.LongSeqHolder();

		//  Call method
		try
		{
		    // The three catch blocks that follow handle exactly the exceptions this operation
		    // declares. Any other exception is not caught here.
		    CreateConnectionWithAttrs(localeName, envAttrs, envAttrsIndicators, envAttrsValues, conAttrs, conAttrsIndicators, conAttrsValues, session_holder, environment_holder, envAttrsStatus_holder, connection_holder, conAttrsStatus_holder);
		}
		catch(com.ralnoro.SASTableServer.TKTS_ERROR e)
		{
		    // Each catch wraps its exception through its own helper and returns, so none of the
		    // out Anys gets a value.
		    Any _exception = _orb().create_any();
		    com.ralnoro.SASTableServer.TKTS_ERRORHelper.insert(_exception, e);
		    _request.set_exception(_exception);
		    return;
		}
		catch(com.ralnoro.SASTableServer.TKTS_INVALID_HANDLE e)
		{
		    Any _exception = _orb().create_any();
		    com.ralnoro.SASTableServer.TKTS_INVALID_HANDLEHelper.insert(_exception, e);
		    _request.set_exception(_exception);
		    return;
		}
		catch(com.ralnoro.iom.SASIOMDefs.GenericError e)
		{
		    Any _exception = _orb().create_any();
		    com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(_exception, e);
		    _request.set_exception(_exception);
		    return;
		}

		//  Return arguments
		com.ralnoro.SASTableServer.ISessionHelper.insert(sessionAny, session_holder.value);
		// Each holder value goes into the Any added for it above; the request then uses those Anys
		// as the out parameters.
		com.ralnoro.SASTableServer.IEnvironmentHelper.insert(environmentAny, environment_holder.value);
		com.ralnoro.iom.SASIOMDefs.LongSeqHelper.insert(env_attrs_statusAny, envAttrsStatus_holder.value);
		com.ralnoro.SASTableServer.IConnectionHelper.insert(connectionAny, connection_holder.value);
		com.ralnoro.iom.SASIOMDefs.LongSeqHelper.insert(con_attrs_statusAny, conAttrsStatus_holder.value);
		// Void operation, so no set_result call; the reply consists of the out parameters alone.
		return;
	}

	case _CREATECONNECTEDCONNECTIONWITHATTRS:
	{

		// The list has twelve ARG_IN entries, split into environment attributes, connection
		// attributes before connecting, the connection string with its completion option, and
		// connection attributes after connecting. It also has seven ARG_OUT entries, all in
		// declared parameter order.
		NVList _params = _orb().create_list(0);

		//  Create arguments
		Any locale_nameAny = _orb().create_any();
		locale_nameAny.type(_orb().get_primitive_tc(TCKind.tk_string));
		_params.add_value("localeName", locale_nameAny, org.omg.CORBA.ARG_IN.value);

		Any env_attrsAny = _orb().create_any();
		env_attrsAny.type(com.ralnoro.iom.SASIOMDefs.LongSeqHelper.type());
		_params.add_value("envAttrs", env_attrsAny, org.omg.CORBA.ARG_IN.value);

		Any env_attrs_indicatorsAny = _orb().create_any();
		env_attrs_indicatorsAny.type(com.ralnoro.iom.SASIOMDefs.LongSeqHelper.type());
		_params.add_value("envAttrsIndicators", env_attrs_indicatorsAny, org.omg.CORBA.ARG_IN.value);

		Any env_attrs_valuesAny = _orb().create_any();
		env_attrs_valuesAny.type(com.ralnoro.iom.SASIOMDefs.AnySeqHelper.type());
		_params.add_value("envAttrsValues", env_attrs_valuesAny, org.omg.CORBA.ARG_IN.value);

		Any con_attrs_preAny = _orb().create_any();
		con_attrs_preAny.type(com.ralnoro.iom.SASIOMDefs.LongSeqHelper.type());
		_params.add_value("conAttrsPre", con_attrs_preAny, org.omg.CORBA.ARG_IN.value);

		Any con_attrs_indicators_preAny = _orb().create_any();
		con_attrs_indicators_preAny.type(com.ralnoro.iom.SASIOMDefs.LongSeqHelper.type());
		_params.add_value("conAttrsIndicatorsPre", con_attrs_indicators_preAny, org.omg.CORBA.ARG_IN.value);

		Any con_attrs_values_preAny = _orb().create_any();
		con_attrs_values_preAny.type(com.ralnoro.iom.SASIOMDefs.AnySeqHelper.type());
		_params.add_value("conAttrsValuesPre", con_attrs_values_preAny, org.omg.CORBA.ARG_IN.value);

		Any in_connection_stringAny = _orb().create_any();
		in_connection_stringAny.type(_orb().get_primitive_tc(TCKind.tk_string));
		_params.add_value("inConnectionString", in_connection_stringAny, org.omg.CORBA.ARG_IN.value);

		Any driver_completionAny = _orb().create_any();
		// The completion option is an IDL type with its own helper, so its TypeCode comes from
		// DriverCompletionOptionsHelper rather than a primitive kind.
		driver_completionAny.type(com.ralnoro.SASTableServer.DriverCompletionOptionsHelper.type());
		_params.add_value("driverCompletion", driver_completionAny, org.omg.CORBA.ARG_IN.value);

		Any con_attrs_postAny = _orb().create_any();
		con_attrs_postAny.type(com.ralnoro.iom.SASIOMDefs.LongSeqHelper.type());
		_params.add_value("conAttrsPost", con_attrs_postAny, org.omg.CORBA.ARG_IN.value);

		Any con_attrs_indicators_postAny = _orb().create_any();
		con_attrs_indicators_postAny.type(com.ralnoro.iom.SASIOMDefs.LongSeqHelper.type());
		_params.add_value("conAttrsIndicatorsPost", con_attrs_indicators_postAny, org.omg.CORBA.ARG_IN.value);

		Any con_attrs_values_postAny = _orb().create_any();
		con_attrs_values_postAny.type(com.ralnoro.iom.SASIOMDefs.AnySeqHelper.type());
		_params.add_value("conAttrsValuesPost", con_attrs_values_postAny, org.omg.CORBA.ARG_IN.value);

		Any sessionAny = _orb().create_any();
		sessionAny.type(com.ralnoro.SASTableServer.ISessionHelper.type());
		_params.add_value("session", sessionAny, org.omg.CORBA.ARG_OUT.value);

		Any environmentAny = _orb().create_any();
		environmentAny.type(com.ralnoro.SASTableServer.IEnvironmentHelper.type());
		_params.add_value("environment", environmentAny, org.omg.CORBA.ARG_OUT.value);

		Any env_attrs_statusAny = _orb().create_any();
		env_attrs_statusAny.type(com.ralnoro.iom.SASIOMDefs.LongSeqHelper.type());
		_params.add_value("envAttrsStatus", env_attrs_statusAny, org.omg.CORBA.ARG_OUT.value);

		Any connectionAny = _orb().create_any();
		connectionAny.type(com.ralnoro.SASTableServer.IConnectionHelper.type());
		_params.add_value("connection", connectionAny, org.omg.CORBA.ARG_OUT.value);

		// Separate status outputs exist for the pre-connect and post-connect connection attribute
		// sets.
		Any con_attrs_status_preAny = _orb().create_any();
		con_attrs_status_preAny.type(com.ralnoro.iom.SASIOMDefs.LongSeqHelper.type());
		_params.add_value("conAttrsStatusPre", con_attrs_status_preAny, org.omg.CORBA.ARG_OUT.value);

		Any out_connection_stringAny = _orb().create_any();
		out_connection_stringAny.type(_orb().get_primitive_tc(TCKind.tk_string));
		_params.add_value("outConnectionString", out_connection_stringAny, org.omg.CORBA.ARG_OUT.value);

		Any con_attrs_status_postAny = _orb().create_any();
		con_attrs_status_postAny.type(com.ralnoro.iom.SASIOMDefs.LongSeqHelper.type());
		_params.add_value("conAttrsStatusPost", con_attrs_status_postAny, org.omg.CORBA.ARG_OUT.value);

		// Fills all twelve input Anys from the request before anything is extracted.
		_request.arguments(_params);

		//  Read and prepare arguments
		String localeName = locale_nameAny.extract_string();
		int[] envAttrs = com.ralnoro.iom.SASIOMDefs.LongSeqHelper.extract(env_attrsAny);
		int[] envAttrsIndicators = com.ralnoro.iom.SASIOMDefs.LongSeqHelper.extract(env_attrs_indicatorsAny);
		org.omg.CORBA.Any[] envAttrsValues = com.ralnoro.iom.SASIOMDefs.AnySeqHelper.extract(env_attrs_valuesAny);
		int[] conAttrsPre = com.ralnoro.iom.SASIOMDefs.LongSeqHelper.extract(con_attrs_preAny);
		int[] conAttrsIndicatorsPre = com.ralnoro.iom.SASIOMDefs.LongSeqHelper.extract(con_attrs_indicators_preAny);
		org.omg.CORBA.Any[] conAttrsValuesPre = com.ralnoro.iom.SASIOMDefs.AnySeqHelper.extract(con_attrs_values_preAny);
		String inConnectionString = in_connection_stringAny.extract_string();
		DriverCompletionOptions driverCompletion = com.ralnoro.SASTableServer.DriverCompletionOptionsHelper.extract(driver_completionAny);
		int[] conAttrsPost = com.ralnoro.iom.SASIOMDefs.LongSeqHelper.extract(con_attrs_postAny);
		int[] conAttrsIndicatorsPost = com.ralnoro.iom.SASIOMDefs.LongSeqHelper.extract(con_attrs_indicators_postAny);
		org.omg.CORBA.Any[] conAttrsValuesPost = com.ralnoro.iom.SASIOMDefs.AnySeqHelper.extract(con_attrs_values_postAny);
		ISessionHolder session_holder = new com.ralnoro.SASTableServer.ISessionHolder();
		IEnvironmentHolder environment_holder = new com.ralnoro.SASTableServer.IEnvironmentHolder();
		com.ralnoro.iom.SASIOMDefs.LongSeqHolder envAttrsStatus_holder = new com.ralnoro.iom.SASIOMDefs.LongSeqHolder();
		IConnectionHolder connection_holder = new com.ralnoro.SASTableServer.IConnectionHolder();
		com.ralnoro.iom.SASIOMDefs.LongSeqHolder conAttrsStatusPre_holder = new com.ralnoro.iom.SASIOMDefs.LongSeqHolder();
		// The output connection string uses the standard StringHolder, and its value is later
		// written with insert_string rather than through a helper.
		org.omg.CORBA.StringHolder outConnectionString_holder = new org.omg.CORBA.StringHolder();
		com.ralnoro.iom.SASIOMDefs.LongSeqHolder conAttrsStatusPost_holder = new com.ralnoro.iom.SASIOMDefs.LongSeqHolder();

		//  Call method
		try
		{
		    // This operation declares only GenericError, so only that exception is caught and
		    // returned to the client.
		    CreateConnectedConnectionWithAttrs(localeName, envAttrs, envAttrsIndicators, envAttrsValues, conAttrsPre, conAttrsIndicatorsPre, conAttrsValuesPre, inConnectionString, driverCompletion, conAttrsPost, conAttrsIndicatorsPost, conAttrsValuesPost, session_holder, environment_holder, envAttrsStatus_holder, connection_holder, conAttrsStatusPre_holder, outConnectionString_holder, conAttrsStatusPost_holder);
		}
		catch(com.ralnoro.iom.SASIOMDefs.GenericError e)
		{
		    // The exception returns to the client as a user exception; no out values are written.
		    Any _exception = _orb().create_any();
		    com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(_exception, e);
		    _request.set_exception(_exception);
		    return;
		}

		//  Return arguments
		com.ralnoro.SASTableServer.ISessionHelper.insert(sessionAny, session_holder.value);
		com.ralnoro.SASTableServer.IEnvironmentHelper.insert(environmentAny, environment_holder.value);
		com.ralnoro.iom.SASIOMDefs.LongSeqHelper.insert(env_attrs_statusAny, envAttrsStatus_holder.value);
		com.ralnoro.SASTableServer.IConnectionHelper.insert(connectionAny, connection_holder.value);
		com.ralnoro.iom.SASIOMDefs.LongSeqHelper.insert(con_attrs_status_preAny, conAttrsStatusPre_holder.value);
		// Seven out values are written back, one to each ARG_OUT Any added above.
		out_connection_stringAny.insert_string(outConnectionString_holder.value);
		com.ralnoro.iom.SASIOMDefs.LongSeqHelper.insert(con_attrs_status_postAny, conAttrsStatusPost_holder.value);
		return;
	}

	}
    }

    /**
     * Repository id list returned by _all_interfaces.
     */
    private static String[] __ids =
    {
	IServerHelper.id()
    };

    /**
     * Maps each operation name to the case number used by invoke; it is filled once when the class
     * loads and only read after that.
     */
    private static Hashtable _methodTable = new Hashtable();
    static
    {
	// These numbers must match _CREATESESSION, _CREATECONNECTIONWITHATTRS and
	// _CREATECONNECTEDCONNECTIONWITHATTRS.
	_methodTable.put("CreateSession", new Integer(0));
	_methodTable.put("CreateConnectionWithAttrs", new Integer(1));
	_methodTable.put("CreateConnectedConnectionWithAttrs", new Integer(2));
    }
}
