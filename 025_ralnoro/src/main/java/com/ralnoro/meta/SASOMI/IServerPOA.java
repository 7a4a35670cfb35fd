/*
 * Dynamic skeleton for IServer: invoke maps each request's operation name through _methodTable to
 * a case number and unpacks the arguments into typed Anys. It then calls the matching abstract
 * operation that a subclass supplies, and packs the int result or a GenericError into the request.
 * Table entries and switch cases must stay paired, because an index with no case would set nothing
 * on the request. _this and _all_interfaces rely on IServerHelper for narrowing and for the
 * repository id.
 */
package com.ralnoro.meta.SASOMI;

public abstract class IServerPOA extends org.omg.PortableServer.DynamicImplementation
	implements com.ralnoro.meta.SASOMI.IServerOperations {

	/**
	 * Both forms get this servant's object reference and narrow it with IServerHelper; the second
	 * form passes an explicit ORB to _this_object.
	 */
	public com.ralnoro.meta.SASOMI.IServer _this() {
		return com.ralnoro.meta.SASOMI.IServerHelper.narrow(_this_object());
	}

	public com.ralnoro.meta.SASOMI.IServer _this(org.omg.CORBA.ORB orb) {
		return com.ralnoro.meta.SASOMI.IServerHelper.narrow(_this_object(orb));
	}

	/**
	 * Returns the same one-element id list whatever POA or object id is passed.
	 */
	public String[] _all_interfaces( org.omg.PortableServer.POA poa, byte[] objectId) {
		return __ids;
	}
	// Operations

	public void invoke(org.omg.CORBA.ServerRequest _request) {
		// Names are matched exactly, so a request for "stop" finds no entry and is refused with
		// BAD_OPERATION.
		java.lang.Integer _method = (java.lang.Integer)_methodTable.get(_request.operation());

		if (_method == null)
			throw new org.omg.CORBA.BAD_OPERATION(_request.operation());

		switch (_method.intValue()) {
		case 0: {  // Stop
			// The list starts empty and grows through add_value. Each Any must be typed as a
			// string before arguments() is called, so the ORB knows how to decode the incoming
			// value into it.
			org.omg.CORBA.NVList _params = _orb().create_list(0);

			org.omg.CORBA.Any $options = _orb().create_any();
			$options.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));

			_params.add_value("options", $options, org.omg.CORBA.ARG_IN.value);
			// arguments() fills the registered Anys from the request, so the string is extracted
			// only after this call.
			_request.arguments(_params);
			java.lang.String options = $options.extract_string();

			int _result;

			try {
				_result = Stop(options);
			}
			catch (com.ralnoro.iom.SASIOMDefs.GenericError _exception0) {
				org.omg.CORBA.Any _exception0Any = _orb().create_any();
				com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(_exception0Any, _exception0);
				_request.set_exception(_exception0Any);
				// Returning here skips set_result, so the request carries either the exception or
				// the int result, never both.
				return;
			}

			org.omg.CORBA.Any _resultAny = _orb().create_any();
			// The operation's int result is sent back through insert_long.
			_resultAny.insert_long(_result);
			_request.set_result(_resultAny);
			break;
		}

		case 1: {  // Pause
			org.omg.CORBA.NVList _params = _orb().create_list(0);

			org.omg.CORBA.Any $options = _orb().create_any();
			$options.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));

			_params.add_value("options", $options, org.omg.CORBA.ARG_IN.value);
			_request.arguments(_params);
			java.lang.String options = $options.extract_string();

			int _result;

			try {
				_result = Pause(options);
			}
			catch (com.ralnoro.iom.SASIOMDefs.GenericError _exception0) {
				org.omg.CORBA.Any _exception0Any = _orb().create_any();
				com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(_exception0Any, _exception0);
				_request.set_exception(_exception0Any);
				return;
			}

			org.omg.CORBA.Any _resultAny = _orb().create_any();
			_resultAny.insert_long(_result);
			_request.set_result(_resultAny);
			break;
		}

		case 2: {  // Resume
			org.omg.CORBA.NVList _params = _orb().create_list(0);

			org.omg.CORBA.Any $options = _orb().create_any();
			$options.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));

			_params.add_value("options", $options, org.omg.CORBA.ARG_IN.value);
			_request.arguments(_params);
			java.lang.String options = $options.extract_string();

			int _result;

			try {
				_result = Resume(options);
			}
			catch (com.ralnoro.iom.SASIOMDefs.GenericError _exception0) {
				org.omg.CORBA.Any _exception0Any = _orb().create_any();
				com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(_exception0Any, _exception0);
				_request.set_exception(_exception0Any);
				return;
			}

			org.omg.CORBA.Any _resultAny = _orb().create_any();
			_resultAny.insert_long(_result);
			_request.set_result(_resultAny);
			break;
		}

		case 3: {  // Status
			org.omg.CORBA.NVList _params = _orb().create_list(0);

			org.omg.CORBA.Any $inStatus = _orb().create_any();
			$inStatus.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));

			// Parameters are added in signature order (inStatus, outStatus, options), because
			// arguments() fills them by position.
			_params.add_value("inStatus", $inStatus, org.omg.CORBA.ARG_IN.value);

			org.omg.CORBA.Any $outStatus = _orb().create_any();
			$outStatus.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));

			// As ARG_OUT, this Any receives nothing from the request; it is the slot whose
			// contents go back to the caller.
			_params.add_value("outStatus", $outStatus, org.omg.CORBA.ARG_OUT.value);

			org.omg.CORBA.Any $options = _orb().create_any();
			$options.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));

			_params.add_value("options", $options, org.omg.CORBA.ARG_IN.value);
			_request.arguments(_params);
			java.lang.String inStatus = $inStatus.extract_string();

			// The servant writes its output into this holder, whose value starts out null.
			org.omg.CORBA.StringHolder outStatus = new org.omg.CORBA.StringHolder();

			java.lang.String options = $options.extract_string();

			int _result;

			try {
				_result = Status(inStatus, outStatus, options);
			}
			catch (com.ralnoro.iom.SASIOMDefs.GenericError _exception0) {
				org.omg.CORBA.Any _exception0Any = _orb().create_any();
				com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(_exception0Any, _exception0);
				_request.set_exception(_exception0Any);
				return;
			}

			// Copying the holder's value into the already registered $outStatus is what returns
			// the out parameter, and this happens only on the success path.
			$outStatus.insert_string(outStatus.value);

			org.omg.CORBA.Any _resultAny = _orb().create_any();
			_resultAny.insert_long(_result);
			_request.set_result(_resultAny);
			break;
		}

		case 4: {  // Refresh
			org.omg.CORBA.NVList _params = _orb().create_list(0);

			org.omg.CORBA.Any $options = _orb().create_any();
			$options.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));

			_params.add_value("options", $options, org.omg.CORBA.ARG_IN.value);
			_request.arguments(_params);
			java.lang.String options = $options.extract_string();

			int _result;

			try {
				_result = Refresh(options);
			}
			catch (com.ralnoro.iom.SASIOMDefs.GenericError _exception0) {
				org.omg.CORBA.Any _exception0Any = _orb().create_any();
				com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(_exception0Any, _exception0);
				_request.set_exception(_exception0Any);
				return;
			}

			org.omg.CORBA.Any _resultAny = _orb().create_any();
			_resultAny.insert_long(_result);
			_request.set_result(_resultAny);
			break;
		}

		} // switch

	} // invoke

	/**
	 * The only repository id that _all_interfaces reports.
	 */
	private static String[] __ids = {
		IServerHelper.id()
	};

	private static java.util.Hashtable _methodTable =
		new java.util.Hashtable();

	static {
		// Each number selects a switch case in invoke; for example, "Status" maps to 3, the case
		// that also returns an out parameter.
		_methodTable.put("Stop", new java.lang.Integer(0));
		_methodTable.put("Pause", new java.lang.Integer(1));
		_methodTable.put("Resume", new java.lang.Integer(2));
		_methodTable.put("Status", new java.lang.Integer(3));
		_methodTable.put("Refresh", new java.lang.Integer(4));
	}

} // class IServerPOA
