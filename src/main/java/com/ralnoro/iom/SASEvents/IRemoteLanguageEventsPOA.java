/*
 * Receives IRemoteLanguageEvents calls through the CORBA Dynamic Skeleton Interface and hands each
 * one to the abstract operation that a subclass or tie supplies. invoke maps the operation name to
 * a case number through _methodTable and registers a string-typed Any for each parameter. It then
 * lets the ServerRequest fill them through arguments, extracts the strings and calls the
 * operation. Every parameter is an in string and every operation is void, so nothing is written
 * back to the caller.
 */
package com.ralnoro.iom.SASEvents;

/**
 * Server-side skeleton for IRemoteLanguageEvents using the CORBA Dynamic Skeleton Interface: every
 * incoming call arrives through invoke and is unpacked by hand rather than through a typed stub.
 */
public abstract class IRemoteLanguageEventsPOA extends org.omg.PortableServer.DynamicImplementation
	implements com.ralnoro.iom.SASEvents.IRemoteLanguageEventsOperations
{

	/**
	 * Returns this servant's object reference, obtained from its POA and narrowed with
	 * IRemoteLanguageEventsHelper.narrow, which checks _is_a when the reference is not already the
	 * typed interface.
	 */
	public IRemoteLanguageEvents _this()
	{
		return IRemoteLanguageEventsHelper.narrow(_this_object());
	}

	public IRemoteLanguageEvents _this(org.omg.CORBA.ORB orb)
	{
		return IRemoteLanguageEventsHelper.narrow(_this_object(orb));
	}

	/**
	 * Ignores the POA and object id and reports only the IRemoteLanguageEvents id, so _is_a on
	 * this servant matches just that one interface.
	 */
	public String[] _all_interfaces(org.omg.PortableServer.POA poa, byte[] objectID)
	{
		return __ids;
	}

	public void invoke(org.omg.CORBA.ServerRequest _request)
	{
		// An unknown name, including one that differs only in case, raises BAD_OPERATION naming
		// the operation.
		Integer _method = (Integer)_methodTable.get(_request.operation());
		if (_method == null)
			throw new org.omg.CORBA.BAD_OPERATION(_request.operation());

		switch (_method.intValue())
		{
		case 0: // RemoteProcStart
		{
		    org.omg.CORBA.NVList _params = _orb().create_list(0);
		    // remoteid comes first and procname second. The ORB fills the Anys by position from
		    // their TypeCodes, so this order must match the caller's.
		    org.omg.CORBA.Any remoteidAny = _orb().create_any();
		    remoteidAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
		    _params.add_value("remoteid", remoteidAny, org.omg.CORBA.ARG_IN.value);
		    org.omg.CORBA.Any procnameAny = _orb().create_any();
		    procnameAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
		    _params.add_value("procname", procnameAny, org.omg.CORBA.ARG_IN.value);
		    _request.arguments(_params);
		    String remoteid;
		    // Extraction follows arguments, after which each Any holds its value; calling
		    // extract_string before then throws BAD_OPERATION.
		    remoteid = remoteidAny.extract_string();
		    String procname;
		    procname = procnameAny.extract_string();

		    RemoteProcStart(remoteid, procname);
		    break;
		}
		case 1: // RemoteProcComplete
		{
		    org.omg.CORBA.NVList _params = _orb().create_list(0);
		    org.omg.CORBA.Any remoteidAny = _orb().create_any();
		    remoteidAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
		    _params.add_value("remoteid", remoteidAny, org.omg.CORBA.ARG_IN.value);
		    org.omg.CORBA.Any procnameAny = _orb().create_any();
		    procnameAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
		    _params.add_value("procname", procnameAny, org.omg.CORBA.ARG_IN.value);
		    _request.arguments(_params);
		    String remoteid;
		    remoteid = remoteidAny.extract_string();
		    String procname;
		    procname = procnameAny.extract_string();

		    RemoteProcComplete(remoteid, procname);
		    break;
		}
		case 2: // RemoteDatastepStart
		{
		    org.omg.CORBA.NVList _params = _orb().create_list(0);
		    // RemoteDatastepStart, RemoteDatastepComplete and RemoteStepError each read only
		    // remoteid, as a single string entry.
		    org.omg.CORBA.Any remoteidAny = _orb().create_any();
		    remoteidAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
		    _params.add_value("remoteid", remoteidAny, org.omg.CORBA.ARG_IN.value);
		    _request.arguments(_params);
		    String remoteid;
		    remoteid = remoteidAny.extract_string();

		    RemoteDatastepStart(remoteid);
		    break;
		}
		case 3: // RemoteDatastepComplete
		{
		    org.omg.CORBA.NVList _params = _orb().create_list(0);
		    org.omg.CORBA.Any remoteidAny = _orb().create_any();
		    remoteidAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
		    _params.add_value("remoteid", remoteidAny, org.omg.CORBA.ARG_IN.value);
		    _request.arguments(_params);
		    String remoteid;
		    remoteid = remoteidAny.extract_string();

		    RemoteDatastepComplete(remoteid);
		    break;
		}
		case 4: // RemoteStepError
		{
		    org.omg.CORBA.NVList _params = _orb().create_list(0);
		    org.omg.CORBA.Any remoteidAny = _orb().create_any();
		    remoteidAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
		    _params.add_value("remoteid", remoteidAny, org.omg.CORBA.ARG_IN.value);
		    _request.arguments(_params);
		    String remoteid;
		    remoteid = remoteidAny.extract_string();

		    RemoteStepError(remoteid);
		    break;
		}
		case 5: // RemoteGlobalstmtComplete
		{
		    org.omg.CORBA.NVList _params = _orb().create_list(0);
		    // The two global-statement events pass remoteid and then the statement text stmt, both
		    // as strings.
		    org.omg.CORBA.Any remoteidAny = _orb().create_any();
		    remoteidAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
		    _params.add_value("remoteid", remoteidAny, org.omg.CORBA.ARG_IN.value);
		    org.omg.CORBA.Any stmtAny = _orb().create_any();
		    stmtAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
		    _params.add_value("stmt", stmtAny, org.omg.CORBA.ARG_IN.value);
		    _request.arguments(_params);
		    String remoteid;
		    remoteid = remoteidAny.extract_string();
		    String stmt;
		    stmt = stmtAny.extract_string();

		    RemoteGlobalstmtComplete(remoteid, stmt);
		    break;
		}
		case 6: // RemoteGlobalstmtError
		{
		    org.omg.CORBA.NVList _params = _orb().create_list(0);
		    org.omg.CORBA.Any remoteidAny = _orb().create_any();
		    remoteidAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
		    _params.add_value("remoteid", remoteidAny, org.omg.CORBA.ARG_IN.value);
		    org.omg.CORBA.Any stmtAny = _orb().create_any();
		    stmtAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
		    _params.add_value("stmt", stmtAny, org.omg.CORBA.ARG_IN.value);
		    _request.arguments(_params);
		    String remoteid;
		    remoteid = remoteidAny.extract_string();
		    String stmt;
		    stmt = stmtAny.extract_string();

		    RemoteGlobalstmtError(remoteid, stmt);
		    break;
		}
		default:
		{
		    break;
		}
		}
	}

	/**
	 * Only one repository id is listed, so this skeleton answers to no base interface id.
	 */
	private static String[] __ids = {
		IRemoteLanguageEventsHelper.id()
	};

	/**
	 * Maps operation names to invoke's case numbers; the names and the case labels 0 to 6 must
	 * stay paired.
	 */
	private static java.util.Hashtable _methodTable = new java.util.Hashtable();
	static
	{
		_methodTable.put("RemoteProcStart", new java.lang.Integer(0));
		_methodTable.put("RemoteProcComplete", new java.lang.Integer(1));
		_methodTable.put("RemoteDatastepStart", new java.lang.Integer(2));
		_methodTable.put("RemoteDatastepComplete", new java.lang.Integer(3));
		_methodTable.put("RemoteStepError", new java.lang.Integer(4));
		_methodTable.put("RemoteGlobalstmtComplete", new java.lang.Integer(5));
		_methodTable.put("RemoteGlobalstmtError", new java.lang.Integer(6));
	}
}
