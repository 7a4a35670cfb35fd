/*
 * Server skeleton built on dynamic dispatch. For each ServerRequest, invoke maps the operation
 * name through a static table to a case number. It then declares the parameter list, calls the
 * abstract ISessionOperations method, and packs the result or the declared user exception into an
 * Any on the request. Subclasses supply only the four operations.
 */
package com.ralnoro.SASTableServer;

import java.util.Hashtable;

import org.omg.CORBA.ORB;

public abstract class ISessionPOA extends org.omg.PortableServer.DynamicImplementation implements ISessionOperations
{
	//
	// _this methods
	//

	public ISession _this()
	{
		return ISessionHelper.narrow(_this_object());
	}

	public ISession _this(ORB orb)
	{
		return ISessionHelper.narrow(_this_object(orb));
	}

	//
	// _all_interfaces
	//

	public String[] _all_interfaces(org.omg.PortableServer.POA poa, byte[] obj_id)
	{
		return __ids;
	}

	//
	// _invoke
	//

	public void invoke(org.omg.CORBA.ServerRequest _request)
	{
		// Names come from the static table; for example "Close" yields 2 and selects the Close
		// case below.
		Object _method = _methodTable.get(_request.operation());

		if (_method == null)
		{
			// Any operation name not in the table, including a misspelled attribute, fails with
			// BAD_OPERATION carrying that name.
			throw new org.omg.CORBA.BAD_OPERATION(_request.operation());
		}

		switch (((Integer)_method).intValue())
		{

		//
		// Id method
		//

		case 0:
			{
				// Even with no parameters an empty list is passed to arguments, because the
				// request must have its arguments read before a result or exception is set.
				org.omg.CORBA.NVList _params = _orb().create_list(0);
				_request.arguments(_params);

				long _result = this.Id();

				org.omg.CORBA.Any _resultAny = _orb().create_any();
				// The IDL attribute is 64-bit, so it goes out as longlong rather than long.
				_resultAny.insert_longlong(_result);

				_request.set_result(_resultAny);
				return;
			}

		//
		// Parent method
		//

		case 1:
			{
				org.omg.CORBA.NVList _params = _orb().create_list(0);
				_request.arguments(_params);

				IServer _result = this.Parent();

				org.omg.CORBA.Any _resultAny = _orb().create_any();
				IServerHelper.insert(_resultAny, _result);

				_request.set_result(_resultAny);
				return;
			}

		//
		// Close method
		//

		case 2:
			{
				org.omg.CORBA.NVList _params = _orb().create_list(0);
				_request.arguments(_params);

				// Each declared user exception is wrapped in an Any with its own helper and set as
				// the reply's exception. Any other throwable escapes invoke for the ORB to handle.
				try
				{
					this.Close();
				}
				catch (com.ralnoro.SASTableServer.TKTS_ERROR _exception0)
				{
					org.omg.CORBA.Any _exception0Any = _orb().create_any();
					com.ralnoro.SASTableServer.TKTS_ERRORHelper.insert(_exception0Any, _exception0);

					_request.set_exception(_exception0Any);
					return;
				}
				catch (com.ralnoro.SASTableServer.TKTS_INVALID_HANDLE _exception1)
				{
					org.omg.CORBA.Any _exception1Any = _orb().create_any();
					com.ralnoro.SASTableServer.TKTS_INVALID_HANDLEHelper.insert(_exception1Any, _exception1);

					_request.set_exception(_exception1Any);
					return;
				}
				catch (com.ralnoro.iom.SASIOMDefs.GenericError _exception2)
				{
					org.omg.CORBA.Any _exception2Any = _orb().create_any();
					com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(_exception2Any, _exception2);

					_request.set_exception(_exception2Any);
					return;
				}

				// Close returns nothing, so on success no result is set.
				return;
			}

		//
		// CreateEnvironment method
		//

		case 3:
			{
				org.omg.CORBA.NVList _params = _orb().create_list(0);

				org.omg.CORBA.Any statusAny = _orb().create_any();
				// The out parameter must carry its tk_long type before arguments is called so the
				// list matches the request; its value is filled only after the call succeeds.
				statusAny.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
				_params.add_value("status", statusAny, org.omg.CORBA.ARG_OUT.value);

				_request.arguments(_params);

				org.omg.CORBA.IntHolder status = new org.omg.CORBA.IntHolder();
				IEnvironment _result;

				try
				{
					_result = this.CreateEnvironment(status);
				}
				catch (com.ralnoro.SASTableServer.TKTS_ERROR _exception0)
				{
					org.omg.CORBA.Any _exception0Any = _orb().create_any();
					com.ralnoro.SASTableServer.TKTS_ERRORHelper.insert(_exception0Any, _exception0);

					_request.set_exception(_exception0Any);
					return;
				}
				catch (com.ralnoro.SASTableServer.TKTS_INVALID_HANDLE _exception1)
				{
					org.omg.CORBA.Any _exception1Any = _orb().create_any();
					com.ralnoro.SASTableServer.TKTS_INVALID_HANDLEHelper.insert(_exception1Any, _exception1);

					_request.set_exception(_exception1Any);
					return;
				}
				catch (com.ralnoro.iom.SASIOMDefs.GenericError _exception2)
				{
					org.omg.CORBA.Any _exception2Any = _orb().create_any();
					com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(_exception2Any, _exception2);

					_request.set_exception(_exception2Any);
					return;
				}

				// Copying the holder into statusAny is what returns status to the caller; on an
				// exception path this step is skipped.
				statusAny.insert_long(status.value);

				org.omg.CORBA.Any _resultAny = _orb().create_any();
				IEnvironmentHelper.insert(_resultAny, _result);

				_request.set_result(_resultAny);
				return;
			}

		}
	}

	//
	// Data
	//

	private static String[] __ids =
		{
			ISessionHelper.id()
		};

	/**
	 * Maps each operation name to the case number used in invoke, so adding an operation needs
	 * both a new entry and a matching case.
	 */
	private static Hashtable _methodTable = new Hashtable();

	static
	{
		// Attribute reads arrive as operation names prefixed with _get_.
		_methodTable.put("_get_Id", new Integer(0));
		_methodTable.put("_get_Parent", new Integer(1));
		_methodTable.put("Close", new Integer(2));
		_methodTable.put("CreateEnvironment", new Integer(3));
	}
}
