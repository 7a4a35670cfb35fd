/*
 * Serves IServerSessions requests through the CORBA dynamic skeleton interface. invoke maps the
 * operation name through _methodTable to a case, which builds an NVList of typed Anys, lets the
 * ORB decode it, calls the abstract operation, and encodes the outcome. SessionList shows how
 * out-parameters work here. Its three result sequences are declared as ARG_OUT entries, and the
 * operation fills Holder objects. The holders' values are then copied into those same Anys, and
 * the ORB sends them back. UseSession takes a UUID and returns a generic CORBA object reference.
 * Only GenericError becomes a reply exception.
 */
package com.ralnoro.iom.SASIOMCommon;

import com.ralnoro.iom.SASIOMDefs.DoubleSeqHelper;
import com.ralnoro.iom.SASIOMDefs.DoubleSeqHolder;
import com.ralnoro.iom.SASIOMDefs.GenericErrorHelper;
import com.ralnoro.iom.SASIOMDefs.StringSeqHelper;
import com.ralnoro.iom.SASIOMDefs.StringSeqHolder;
import com.ralnoro.iom.SASIOMDefs.UUID;
import com.ralnoro.iom.SASIOMDefs.UUIDSeqHelper;
import com.ralnoro.iom.SASIOMDefs.UUIDSeqHolder;

import org.omg.PortableServer.DynamicImplementation;

/**
 * Dynamic skeleton servant base class for the IServerSessions interface.
 */
public abstract class IServerSessionsPOA extends DynamicImplementation implements IServerSessionsOperations {
	/**
	 * _this() returns a reference to this CORBA object.
	 */
	public IServerSessions _this() {
		// The typed reference is obtained by narrowing this servant's object reference through the
		// helper.
		return IServerSessionsHelper.narrow(_this_object());
	}

	/**
	 * _this(ORB orb) returns a reference to this CORBA object.
	 */
	public IServerSessions _this(org.omg.CORBA.ORB orb) {
		return IServerSessionsHelper.narrow(_this_object(orb));
	}

	/**
	 * _all_interfaces implementation.
	 */
	public String[] _all_interfaces(org.omg.PortableServer.POA poa, byte[] objectID) {
		// Both arguments are ignored, and the shared single-ID array is returned.
		return __ids;
	}

	/**
	 * Dispatches an incoming request to the matching operation.
	 */
	public void invoke(org.omg.CORBA.ServerRequest _request) {
		// An operation name missing from the table, including a wrong case, gives null and is
		// rejected with BAD_OPERATION.
		Integer _method = (Integer) _methodTable.get(_request.operation());
		if (_method == null)
			throw new org.omg.CORBA.BAD_OPERATION(_request.operation());
		switch (_method.intValue())
		{
		case 0: // SessionList
		{
			org.omg.CORBA.NVList _params = _orb().create_list(0);
			org.omg.CORBA.Any $userFilter = _orb().create_any();
			// The in-parameter string TypeCode is set before arguments so the ORB can decode
			// userFilter.
			$userFilter.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
			_params.add_value("userFilter", $userFilter, org.omg.CORBA.ARG_IN.value);
			org.omg.CORBA.Any $sessionIDs = _orb().create_any();
			$sessionIDs.type(UUIDSeqHelper.type());
			// An ARG_OUT entry carries only a TypeCode now; the ORB reads its value once invoke
			// returns, after the operation has run.
			_params.add_value("sessionIDs", $sessionIDs, org.omg.CORBA.ARG_OUT.value);
			org.omg.CORBA.Any $owners = _orb().create_any();
			$owners.type(StringSeqHelper.type());
			_params.add_value("owners", $owners, org.omg.CORBA.ARG_OUT.value);
			org.omg.CORBA.Any $inactiveTimes = _orb().create_any();
			$inactiveTimes.type(DoubleSeqHelper.type());
			_params.add_value("inactiveTimes", $inactiveTimes, org.omg.CORBA.ARG_OUT.value);
			// The list order userFilter, sessionIDs, owners, inactiveTimes must follow the
			// operation's parameter order.
			_request.arguments(_params);
			String userFilter = $userFilter.extract_string();
			// The holders start empty, and SessionList is expected to set their value fields.
			UUIDSeqHolder sessionIDs = new UUIDSeqHolder();
			StringSeqHolder owners = new StringSeqHolder();
			DoubleSeqHolder inactiveTimes = new DoubleSeqHolder();
			try {
				SessionList(userFilter, sessionIDs, owners, inactiveTimes);
			} catch (com.ralnoro.iom.SASIOMDefs.GenericError _exception0) {
				org.omg.CORBA.Any _exception0Any = _orb().create_any();
				GenericErrorHelper.insert(_exception0Any, _exception0);
				// On error the out Anys are left unset; only the exception is returned.
				_request.set_exception(_exception0Any);
				return;
			}
			// Inserting into the Anys already registered in _params is what delivers the
			// out-parameters. There is no set_result because SessionList returns nothing.
			UUIDSeqHelper.insert($sessionIDs, sessionIDs.value);
			StringSeqHelper.insert($owners, owners.value);
			DoubleSeqHelper.insert($inactiveTimes, inactiveTimes.value);
			return;
		}
		case 1: // UseSession
		{
			// The result is an untyped object reference, so insert_Object is used instead of a
			// generated helper.
			org.omg.CORBA.Object _result;
			org.omg.CORBA.NVList _params = _orb().create_list(0);
			org.omg.CORBA.Any $sessionID = _orb().create_any();
			// A UUID is a structured type, so its TypeCode and extraction come from UUIDHelper.
			$sessionID.type(com.ralnoro.iom.SASIOMDefs.UUIDHelper.type());
			_params.add_value("sessionID", $sessionID, org.omg.CORBA.ARG_IN.value);
			_request.arguments(_params);
			UUID sessionID = com.ralnoro.iom.SASIOMDefs.UUIDHelper.extract($sessionID);
			try {
				_result = UseSession(sessionID);
			} catch (com.ralnoro.iom.SASIOMDefs.GenericError _exception0) {
				org.omg.CORBA.Any _exception0Any = _orb().create_any();
				GenericErrorHelper.insert(_exception0Any, _exception0);
				_request.set_exception(_exception0Any);
				return;
			}
			org.omg.CORBA.Any _resultAny = _orb().create_any();
			_resultAny.insert_Object(_result);
			_request.set_result(_resultAny);
			return;
		}

		}
	}

	private static String[] __ids = { com.ralnoro.iom.SASIOMCommon.IServerSessionsHelper.id() };

	/**
	 * Maps operation names to their dispatch index in invoke.
	 */
	private static java.util.Hashtable _methodTable = new java.util.Hashtable();
	static {
		// Indices 0 and 1 must match the case labels in invoke.
		_methodTable.put("SessionList", new java.lang.Integer(0));
		_methodTable.put("UseSession", new java.lang.Integer(1));
	}
}
