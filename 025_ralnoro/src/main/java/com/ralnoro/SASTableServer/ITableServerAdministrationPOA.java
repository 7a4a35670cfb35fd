/*
 * Serves the administration interface on the server side through the dynamic skeleton. The ORB
 * hands each incoming request to invoke, which looks up the operation name in a static table and
 * unpacks the arguments into Anys. It then calls the abstract ExecCommand, which a subclass must
 * supply. If ExecCommand throws any of its three declared user exceptions, invoke packs it into an
 * Any and sets it on the request instead of letting it escape.
 */
package com.ralnoro.SASTableServer;

import com.ralnoro.iom.SASIOMDefs.StringSeqHelper;

public abstract class ITableServerAdministrationPOA
	extends org.omg.PortableServer.DynamicImplementation
	implements com.ralnoro.SASTableServer.ITableServerAdministrationOperations
{
	public ITableServerAdministration _this() {
		return ITableServerAdministrationHelper.narrow(_this_object());
	}

	public ITableServerAdministration _this(org.omg.CORBA.ORB orb) {
		return ITableServerAdministrationHelper.narrow(_this_object(orb));
	}

	public String[] _all_interfaces(org.omg.PortableServer.POA poa, byte[] objectID) {
		return __ids;
	}

	public void invoke(org.omg.CORBA.ServerRequest _request) {
		// An operation name missing from the table yields null here and is rejected with
		// BAD_OPERATION before any argument is read.
		Integer _method = (Integer)_methodTable.get(_request.operation());
		if (_method == null)
			throw new org.omg.CORBA.BAD_OPERATION(_request.operation());
		switch (_method.intValue()) {
			case 0: /* ExecCommand */ {
				org.omg.CORBA.NVList _params = _orb().create_list(0);
				org.omg.CORBA.Any commandNameAny = _orb().create_any();
				commandNameAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
				_params.add_value("commandName",commandNameAny,org.omg.CORBA.ARG_IN.value);
				org.omg.CORBA.Any commandArgsAny = _orb().create_any();
				commandArgsAny.type(StringSeqHelper.type());
				_params.add_value("commandArgs",commandArgsAny,org.omg.CORBA.ARG_IN.value);
				// The Anys must already carry their type codes and sit in the list before this
				// call, because the ORB fills them from the request by those types; extracting
				// earlier would read unfilled values.
				_request.arguments(_params);
				String commandName = commandNameAny.extract_string();
				String[] commandArgs = StringSeqHelper.extract(commandArgsAny);
				try {
					ExecCommand(commandName,commandArgs);
				} catch(com.ralnoro.SASTableServer.TKTS_ERROR _exception0) {
					org.omg.CORBA.Any _exception0Any = _orb().create_any();
					com.ralnoro.SASTableServer.TKTS_ERRORHelper.insert(_exception0Any,_exception0);
					_request.set_exception(_exception0Any);
					// Returning right after set_exception makes the exception the whole reply for
					// this request.
					return;
				} catch(com.ralnoro.SASTableServer.TKTS_INVALID_HANDLE _exception1) {
					org.omg.CORBA.Any _exception1Any = _orb().create_any();
					com.ralnoro.SASTableServer.TKTS_INVALID_HANDLEHelper.insert(_exception1Any,_exception1);
					_request.set_exception(_exception1Any);
					return;
				} catch(com.ralnoro.iom.SASIOMDefs.GenericError _exception2) {
					org.omg.CORBA.Any _exception2Any = _orb().create_any();
					com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(_exception2Any,_exception2);
					_request.set_exception(_exception2Any);
					return;
				}
				break;
			}
		}
	}

	private static String[] __ids = {
		ITableServerAdministrationHelper.id()
	};

	private static java.util.Hashtable _methodTable = new java.util.Hashtable();
	static {
		_methodTable.put("ExecCommand",new java.lang.Integer(0));
	}
}
