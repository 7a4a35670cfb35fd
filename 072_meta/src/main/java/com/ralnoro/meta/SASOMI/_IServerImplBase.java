/*
 * Dynamic-skeleton dispatcher for a server-control interface with five operations: Stop, Pause,
 * Resume, Status and Refresh. invoke maps the operation name to a code through _methodTable,
 * declares the typed arguments, lets the ServerRequest fill the IN values, and calls the abstract
 * method a subclass implements. Each operation returns an int that goes back as an IDL long
 * through set_result, and Status also returns an OUT string. GenericError, the only user exception
 * caught here, is converted to an Any and set on the request, and invoke then returns without a
 * result.
 */
package com.ralnoro.meta.SASOMI;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ServerRequest;

public abstract class _IServerImplBase extends org.omg.CORBA.DynamicImplementation implements
		com.ralnoro.meta.SASOMI.IServer {
	// Constructor
	public _IServerImplBase() {
		super();
	}

	// Type strings for this class and its superclases
	private static final String _type_ids[] = { IServerHelper.id(), };

	public String[] _ids() {
		return _type_ids;
	}

	public void invoke(ServerRequest orbix_req) {
		Integer mcode = (Integer) _methodTable.get(orbix_req.operation());
		// Names are matched exactly, so a request for "stop" instead of "Stop" finds no entry and
		// the caller gets BAD_OPERATION.
		if (mcode == null)
			throw new BAD_OPERATION(orbix_req.operation());
		switch (mcode.intValue()) {
		case 0: { // Stop
			org.omg.CORBA.NVList _orbix_arglist_ = _orb().create_list(0);
			org.omg.CORBA.Any options = _orb().create_any();
			options.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
			_orbix_arglist_.add_value("options", options, org.omg.CORBA.ARG_IN.value);
			// arguments must be called before extract_string below, because until the ORB fills
			// the IN value the Any holds no string to read.
			orbix_req.arguments(_orbix_arglist_);

			String options_value = options.extract_string();

			int _orbix_result_;

			try {
				_orbix_result_ = Stop(options_value);
			} catch (com.ralnoro.iom.SASIOMDefs.GenericError _orbix_user_ex_) {
				org.omg.CORBA.Any _orbix_user_any_ = _orb().create_any();
				com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(_orbix_user_any_, _orbix_user_ex_);
				orbix_req.set_exception(_orbix_user_any_);
				return;
			}
			// The int return becomes an IDL long in a fresh Any; this runs only when Stop returned
			// normally, since the catch returns first.
			org.omg.CORBA.Any _orbix_result_any_ = _orb().create_any();
			_orbix_result_any_.insert_long(_orbix_result_);
			orbix_req.set_result(_orbix_result_any_);
			break;
		}
		// Pause, Resume and Refresh share Stop's shape: one IN options string and an int result,
		// with GenericError as the only caught exception.
		case 1: { // Pause
			org.omg.CORBA.NVList _orbix_arglist_ = _orb().create_list(0);
			org.omg.CORBA.Any options = _orb().create_any();
			options.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
			_orbix_arglist_.add_value("options", options, org.omg.CORBA.ARG_IN.value);
			orbix_req.arguments(_orbix_arglist_);

			String options_value = options.extract_string();

			int _orbix_result_;

			try {
				_orbix_result_ = Pause(options_value);
			} catch (com.ralnoro.iom.SASIOMDefs.GenericError _orbix_user_ex_) {
				org.omg.CORBA.Any _orbix_user_any_ = _orb().create_any();
				com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(_orbix_user_any_, _orbix_user_ex_);
				orbix_req.set_exception(_orbix_user_any_);
				return;
			}
			org.omg.CORBA.Any _orbix_result_any_ = _orb().create_any();
			_orbix_result_any_.insert_long(_orbix_result_);
			orbix_req.set_result(_orbix_result_any_);
			break;
		}
		case 2: { // Resume
			org.omg.CORBA.NVList _orbix_arglist_ = _orb().create_list(0);
			org.omg.CORBA.Any options = _orb().create_any();
			options.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
			_orbix_arglist_.add_value("options", options, org.omg.CORBA.ARG_IN.value);
			orbix_req.arguments(_orbix_arglist_);

			String options_value = options.extract_string();

			int _orbix_result_;

			try {
				_orbix_result_ = Resume(options_value);
			} catch (com.ralnoro.iom.SASIOMDefs.GenericError _orbix_user_ex_) {
				org.omg.CORBA.Any _orbix_user_any_ = _orb().create_any();
				com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(_orbix_user_any_, _orbix_user_ex_);
				orbix_req.set_exception(_orbix_user_any_);
				return;
			}
			org.omg.CORBA.Any _orbix_result_any_ = _orb().create_any();
			_orbix_result_any_.insert_long(_orbix_result_);
			orbix_req.set_result(_orbix_result_any_);
			break;
		}
		case 3: { // Status
			org.omg.CORBA.NVList _orbix_arglist_ = _orb().create_list(0);
			org.omg.CORBA.Any inStatus = _orb().create_any();
			inStatus.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
			_orbix_arglist_.add_value("inStatus", inStatus, org.omg.CORBA.ARG_IN.value);
			// outStatus sits between inStatus and options as an OUT argument, so the list order is
			// in, out, in, matching the parameter order of Status.
			org.omg.CORBA.Any outStatus = _orb().create_any();
			outStatus.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
			_orbix_arglist_.add_value("outStatus", outStatus, org.omg.CORBA.ARG_OUT.value);
			org.omg.CORBA.Any options = _orb().create_any();
			options.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
			_orbix_arglist_.add_value("options", options, org.omg.CORBA.ARG_IN.value);
			orbix_req.arguments(_orbix_arglist_);

			String inStatus_value = inStatus.extract_string();
			org.omg.CORBA.StringHolder outStatus_value = new org.omg.CORBA.StringHolder();
			String options_value = options.extract_string();

			int _orbix_result_;

			// Status can fill outStatus_value and return a code, and both go back only on a normal
			// return: the OUT string through its registered Any and the code through set_result.
			try {
				_orbix_result_ = Status(inStatus_value, outStatus_value, options_value);
			} catch (com.ralnoro.iom.SASIOMDefs.GenericError _orbix_user_ex_) {
				org.omg.CORBA.Any _orbix_user_any_ = _orb().create_any();
				com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(_orbix_user_any_, _orbix_user_ex_);
				orbix_req.set_exception(_orbix_user_any_);
				return;
			}
			outStatus.insert_string(outStatus_value.value);
			org.omg.CORBA.Any _orbix_result_any_ = _orb().create_any();
			_orbix_result_any_.insert_long(_orbix_result_);
			orbix_req.set_result(_orbix_result_any_);
			break;
		}
		case 4: { // Refresh
			org.omg.CORBA.NVList _orbix_arglist_ = _orb().create_list(0);
			org.omg.CORBA.Any options = _orb().create_any();
			options.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
			_orbix_arglist_.add_value("options", options, org.omg.CORBA.ARG_IN.value);
			orbix_req.arguments(_orbix_arglist_);

			String options_value = options.extract_string();

			int _orbix_result_;

			try {
				_orbix_result_ = Refresh(options_value);
			} catch (com.ralnoro.iom.SASIOMDefs.GenericError _orbix_user_ex_) {
				org.omg.CORBA.Any _orbix_user_any_ = _orb().create_any();
				com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(_orbix_user_any_, _orbix_user_ex_);
				orbix_req.set_exception(_orbix_user_any_);
				return;
			}
			org.omg.CORBA.Any _orbix_result_any_ = _orb().create_any();
			_orbix_result_any_.insert_long(_orbix_result_);
			orbix_req.set_result(_orbix_result_any_);
			break;
		}
		default:
			break;
		}
	}

	private static java.util.Hashtable _methodTable = new java.util.Hashtable();
	static {
		// Each code selects the case with the same label in invoke; for example, a request for
		// "Status" yields 3 and reaches the only case that writes an OUT argument.
		_methodTable.put("Stop", new Integer(0));
		_methodTable.put("Pause", new Integer(1));
		_methodTable.put("Resume", new Integer(2));
		_methodTable.put("Status", new Integer(3));
		_methodTable.put("Refresh", new Integer(4));
	}
}
