/*
 * Serves ISession calls that reach the ORB through the dynamic skeleton interface. invoke looks up
 * the operation name in a static table and switches on the resulting index. Each case calls one of
 * the abstract ISessionOperations methods, which a subclass supplies, and wraps the return value
 * in an Any for the reply. The three user exceptions caught around Close and CreateEnvironment are
 * returned to the caller as request exceptions instead of propagating.
 */
package com.ralnoro.SASTableServer;

import com.ralnoro.iom.SASIOMDefs.GenericErrorHelper;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.NVList;
import org.omg.CORBA.ORB;
import org.omg.CORBA.ServerRequest;
import org.omg.PortableServer.DynamicImplementation;
import org.omg.PortableServer.POA;

/**
 * Interface definition: ISession
 */

public abstract class ISessionPOA
	extends 	DynamicImplementation
	implements 	com.ralnoro.SASTableServer.ISessionOperations
{
	// Type-specific CORBA::Object operations
	private static String[] __ids = {
		ISessionHelper.id()};

	public ISession _this()
	{
		// Narrows the generic object reference for this servant into an ISession stub.
		return ISessionHelper.narrow(super._this_object());
	}

	public ISession _this(ORB orb)
	{
		return ISessionHelper.narrow(super._this_object(orb));
	}

	/**
	 * Ignores both arguments and returns the same one-element array of repository ids for every
	 * object.
	 */
	public String[] _all_interfaces(POA poa, byte[] objectID)
	{
		return __ids;
	}

	// Dispatch routine
	private static java.util.Hashtable _methodTable = new java.util.Hashtable();
	/**
	 * The integers must match the case labels in invoke; the _get_ prefix is the wire name for
	 * reading an IDL attribute.
	 */
	static
	{
		_methodTable.put("_get_Id", new java.lang.Integer(0));
		_methodTable.put("_get_Parent", new java.lang.Integer(1));
		_methodTable.put("Close", new java.lang.Integer(2));
		_methodTable.put("CreateEnvironment", new java.lang.Integer(3));
	}

	public void invoke(ServerRequest _request)
	{
		Integer _method = (Integer)_methodTable.get(_request.operation());
		// An unrecognised operation name is reported to the client as BAD_OPERATION rather than
		// being silently ignored.
		if (_method == null)
		{
			throw new BAD_OPERATION(_request.operation());
		}

		switch (_method.intValue())
		{
			case 0: // Id
			{
				// The request's arguments are read even when there are none, because the server
				// request expects them to be read before a result or exception is set.
				NVList _params = _orb().create_list(0);
				_request.arguments(_params);

				// Invoke operation
				long _result = Id();

				Any _resultAny = _orb().create_any();
				// A Java long maps to an IDL long long, so it is inserted with insert_longlong.
				_resultAny.insert_longlong(_result);
				_request.set_result(_resultAny);
				break;
			}

			case 1: // Parent
			{
				NVList _params = _orb().create_list(0);
				_request.arguments(_params);

				// Invoke operation
				IServer _result = Parent();

				Any _resultAny = _orb().create_any();
				IServerHelper.insert(_resultAny, _result);
				_request.set_result(_resultAny);
				break;
			}

			case 2: // Close
			{
				// Close returns void, so on success nothing is set on the request.
				NVList _params = _orb().create_list(0);
				_request.arguments(_params);

				// Invoke operation
				try
				{
					Close();
				}
				catch (com.ralnoro.SASTableServer.TKTS_ERROR _exception0)
				{
					Any _exception0Any = _orb().create_any();
					TKTS_ERRORHelper.insert(_exception0Any, _exception0);
					_request.set_exception(_exception0Any);

					// Each catch sets the reply exception and leaves the switch.
					break;
				}
				catch (com.ralnoro.SASTableServer.TKTS_INVALID_HANDLE _exception1)
				{
					Any _exception1Any = _orb().create_any();
					TKTS_INVALID_HANDLEHelper.insert(_exception1Any, _exception1);
					_request.set_exception(_exception1Any);

					break;
				}
				catch (com.ralnoro.iom.SASIOMDefs.GenericError _exception2)
				{
					Any _exception2Any = _orb().create_any();
					GenericErrorHelper.insert(_exception2Any, _exception2);
					_request.set_exception(_exception2Any);

					break;
				}

				break;
			}

			case 3: // CreateEnvironment
			{
				NVList _params = _orb().create_list(0);
				Any statusAny = _orb().create_any();
				// The out parameter is typed as an IDL long before the call so that the ORB can
				// marshal the value written later.
				statusAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
				_params.add_value("status", statusAny, org.omg.CORBA.ARG_OUT.value);
				_request.arguments(_params);

				// Invoke operation
				org.omg.CORBA.IntHolder status = new org.omg.CORBA.IntHolder();
				try
				{
					IEnvironment _result = CreateEnvironment(status);

					// The holder's value is copied into the out Any only after a successful call;
					// on an exception the Any stays without a value and only the exception is
					// sent.
					statusAny.insert_long(status.value);

					Any _resultAny = _orb().create_any();
					IEnvironmentHelper.insert(_resultAny, _result);
					_request.set_result(_resultAny);
				}
				catch (com.ralnoro.SASTableServer.TKTS_ERROR _exception0)
				{
					Any _exception0Any = _orb().create_any();
					TKTS_ERRORHelper.insert(_exception0Any, _exception0);
					_request.set_exception(_exception0Any);

					break;
				}
				catch (com.ralnoro.SASTableServer.TKTS_INVALID_HANDLE _exception1)
				{
					Any _exception1Any = _orb().create_any();
					TKTS_INVALID_HANDLEHelper.insert(_exception1Any, _exception1);
					_request.set_exception(_exception1Any);

					break;
				}
				catch (com.ralnoro.iom.SASIOMDefs.GenericError _exception2)
				{
					Any _exception2Any = _orb().create_any();
					GenericErrorHelper.insert(_exception2Any, _exception2);
					_request.set_exception(_exception2Any);

					break;
				}

				break;
			}

		}
	}

}
