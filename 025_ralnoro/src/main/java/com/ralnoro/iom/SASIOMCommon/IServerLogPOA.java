/*
 * Serves IServerLog requests through the CORBA dynamic skeleton interface. invoke maps each
 * operation name through _methodTable to a case, which decodes the arguments into Anys and calls
 * the abstract operation a subclass supplies. It then encodes the outcome onto the ServerRequest.
 * Two of the four operations, ClearIOMServerAppender and SetStreamLogCfg, return nothing, so their
 * cases set no result. The log configuration is passed both ways as a byte array carried as an
 * octet sequence. As in the sibling skeletons, an unknown name raises BAD_OPERATION, and only
 * GenericError is turned into a reply exception; anything else thrown propagates out of invoke.
 */
package com.ralnoro.iom.SASIOMCommon;

import com.ralnoro.iom.SASIOMDefs.GenericErrorHelper;
import com.ralnoro.iom.SASIOMDefs.OctetSeqHelper;

import org.omg.PortableServer.DynamicImplementation;

/**
 * Dynamic skeleton servant base class for the IServerLog interface.
 */
public abstract class IServerLogPOA extends DynamicImplementation implements IServerLogOperations {
	/**
	 * _this() returns a reference to this CORBA object.
	 */
	public IServerLog _this() {
		// The helper narrows the reference that _this_object() obtains for this servant.
		return IServerLogHelper.narrow(_this_object());
	}

	/**
	 * _this(ORB orb) returns a reference to this CORBA object.
	 */
	public IServerLog _this(org.omg.CORBA.ORB orb) {
		return IServerLogHelper.narrow(_this_object(orb));
	}

	/**
	 * _all_interfaces implementation.
	 */
	public String[] _all_interfaces(org.omg.PortableServer.POA poa, byte[] objectID) {
		// The same single-entry ID array is returned whatever POA or object ID is given.
		return __ids;
	}

	/**
	 * Dispatches an incoming request to the matching operation.
	 */
	public void invoke(org.omg.CORBA.ServerRequest _request) {
		Integer _method = (Integer) _methodTable.get(_request.operation());
		if (_method == null)
			throw new org.omg.CORBA.BAD_OPERATION(_request.operation());
		switch (_method.intValue())
		{
		case 0: // ClearIOMServerAppender
		{
			// No parameters, but the empty list must still be handed to arguments before replying.
			org.omg.CORBA.NVList _params = _orb().create_list(0);
			_request.arguments(_params);
			try {
				ClearIOMServerAppender();
			} catch (com.ralnoro.iom.SASIOMDefs.GenericError _exception0) {
				org.omg.CORBA.Any _exception0Any = _orb().create_any();
				GenericErrorHelper.insert(_exception0Any, _exception0);
				_request.set_exception(_exception0Any);
				return;
			}
			// Returning normally without set_result gives a reply with no return value, matching a
			// void operation.
			return;
		}
		case 1: // GetIOMServerAppenderView
		{
			IIOMServerAppenderView _result;
			org.omg.CORBA.NVList _params = _orb().create_list(0);
			org.omg.CORBA.Any $filter = _orb().create_any();
			// The string TypeCode must be set before arguments so the ORB can decode the filter.
			$filter.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
			_params.add_value("filter", $filter, org.omg.CORBA.ARG_IN.value);
			_request.arguments(_params);
			// Extraction is valid only after arguments has filled the Any.
			String filter = $filter.extract_string();
			try {
				_result = GetIOMServerAppenderView(filter);
			} catch (com.ralnoro.iom.SASIOMDefs.GenericError _exception0) {
				org.omg.CORBA.Any _exception0Any = _orb().create_any();
				GenericErrorHelper.insert(_exception0Any, _exception0);
				_request.set_exception(_exception0Any);
				return;
			}
			org.omg.CORBA.Any _resultAny = _orb().create_any();
			// The appender view object reference is encoded by its generated helper.
			IIOMServerAppenderViewHelper.insert(_resultAny, _result);
			_request.set_result(_resultAny);
			return;
		}
		case 2: // GetStreamLogCfg
		{
			byte[] _result;
			org.omg.CORBA.NVList _params = _orb().create_list(0);
			_request.arguments(_params);
			try {
				_result = GetStreamLogCfg();
			} catch (com.ralnoro.iom.SASIOMDefs.GenericError _exception0) {
				org.omg.CORBA.Any _exception0Any = _orb().create_any();
				GenericErrorHelper.insert(_exception0Any, _exception0);
				_request.set_exception(_exception0Any);
				return;
			}
			org.omg.CORBA.Any _resultAny = _orb().create_any();
			// The byte array travels as an octet sequence, encoded by OctetSeqHelper.
			OctetSeqHelper.insert(_resultAny, _result);
			_request.set_result(_resultAny);
			return;
		}
		case 3: // SetStreamLogCfg
		{
			org.omg.CORBA.NVList _params = _orb().create_list(0);
			org.omg.CORBA.Any $logCfg = _orb().create_any();
			// The TypeCode of this sequence parameter comes from OctetSeqHelper.type(), not
			// get_primitive_tc, because it is not a primitive type.
			$logCfg.type(OctetSeqHelper.type());
			_params.add_value("logCfg", $logCfg, org.omg.CORBA.ARG_IN.value);
			_request.arguments(_params);
			// OctetSeqHelper.extract turns the decoded Any back into the byte[] passed to
			// SetStreamLogCfg.
			byte[] logCfg = OctetSeqHelper.extract($logCfg);
			try {
				SetStreamLogCfg(logCfg);
			} catch (com.ralnoro.iom.SASIOMDefs.GenericError _exception0) {
				org.omg.CORBA.Any _exception0Any = _orb().create_any();
				GenericErrorHelper.insert(_exception0Any, _exception0);
				// Setting the exception is the whole reply, and the return stops a normal
				// completion from following.
				_request.set_exception(_exception0Any);
				return;
			}
			return;
		}

		}
	}

	private static String[] __ids = { com.ralnoro.iom.SASIOMCommon.IServerLogHelper.id() };

	/**
	 * Maps operation names to their dispatch index in invoke.
	 */
	private static java.util.Hashtable _methodTable = new java.util.Hashtable();
	static {
		// Indices 0 to 3 must match the case labels in invoke.
		_methodTable.put("ClearIOMServerAppender", new java.lang.Integer(0));
		_methodTable.put("GetIOMServerAppenderView", new java.lang.Integer(1));
		_methodTable.put("GetStreamLogCfg", new java.lang.Integer(2));
		_methodTable.put("SetStreamLogCfg", new java.lang.Integer(3));
	}
}
