/*
 * Serves the IDNS operations through the CORBA Dynamic Skeleton Interface. The ORB hands each
 * incoming call to invoke, which maps the operation name to a case number through a static table
 * and runs the matching case. Each case declares typed in-parameters in an NVList and lets the
 * request fill them. It then extracts plain Java values and calls the IDNS method that a concrete
 * subclass must supply. Last, it writes either the return value or a declared user exception back
 * onto the request. The id array and the operation table are static and shared by every instance,
 * and within a case the arguments are read before the call and the reply is set after it.
 */
package com.ralnoro.meta.SASOMI;

/**
 * Abstract because it implements IDNS without defining any of its ten operations; a subclass
 * supplies the name operations, while this class decodes their arguments and builds their replies.
 */
public abstract class _IDNSImplBase extends org.omg.CORBA.DynamicImplementation implements com.ralnoro.meta.SASOMI.IDNS {

	// Constructors
	public _IDNSImplBase() {
		// Only delegates to DynamicImplementation; no per-instance lookup data is prepared here,
		// since the id array and the operation table are both static.
		super();
	}

	// Type strings for this class
	private static final String[] __ids = { IDNSHelper.id() };

	/**
	 * Returns the shared static array itself, not a copy, so a caller that writes into it changes
	 * the ids reported by every instance; it holds the single id from IDNSHelper.id().
	 */
	public String[] _ids() {
		return __ids;
	}

	/**
	 * Maps each operation name a client may send to the case number used in invoke. Lookups are
	 * exact and case-sensitive, so "nameclear" misses and ends in BAD_OPERATION. Hashtable methods
	 * are synchronized, so concurrent requests read it after the static block has filled it.
	 */
	private static java.util.Hashtable _methodTable = new java.util.Hashtable();
	static {
		// The numbers 0 to 9 must match the case labels in invoke one for one. Putting the same
		// name in twice keeps only the later number, and adding a name here without a case below
		// leaves its requests with nothing set.
		_methodTable.put("NameClear", new java.lang.Integer(0));
		_methodTable.put("NameExists", new java.lang.Integer(1));
		_methodTable.put("NameStringValueGet", new java.lang.Integer(2));
		_methodTable.put("NameStringValueSet", new java.lang.Integer(3));
		_methodTable.put("NameDoubleValueGet", new java.lang.Integer(4));
		_methodTable.put("NameDoubleValueSet", new java.lang.Integer(5));
		_methodTable.put("NameLongValueGet", new java.lang.Integer(6));
		_methodTable.put("NameLongValueSet", new java.lang.Integer(7));
		_methodTable.put("NameBooleanValueGet", new java.lang.Integer(8));
		_methodTable.put("NameBooleanValueSet", new java.lang.Integer(9));
	}

	// DSI Dispatch call
	public void invoke(org.omg.CORBA.ServerRequest _request) {
		// quick lookup of operation
		java.lang.Integer _method = (java.lang.Integer) _methodTable.get(_request.operation());
		// An operation name absent from the table raises the BAD_OPERATION system exception,
		// carrying the name as its message, before any argument is read.
		if (_method == null)
			throw new org.omg.CORBA.BAD_OPERATION(_request.operation());

		// Example: a request for "NameLongValueSet" gets 7 from the table, so case 7 declares four
		// in-parameters typed string, long, long and long and passes them to NameLongValueSet.
		switch (_method.intValue()) {
		case 0: // NameClear
		{
			// The 0 passed to create_list is only a starting size, and add_value grows the list.
			// The order of the add_value calls fixes the positional order in which the request's
			// incoming values are matched to these parameters.
			org.omg.CORBA.NVList _params = _orb().create_list(0);
			org.omg.CORBA.Any $Name = _orb().create_any();
			// Giving the empty Any its TypeCode first tells the ORB how to decode the incoming
			// value into it; the extract call below must use the same type, or it throws
			// BAD_OPERATION.
			$Name.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
			// ARG_IN means the value only travels from client to server, so nothing in this Any is
			// sent back with the reply.
			_params.add_value("Name", $Name, org.omg.CORBA.ARG_IN.value);
			// Must come before any extract call, because the Anys hold no data until the request
			// fills them here; a ServerRequest accepts this call only once.
			_request.arguments(_params);
			java.lang.String Name;
			Name = $Name.extract_string();
			try {
				// NameClear is void, so a successful call sets no result on the request.
				NameClear(Name);
				// successful completion
			} catch (com.ralnoro.meta.SASOMI.IDNSPackage.NameUnknown ex) {
				// Each declared user exception is wrapped in a fresh Any by its Helper and
				// attached with set_exception. Invoke then returns normally, and the ORB reports
				// the exception to the client. An exception not listed in these catch clauses,
				// such as a RuntimeException, leaves invoke unwrapped.
				org.omg.CORBA.Any _exception = _orb().create_any();
				com.ralnoro.meta.SASOMI.IDNSPackage.NameUnknownHelper.insert(_exception, ex);
				_request.set_exception(_exception);
			} catch (com.ralnoro.meta.SASOMI.IDNSPackage.InvalidDataType ex) {
				org.omg.CORBA.Any _exception = _orb().create_any();
				com.ralnoro.meta.SASOMI.IDNSPackage.InvalidDataTypeHelper.insert(_exception, ex);
				_request.set_exception(_exception);
			} catch (com.ralnoro.iom.SASIOMDefs.GenericError ex) {
				org.omg.CORBA.Any _exception = _orb().create_any();
				com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(_exception, ex);
				_request.set_exception(_exception);
			}// try
			return;
		}
		case 1: // NameExists
		{
			org.omg.CORBA.NVList _params = _orb().create_list(0);
			org.omg.CORBA.Any $Name = _orb().create_any();
			$Name.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
			_params.add_value("Name", $Name, org.omg.CORBA.ARG_IN.value);
			_request.arguments(_params);
			java.lang.String Name;
			Name = $Name.extract_string();
			// _result stays unassigned when the call throws, so the result Any is built inside the
			// try and only after the call has returned.
			boolean _result;
			try {
				_result = NameExists(Name);
				org.omg.CORBA.Any _resultAny = _orb().create_any();
				_resultAny.insert_boolean(_result);
				// Because set_result comes after a successful call, a request that ends in an
				// exception never carries a result as well.
				_request.set_result(_resultAny);
			} catch (com.ralnoro.meta.SASOMI.IDNSPackage.NameUnknown ex) {
				org.omg.CORBA.Any _exception = _orb().create_any();
				com.ralnoro.meta.SASOMI.IDNSPackage.NameUnknownHelper.insert(_exception, ex);
				// A NameUnknown raised by the implementation is relayed as an exception; this case
				// never turns it into a false result on its own.
				_request.set_exception(_exception);
			} catch (com.ralnoro.meta.SASOMI.IDNSPackage.InvalidDataType ex) {
				org.omg.CORBA.Any _exception = _orb().create_any();
				com.ralnoro.meta.SASOMI.IDNSPackage.InvalidDataTypeHelper.insert(_exception, ex);
				_request.set_exception(_exception);
			} catch (com.ralnoro.iom.SASIOMDefs.GenericError ex) {
				org.omg.CORBA.Any _exception = _orb().create_any();
				com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(_exception, ex);
				_request.set_exception(_exception);
			}// try
			return;
		}
		case 2: // NameStringValueGet
		{
			org.omg.CORBA.NVList _params = _orb().create_list(0);
			org.omg.CORBA.Any $Name = _orb().create_any();
			$Name.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
			_params.add_value("Name", $Name, org.omg.CORBA.ARG_IN.value);
			_request.arguments(_params);
			java.lang.String Name;
			Name = $Name.extract_string();
			java.lang.String _result;
			try {
				_result = NameStringValueGet(Name);
				org.omg.CORBA.Any _resultAny = _orb().create_any();
				// The string result goes out as an IDL string, the same tk_string type used for
				// the Name argument.
				_resultAny.insert_string(_result);
				_request.set_result(_resultAny);
			} catch (com.ralnoro.meta.SASOMI.IDNSPackage.NameUnknown ex) {
				org.omg.CORBA.Any _exception = _orb().create_any();
				com.ralnoro.meta.SASOMI.IDNSPackage.NameUnknownHelper.insert(_exception, ex);
				_request.set_exception(_exception);
			} catch (com.ralnoro.meta.SASOMI.IDNSPackage.InvalidDataType ex) {
				org.omg.CORBA.Any _exception = _orb().create_any();
				com.ralnoro.meta.SASOMI.IDNSPackage.InvalidDataTypeHelper.insert(_exception, ex);
				_request.set_exception(_exception);
			} catch (com.ralnoro.iom.SASIOMDefs.GenericError ex) {
				org.omg.CORBA.Any _exception = _orb().create_any();
				com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(_exception, ex);
				_request.set_exception(_exception);
			}// try
			return;
		}
		case 3: // NameStringValueSet
		{
			// NameStringValueSet takes four in-parameters in the order Name, Flags,
			// NewStringValue, OldStringValue. The request's values are matched to them by
			// position, so this order must follow the operation's declared parameter order.
			org.omg.CORBA.NVList _params = _orb().create_list(0);
			org.omg.CORBA.Any $Name = _orb().create_any();
			$Name.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
			_params.add_value("Name", $Name, org.omg.CORBA.ARG_IN.value);
			org.omg.CORBA.Any $Flags = _orb().create_any();
			// Flags uses tk_long, a 32-bit IDL long that maps to a Java int; the same TypeCode is
			// used for Flags in every setter below.
			$Flags.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
			_params.add_value("Flags", $Flags, org.omg.CORBA.ARG_IN.value);
			org.omg.CORBA.Any $NewStringValue = _orb().create_any();
			$NewStringValue.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
			_params.add_value("NewStringValue", $NewStringValue, org.omg.CORBA.ARG_IN.value);
			org.omg.CORBA.Any $OldStringValue = _orb().create_any();
			$OldStringValue.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
			// The old value is an in-parameter too and is handed to the implementation next to the
			// new value; nothing in this class compares the two.
			_params.add_value("OldStringValue", $OldStringValue, org.omg.CORBA.ARG_IN.value);
			_request.arguments(_params);
			java.lang.String Name;
			Name = $Name.extract_string();
			int Flags;
			Flags = $Flags.extract_long();
			java.lang.String NewStringValue;
			NewStringValue = $NewStringValue.extract_string();
			java.lang.String OldStringValue;
			OldStringValue = $OldStringValue.extract_string();
			// Each setter relays eight declared exceptions through the same wrap-and-set pattern,
			// and the string, double, long and boolean setters all list the same eight.
			try {
				NameStringValueSet(Name, Flags, NewStringValue, OldStringValue);
				// successful completion
			} catch (com.ralnoro.meta.SASOMI.IDNSPackage.NameUnknown ex) {
				org.omg.CORBA.Any _exception = _orb().create_any();
				com.ralnoro.meta.SASOMI.IDNSPackage.NameUnknownHelper.insert(_exception, ex);
				_request.set_exception(_exception);
			} catch (com.ralnoro.meta.SASOMI.IDNSPackage.InvalidDataType ex) {
				org.omg.CORBA.Any _exception = _orb().create_any();
				com.ralnoro.meta.SASOMI.IDNSPackage.InvalidDataTypeHelper.insert(_exception, ex);
				_request.set_exception(_exception);
			} catch (com.ralnoro.meta.SASOMI.IDNSPackage.ValueOverflow ex) {
				org.omg.CORBA.Any _exception = _orb().create_any();
				com.ralnoro.meta.SASOMI.IDNSPackage.ValueOverflowHelper.insert(_exception, ex);
				_request.set_exception(_exception);
			} catch (com.ralnoro.meta.SASOMI.IDNSPackage.EntryIsReadOnly ex) {
				org.omg.CORBA.Any _exception = _orb().create_any();
				com.ralnoro.meta.SASOMI.IDNSPackage.EntryIsReadOnlyHelper.insert(_exception, ex);
				_request.set_exception(_exception);
			} catch (com.ralnoro.meta.SASOMI.IDNSPackage.NameAlreadyExists ex) {
				org.omg.CORBA.Any _exception = _orb().create_any();
				com.ralnoro.meta.SASOMI.IDNSPackage.NameAlreadyExistsHelper.insert(_exception, ex);
				_request.set_exception(_exception);
			} catch (com.ralnoro.meta.SASOMI.IDNSPackage.OldValueDiffers ex) {
				org.omg.CORBA.Any _exception = _orb().create_any();
				com.ralnoro.meta.SASOMI.IDNSPackage.OldValueDiffersHelper.insert(_exception, ex);
				_request.set_exception(_exception);
			} catch (com.ralnoro.meta.SASOMI.IDNSPackage.FlagNotSupported ex) {
				org.omg.CORBA.Any _exception = _orb().create_any();
				com.ralnoro.meta.SASOMI.IDNSPackage.FlagNotSupportedHelper.insert(_exception, ex);
				_request.set_exception(_exception);
			} catch (com.ralnoro.iom.SASIOMDefs.GenericError ex) {
				org.omg.CORBA.Any _exception = _orb().create_any();
				com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(_exception, ex);
				_request.set_exception(_exception);
			}// try
			// Every case ends with its own return, so control never falls into the next case.
			return;
		}
		case 4: // NameDoubleValueGet
		{
			org.omg.CORBA.NVList _params = _orb().create_list(0);
			org.omg.CORBA.Any $Name = _orb().create_any();
			$Name.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
			_params.add_value("Name", $Name, org.omg.CORBA.ARG_IN.value);
			_request.arguments(_params);
			java.lang.String Name;
			Name = $Name.extract_string();
			// The result goes out as tk_double, the 64-bit IDL floating type, so the Java double
			// is sent without narrowing.
			double _result;
			try {
				_result = NameDoubleValueGet(Name);
				org.omg.CORBA.Any _resultAny = _orb().create_any();
				_resultAny.insert_double(_result);
				_request.set_result(_resultAny);
			} catch (com.ralnoro.meta.SASOMI.IDNSPackage.NameUnknown ex) {
				org.omg.CORBA.Any _exception = _orb().create_any();
				com.ralnoro.meta.SASOMI.IDNSPackage.NameUnknownHelper.insert(_exception, ex);
				_request.set_exception(_exception);
			} catch (com.ralnoro.meta.SASOMI.IDNSPackage.InvalidDataType ex) {
				org.omg.CORBA.Any _exception = _orb().create_any();
				com.ralnoro.meta.SASOMI.IDNSPackage.InvalidDataTypeHelper.insert(_exception, ex);
				_request.set_exception(_exception);
			} catch (com.ralnoro.iom.SASIOMDefs.GenericError ex) {
				org.omg.CORBA.Any _exception = _orb().create_any();
				com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(_exception, ex);
				_request.set_exception(_exception);
			}// try
			return;
		}
		case 5: // NameDoubleValueSet
		{
			org.omg.CORBA.NVList _params = _orb().create_list(0);
			org.omg.CORBA.Any $Name = _orb().create_any();
			$Name.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
			_params.add_value("Name", $Name, org.omg.CORBA.ARG_IN.value);
			org.omg.CORBA.Any $Flags = _orb().create_any();
			$Flags.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
			_params.add_value("Flags", $Flags, org.omg.CORBA.ARG_IN.value);
			org.omg.CORBA.Any $NewDoubleValue = _orb().create_any();
			// Both value arguments here are doubles while Flags stays a 32-bit long, so each Any
			// gets its own TypeCode and its matching extract call below.
			$NewDoubleValue.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
			_params.add_value("NewDoubleValue", $NewDoubleValue, org.omg.CORBA.ARG_IN.value);
			org.omg.CORBA.Any $OldDoubleValue = _orb().create_any();
			$OldDoubleValue.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
			_params.add_value("OldDoubleValue", $OldDoubleValue, org.omg.CORBA.ARG_IN.value);
			_request.arguments(_params);
			java.lang.String Name;
			Name = $Name.extract_string();
			int Flags;
			Flags = $Flags.extract_long();
			double NewDoubleValue;
			NewDoubleValue = $NewDoubleValue.extract_double();
			double OldDoubleValue;
			OldDoubleValue = $OldDoubleValue.extract_double();
			try {
				// The arguments are extracted before the try, so a decoding failure in
				// extract_double is thrown from invoke rather than relayed as a declared
				// exception.
				NameDoubleValueSet(Name, Flags, NewDoubleValue, OldDoubleValue);
				// successful completion
			} catch (com.ralnoro.meta.SASOMI.IDNSPackage.NameUnknown ex) {
				org.omg.CORBA.Any _exception = _orb().create_any();
				com.ralnoro.meta.SASOMI.IDNSPackage.NameUnknownHelper.insert(_exception, ex);
				_request.set_exception(_exception);
			} catch (com.ralnoro.meta.SASOMI.IDNSPackage.InvalidDataType ex) {
				org.omg.CORBA.Any _exception = _orb().create_any();
				com.ralnoro.meta.SASOMI.IDNSPackage.InvalidDataTypeHelper.insert(_exception, ex);
				_request.set_exception(_exception);
			} catch (com.ralnoro.meta.SASOMI.IDNSPackage.ValueOverflow ex) {
				org.omg.CORBA.Any _exception = _orb().create_any();
				com.ralnoro.meta.SASOMI.IDNSPackage.ValueOverflowHelper.insert(_exception, ex);
				_request.set_exception(_exception);
			} catch (com.ralnoro.meta.SASOMI.IDNSPackage.EntryIsReadOnly ex) {
				org.omg.CORBA.Any _exception = _orb().create_any();
				com.ralnoro.meta.SASOMI.IDNSPackage.EntryIsReadOnlyHelper.insert(_exception, ex);
				_request.set_exception(_exception);
			} catch (com.ralnoro.meta.SASOMI.IDNSPackage.NameAlreadyExists ex) {
				org.omg.CORBA.Any _exception = _orb().create_any();
				com.ralnoro.meta.SASOMI.IDNSPackage.NameAlreadyExistsHelper.insert(_exception, ex);
				_request.set_exception(_exception);
			} catch (com.ralnoro.meta.SASOMI.IDNSPackage.OldValueDiffers ex) {
				org.omg.CORBA.Any _exception = _orb().create_any();
				com.ralnoro.meta.SASOMI.IDNSPackage.OldValueDiffersHelper.insert(_exception, ex);
				_request.set_exception(_exception);
			} catch (com.ralnoro.meta.SASOMI.IDNSPackage.FlagNotSupported ex) {
				org.omg.CORBA.Any _exception = _orb().create_any();
				com.ralnoro.meta.SASOMI.IDNSPackage.FlagNotSupportedHelper.insert(_exception, ex);
				_request.set_exception(_exception);
			} catch (com.ralnoro.iom.SASIOMDefs.GenericError ex) {
				org.omg.CORBA.Any _exception = _orb().create_any();
				com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(_exception, ex);
				_request.set_exception(_exception);
			}// try
			return;
		}
		case 6: // NameLongValueGet
		{
			org.omg.CORBA.NVList _params = _orb().create_list(0);
			org.omg.CORBA.Any $Name = _orb().create_any();
			$Name.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
			_params.add_value("Name", $Name, org.omg.CORBA.ARG_IN.value);
			_request.arguments(_params);
			java.lang.String Name;
			Name = $Name.extract_string();
			// IDL long is 32 bits, so NameLongValueGet returns a Java int and insert_long writes
			// it unchanged; wider values cannot travel through this operation.
			int _result;
			try {
				_result = NameLongValueGet(Name);
				org.omg.CORBA.Any _resultAny = _orb().create_any();
				_resultAny.insert_long(_result);
				_request.set_result(_resultAny);
			} catch (com.ralnoro.meta.SASOMI.IDNSPackage.NameUnknown ex) {
				org.omg.CORBA.Any _exception = _orb().create_any();
				com.ralnoro.meta.SASOMI.IDNSPackage.NameUnknownHelper.insert(_exception, ex);
				_request.set_exception(_exception);
			} catch (com.ralnoro.meta.SASOMI.IDNSPackage.InvalidDataType ex) {
				org.omg.CORBA.Any _exception = _orb().create_any();
				com.ralnoro.meta.SASOMI.IDNSPackage.InvalidDataTypeHelper.insert(_exception, ex);
				_request.set_exception(_exception);
			} catch (com.ralnoro.meta.SASOMI.IDNSPackage.ValueOverflow ex) {
				// This is the only getter that relays ValueOverflow to the client as a declared
				// exception.
				org.omg.CORBA.Any _exception = _orb().create_any();
				com.ralnoro.meta.SASOMI.IDNSPackage.ValueOverflowHelper.insert(_exception, ex);
				_request.set_exception(_exception);
			} catch (com.ralnoro.iom.SASIOMDefs.GenericError ex) {
				org.omg.CORBA.Any _exception = _orb().create_any();
				com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(_exception, ex);
				_request.set_exception(_exception);
			}// try
			return;
		}
		case 7: // NameLongValueSet
		{
			org.omg.CORBA.NVList _params = _orb().create_list(0);
			org.omg.CORBA.Any $Name = _orb().create_any();
			$Name.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
			_params.add_value("Name", $Name, org.omg.CORBA.ARG_IN.value);
			org.omg.CORBA.Any $Flags = _orb().create_any();
			$Flags.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
			_params.add_value("Flags", $Flags, org.omg.CORBA.ARG_IN.value);
			org.omg.CORBA.Any $NewLongValue = _orb().create_any();
			// NewLongValue and OldLongValue are 32-bit like Flags, so all three integer arguments
			// of this case share tk_long and extract_long.
			$NewLongValue.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
			_params.add_value("NewLongValue", $NewLongValue, org.omg.CORBA.ARG_IN.value);
			org.omg.CORBA.Any $OldLongValue = _orb().create_any();
			$OldLongValue.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
			_params.add_value("OldLongValue", $OldLongValue, org.omg.CORBA.ARG_IN.value);
			_request.arguments(_params);
			java.lang.String Name;
			Name = $Name.extract_string();
			int Flags;
			Flags = $Flags.extract_long();
			int NewLongValue;
			NewLongValue = $NewLongValue.extract_long();
			int OldLongValue;
			OldLongValue = $OldLongValue.extract_long();
			try {
				// Same shape as the string and double setters; only the value TypeCodes and
				// extract calls differ.
				NameLongValueSet(Name, Flags, NewLongValue, OldLongValue);
				// successful completion
			} catch (com.ralnoro.meta.SASOMI.IDNSPackage.NameUnknown ex) {
				org.omg.CORBA.Any _exception = _orb().create_any();
				com.ralnoro.meta.SASOMI.IDNSPackage.NameUnknownHelper.insert(_exception, ex);
				_request.set_exception(_exception);
			} catch (com.ralnoro.meta.SASOMI.IDNSPackage.InvalidDataType ex) {
				org.omg.CORBA.Any _exception = _orb().create_any();
				com.ralnoro.meta.SASOMI.IDNSPackage.InvalidDataTypeHelper.insert(_exception, ex);
				_request.set_exception(_exception);
			} catch (com.ralnoro.meta.SASOMI.IDNSPackage.ValueOverflow ex) {
				org.omg.CORBA.Any _exception = _orb().create_any();
				com.ralnoro.meta.SASOMI.IDNSPackage.ValueOverflowHelper.insert(_exception, ex);
				_request.set_exception(_exception);
			} catch (com.ralnoro.meta.SASOMI.IDNSPackage.EntryIsReadOnly ex) {
				org.omg.CORBA.Any _exception = _orb().create_any();
				com.ralnoro.meta.SASOMI.IDNSPackage.EntryIsReadOnlyHelper.insert(_exception, ex);
				_request.set_exception(_exception);
			} catch (com.ralnoro.meta.SASOMI.IDNSPackage.NameAlreadyExists ex) {
				org.omg.CORBA.Any _exception = _orb().create_any();
				com.ralnoro.meta.SASOMI.IDNSPackage.NameAlreadyExistsHelper.insert(_exception, ex);
				_request.set_exception(_exception);
			} catch (com.ralnoro.meta.SASOMI.IDNSPackage.OldValueDiffers ex) {
				org.omg.CORBA.Any _exception = _orb().create_any();
				com.ralnoro.meta.SASOMI.IDNSPackage.OldValueDiffersHelper.insert(_exception, ex);
				_request.set_exception(_exception);
			} catch (com.ralnoro.meta.SASOMI.IDNSPackage.FlagNotSupported ex) {
				org.omg.CORBA.Any _exception = _orb().create_any();
				com.ralnoro.meta.SASOMI.IDNSPackage.FlagNotSupportedHelper.insert(_exception, ex);
				_request.set_exception(_exception);
			} catch (com.ralnoro.iom.SASIOMDefs.GenericError ex) {
				org.omg.CORBA.Any _exception = _orb().create_any();
				com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(_exception, ex);
				_request.set_exception(_exception);
			}// try
			return;
		}
		case 8: // NameBooleanValueGet
		{
			org.omg.CORBA.NVList _params = _orb().create_list(0);
			org.omg.CORBA.Any $Name = _orb().create_any();
			$Name.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
			_params.add_value("Name", $Name, org.omg.CORBA.ARG_IN.value);
			_request.arguments(_params);
			java.lang.String Name;
			Name = $Name.extract_string();
			boolean _result;
			try {
				// Same shape as NameExists: a boolean result is inserted only after a successful
				// call, and only three exceptions are relayed.
				_result = NameBooleanValueGet(Name);
				org.omg.CORBA.Any _resultAny = _orb().create_any();
				_resultAny.insert_boolean(_result);
				_request.set_result(_resultAny);
			} catch (com.ralnoro.meta.SASOMI.IDNSPackage.NameUnknown ex) {
				org.omg.CORBA.Any _exception = _orb().create_any();
				com.ralnoro.meta.SASOMI.IDNSPackage.NameUnknownHelper.insert(_exception, ex);
				_request.set_exception(_exception);
			} catch (com.ralnoro.meta.SASOMI.IDNSPackage.InvalidDataType ex) {
				org.omg.CORBA.Any _exception = _orb().create_any();
				com.ralnoro.meta.SASOMI.IDNSPackage.InvalidDataTypeHelper.insert(_exception, ex);
				_request.set_exception(_exception);
			} catch (com.ralnoro.iom.SASIOMDefs.GenericError ex) {
				org.omg.CORBA.Any _exception = _orb().create_any();
				com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(_exception, ex);
				_request.set_exception(_exception);
			}// try
			return;
		}
		case 9: // NameBooleanValueSet
		{
			org.omg.CORBA.NVList _params = _orb().create_list(0);
			org.omg.CORBA.Any $Name = _orb().create_any();
			$Name.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
			_params.add_value("Name", $Name, org.omg.CORBA.ARG_IN.value);
			org.omg.CORBA.Any $Flags = _orb().create_any();
			$Flags.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
			_params.add_value("Flags", $Flags, org.omg.CORBA.ARG_IN.value);
			org.omg.CORBA.Any $NewBooleanValue = _orb().create_any();
			// Boolean values use tk_boolean and extract_boolean. If a TypeCode set here and the
			// extract call below disagree, the extract throws BAD_OPERATION.
			$NewBooleanValue.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean));
			_params.add_value("NewBooleanValue", $NewBooleanValue, org.omg.CORBA.ARG_IN.value);
			org.omg.CORBA.Any $OldBooleanValue = _orb().create_any();
			$OldBooleanValue.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean));
			_params.add_value("OldBooleanValue", $OldBooleanValue, org.omg.CORBA.ARG_IN.value);
			_request.arguments(_params);
			java.lang.String Name;
			Name = $Name.extract_string();
			int Flags;
			Flags = $Flags.extract_long();
			boolean NewBooleanValue;
			NewBooleanValue = $NewBooleanValue.extract_boolean();
			boolean OldBooleanValue;
			OldBooleanValue = $OldBooleanValue.extract_boolean();
			try {
				// The request is filled before this call, so the implementation receives already
				// decoded Java booleans and never touches the Anys.
				NameBooleanValueSet(Name, Flags, NewBooleanValue, OldBooleanValue);
				// successful completion
			} catch (com.ralnoro.meta.SASOMI.IDNSPackage.NameUnknown ex) {
				org.omg.CORBA.Any _exception = _orb().create_any();
				com.ralnoro.meta.SASOMI.IDNSPackage.NameUnknownHelper.insert(_exception, ex);
				_request.set_exception(_exception);
			} catch (com.ralnoro.meta.SASOMI.IDNSPackage.InvalidDataType ex) {
				org.omg.CORBA.Any _exception = _orb().create_any();
				com.ralnoro.meta.SASOMI.IDNSPackage.InvalidDataTypeHelper.insert(_exception, ex);
				_request.set_exception(_exception);
			} catch (com.ralnoro.meta.SASOMI.IDNSPackage.ValueOverflow ex) {
				org.omg.CORBA.Any _exception = _orb().create_any();
				com.ralnoro.meta.SASOMI.IDNSPackage.ValueOverflowHelper.insert(_exception, ex);
				_request.set_exception(_exception);
			} catch (com.ralnoro.meta.SASOMI.IDNSPackage.EntryIsReadOnly ex) {
				org.omg.CORBA.Any _exception = _orb().create_any();
				com.ralnoro.meta.SASOMI.IDNSPackage.EntryIsReadOnlyHelper.insert(_exception, ex);
				_request.set_exception(_exception);
			} catch (com.ralnoro.meta.SASOMI.IDNSPackage.NameAlreadyExists ex) {
				org.omg.CORBA.Any _exception = _orb().create_any();
				com.ralnoro.meta.SASOMI.IDNSPackage.NameAlreadyExistsHelper.insert(_exception, ex);
				_request.set_exception(_exception);
			} catch (com.ralnoro.meta.SASOMI.IDNSPackage.OldValueDiffers ex) {
				org.omg.CORBA.Any _exception = _orb().create_any();
				com.ralnoro.meta.SASOMI.IDNSPackage.OldValueDiffersHelper.insert(_exception, ex);
				_request.set_exception(_exception);
			} catch (com.ralnoro.meta.SASOMI.IDNSPackage.FlagNotSupported ex) {
				org.omg.CORBA.Any _exception = _orb().create_any();
				com.ralnoro.meta.SASOMI.IDNSPackage.FlagNotSupportedHelper.insert(_exception, ex);
				_request.set_exception(_exception);
			} catch (com.ralnoro.iom.SASIOMDefs.GenericError ex) {
				org.omg.CORBA.Any _exception = _orb().create_any();
				com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(_exception, ex);
				_request.set_exception(_exception);
			}// try
			return;
		}
		}
		// Reached only by a table index with no case above, so a request that gets here has
		// neither a result nor an exception set.
		return;
	}
}
