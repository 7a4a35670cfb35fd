/*
 * Serves remote calls on a server appender view through dynamic request handling. invoke maps the
 * operation name to a case number, decodes the arguments into typed values, calls the subclass's
 * operation, then encodes out values or a declared exception into the reply. ReadEntries is the
 * one call with out parameters, returning a sequence of entries and a count.
 */
package com.ralnoro.iom.SASIOMCommon;

import java.util.Hashtable;

import org.omg.CORBA.ARG_IN;
import org.omg.CORBA.ARG_OUT;
import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.NVList;
import org.omg.CORBA.ORB;
import org.omg.CORBA.ServerRequest;
import org.omg.CORBA.TCKind;
import org.omg.PortableServer.DynamicImplementation;
import org.omg.PortableServer.POA;

public abstract class IIOMServerAppenderViewPOA
	extends DynamicImplementation
	implements IIOMServerAppenderViewOperations
{
	public IIOMServerAppenderView _this() {
		return IIOMServerAppenderViewHelper.narrow(_this_object());
	}
	public IIOMServerAppenderView _this(ORB orb) {
		return IIOMServerAppenderViewHelper.narrow(_this_object(orb));
	}


	public String[] _all_interfaces(POA poa, byte[] objectID) {
		return __ids;
	}

	public void invoke(ServerRequest _request) {
		// For example "ReadEntries" maps to 3 and "Close" to 2.
		Integer _method = (Integer)_methodTable.get(_request.operation());
		// Unknown names fail with BAD_OPERATION instead of reaching the switch.
		if( _method == null ) throw new BAD_OPERATION(_request.operation());
		switch( _method.intValue() ) {
			case 0: // _get_Filter
			{
				NVList _params = _orb().create_list(0);
				// arguments must be called even with an empty list before set_result is allowed.
				_request.arguments(_params);
				String _result;
				_result = Filter();
				Any _resultAny = _orb().create_any();
				_resultAny.insert_string(_result);
				_request.set_result(_resultAny);
				return;
			}

			case 1: // _set_Filter
			{
				NVList _params = _orb().create_list(0);
				Any $Filter = _orb().create_any();
				// The string type code has to be set before arguments so the ORB decodes the value
				// correctly.
				$Filter.type(_orb().get_primitive_tc(TCKind.tk_string));
				_params.add_value("Filter", $Filter, ARG_IN.value);
				_request.arguments(_params);
				String Filter;
				Filter = $Filter.extract_string();
				Filter(Filter);
				return;
			}

			case 2: // Close
			{
				NVList _params = _orb().create_list(0);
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

			case 3: // ReadEntries
			{
				NVList _params = _orb().create_list(0);
				Any $numToRead = _orb().create_any();
				// A CORBA long is 32 bits and maps to Java int, which is why extract_long returns
				// an int.
				$numToRead.type(_orb().get_primitive_tc(TCKind.tk_long));
				_params.add_value("numToRead", $numToRead, ARG_IN.value);
				Any $entries = _orb().create_any();
				$entries.type(com.ralnoro.iom.SASIOMDefs.AnySeqHelper.type());
				// entries and numRead are out parameters: their Anys carry only type codes until
				// the call has finished.
				_params.add_value("entries", $entries, ARG_OUT.value);
				Any $numRead = _orb().create_any();
				$numRead.type(_orb().get_primitive_tc(TCKind.tk_long));
				_params.add_value("numRead", $numRead, ARG_OUT.value);
				_request.arguments(_params);
				int numToRead;
				numToRead = $numToRead.extract_long();
				com.ralnoro.iom.SASIOMDefs.AnySeqHolder entries = new com.ralnoro.iom.SASIOMDefs.AnySeqHolder();
				// The holder starts at 0 and keeps that value unless the implementation sets it.
				org.omg.CORBA.IntHolder numRead = new org.omg.CORBA.IntHolder();
				try {
					ReadEntries(numToRead,entries,numRead);
				}
				catch( com.ralnoro.iom.SASIOMCommon.IIOMServerAppenderViewPackage.MapEOF _exception0 ) {
					Any _exception0Any = _orb().create_any();
					com.ralnoro.iom.SASIOMCommon.IIOMServerAppenderViewPackage.MapEOFHelper.insert(_exception0Any,_exception0);
					_request.set_exception(_exception0Any);
					return;
				}
				catch( com.ralnoro.iom.SASIOMDefs.GenericError _exception1 ) {
					Any _exception1Any = _orb().create_any();
					com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(_exception1Any,_exception1);
					_request.set_exception(_exception1Any);
					return;
				}
				// Both out values are written only on success; the exception branches return
				// before these lines.
				com.ralnoro.iom.SASIOMDefs.AnySeqHelper.insert($entries,entries.value);
				$numRead.insert_long(numRead.value);
				return;
			}

		}
	}
  
	private static String[] __ids = {
		IIOMServerAppenderViewHelper.id()
	};

	/**
	 * Names must line up with the case labels in invoke; there is no entry for any other
	 * operation.
	 */
	private static Hashtable _methodTable = new Hashtable();
	static {
		_methodTable.put("_get_Filter", new java.lang.Integer(0));
		_methodTable.put("_set_Filter", new java.lang.Integer(1));
		_methodTable.put("Close", new java.lang.Integer(2));
		_methodTable.put("ReadEntries", new java.lang.Integer(3));
	}

}
