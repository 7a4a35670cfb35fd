/*
 * Serves remote control calls on a launched server object through dynamic request handling. invoke
 * maps the operation name to a case number and decodes arguments by their type codes. It calls the
 * subclass's operation, then either returns with no result or turns a declared exception into the
 * reply. No case here has out parameters or a return value, so success sends an empty reply.
 */
package com.ralnoro.iom.SASIOMCommon;

import java.util.Hashtable;

import org.omg.CORBA.ARG_IN;
import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.NVList;
import org.omg.CORBA.ORB;
import org.omg.CORBA.ServerRequest;
import org.omg.CORBA.TCKind;
import org.omg.PortableServer.DynamicImplementation;
import org.omg.PortableServer.POA;

public abstract class ILaunchedIOMServerPOA
	extends DynamicImplementation
	implements ILaunchedIOMServerOperations
{
	public ILaunchedIOMServer _this() {
		return ILaunchedIOMServerHelper.narrow(_this_object());
	}
	public ILaunchedIOMServer _this(ORB orb) {
		return ILaunchedIOMServerHelper.narrow(_this_object(orb));
	}


	public String[] _all_interfaces(POA poa, byte[] objectID) {
		return __ids;
	}

	public void invoke(ServerRequest _request) {
		// Numbering is local to this class: here "Close" maps to 0, unlike the other skeletons
		// where it is 2.
		Integer _method = (Integer)_methodTable.get(_request.operation());
		// Names not in the table are rejected with a CORBA system exception naming the operation.
		if( _method == null ) throw new BAD_OPERATION(_request.operation());
		switch( _method.intValue() ) {
			case 0: // Close
			{
				NVList _params = _orb().create_list(0);
				// The empty list still has to be passed to arguments before the request can
				// complete.
				_request.arguments(_params);
				try {
					Close();
				}
				catch( com.ralnoro.iom.SASIOMDefs.GenericError _exception0 ) {
					Any _exception0Any = _orb().create_any();
					com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(_exception0Any,_exception0);
					_request.set_exception(_exception0Any);
					return;
				}
				return;
			}

			case 1: // Abandon
			{
				NVList _params = _orb().create_list(0);
				_request.arguments(_params);
				try {
					// Abandon has the same shape as Close: no arguments, only GenericError is
					// converted.
					Abandon();
				}
				catch( com.ralnoro.iom.SASIOMDefs.GenericError _exception0 ) {
					Any _exception0Any = _orb().create_any();
					com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(_exception0Any,_exception0);
					_request.set_exception(_exception0Any);
					return;
				}
				return;
			}

			case 2: // SetActivity
			{
				NVList _params = _orb().create_list(0);
				Any $uniqueId = _orb().create_any();
				// The UUID type code comes from its helper, so the ORB decodes the structured
				// identifier and not a primitive.
				$uniqueId.type(com.ralnoro.iom.SASIOMDefs.UUIDHelper.type());
				_params.add_value("uniqueId", $uniqueId, ARG_IN.value);
				Any $spawnerName = _orb().create_any();
				$spawnerName.type(_orb().get_primitive_tc(TCKind.tk_string));
				_params.add_value("spawnerName", $spawnerName, ARG_IN.value);
				Any $activityIf = _orb().create_any();
				// activityIf is an object reference; its helper's type code lets the ORB decode
				// the reference, and extract gives back the typed reference.
				$activityIf.type(com.ralnoro.iom.SASIOMCommon.ILaunchedServerActivityHelper.type());
				_params.add_value("activityIf", $activityIf, ARG_IN.value);
				// All three inputs must be typed before this call, since the ORB decodes them in
				// list order by these type codes.
				_request.arguments(_params);
				com.ralnoro.iom.SASIOMDefs.UUID uniqueId;
				uniqueId = com.ralnoro.iom.SASIOMDefs.UUIDHelper.extract($uniqueId);
				String spawnerName;
				spawnerName = $spawnerName.extract_string();
				com.ralnoro.iom.SASIOMCommon.ILaunchedServerActivity activityIf;
				activityIf = com.ralnoro.iom.SASIOMCommon.ILaunchedServerActivityHelper.extract($activityIf);
				try {
					SetActivity(uniqueId,spawnerName,activityIf);
				}
				catch( com.ralnoro.iom.SASIOMDefs.GenericError _exception0 ) {
					Any _exception0Any = _orb().create_any();
					com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(_exception0Any,_exception0);
					_request.set_exception(_exception0Any);
					return;
				}
				return;
			}

			case 3: // BeginReconnectListen
			{
				NVList _params = _orb().create_list(0);
				Any $port = _orb().create_any();
				// The port arrives as a 32-bit CORBA long and is read as a Java int; no range
				// check is made here.
				$port.type(_orb().get_primitive_tc(TCKind.tk_long));
				_params.add_value("port", $port, ARG_IN.value);
				_request.arguments(_params);
				int port;
				port = $port.extract_long();
				try {
					BeginReconnectListen(port);
				}
				catch( com.ralnoro.iom.SASIOMCommon.ILaunchedIOMServerPackage.iomFailedReconnectListen _exception0 ) {
					Any _exception0Any = _orb().create_any();
					com.ralnoro.iom.SASIOMCommon.ILaunchedIOMServerPackage.iomFailedReconnectListenHelper.insert(_exception0Any,_exception0);
					_request.set_exception(_exception0Any);
					return;
				}
				catch( com.ralnoro.iom.SASIOMDefs.GenericError _exception1 ) {
					Any _exception1Any = _orb().create_any();
					com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(_exception1Any,_exception1);
					_request.set_exception(_exception1Any);
					return;
				}
				return;
			}

		}
	}
  
	private static String[] __ids = {
		ILaunchedIOMServerHelper.id()
	};

	/**
	 * Maps wire names to the case labels of invoke; each new operation needs an entry here and a
	 * matching case.
	 */
	private static Hashtable _methodTable = new Hashtable();
	static {
		_methodTable.put("Close", new java.lang.Integer(0));
		_methodTable.put("Abandon", new java.lang.Integer(1));
		_methodTable.put("SetActivity", new java.lang.Integer(2));
		_methodTable.put("BeginReconnectListen", new java.lang.Integer(3));
	}

}
